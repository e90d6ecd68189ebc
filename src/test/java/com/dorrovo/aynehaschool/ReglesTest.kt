package com.dorrovo.aynehaschool

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Les règles sur lesquelles reposent les écrans. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReglesTest {
    private val contexte: Context = ApplicationProvider.getApplicationContext()

    // Points de code attendus, écrits en clair.
    private val a = 0x10FF9C; private val e = 0x10FF9D; private val i = 0x10FF9E; private val o = 0x10FF9F
    private val b = 0x10FF86; private val n = 0x10FF8D; private val k = 0x10FF99

    private fun points(latin: String) = Transcripteur.mot(latin)

    @Test fun transcripteurDoublesNasalesOuvertesMuettes() {
        // Lettres doublées : voyelle longue, consonne double.
        assertEquals(listOf(a, 0x10FFAD, a), points("abba"))
        assertEquals(listOf(0x10FFA1), points("aa"))
        // Voyelle + n : nasale en fin de mot court, mais pas devant une voyelle, un n doublé, ni en fin de mot long.
        assertEquals(listOf(b, 0x10FFA9), points("bon"))
        assertEquals(listOf(b, o, n, a), points("bona"))
        assertEquals(listOf(b, o, 0x10FFBB, e), points("bonne"))
        assertEquals(listOf(0x10FF88, a, i, 0x10FF90, o, 0x10FFBC), points("maison"))
        assertEquals(listOf(0x10FFA2), points("ã"))
        // Voyelles ouvertes, aussi tapées è et ô ; doublées, elles restent ouvertes.
        assertEquals(listOf(0x10FFA5, 0x10FFAA), points("ɛɔ"))
        assertEquals(points("ɛɔ"), points("èô"))
        assertEquals(listOf(0x10FFA5), points("ɛɛ"))
        // Consonne sans voyelle après : muette.
        assertEquals(listOf(k, 0x10FFA0, 0x10FFBE), points("kul"))
        // Digrammes.
        assertEquals(listOf(0x10FF93, i), points("tchi"))
        assertEquals(listOf(k, a, 0x10FFC6, a), points("katchtcha"))
        assertEquals(listOf(0x10FF92, i), points("shi"))
        assertEquals(listOf(0x10FF95, a), points("dja"))
        assertEquals(listOf(0x10FF96, a), points("nya"))
        assertEquals(listOf(0x10FF96, a), points("nia"))
        assertEquals(listOf(0x10FF95, a), points("dia"))
        assertEquals(listOf(n, 0x10FFA6), points("nii"))
    }

    @Test fun transcripteurExplicationsDesFormesAbsentes() {
        // H n'a pas de forme double : la base est écrite, et l'explication le dit.
        val bloc = Transcripteur.bloc("ahha")
        assertEquals(listOf(a, 0x10FF9A, a), bloc.points)
        assertEquals(listOf("a : A", "hh : H n'a pas de forme double", "a : A"), bloc.explications.map { "${it.brut} : ${it.raison}" })
        assertEquals("sh : Ʃ (pas de forme muette)", Transcripteur.bloc("ash").explications.last().let { "${it.brut} : ${it.raison}" })
        assertEquals("on : voyelle + n → O nasalisée", Transcripteur.bloc("bon").explications.last().let { "${it.brut} : ${it.raison}" })
        assertEquals("kk : lettre doublée → K double", Transcripteur.bloc("akka").explications[1].let { "${it.brut} : ${it.raison}" })
    }

    @Test fun transcripteurChiffresPonctuationEtTexte() {
        assertEquals(listOf(0x29, Ayneha.chiffre(1), Ayneha.chiffre(2), 0x28, Ayneha.VIRGULE, Ayneha.POINT_VIRGULE, 0x61F),
            Transcripteur.bloc("(12),;?").points)
        val texte = Transcripteur.texteNaturel(Transcripteur.transcrire("ba\n  bi   bo "))
        assertEquals(Ayneha.texte(listOf(b, a)) + "\n" + Ayneha.texte(listOf(b, i)) + " " + Ayneha.texte(listOf(b, o)), texte)
    }

    @Test fun nombresEnLettres() {
        val attendus = mapOf(
            0L to "yaada", 7L to "iyye", 10L to "iwoy", 25L to "warãka cĩdi gu",
            100L to "zãgu", 305L to "zãgu hĩza nda iggu", 2000L to "jẽber hĩka",
            10_000L to "jẽber woy", 200_000L to "jẽber zãgu hĩka",
            123_456L to "jẽber zãgu nda jẽber warãka cĩdi hĩza nda zãgu taaci nda woygu cĩdi iddu",
            999_999L to "jẽber zãgu yagga nda jẽber woyyagga cĩdi yagga nda zãgu yagga nda woyyagga cĩdi yagga",
        )
        attendus.forEach { (nombre, mots) -> assertEquals(mots, NombresSonghay.enLettres(nombre)) }
        assertEquals("iwoy", NombresSonghay.enLettres("010"))
        for (hors in listOf(1_000_000L, -1L)) assertNull(NombresSonghay.enLettres(hors))
        for (texte in listOf("", "12a", "99999999999999999999")) assertNull(NombresSonghay.enLettres(texte))
    }

    @Test fun aynehaTableDescriptionLatinChiffres() {
        assertEquals(98, (Ayneha.DEBUT..Ayneha.FIN).count { Ayneha.glyphe(it) != null })
        assertNull(Ayneha.glyphe(Ayneha.DEBUT - 1)); assertNull(Ayneha.glyphe(Ayneha.FIN + 1))
        assertEquals(27, Ayneha.LETTRES.size); assertEquals(50, Ayneha.COMBINAISONS.size)
        val l = Ayneha::lettre
        assertEquals(listOf("B", "B double", "A nasalisée", "E ouverte", "L muette", "chiffre 3", "accent double", "virgule", "x"),
            listOf(l("B").base, 0x10FFAD, 0x10FFA2, 0x10FFA5, 0x10FFBE, Ayneha.chiffre(3), Ayneha.ACCENT_DOUBLE, Ayneha.VIRGULE, 'x'.code)
                .map(Ayneha::description))
        assertEquals(listOf("š", "c", "ɲ", "ŋ", "dj", "ɛ", "ɔ", "ũ", "kk", "l", "7", ""),
            listOf(l("SH").base, l("TS").base, l("GN").base, l("NG").base, l("DJ").base, 0x10FFA5, 0x10FFAA, 0x10FFAC, 0x10FFCF, 0x10FFBE, Ayneha.chiffre(7), Ayneha.ACCENT_MUET)
                .map(Ayneha::latin))
        assertEquals(listOf(Ayneha.chiffre(4), Ayneha.chiffre(2)), Ayneha.chiffres("-4,2"))
        assertEquals(Ayneha.str(Ayneha.chiffre(0)) + Ayneha.str(Ayneha.chiffre(1)), Ayneha.nombreVisuel(10))
        assertThrows(IllegalArgumentException::class.java) { Ayneha.chiffre(10) }
        assertEquals(listOf(b, 0x10FFA2), Ayneha.syllabe(l("B"), 0x10FFA2))
    }

    @Test fun contenuExemplesEtVisibles() {
        val lettre = Ayneha.lettre("K")
        val exemples = Contenu.exemples(lettre, false)
        assertEquals(3, exemples.size)
        assertTrue(exemples.all { m -> m.valide && m.points.any { it in lettre.variantes.values } })
        val candidats = (Contenu.TOUS_LES_MOTS + Contenu.NOMS).filter { m -> m.points.any { it in lettre.variantes.values } }
        assertEquals(candidats.sortedBy { it.latin.length }.take(3), exemples)
        assertEquals(emptyList<MotLecture>(), Contenu.exemples(lettre, false, 0))
        val liste = listOf(MotLecture("ba", "x", true), MotLecture("bi", "y", false))
        assertEquals(liste.take(1), Contenu.visibles(liste, false))
        assertEquals(liste, Contenu.visibles(liste, true))
    }

    @Test fun reglagesBornesEtRecords() {
        val r = Reglages(contexte)
        assertEquals(2, r.theme); assertEquals(1f, r.tailleAyneha); assertTrue(r.horodatage)
        r.changerTaille(2f); assertEquals(1.6f, r.tailleAyneha)
        r.changerTaille(0.5f); assertEquals(0.8f, r.tailleAyneha)
        r.changerPseudo("a".repeat(25)); assertEquals("a".repeat(20), r.pseudo)
        r.noterRecord("quiz", 5); r.noterRecord("quiz", 3)
        assertEquals(5, r.record("quiz"))
        r.noterRecord("quiz", 7)
        val relu = Reglages(contexte)
        assertEquals(7, relu.record("quiz")); assertEquals(0.8f, relu.tailleAyneha); assertEquals("a".repeat(20), relu.pseudo)
        // Ces états écrits hors composition font poster à Compose une tâche sur le fil principal :
        // elle doit s'exécuter avant la fin du test, sinon le test suivant n'est jamais au repos.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun partageHauteurDeLImage() {
        val mot = listOf(listOf(b, a))
        val sansPied = Partage.dessiner(contexte, listOf(mot), "", false)
        assertEquals(1080, sansPied.width)
        assertEquals(sansPied.height + 70, Partage.dessiner(contexte, listOf(mot), "Gao", false).height)
        assertEquals(sansPied.height + 70, Partage.dessiner(contexte, listOf(mot), "", true).height)
        val deuxLignes = Partage.dessiner(contexte, listOf(mot, mot), "", false).height
        // Hauteur : lignes × interligne + 250 (titre, marge du bas et bas sans pied).
        assertEquals(2.0 * (sansPied.height - 250), (deuxLignes - 250).toDouble(), 1.0)
    }

    @Test fun regleDeChaqueSorteDeLettre() {
        val r = { c: String -> regleDeLaLettre(Ayneha.lettre(c)) }
        assertEquals("E peut être nasalisée, ouverte ou double. La forme ouverte se tape ɛ ou è.", r("E"))
        assertEquals("O peut être nasalisée, ouverte ou double. La forme ouverte se tape ɔ ou ô.", r("O"))
        assertEquals("A peut être nasalisée (a + n, ou ã) ou double (aa).", r("A"))
        assertEquals("H ne se trouve jamais en fin de mot en songhay.", r("H"))
        assertTrue(r("B").startsWith("Double quand la consonne est doublée"))
        assertEquals("Ʃ peut être double (toujours suivie d'une voyelle). Elle n'a pas de forme muette : en songhay, Ʃ ne se trouve jamais en fin de mot.", r("SH"))
    }

    @Test fun milliersParTrois() {
        assertEquals(listOf("1 234 567", "123", ""), listOf("1234567", "123", "").map(::milliers))
    }
}
