/*
 * MainActivity creates one Reglages, decides light or dark from its theme or the system, and
 * provides both to Appli. Appli keeps a stack of Ecran that starts at Accueil and always draws the
 * top entry. Screens move through it with three shared callbacks: ouvrir pushes, remplacer swaps
 * the top and retour pops. The system back gesture pops too, but only while more than one screen
 * is stacked.
 */
package com.dorrovo.aynehaschool

import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is built once per activity creation, outside setContent, so recompositions reuse
        // the same instance.
        val reglages = Reglages(applicationContext)
        setContent {
            // 1 : clair, 2 : sombre, sinon : suit le système.
            val sombre = when (reglages.theme) {
                1 -> false
                2 -> true
                else -> isSystemInDarkTheme()
            }
            // Keyed on sombre, so the system bar styling is reapplied only when the theme flips;
            // there is nothing to undo on dispose.
            DisposableEffect(sombre) {
                // Barres système transparentes ; icônes de navigation selon le thème.
                enableEdgeToEdge(
                    statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
                    navigationBarStyle = if (sombre) SystemBarStyle.dark(Color.TRANSPARENT)
                    else SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
                )
                onDispose {}
            }
            // Every composable under Appli reads this same Reglages instance through LocalReglages.
            CompositionLocalProvider(LocalReglages provides reglages) {
                ThemeAyneha(sombre) { Appli() }
            }
        }
    }
}

@Composable
fun Appli() {
    val pile = remember { mutableStateListOf<Ecran>(Ecran.Accueil) }
    // The lambdas are remembered so each screen keeps receiving the same instances. They mutate a
    // snapshot list, so any push or pop recomposes the when below.
    val ouvrir: (Ecran) -> Unit = remember { { pile.add(it) } }
    // The size check keeps Accueil at the bottom, so the stack is never empty and pile.last()
    // cannot throw.
    val retour: () -> Unit = remember { { if (pile.size > 1) pile.removeAt(pile.lastIndex) } }
    // remplace l'écran courant au lieu d'en empiler un nouveau
    val remplacer: (Ecran) -> Unit = remember { { pile[pile.lastIndex] = it } }

    // At the root this handler is disabled, so back falls through to the default handling.
    BackHandler(enabled = pile.size > 1, onBack = retour)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(teinte.fond),
        contentAlignment = Alignment.TopStart
    ) {
        // For example, [Accueil, Alphabet, FicheLettre(a)] followed by remplacer(FicheLettre(b))
        // gives [Accueil, Alphabet, FicheLettre(b)], so a single retour lands on Alphabet.
        when (val ecran = pile.last()) {
            Ecran.Accueil -> EcranAccueil(ouvrir)
            Ecran.Alphabet -> EcranAlphabet(ouvrir, retour)
            is Ecran.FicheLettre -> EcranFicheLettre(ecran.cle, ouvrir, remplacer, retour)
            Ecran.Accents -> EcranAccents(ouvrir, retour)
            Ecran.Syllabaire -> EcranSyllabaire(retour)
            Ecran.Chiffres -> EcranChiffres(retour)
            is Ecran.Tracer -> EcranTracer(ecran.point, retour)
            Ecran.Quiz -> EcranQuiz(retour)
            Ecran.Atelier -> EcranAtelier(retour)
            Ecran.Lecture -> EcranLecture(retour)
            Ecran.Reglages -> EcranReglages(retour)
            Ecran.APropos -> EcranAPropos(retour)
        }
    }
}
