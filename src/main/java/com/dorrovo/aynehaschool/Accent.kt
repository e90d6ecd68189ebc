/*
 * Fixed set of accents, each pairing a display label with one Variante constant.
 */
package com.dorrovo.aynehaschool

enum class Accent(val nom: String, val variante: Variante) {
    NASALISE("nasalisé", Variante.NASALISEE),
    OUVERT("ouvert", Variante.OUVERTE),
    DOUBLE("double", Variante.DOUBLE),
    MUET("muet", Variante.MUETTE)
}
