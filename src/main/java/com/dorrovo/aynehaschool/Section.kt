package com.dorrovo.aynehaschool

/** Une section menant à un écran. */
private data class Section(
    val titre: String,
    val detail: String,
    val glyphe: String,
    val ecran: Ecran,
)
