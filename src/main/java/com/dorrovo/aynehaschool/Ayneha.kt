package com.dorrovo.aynehaschool

/*
 * Table de l'écriture AYNEHA, en zone d'usage privé du plan 16 (U+10FF7C..U+10FFDD) :
 * 10 chiffres, 22 consonnes, 5 voyelles, leurs variantes, les accents seuls et la ponctuation.
 * Chaque lettre (= une « clé ») porte : nom, première syllabe, et ses variantes, pour l'apprentissage.
 */

object Ayneha {
    // Points de code des familles de glyphes.
    const val DEBUT = 0x10FF7C
    /**
     * FIN minus DEBUT plus one is 98, the glyph count checked below, so every point in the range
     * has exactly one glyph.
     */
    const val FIN = 0x10FFDD
    const val DECALAGE_ANCIENNE_PLAGE = 0x101F7C
    private const val VOYELLE_0 = 0x10FF9C  // A .. U -> 10FF9C..10FFA0
    private const val CONSONNE_0 = 0x10FF86  // B .. NG -> 10FF86..10FF9B
    private const val CHIFFRE_0 = 0x10FF7C  // 0 .. 9 -> 10FF7C..10FF85
    private const val COMBINAISON_0 = 0x10FFA1  // variantes des lettres -> 10FFA1..10FFD2

    // Accents sans portée et ponctuation.
    const val ACCENT_DOUBLE = 0x10FFDA
    const val ACCENT_MUET = 0x10FFDB
    const val VIRGULE = 0x10FFDC
    const val POINT_VIRGULE = FIN

    /**
     * The nasal accents start at 0x10FFD3, right after the last letter variant; the check in init
     * relies on that boundary.
     */
    val ACCENT_NASALISE = mapOf("A" to 0x10FFD3, "E" to 0x10FFD4, "I" to 0x10FFD5, "O" to 0x10FFD6, "U" to 0x10FFD7)
    val ACCENT_OUVERT = mapOf("E" to 0x10FFD8, "O" to 0x10FFD9)

    // ---- Lettres : 5 voyelles, 22 consonnes ----
    private val VOYELLES_CLES = listOf("A", "E", "I", "O", "U")
    private val CONSONNES_CLES = listOf(
        "B", "P", "M", "F", "W", "D", "T", "N", "L", "R", "S", "Z",
        "SH", "TS", "J", "DJ", "GN", "Y", "G", "K", "H", "NG",
    )
    // Noms affichés des digrammes.
    private val NOMS = mapOf("SH" to "Ʃ", "TS" to "TƩ", "GN" to "Ɲ", "NG" to "Ŋ")

    /**
     * These sets fix the variant count. Vowels give 5 doubles, 5 nasal forms and 2 open forms
     * (12). Consonants give 21 doubles (all but H) and 17 mute forms. That makes 50 in total.
     */
    private val SANS_MUETTE = setOf("SH", "TS", "J", "GN", "H")   // lettres sans forme muette
    private val SANS_COMBINAISON = setOf("H")                      // lettre sans aucune combinaison

    // ---- Table des variantes : un point de code par variante, attribués dans l'ordre ----
    val LETTRES: List<Lettre>

