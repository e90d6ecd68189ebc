/*
 * Shared Compose building blocks for the screens: icons drawn by hand on a Canvas, renderers for
 * Ayneha glyphs, and styled cards, buttons, chips, a header and a grid. Ayneha text is drawn in
 * two ways. AynehaTexte measures a single string with an Android Paint that uses the typeface from
 * rememberAynehaTypeface, then draws it on the native canvas, scaled to fit its box.
 * AynehaParagraphes lays out words as Compose Text in the PoliceAyneha family. AynehaMot and
 * CaseGlyphe both go through AynehaTexte, Entete combines FlecheRetour and Frise, and
 * BoutonSecondaire is Bouton with other colors.
 */
package com.dorrovo.aynehaschool

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sin

// Composants d'interface communs à tous les écrans.

// Taille du glyphe dans une case, rapportée à la hauteur de la zone.
const val TAILLE_CASE = 0.62f

// Police Ayneha utilisée en Compose.
val PoliceAyneha = FontFamily(Font(R.font.ayneha_pro, FontWeight.Normal))

// Flèche de retour : trois traits arrondis (pied + deux branches du chevron).
@Composable
fun FlecheRetour(modifier: Modifier = Modifier, couleur: Color = Palette.orange) {
    // Every coordinate is a fraction of the canvas size, so the arrow scales with its modifier and
    // stretches in a box that is not square. The three strokes share the left point at 12% of the
    // width, which is the tip. The shaft runs right to 88%, and the two branches go back to 45% of
    // the width at 17% and 83% of the height.
    Canvas(modifier = modifier) {
        val w = size.width
        val h = size.height
        val x0 = w * 0.12f
        val xFleche = w * 0.45f
        val milieu = Offset(x0, h / 2f)
        val pointe = Offset(w * 0.88f, h / 2f)

        // Stroke width is 11% of the width, so a 24dp box gives strokes of about 2.6dp. Round caps
        // make the three strokes blend at the shared tip.
        fun ligne(vers: Offset) = drawLine(
            couleur,
            milieu,
            vers,
            strokeWidth = w * 0.11f,
            cap = StrokeCap.Round
        )

        ligne(pointe)
        ligne(Offset(xFleche, h * 0.17f))
        ligne(Offset(xFleche, h * 0.83f))
    }
}

// Icône de réglages : huit rayons autour d'un disque percé au centre.
@Composable
fun IconeReglages(modifier: Modifier = Modifier, couleur: Color = Palette.texteClair2) {
    Canvas(modifier = modifier) {
        val centre = Offset(size.width / 2f, size.height / 2f)
        val rayon = size.minDimension / 2f
        val epaisseur = rayon * 0.28f
        // Eight spokes, one every 45 degrees. k = 0 points right, and because canvas y grows
        // downward, k = 2 points down. Each spoke runs from 45% to 95% of the radius, with butt
        // caps so it stops exactly there. The radius is half the smaller side, so the icon fits in
        // a box that is not square.
        for (k in 0..7) {
            val angle = Math.toRadians(k * 45.0)
            val x = cos(angle).toFloat() * rayon
            val y = sin(angle).toFloat() * rayon
            drawLine(
                couleur,
                Offset(centre.x + x * 0.45f, centre.y + y * 0.45f),
                Offset(centre.x + x * 0.95f, centre.y + y * 0.95f),
                strokeWidth = epaisseur,
                cap = StrokeCap.Butt
            )
        }
        // The disk of 62% radius covers the inner ends of the spokes, which start at 45%. The
        // centre is then painted over in Palette.nuitCarte2, not cut out, so it reads as a hole
        // only on a background of that color.
        drawCircle(couleur, rayon * 0.62f, centre)
        drawCircle(Palette.nuitCarte2, rayon * 0.28f, centre)
    }
}

// Couleurs des champs de saisie : fond selon la teinte, curseur et bordures orange.
@Composable
fun couleursChamp(): TextFieldColors {
    // Focused and unfocused fills are the same, so focus changes only the border (full orange
    // against 60% alpha) and the label color.
    return OutlinedTextFieldDefaults.colors(
        focusedTextColor = teinte.texte,
        unfocusedTextColor = teinte.texte,
        focusedContainerColor = if (teinte.sombre) Palette.nuitCarte2 else Palette.blanc,
        unfocusedContainerColor = if (teinte.sombre) Palette.nuitCarte2 else Palette.blanc,
        cursorColor = Palette.orange,
        focusedBorderColor = Palette.orange,
        unfocusedBorderColor = Palette.orange.copy(alpha = .6f),
        focusedLabelColor = Palette.orange,
        unfocusedLabelColor = teinte.etiquette
    )
}

