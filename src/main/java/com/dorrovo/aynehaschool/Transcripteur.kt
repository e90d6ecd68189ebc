/*
 * Turns Latin-script text into Ayneḥa code points. normaliser folds accent variants, and
 * transcrire splits the text into lines and words. bloc then cuts each word into runs of letters,
 * digits and other characters, and jetons splits letter runs into tokens. point picks each token's
 * code point from its modifier, while raison builds a readable explanation for every letter token.
 * Letter data and variants come from Ayneha, and the only shared state is the read-only tables.
 */
package com.dorrovo.aynehaschool

import java.text.Normalizer

/**
 * Moteur de transcription latin → Ayneḥa.
 *
 * Une consonne seule n'a PAS de diacritique. Tout point/barre/ligne vient
 * d'une règle explicite (doublée, nasalisée, ouverte, muette).
 *
 * Jetons : voyelle, consonne simple (base seule), consonne doublée,
 * nasale n+voyelle, voyelle ouverte ɛ ɔ, consonne muette.
 * Le point n'est choisi qu'en dernière étape, à partir du modificateur.
 */
object Transcripteur {

    // Consonnes simples → base.
    private val CONSONNE_SIMPLE = mapOf(
        'b' to "B", 'p' to "P", 'm' to "M", 'f' to "F", 'w' to "W", 'v' to "W",
        'd' to "D", 't' to "T", 'n' to "N", 'l' to "L", 'r' to "R", 's' to "S",
        'z' to "Z", 'c' to "TS", 'j' to "J", 'y' to "Y", 'g' to "G", 'k' to "K",
        'h' to "H", 'š' to "SH", 'ŋ' to "NG", 'ɲ' to "GN"
    )
    private val VOYELLES = setOf('a', 'e', 'i', 'o', 'u')
    private val OUVERTES = mapOf('ɛ' to "E", 'ɔ' to "O")
    /**
     * Precomposed nasal vowels become a single NASALISE token without needing a following n.
     */
    private val NASALES_DIRECTES = mapOf('ã' to "A", 'ẽ' to "E", 'ĩ' to "I", 'õ' to "O", 'ũ' to "U")
    /**
     * These are the only non-ASCII characters estLettre accepts; it lowercases first, so capital Ɛ
     * and Ɔ pass too.
     */
    private val SPECIALES = setOf('š', 'ŋ', 'ɲ', 'ɛ', 'ɔ', 'ã', 'ẽ', 'ĩ', 'õ', 'ũ')

    fun estLettre(ch: Char): Boolean {
        val c = ch.lowercaseChar()
        return (c in 'a'..'z') || c in SPECIALES
    }

    private fun estVoyelle(c: Char?) = c != null &&
        (c in VOYELLES || c in OUVERTES || c in NASALES_DIRECTES)

    /**
     * NFC runs first so that a combining grave or circumflex fuses into è or ô before the
     * replacements below; ɛ and ɔ with a combining tilde stay two characters after NFC, so those
     * pairs are joined by hand.
     */
    fun normaliser(texte: String): String {
        var t = Normalizer.normalize(texte, Normalizer.Form.NFC)
        t = t.replace("ɛ\u0303", "ẽ").replace("ɔ\u0303", "õ") // tilde combinant → caractère précomposé
        // For example, "mètre" becomes "mɛtre", which jetons then reads as an open vowel.
        t = t.replace('è', 'ɛ').replace('È', 'Ɛ').replace('ô', 'ɔ').replace('Ô', 'Ɔ')
        return t
    }

    enum class Mod { DOUBLE, NASALISE, OUVERT, OUVERT_DOUBLE, MUET }

    /**
     * mod is mutable only so the silent pass in jetons can set MUET once the whole word is read;
     * brut is cut from the original word, so it keeps its case.
     */
    data class Jeton(val voyelle: Boolean, val base: String, var mod: Mod?, val brut: String)

