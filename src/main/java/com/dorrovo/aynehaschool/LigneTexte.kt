/*
 * Pairs a Latin-script line with its words as integer lists.
 */
package com.dorrovo.aynehaschool

data class LigneTexte(val latin: String, val mots: List<List<Int>>)
