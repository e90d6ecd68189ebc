/*
 * Lists five variants, each carrying a lowercase label in nom.
 */
package com.dorrovo.aynehaschool

enum class Variante(val nom: String) {
    INITIALE("initiale"),
    NASALISEE("nasalisée"),
    OUVERTE("ouverte"),
    DOUBLE("double"),
    MUETTE("muette"),
}