    /**
     * This must come before parPoint and the other properties that read LETTRES, because object
     * initialisers run in textual order.
     */
    init {
        val table = LinkedHashMap<String, MutableMap<Variante, Int>>()
        VOYELLES_CLES.forEachIndexed { i, cle -> table[cle] = mutableMapOf(Variante.INITIALE to VOYELLE_0 + i) }
        CONSONNES_CLES.forEachIndexed { i, cle -> table[cle] = mutableMapOf(Variante.INITIALE to CONSONNE_0 + i) }
        // Variant points are assigned consecutively: vowels first, then consonants, in list order.
        // Reordering a list or set shifts every later point.
        var code = COMBINAISON_0
        for (cle in VOYELLES_CLES) {
            table.getValue(cle)[Variante.DOUBLE] = code++
            table.getValue(cle)[Variante.NASALISEE] = code++
            if (cle == "E" || cle == "O") table.getValue(cle)[Variante.OUVERTE] = code++
        }
        for (cle in CONSONNES_CLES) {
            if (cle !in SANS_COMBINAISON) {
                table.getValue(cle)[Variante.DOUBLE] = code++
                if (cle !in SANS_MUETTE) table.getValue(cle)[Variante.MUETTE] = code++
            }
        }
        // Les combinaisons doivent s'arrêter juste avant les accents.
        check(code == 0x10FFD3) { "Table AYNEHA incohérente : ${code.toString(16)}" }

        // rang follows vowels-then-consonants order: A is 0, B is 5, NG is 26.
        LETTRES = (VOYELLES_CLES + CONSONNES_CLES).mapIndexed { rang, cle ->
            val voyelle = cle in VOYELLES_CLES
            val nom = NOMS[cle] ?: cle
            // A consonant syllable appends "a": "B" gives "ba", "SH" gives "ʃa".
            val syll = if (voyelle) nom.lowercase() else nom.lowercase() + "a"
            Lettre(cle, nom, syll, voyelle, rang, table.getValue(cle).toMap())
        }
    }

    val VOYELLES = LETTRES.filter { it.voyelle }
    val CONSONNES = LETTRES.filter { !it.voyelle }

    private val parCle = LETTRES.associateBy { it.cle }
    fun lettre(cle: String): Lettre = parCle.getValue(cle)

    // ---- Matrice des 98 points de code -> glyphe ----
    private val parPoint: Map<Int, Glyphe> = HashMap<Int, Glyphe>().apply {
        // lettres et leurs variantes
        for (lettre in LETTRES) for ((v, code) in lettre.variantes) put(code, Glyphe.DeLettre(lettre, v))
        // chiffres
        for (i in 0 until 10) put(CHIFFRE_0 + i, Glyphe.Chiffre(i))
        // accents seuls, avec la voyelle qu'ils portent
        for ((clef, code) in ACCENT_NASALISE) put(code, Glyphe.AccentSeul(Accent.NASALISE, clef))
        for ((clef, code) in ACCENT_OUVERT) put(code, Glyphe.AccentSeul(Accent.OUVERT, clef))
        put(ACCENT_DOUBLE, Glyphe.AccentSeul(Accent.DOUBLE, null))
        put(ACCENT_MUET, Glyphe.AccentSeul(Accent.MUET, null))
        put(VIRGULE, Glyphe.Ponctuation("virgule"))
        put(POINT_VIRGULE, Glyphe.Ponctuation("point-virgule"))
    }

    /**
     * A duplicate code point would overwrite an entry and leave fewer than 98, so this also
     * catches overlaps between families.
     */
    init { check(parPoint.size == 98) { "La matrice doit compter 98 glyphes, trouvé ${parPoint.size}" } }

    fun glyphe(cp: Int): Glyphe? = parPoint[cp]

    // Toutes les variantes autres que l'INITIALE, lettre par lettre.
    val COMBINAISONS: List<Pair<Lettre, Variante>>
        get() = LETTRES.flatMap { it.variantesOrdonnees.filter { p -> p.first != Variante.INITIALE }.map { p -> it to p.first } }

    /**
     * Plane 16 points lie outside the BMP, so each one becomes a surrogate pair of two chars.
     */
    fun str(cp: Int): String = String(Character.toChars(cp))

    /**
     * This steps by code point rather than by char, so a surrogate pair yields one entry. An empty
     * string gives an empty list.
     */
    fun points(s: String): List<Int> {
        val r = mutableListOf<Int>(); var i = 0
        while (i < s.length) { val c = s.codePointAt(i); r.add(c); i += Character.charCount(c) }
        return r
    }

    fun texte(cps: List<Int>): String = buildString { for (c in cps) appendCodePoint(c) }

    // ---- RENDU VISUEL RTL ----
    // Les points sont stockés dans l'ordre de lecture ; l'affichage les inverse, point de code par point de code.

    /** Texte affiché : la liste de points dans l'ordre inverse. */
    fun visuel(cps: List<Int>): String = texte(cps.asReversed())

    /** UN seul point de code -> son glyphe VISUEL (un seul point = pas d'ordre à inverser). */
    fun visuel(cp: Int): String = str(cp)

