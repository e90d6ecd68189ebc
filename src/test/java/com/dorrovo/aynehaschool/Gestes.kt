package com.dorrovo.aynehaschool

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.rules.ActivityScenarioRule

/** Les gestes d'un utilisateur sur MainActivity, pour les tests. */
typealias Regle = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

/** Les cases touchables sans étiquette (flèche de retour, réglages, lettres), dans l'ordre de l'écran. */
val sansTexte = hasClickAction() and SemanticsMatcher("sans texte") { SemanticsProperties.Text !in it.config }

/** Touche le texte, après avoir fait défiler jusqu'à lui chaque liste qui le contient, de l'extérieur vers lui. */
fun Regle.toucher(texte: String) {
    val chaine = generateSequence(onNodeWithText(texte).fetchSemanticsNode()) { it.parent }.toList()
    val defile = { n: SemanticsNode -> SemanticsActions.ScrollBy in n.config }
    chaine.indices.reversed().filter { i -> (i == 0 || defile(chaine[i])) && chaine.drop(i + 1).any(defile) }
        .forEach { i -> val id = chaine[i].id; onNode(SemanticsMatcher("n°$id") { it.id == id }).performScrollTo() }
    onNodeWithText(texte).performClick()
}

fun Regle.existe(texte: String, sousChaine: Boolean = false) = onNodeWithText(texte, sousChaine).assertExists()
fun Regle.absent(texte: String) = onNodeWithText(texte).assertDoesNotExist()
fun Regle.retour() = runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }

/** Tous les textes affichés. */
fun Regle.textes() = onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), true)
    .fetchSemanticsNodes().flatMap { n -> n.config[SemanticsProperties.Text].map { it.text } }

/** L'écran tel qu'il est dessiné, une fois l'app au repos. */
fun Regle.image(): Bitmap {
    waitForIdle()
    val vue = activity.window.decorView
    val image = Bitmap.createBitmap(vue.width, vue.height, Bitmap.Config.ARGB_8888)
    runOnUiThread { vue.draw(Canvas(image)) }
    return image
}