    /** Découpe un mot en jetons. */
    fun jetons(mot: String): List<Jeton> {
        val s = mot.lowercase()
        val L = s.length
        val out = mutableListOf<Jeton>()
        var p = 0

        fun c(i: Int): Char? = if (i < L) s[i] else null
        /**
         * Reads the digraph or trigraph of length taille at p and checks whether the same sequence
         * repeats right after it. For example, "shsh" gives one SH token marked DOUBLE and returns
         * 4, the number of characters consumed.
         */
        fun consonne2(taille: Int, base: String): Int {
            val c1 = s.substring(p, p + taille)
            val c2 = if (p + taille * 2 <= L) s.substring(p + taille, p + taille * 2) else ""
            return if (c2 == c1) {
                out += Jeton(false, base, Mod.DOUBLE, mot.substring(p, p + taille * 2)); taille * 2
            } else { out += Jeton(false, base, null, mot.substring(p, p + taille)); taille }
        }

        /**
         * Rules are tried in order, so tch, sh, dj and the palatal n/d pairs win over single
         * letters; characters that match nothing are skipped.
         */
        while (p < L) {
            val ch = s[p]
            val c1 = c(p + 1); val c2 = c(p + 2)
            when {
                ch in NASALES_DIRECTES -> { out += Jeton(true, NASALES_DIRECTES[ch]!!, Mod.NASALISE, mot.substring(p, p + 1)); p++ }
                ch in OUVERTES -> if (c1 == ch) {
                    out += Jeton(true, OUVERTES[ch]!!, Mod.OUVERT_DOUBLE, mot.substring(p, p + 2)); p += 2
                } else { out += Jeton(true, OUVERTES[ch]!!, Mod.OUVERT, mot.substring(p, p + 1)); p++ }
                ch == 't' && c1 == 'c' && c2 == 'h' -> p += consonne2(3, "TS")
                ch == 's' && c1 == 'h' -> p += consonne2(2, "SH")
                ch == 'd' && c1 == 'j' -> p += consonne2(2, "DJ")
                ch == 'n' && c1 == 'y' && estVoyelle(c2) -> p += consonne2(2, "GN")
                // For "nia", the "ni" becomes GN and a follows; for "nii", the c2 != 'i' test
                // fails and n is read alone.
                ch == 'n' && c1 == 'i' && estVoyelle(c2) && c2 != 'i' -> p += consonne2(2, "GN")
                ch == 'd' && c1 == 'i' && estVoyelle(c2) && c2 != 'i' -> p += consonne2(2, "DJ")
                // A doubled vowel merges, so "aa" gives A marked DOUBLE. With a following n, "bon"
                // (L=3) gives a nasal o because the final-n case needs L>3. "salon" keeps o plain,
                // and its n later turns MUET. "anne" keeps a plain and reads "nn" as a doubled N.
                ch in VOYELLES -> if (c1 == ch) {
                    out += Jeton(true, ch.uppercase(), Mod.DOUBLE, mot.substring(p, p + 2)); p += 2
                } else if (c1 == 'n' && (
                        estVoyelle(c2) || c2 == 'n'
                                || (p + 2 == L && L > 3)
                        )) {
                // « n » suivi d'une voyelle, doublé, ou final d'un mot de plus
                // de trois lettres : le « n » reste une lettre à part.
                out += Jeton(true, ch.uppercase(), null, mot.substring(p, p + 1)); p++
            } else if (c1 == 'n') { out += Jeton(true, ch.uppercase(), Mod.NASALISE, mot.substring(p, p + 2)); p += 2 }
                else { out += Jeton(true, ch.uppercase(), null, mot.substring(p, p + 1)); p++ }
                // This uses the same doubling test as for vowels, so "ll" gives L marked DOUBLE;
                // 'v' and 'w' share the base W.
                ch in CONSONNE_SIMPLE -> if (c1 == ch) {
                    out += Jeton(false, CONSONNE_SIMPLE[ch]!!, Mod.DOUBLE, mot.substring(p, p + 2)); p += 2
                } else { out += Jeton(false, CONSONNE_SIMPLE[ch]!!, null, mot.substring(p, p + 1)); p++ }
                else -> p++
            }
        }
        // consonne sans voyelle après → muette
        for (i in out.indices) {
            val t = out[i]
            // Only bare consonants change here, and a doubled consonant keeps DOUBLE even at the
            // end of a word. For example, "tchad" gives TS, A, D, and D becomes MUET because
            // nothing follows it.
            if (!t.voyelle && t.mod == null && out.getOrNull(i + 1)?.voyelle != true) t.mod = Mod.MUET
        }
        return out
    }

    /** Le bon caractère Ayneḥa pour un jeton (le modificateur explicite). */
    fun point(t: Jeton): Int {
        val lettre = Ayneha.lettre(t.base)
        // A null mod maps to INITIALE; when the letter lacks the chosen variant, its plain base
        // code point is returned instead.
        val v = when (t.mod) {
            null -> Variante.INITIALE
            Mod.DOUBLE -> Variante.DOUBLE
            Mod.NASALISE -> Variante.NASALISEE
            Mod.OUVERT, Mod.OUVERT_DOUBLE -> Variante.OUVERTE
            Mod.MUET -> Variante.MUETTE
        }
        return lettre.variantes[v] ?: lettre.base
    }