    /** d (0..9) -> son glyphe chiffre ayneha. */
    fun chiffre(d: Int): Int { require(d in 0..9); return CHIFFRE_0 + d }

    /**
     * Non-digit characters are dropped, so "-4,2" gives the points for 4 and 2, and a string
     * without digits gives an empty list.
     */
    fun chiffres(nombre: String): List<Int> = nombre.filter { it in '0'..'9' }.map { chiffre(it - '0') }
    fun nombreVisuel(nombre: String): String = visuel(chiffres(nombre))
    /**
     * A negative n loses its sign for the same reason.
     */
    fun nombreVisuel(n: Int): String = nombreVisuel(n.toString())

    /** Syllabe : base de la consonne suivie du point de la voyelle. */
    fun syllabe(consonne: Lettre, voyelle: Int): List<Int> = listOf(consonne.base, voyelle)

    /** Description lisible d'un point de code. */
    fun description(cp: Int): String = when (val g = glyphe(cp)) {
        is Glyphe.DeLettre -> if (g.variante == Variante.INITIALE) g.lettre.nom
                              else "${g.lettre.nom} ${accorde(g.variante, g.lettre.voyelle)}"
        is Glyphe.Chiffre -> "chiffre ${g.valeur}"
        is Glyphe.AccentSeul -> "accent ${g.accent.nom}"
        is Glyphe.Ponctuation -> g.nom
        // An unmapped point is described as the character itself.
        null -> str(cp)
    }

    // Libellé de la variante, accordé à « lettre ».
    private fun accorde(v: Variante, voyelle: Boolean): String = when (v) {
        Variante.INITIALE -> ""
        Variante.NASALISEE -> "nasalisée"
        Variante.OUVERTE -> "ouverte"
        Variante.DOUBLE -> "double"
        Variante.MUETTE -> "muette"
    }

    /** Équivalent latin d'un glyphe ; vide pour les accents et la ponctuation. */
    fun latin(cp: Int): String = when (val g = glyphe(cp)) {
        is Glyphe.DeLettre -> {
            val b = when (g.lettre.cle) {
                "DJ" -> "dj"; "GN" -> "ɲ"; "NG" -> "ŋ"; "SH" -> "š"; "TS" -> "c"
                else -> g.lettre.cle.lowercase()
            }
            when (g.variante) {
                // A mute variant keeps the plain Latin letter.
                Variante.INITIALE, Variante.MUETTE -> b
                // Only vowels have a nasal variant, so any base here other than a, e, i or o is u.
                Variante.NASALISEE -> when (b) { "a" -> "ã"; "e" -> "ẽ"; "i" -> "ĩ"; "o" -> "õ"; else -> "ũ" }
                // Only E and O have an open variant.
                Variante.OUVERTE -> if (b == "e") "ɛ" else "ɔ"
                Variante.DOUBLE -> "$b$b"
            }
        }
        is Glyphe.Chiffre -> g.valeur.toString()
        else -> ""
    }

    /** Clé de tri : chiffres, puis lettres par rang et variante, puis les autres points. */
    fun cleTri(cp: Int): Int = when (val g = glyphe(cp)) {
        is Glyphe.Chiffre -> g.valeur
        is Glyphe.DeLettre -> g.lettre.rang * 10 + 100 + g.variante.ordinal
        else -> cp + 10000 - DEBUT
    }

    // Ordre lexicographique des suites de points, selon cleTri.
    val ORDRE = Comparator<List<Int>> { a, b ->
        val c = Math.min(a.size, b.size)
        // The keys are: digits 0..9; letters 100 + rank*10 + variant ordinal (B starts at 150);
        // other points 10000 plus their offset from DEBUT.
        for (i in 0 until c) { val k = cleTri(a[i]).compareTo(cleTri(b[i])); if (k != 0) return@Comparator k }
        // When one sequence is a prefix of the other, the shorter one sorts first.
        a.size.compareTo(b.size)
    }

    /**
     * Both ends are inclusive, matching the 98 mapped points.
     */
    fun estAyneha(cp: Int): Boolean = cp in DEBUT..FIN
}