// Charge la police Ayneha en Typeface Android pour le dessin sur le canvas natif.
@Composable
fun rememberAynehaTypeface(): Typeface {
    val context = LocalContext.current
    // remember has no keys, so the font is loaded once for this call site and reused on
    // recomposition. Typeface.DEFAULT is used when getFont gives null.
    return remember {
        ResourcesCompat.getFont(context, R.font.ayneha_pro) ?: Typeface.DEFAULT
    }
}

// Un glyphe Ayneha centré et redimensionné pour tenir dans la zone fournie.
// taille null → le glyphe remplit la zone selon le remplissage ; sinon la
// taille est rapportée à la hauteur et réduite si le glyphe dépasse la largeur.
@Composable
fun AynehaTexte(
    visuel: String,
    modifier: Modifier = Modifier,
    couleur: Color = Palette.encre,
    remplissage: Float = 0.78f,
    taille: Float? = null
) {
    // The typeface is read outside the Canvas block because remember can only be called during
    // composition, not while drawing.
    val typeface = rememberAynehaTypeface()
    Canvas(modifier = modifier) {
        // An empty string or a zero-sized box draws nothing. This also guards the divisions below.
        if (visuel.isEmpty() || size.width <= 0f || size.height <= 0f) return@Canvas
        // Bounds are measured at a fixed 200px and then scaled, since text bounds grow roughly in
        // proportion to textSize. Example: a 100×80 box, remplissage 0.78 and bounds of 160×100
        // give min(78/160, 62.4/100) = 0.4875, so textSize = 97.5 and the width is the limit.
        val cible = 200f // taille de mesure — redimensionnée ensuite
        // A new Paint is built on every draw, carrying the current couleur as ARGB.
        val peinture = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.typeface = typeface
            color = couleur.toArgb()
            textSize = cible
            isFakeBoldText = false
        }
        val rect = Rect()
        if (taille == null) {
            peinture.getTextBounds(visuel, 0, visuel.length, rect)
            // A string with empty ink bounds, for example only spaces, draws nothing here.
            if (rect.width() <= 0 || rect.height() <= 0) return@Canvas
            val ratio = minOf(
                size.width * remplissage / rect.width(),
                size.height * remplissage / rect.height()
            )
            peinture.textSize = cible * ratio
        } else {
            // taille relative à la hauteur, réduite au-delà de 96 % de la largeur
            peinture.textSize = size.height * taille
            peinture.getTextBounds(visuel, 0, visuel.length, rect)
            if (rect.width() > size.width * 0.96f) {
                peinture.textSize *= size.width * 0.96f / rect.width()
            }
        }
        // The bounds are measured again at the final size. Subtracting rect.left and rect.top
        // centres the glyph's ink box rather than its advance or baseline. drawText takes a
        // baseline y: with rect.top −40 and height 50 in a box 100 tall, the baseline is 25 + 40 =
        // 65.
        peinture.getTextBounds(visuel, 0, visuel.length, rect)
        val x = (size.width - rect.width()) / 2f - rect.left
        val yGlyphe = (size.height - rect.height()) / 2f - rect.top
        // The native canvas is used because the Paint and Typeface are android.graphics objects,
        // not Compose text.
        drawContext.canvas.nativeCanvas.drawText(visuel, x, yGlyphe, peinture)
    }
}

// Un mot composé depuis des clefs, rendu en Ayneha.
@Composable
fun AynehaMot(
    points: List<Int>,
    modifier: Modifier = Modifier,
    couleur: Color = Palette.encre,
    remplissage: Float = 0.78f,
    taille: Float? = null
) = AynehaTexte(Ayneha.visuel(points), modifier, couleur, remplissage, taille)