    data class Explication(val brut: String, val cp: Int, val raison: String)

    private fun raison(t: Jeton, cp: Int): String {
        var s = Ayneha.lettre(t.base).nom
        /**
         * puis is true when the chosen code point's description differs from the plain letter
         * name, meaning a distinct form was found; otherwise the text says the form is missing.
         */
        val puis = Ayneha.description(cp) != s
        when (t.mod) {
            null -> {}
            Mod.DOUBLE -> s = if (puis) "lettre doublée → $s double" else "$s n'a pas de forme double"
            Mod.NASALISE -> {
                // A brut longer than one character means a vowel+n pair such as "on"; precomposed
                // letters like ã have a brut of length one.
                val pre = if (t.brut.length > 1) "voyelle + n → " else ""
                s = "$pre$s nasalisée"
            }
            Mod.OUVERT -> s += " ouverte"
            Mod.OUVERT_DOUBLE -> s += " ouverte (pas de forme double)"
            Mod.MUET -> s = if (puis) "pas de voyelle après → $s muette" else "$s (pas de forme muette)"
        }
        return s
    }

    private enum class Genre { LETTRE, CHIFFRE, AUTRE }

    data class Bloc(val latin: String, val points: List<Int>, val explications: List<Explication>)

    /**
     * Swaps paired brackets and maps '?' to the Arabic question mark U+061F; other characters pass
     * through unchanged.
     */
    private val MIROIR = mapOf(
        '?' to '\u061F', '(' to ')', ')' to '(', '[' to ']', ']' to '[',
        '{' to '}', '}' to '{'
    )

    fun bloc(latin: String): Bloc {
        val points = mutableListOf<Int>()
        val expl = mutableListOf<Explication>()
        var i = 0
        while (i < latin.length) {
            // Splits the word into maximal runs of a single genre, so "ab,12" gives "ab", "," and
            // "12".
            val g = genre(latin[i])
            var j = i; while (j < latin.length && genre(latin[j]) == g) j++
            val tok = latin.substring(i, j)
            when (g) {
                Genre.LETTRE -> jetons(tok).forEach { t ->
                    val cp = point(t); points += cp
                    expl += Explication(t.brut, cp, raison(t, cp))
                }
                // Each digit reaches Ayneha.chiffre as an Int from 0 to 9.
                Genre.CHIFFRE -> for (ch in tok) points += Ayneha.chiffre(ch - '0')
                Genre.AUTRE -> {
                    var k = 0
                    while (k < tok.length) {
                        // codePointAt and charCount keep surrogate pairs whole, and the cp < 65536
                        // test keeps such points out of the Char-keyed MIROIR lookup.
                        val cp = tok.codePointAt(k); k += Character.charCount(cp)
                        // ',' et ';' vont vers des points de la zone privée
                        points += when (cp) {
                            ','.code -> Ayneha.VIRGULE
                            ';'.code -> Ayneha.POINT_VIRGULE
                            else -> (if (cp < 65536) MIROIR[cp.toChar()]?.code else null) ?: cp
                        }
                    }
                }
            }
            i = j
        }
        return Bloc(latin, points, expl)
    }

    /**
     * Letters are tested first, so the SPECIALES characters count as letters even though they fall
     * outside a..z.
     */
    private fun genre(ch: Char) = when {
        estLettre(ch) -> Genre.LETTRE
        ch in '0'..'9' -> Genre.CHIFFRE
        else -> Genre.AUTRE
    }

    /** Paragraphes → mots → blocs. */
    fun transcrire(texte: String): List<List<Bloc>> =
        normaliser(texte).split('\n').map { ligne ->
            ligne.split(Regex("\\s+")).filter { it.isNotEmpty() }.map { bloc(it) }
        }

    /** Un mot latin → ses points, concaténés. */
    fun mot(latin: String): List<Int> =
        transcrire(latin).flatten().flatMap { it.points }

    /** Rendu texte des paragraphes. */
    fun texteNaturel(paragraphes: List<List<Bloc>>): String =
        paragraphes.joinToString("\n") { p ->
            p.joinToString(" ") { Ayneha.texte(it.points) }
        }

    /** Touches rapides pour le clavier Ayneḥa. */
    val TOUCHES_RAPIDES = listOf("ŋ", "ɲ", "š", "ɛ", "ɔ", "ã", "ẽ", "ĩ", "õ", "ũ")
}
