/*
 * Immutable record; data-class equality and copy() cover all four fields.
 */
package com.dorrovo.aynehaschool

data class ALire(val mots: List<List<Int>>, val latin: String, val sens: String?, val valide: Boolean)
