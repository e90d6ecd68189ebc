package com.dorrovo.aynehaschool

/** Une lettre : base (forme initiale) + ses variantes. */
data class Lettre(
    val cle: String,
    val nom: String,
    val epellation: String,
    val voyelle: Boolean,
    val rang: Int,
    val variantes: Map<Variante, Int>,
) {
    /**
     * getValue throws NoSuchElementException when variantes has no INITIALE entry, so every Lettre
     * needs one before base is read.
     */
    val base: Int get() = variantes.getValue(Variante.INITIALE)

    /** Les variantes présentes, dans l'ordre de déclaration de [Variante]. */
    val variantesOrdonnees: List<Pair<Variante, Int>>
        get() = Variante.values().mapNotNull { v -> variantes[v]?.let { v to it } }
}
