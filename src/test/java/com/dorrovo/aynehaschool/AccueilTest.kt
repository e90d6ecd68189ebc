package com.dorrovo.aynehaschool

import android.graphics.Bitmap
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** J1 : l'app s'ouvre sur l'accueil ; une carte ouvre son écran, le retour y ramène, puis quitte l'app. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccueilTest {
    @get:Rule val regle = createAndroidComposeRule<MainActivity>()

    @Test fun accueilPuisAlphabetEtRetour() {
        regle.existe("School", true)
        for (s in listOf("L'alphabet", "Les accents", "Le syllabaire", "Les chiffres", "Tracer", "Quiz", "Atelier", "Lecture", "À propos"))
            regle.existe(s)
        // Le premier écran, en PNG (commande de démarrage du README).
        File("target/accueil.png").outputStream().use { regle.image().compress(Bitmap.CompressFormat.PNG, 100, it) }

        regle.toucher("L'alphabet")
        regle.existe("LES 5 VOYELLES")
        regle.retour()
        regle.existe("Les accents")
        // À l'accueil, le retour n'est plus retenu : il quitte l'app.
        regle.retour()
        assertTrue(regle.activity.isFinishing)
    }
}
