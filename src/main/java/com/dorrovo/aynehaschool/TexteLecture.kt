package com.dorrovo.aynehaschool

/** Un texte entier, ligne à ligne. */
data class TexteLecture(
    val titre: String,
    val lignes: List<LigneTexte>,
    val valide: Boolean = false,
    /** Une note facultative à afficher avec le texte. */
    val note: String? = null,
)
