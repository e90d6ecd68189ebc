package com.dorrovo.aynehaschool

/** Une question de quiz : ce qui est montré, les propositions et l'indice de la bonne. */
private data class Question(
    val montreGlyphe: String?,
    val montreTexte: String?,
    val propositions: List<String>,
    val propositionsGlyphes: Boolean,
    val bonne: Int,
    // Les lettres à remettre en ordre ; vide par défaut.
    val lettresOrdre: List<Lettre> = emptyList(),
)
