package com.dorrovo.aynehaschool

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * etiquette and lien are the same color here, so the dark theme draws no stronger link.
 */
val CouleursSombres = Couleurs(
    sombre = true,
    fond = Palette.nuit,
    carte = Palette.nuitCarte,
    carte2 = Palette.nuitCarte2,
    trait = Palette.nuitTrait,
    texte = Palette.texteClair,
    texte2 = Palette.texteClair2,
    etiquette = Palette.orangeDoux,
    lien = Palette.orangeDoux,
)

val CouleursClaires = Couleurs(
    sombre = false,
    fond = Color(0xFFF6F0E4),
    carte = Palette.sableClair,
    carte2 = Color(0xFFEFE5D2),
    trait = Palette.sableFonce,
    texte = Palette.encre,
    texte2 = Palette.texteSombre2,
    etiquette = Palette.brun,
    lien = Palette.orangeFonce,
)

/** Les couleurs du thème en cours ; les couleurs sombres par défaut. */
val LocalCouleurs = staticCompositionLocalOf { CouleursSombres }

@Composable
fun ThemeAyneha(sombre: Boolean, content: @Composable () -> Unit) {
    val couleurs = if (sombre) CouleursSombres else CouleursClaires
    // Every scheme slot except primary, onPrimary and secondary comes from couleurs, so Material
    // components and teinte show the same fond, carte and texte.
    val schema = if (sombre) {
        darkColorScheme(
            primary = Palette.orange,
            onPrimary = Palette.blanc,
            secondary = Palette.orangeDoux,
            background = couleurs.fond,
            onBackground = couleurs.texte,
            surface = couleurs.carte,
            onSurface = couleurs.texte,
            surfaceVariant = couleurs.carte2,
            onSurfaceVariant = couleurs.texte2,
            outline = couleurs.trait,
        )
    } else {
        lightColorScheme(
            primary = Palette.orange,
            onPrimary = Palette.blanc,
            secondary = Palette.orangeFonce,
            background = couleurs.fond,
            onBackground = couleurs.texte,
            surface = couleurs.carte,
            onSurface = couleurs.texte,
            surfaceVariant = couleurs.carte2,
            onSurfaceVariant = couleurs.texte2,
            outline = couleurs.trait,
        )
    }
    // Providing couleurs here keeps teinte in step with the Material scheme; without it, teinte
    // falls back to the dark colors even when sombre is false.
    CompositionLocalProvider(LocalCouleurs provides couleurs) {
        MaterialTheme(colorScheme = schema, content = content)
    }
}

/** Raccourci pour lire les couleurs du thème depuis n'importe quel composant. */
val teinte: Couleurs @Composable get() = LocalCouleurs.current
