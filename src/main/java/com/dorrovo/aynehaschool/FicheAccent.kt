package com.dorrovo.aynehaschool

/**
 * Private, so it can only be built inside this file.
 */
private data class FicheAccent(
    val accent: Accent,
    val seuls: List<Int>,
    val explication: String,
)
