package com.dorrovo.aynehaschool

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J10 : la lecture, ses six niveaux et la recherche du lexique. */
@RunWith(RobolectricTestRunner::class)
class LectureTest {
    @get:Rule val regle = createAndroidComposeRule<MainActivity>()

    @Test fun niveauxEtLeurPremiereLecture() {
        regle.toucher("Lecture")
        NiveauLecture.values().forEach { regle.existe(it.titre); regle.existe(it.detail) }
        for ((niveau, latin, sens) in listOf(
            Triple("Syllabes", "ba", null),
            Triple("Mots", "hãtumtiira", "carnet (feuille, cahier, bouquin, etc)"),
            Triple("Noms", "bamako", "Bamako (capitale)"),
            Triple("Petites phrases", "tiira tedji", "nouvelle note (tedji = nouveau)"),
            Triple("Textes", "Hymne National du Mali (Songhay)", null),
        )) {
            regle.toucher(niveau)
            regle.existe(latin); sens?.let { regle.existe(it) }
            regle.retour()
            regle.existe("Lexique")
        }
        regle.toucher("Textes")
        regle.existe("HYMNE NATIONAL DU MALI")
        // La flèche de l'en-tête ramène au choix, puis à l'accueil.
        regle.onNode(sansTexte).performClick()
        regle.existe("Petites phrases")
        regle.onNode(sansTexte).performClick()
        regle.existe("Les accents")
    }

    @Test fun lexiqueRechercheEtEntrainement() {
        regle.toucher("Lecture")
        regle.toucher("Lexique")
        regle.existe("sɔŋɔy"); regle.existe("AUTRES MOTS")
        val champ = regle.onNode(hasSetTextAction())
        champ.performTextReplacement("ZÉRO")
        regle.existe("yaada"); regle.existe("zéro (0)"); regle.existe("LES NOMBRES")
        regle.onNodeWithText("sɔŋɔy").assertDoesNotExist()
        regle.onNodeWithText("AUTRES MOTS").assertDoesNotExist()
        champ.performTextReplacement("ihĩk")
        regle.existe("ihĩka"); regle.onNodeWithText("yaada").assertDoesNotExist()
        champ.performTextReplacement("xyzq")
        regle.existe("Aucun mot ne correspond à « xyzq ».")
        // L'entraînement cache latin et français jusqu'à ce que le mot soit touché.
        champ.performTextReplacement("zéro")
        regle.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ToggleableState)).performClick()
        regle.onNodeWithText("yaada").assertDoesNotExist()
        regle.toucher(Ayneha.visuel(Transcripteur.mot("yaada")))
        regle.existe("yaada"); regle.existe("zéro (0)")
    }
}