// Paragraphes en Ayneha : chaque paragraphe est une ligne de mots en FlowRow RTL.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AynehaParagraphes(
    paragraphes: List<List<List<Int>>>,
    modifier: Modifier = Modifier,
    tailleSp: Float = 34f,
    couleur: Color = Palette.encre
) {
    // la taille suit le réglage tailleAyneha
    val taille = tailleSp * LocalReglages.current.tailleAyneha
    // taille is an sp value but is also used as dp for spacing, so the gaps do not follow the
    // system font scale. With tailleAyneha 1, taille is 34: 8.5dp between paragraphs, 11.9dp
    // between words, 5.1dp between wrapped rows, and a line height of 51sp.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy((taille * 0.25f).dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each outer element is one paragraph, and each innermost List<Int> is one word.
        paragraphes.forEach { ligne ->
            // RTL pour la ligne de mots
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy((taille * 0.35f).dp),
                    verticalArrangement = Arrangement.spacedBy((taille * 0.15f).dp)
                ) {
                    // Each word is its own single-line Text with softWrap off, so FlowRow breaks
                    // only between words. A word wider than the row is never split.
                    ligne.forEach { motPoints ->
                        Text(
                            text = Ayneha.visuel(motPoints),
                            color = couleur,
                            fontSize = taille.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = PoliceAyneha,
                            lineHeight = (taille * 1.5f).sp,
                            softWrap = false,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}

// Carte sable : fond sable arrondi, bordure sableFonce.
@Composable
fun CarteSable(modifier: Modifier = Modifier, contenu: @Composable () -> Unit) {
    // clip comes before background so the fill follows the rounded corners. The border uses the
    // same 18dp shape, and padding comes last so the content sits 12dp inside the border.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(18.dp))
            .background(Palette.sable)
            .border(1.dp, Palette.sableFonce, RoundedCornerShape(18.dp))
            .padding(12.dp)
    ) { contenu() }
}

// Frise décorative : losanges alternés sur toute la largeur.
@Composable
fun Frise(modifier: Modifier = Modifier, hauteur: Dp = 10.dp) {
    // The strip always fills the width. Its height sets the size of each diamond.
    Canvas(modifier.fillMaxWidth().height(hauteur)) {
        // Besides skipping empty draws, this stops the loop below from running forever when pas,
        // the height, is zero.
        if (size.width <= 0f || size.height <= 0f) return@Canvas
        val pas = size.height
        // The sableFonce background is painted first. Then diamonds pas wide are drawn tip to tip,
        // alternating orange and terre. Example: 100px wide by 10px high gives ten diamonds,
        // starting with orange.
        drawRect(Palette.sableFonce)
        var x = 0f
        var pair = true
        while (x < size.width) {
            val losange = Path().apply {
                moveTo(x, size.height / 2f)
                lineTo(x + pas / 2f, 0f)
                lineTo(x + pas, size.height / 2f)
                lineTo(x + pas / 2f, size.height)
                close()
            }
            drawPath(losange, if (pair) Palette.orange else Palette.terre)
            pair = !pair
            x += pas
        }
    }
}

/**
 * Header bar. background comes before statusBarsPadding, so the bar color also fills the area
 * behind the status bar. The title takes all remaining width through weight, which pushes droite
 * to the end. The Frise sits underneath.
 */
@Composable
fun Entete(titre: String, onRetour: (() -> Unit)?, droite: (@Composable () -> Unit)? = null) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Palette.nuitBarre)
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The 44dp touch target is clipped with a 22dp corner radius, half its size, so it and
            // its ripple are round, with a 24dp arrow inside. Without onRetour, a 12dp spacer
            // keeps the title away from the edge.
            if (onRetour != null) {
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .clip(RoundedCornerShape(22.dp))
                        .clickable { onRetour() },
                    contentAlignment = Alignment.Center
                ) { FlecheRetour(modifier = Modifier.size(24.dp)) }
                Spacer(Modifier.width(4.dp))
            } else {
                Spacer(Modifier.width(12.dp))
            }
            Text(
                text = titre,
                modifier = Modifier.weight(1f),
                color = Palette.sable,
                fontSize = 19.sp,
                fontWeight = FontWeight.SemiBold
            )
            // Optional trailing content placed after the weighted title, for example an action
            // icon.
            droite?.invoke()
        }
        Frise()
    }
}

/**
 * When actif is false, the fill becomes teinte.trait and the text becomes teinte.texte2, whatever
 * fond and couleurTexte are, and clicks are disabled. clickable comes before padding, so the whole
 * padded area reacts to touch.
 */
@Composable
fun Bouton(
    texte: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    fond: Color = Palette.orange,
    couleurTexte: Color = Palette.blanc,
    actif: Boolean = true
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(14.dp))
            .background(if (actif) fond else teinte.trait)
            .clickable(enabled = actif, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 13.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = texte,
            color = if (actif) couleurTexte else teinte.texte2,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Same shape and behaviour as Bouton, only the active colors change. Disabled, it looks the same
 * as a disabled Bouton.
 */
@Composable
fun BoutonSecondaire(texte: String, onClick: () -> Unit, modifier: Modifier = Modifier, actif: Boolean = true) {
    Bouton(texte, onClick, modifier, fond = teinte.carte2, couleurTexte = teinte.texte, actif = actif)
}

// Puce de sélection : fond orange et texte blanc quand elle est active.
@Composable
fun Puce(texte: String, actif: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Always clickable, even when active. actif changes only the colors, and the border matches
    // the orange fill when active.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(if (actif) Palette.orange else teinte.carte)
            .border(
                1.dp,
                if (actif) Palette.orange else teinte.trait,
                RoundedCornerShape(12.dp)
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 9.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = texte,
            color = if (actif) Palette.blanc else teinte.texte,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1
        )
    }
}

