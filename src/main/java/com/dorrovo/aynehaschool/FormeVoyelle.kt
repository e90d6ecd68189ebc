/*
 * Pairs each vowel form's chip label with the Variante used to select its vowels.
 */
package com.dorrovo.aynehaschool

enum class FormeVoyelle(val titre: String, val variante: Variante) {
    SIMPLE("Simples", Variante.INITIALE),
    NASALISEE("Nasalisées", Variante.NASALISEE),
    OUVERTE("Ouvertes", Variante.OUVERTE),
    DOUBLE("Doubles", Variante.DOUBLE),
}
