package com.dorrovo.aynehaschool

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.height
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Chaque travail de l'app, fait comme un utilisateur, depuis MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EcransTest {
    @get:Rule val regle = createAndroidComposeRule<MainActivity>()

    /** La couleur de l'écran au point (x, y) en dp. */
    private fun pixel(x: Float, y: Float): Int {
        val d = regle.activity.resources.displayMetrics.density
        return regle.image().getPixel((x * d).toInt(), (y * d).toInt())
    }

    @Test fun alphabetEtFicheDeLettre() {
        regle.toucher("L'alphabet")
        regle.toucher("A")
        regle.existe("Lettre A"); regle.existe("se dit « a »"); regle.existe("1 / 27")
        regle.existe(regleDeLaLettre(Ayneha.lettre("A")))
        val exemples = Contenu.exemples(Ayneha.lettre("A"), false)
        assertEquals(3, exemples.size)
        exemples.forEach { regle.existe(it.latin) }
        regle.toucher("▶")
        regle.existe("Lettre E"); regle.existe("2 / 27")
        regle.toucher("ouverte")
        regle.existe("Suis E ouverte avec ton doigt, sur la forme claire.")
        regle.retour()
        regle.toucher("✍ Tracer")
        regle.existe("Suis la lettre E avec ton doigt, sur la forme claire.")
        regle.retour(); regle.retour()
        regle.existe("LES 22 CONSONNES")
    }

    @Test fun accents() {
        regle.toucher("Les accents")
        regle.existe("ils forment 50 combinaisons", true)
        for ((nom, n) in listOf("NASALISÉ" to 5, "OUVERT" to 2, "DOUBLE" to 26, "MUET" to 17)) regle.existe("ACCENT $nom - $n COMBINAISONS")
        regle.existe("ɔ"); regle.existe("ã")
        regle.toucher("bb")
        regle.existe("Lettre B")
    }

    @Test fun syllabaireOuvert() {
        regle.toucher("Le syllabaire")
        regle.existe("ba"); regle.existe("ŋu")
        regle.toucher("Ouvertes")
        regle.existe("Seules E et O ont une forme ouverte", true)
        for (c in Ayneha.CONSONNES) { regle.existe(Ayneha.latin(c.base) + "ɛ"); regle.existe(Ayneha.latin(c.base) + "ɔ") }
        regle.absent("ba")
    }

    @Test fun chiffresEtNombres() {
        regle.toucher("Les chiffres")
        val champ = regle.onNode(hasSetTextAction())
        champ.performTextReplacement("12a34")
        champ.assert(hasText("1234"))
        regle.existe("1 234"); regle.existe("jẽber fo nda zãgu hĩka nda warãza cĩdi taaci")
        champ.performTextReplacement("1234567")
        regle.existe("Jusqu'à 999 999 pour l'instant.")
        champ.performTextReplacement("")
        regle.existe("Tape un nombre.")
        champ.performTextReplacement("98765432109876")
        champ.assert(hasText("987654321098"))
        regle.existe("1er"); regle.existe("3,5")
        regle.existe("0 à 99")
        regle.toucher("+100 ▶")
        regle.existe("100 à 199")
        regle.toucher("9 900")
        regle.existe("9 900 à 9 999")
        regle.onNodeWithText("+100 ▶").assertIsNotEnabled()
        regle.existe("9999")
    }

    @Test fun tracer() {
        regle.toucher("Tracer")
        val consigne = "Suis la lettre A avec ton doigt, sur la forme claire."
        (Ayneha.LETTRES.map { it.nom } + (0..9).map { "$it" } + listOf("initiale", "nasalisée", "double")).forEach { regle.existe(it) }
        // Un trait le long du bord haut de la zone, hors de la lettre : aucune étoile.
        fun dessiner(au: String) {
            val d = regle.activity.resources.displayMetrics.density
            val y = (regle.onNodeWithText(au).getBoundsInRoot().bottom + 12.dp).value * d
            regle.onRoot().performTouchInput { swipe(Offset(40 * d, y), Offset(200 * d, y)) }
        }
        regle.onNodeWithText("Vérifier").assertIsNotEnabled()
        dessiner(consigne)
        regle.toucher("Vérifier")
        regle.existe("☆☆☆"); regle.existe("Essaie encore en suivant la forme claire.")
        regle.toucher("Effacer")
        regle.absent("☆☆☆")
        regle.onNodeWithText("Vérifier").assertIsNotEnabled()
        dessiner(consigne); regle.toucher("Vérifier"); regle.existe("☆☆☆")
        regle.toucher("B")
        regle.existe("Suis la lettre B avec ton doigt, sur la forme claire.")
        regle.absent("☆☆☆")
        regle.onNodeWithText("Vérifier").assertIsNotEnabled()
    }

    @Test fun quizRecordEtOrdre() {
        regle.toucher("Quiz")
        ModeQuiz.values().forEach { regle.existe(it.titre) }
        regle.toucher("Les chiffres")
        regle.existe("Question 1 / 10  -  Score : 0"); regle.existe("Quel est ce nombre ?")
        regle.retour()
        regle.existe("L'ordre AYNEHA")
        // Une réponse au hasard par question : une partie sur dix-huit finit à 0, d'où jusqu'à cinq parties.
        val nombre = SemanticsMatcher("nombre") { n -> n.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text?.all(Char::isDigit) == true }
        var score = 0
        for (partie in 1..5) {
            regle.toucher(if (partie == 1) "Les chiffres" else "Rejouer")
            repeat(10) { q ->
                regle.onAllNodes(hasClickAction() and nombre)[0].performClick()
                regle.toucher(if (q < 9) "Question suivante" else "Voir mon score")
            }
            score = regle.textes().firstNotNullOf { Regex("""(\d+) / 10""").matchEntire(it)?.groupValues?.get(1)?.toInt() }
            if (score > 0) break
            regle.absent("Nouveau record !")
        }
        regle.existe("Nouveau record !")
        regle.toucher("Choisir un autre jeu")
        regle.existe("Meilleur score : $score / 10")
        regle.activityRule.scenario.recreate()
        regle.toucher("Quiz")
        regle.existe("Meilleur score : $score / 10")
        // L'ordre : quatre lettres à toucher ; la réponse est jugée une fois la suite complète.
        regle.toucher("L'ordre AYNEHA")
        repeat(4) { regle.onAllNodes(sansTexte)[it + 1].performClick() }
        val juste = regle.textes().any { it.endsWith("Score : 1") }
        assertTrue(juste || regle.textes().any { it.startsWith("Le bon ordre : ") })
        regle.toucher("Question suivante")
        regle.existe("Question 2 / 10", true)
    }

    @Test fun atelierTranscrireCopierPartager() {
        regle.toucher("Atelier")
        val champ = regle.onNode(hasSetTextAction())
        champ.performTextReplacement("bon")
        regle.toucher("ŋ")
        champ.assert(hasText("bonŋ"))
        champ.performTextReplacement("bon 12?")
        // b simple, « on » final d'un mot de trois lettres nasalisé ; chiffres ; « ? » en miroir.
        val bon = listOf(0x10FF86, 0x10FFA9)
        regle.existe(Ayneha.visuel(bon))
        regle.toucher("Copier")
        val presse = regle.activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals(Ayneha.texte(bon) + " " + Ayneha.texte(listOf(0x10FF7D, 0x10FF7E, 0x061F)), presse.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Texte AYNEHA copié.", ShadowToast.getTextOfLatestToast())
        regle.toucher("Partager en image")
        val choix = shadowOf(regle.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, choix.action)
        val envoi = choix.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, envoi.action)
        assertEquals("image/png", envoi.type)
        val uri = envoi.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.dorrovo.aynehaschool.partage", uri.authority)
        val png = File(regle.activity.cacheDir, "partage").listFiles()!!.single()
        assertTrue(png.name.endsWith(".png") && uri.path!!.endsWith(png.name))
        regle.toucher("Pourquoi ?")
        regle.existe("b : B"); regle.existe("on : voyelle + n → O nasalisée")
    }

    @Test fun partagerSansTexte() {
        regle.toucher("Atelier")
        regle.onNode(hasSetTextAction()).performTextReplacement("  ")
        regle.existe("Le texte AYNEHA s'affichera ici.")
        regle.toucher("Partager en image")
        assertEquals("Rien à partager pour l'instant.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(regle.activity).nextStartedActivity)
    }

    @Test fun atelierExercer() {
        regle.toucher("Atelier")
        regle.toucher("S'exercer")
        val pool = Contenu.visibles(Contenu.TOUS_LES_MOTS + Contenu.NOMS, false).filter { it.composable }
        fun motAffiche() = regle.textes().let { t -> pool.first { it.latin in t } }
        fun touche(l: Lettre) = regle.onAllNodes(sansTexte)[Ayneha.LETTRES.indexOf(l) + 1].performScrollTo().performClick()
        // Le bon mot, signe par signe : une lettre à plusieurs formes ouvre son choix.
        val mot = motAffiche()
        for (cp in mot.points) {
            val g = Ayneha.glyphe(cp) as Glyphe.DeLettre
            touche(g.lettre)
            if (g.lettre.variantes.size > 1) regle.toucher(g.variante.nom)
        }
        regle.toucher("Vérifier")
        regle.existe("Bravo, c'est juste !")
        regle.toucher("Mot suivant")
        val suivant = motAffiche()
        assertNotEquals(mot, suivant)
        // H n'a qu'une forme : elle s'ajoute tout de suite ; « Effacer » l'enlève.
        touche(Ayneha.lettre("H"))
        regle.absent("Ta réponse")
        regle.toucher("Effacer")
        regle.existe("Ta réponse")
        touche(Ayneha.lettre("H"))
        regle.toucher("Vérifier")
        regle.existe("La bonne écriture :")
        val explications = Transcripteur.bloc(Transcripteur.normaliser(suivant.latin)).explications
        regle.existe(explications.joinToString(" · ") { "${it.brut} : ${it.raison}" })
        // Une fois vérifié, le clavier n'ouvre plus rien.
        touche(Ayneha.lettre("B"))
        regle.absent("Choisis la forme de B :")
    }

    @Test fun reglagesAppliquesEtGardes() {
        assertEquals(CouleursSombres.fond.toArgb(), pixel(4f, 300f))
        regle.onNode(sansTexte).performClick()
        regle.toucher("Clair")
        assertEquals(CouleursClaires.fond.toArgb(), pixel(4f, 300f))
        regle.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(1.6f) }
        // L'aperçu : ses deux lignes l'une sous l'autre.
        assertTrue(regle.onNodeWithText("AYNEHA ❖").getBoundsInRoot().bottom <= regle.onNodeWithText("AYNEHA ۞").getBoundsInRoot().top)
        regle.onNode(hasSetTextAction()).performTextReplacement("Gao-Gao-Gao-Gao-Gao-Gao")
        regle.onNode(hasSetTextAction()).assert(hasText("Gao-Gao-Gao-Gao-Gao-"))
        regle.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ToggleableState)).performScrollTo().performClick()
        regle.activityRule.scenario.recreate()
        assertEquals(CouleursClaires.fond.toArgb(), pixel(4f, 300f))
        val r = Reglages(regle.activity)
        assertEquals(1, r.theme); assertEquals(1.6f, r.tailleAyneha, 0.001f)
        assertEquals("Gao-Gao-Gao-Gao-Gao-", r.pseudo); assertEquals(false, r.horodatage)
        // La taille s'applique aux paragraphes AYNEHA (34 sp × 1,6, interligne 1,5).
        regle.toucher("Atelier")
        assertTrue(regle.onNodeWithText(Ayneha.visuel(Transcripteur.mot("ayneha"))).getBoundsInRoot().height > 75.dp)
    }

    @Test fun aPropos() {
        regle.toucher("À propos")
        listOf("AYNEHA School", "Par SDUPONT ♥", "L'ÉCRITURE AYNEHA", "CONFIDENTIALITÉ", "LOGICIEL LIBRE", "CONTACT").forEach { regle.existe(it) }
        // Le logo : un cadre de 24 dp couleur nuit, 5 dp à gauche du nom, centré sur ses deux lignes.
        val nom = regle.onNodeWithText("AYNEHA School").getBoundsInRoot()
        val milieu = (nom.top + regle.onNodeWithText("Par SDUPONT ♥").getBoundsInRoot().bottom) / 2
        assertEquals(Palette.nuit.toArgb(), pixel((nom.left - 27.dp).value, milieu.value))
    }
}