@Composable
fun TitreSection(texte: String, modifier: Modifier = Modifier) {
    // Locale.ROOT makes the uppercase result independent of the device locale. For example,
    // Turkish rules would otherwise change how i is capitalised.
    Text(
        text = texte.uppercase(Locale.ROOT),
        modifier = modifier.padding(top = 18.dp, bottom = 8.dp),
        color = teinte.etiquette,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 1.sp
    )
}

// Paragraphe : le texte courant, dans la teinte de base.
@Composable
fun Paragraphe(texte: String, modifier: Modifier = Modifier) {
    // Body text at a fixed 15sp size with a 22sp line height.
    Text(
        text = texte,
        modifier = modifier,
        color = teinte.texte,
        fontSize = 15.sp,
        lineHeight = 22.sp
    )
}

// Une case : un visuel Ayneha et son étiquette facultative, sur fond sable.
@Composable
fun CaseGlyphe(
    visuel: String,
    etiquette: String?,
    modifier: Modifier = Modifier,
    hauteurGlyphe: Dp = 58.dp,
    selectionne: Boolean = false,
    taille: Float = TAILLE_CASE,
    onClick: (() -> Unit)? = null
) {
    // When selected, the border becomes 2.5dp and orange instead of 1dp sableFonce. The click
    // modifier is added only when onClick is given, so a case without it has no ripple and no
    // click semantics.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(14.dp))
            .background(Palette.sable)
            .border(
                if (selectionne) 2.5.dp else 1.dp,
                if (selectionne) Palette.orange else Palette.sableFonce,
                RoundedCornerShape(14.dp)
            )
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Taille rapportée à la hauteur : même échelle pour toutes les cases.
        AynehaTexte(
            visuel = visuel,
            modifier = Modifier.fillMaxWidth().height(hauteurGlyphe),
            taille = taille
        )
        // The label line is shown only when it is not null and is kept to one line. Without it,
        // the case is only the glyph area plus padding.
        if (etiquette != null) {
            Text(
                text = etiquette,
                color = Palette.texteSombre2, // lisible sur le fond sable clair
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    }
}

// Badge « à valider » : petite étiquette blanche sur fond terre.
@Composable
fun BadgeAValider(modifier: Modifier = Modifier) {
    // Fixed text on a terre pill with 6dp corners. The modifier is applied before the clip,
    // background and padding.
    Text(
        text = "à valider",
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(Palette.terre)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = Palette.blanc,
        fontSize = 10.sp,
        fontWeight = FontWeight.SemiBold
    )
}

// Grille de cases, ligne par ligne ; rtl : cases rangées de droite à gauche.
// La dernière ligne incomplète est complétée par des espaces de même poids.
@Composable
fun <T> Grille(
    elements: List<T>,
    colonnes: Int,
    modifier: Modifier = Modifier,
    espace: Dp = 8.dp,
    rtl: Boolean = false,
    case: @Composable (element: T, modifier: Modifier) -> Unit
) {
    val direction = if (rtl) LayoutDirection.Rtl else LayoutDirection.Ltr
    // The direction covers the whole grid, including the content of each case. With rtl, the first
    // element of each row is on the right.
    CompositionLocalProvider(LocalLayoutDirection provides direction) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(espace),
            horizontalAlignment = Alignment.Start
        ) {
            // chunked requires colonnes > 0 and throws otherwise. An empty list gives no rows.
            // Example: 7 elements in 3 columns give rows of 3, 3 and 1.
            elements.chunked(colonnes).forEach { ligne ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(espace),
                    verticalAlignment = Alignment.Top
                ) {
                    // Each case gets a weight(1f) modifier, which it must apply to its root for
                    // the columns to be equal.
                    ligne.forEach { element -> case(element, Modifier.weight(1f)) }
                    // Spacers of equal weight fill the last row, so in the 7 in 3 example the lone
                    // case keeps one third of the width instead of stretching.
                    repeat(colonnes - ligne.size) { Spacer(Modifier.weight(1f)) }
                }
            }
        }
    }
}
