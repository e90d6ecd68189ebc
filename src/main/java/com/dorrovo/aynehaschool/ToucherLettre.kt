package com.dorrovo.aynehaschool

/** Transmet la lettre touchée [l] à [toucher]. */
private class ToucherLettre(private val toucher: (Lettre) -> Unit, private val l: Lettre) : () -> Unit {
    override operator fun invoke() {
        // The letter is fixed when this is built, so each letter needs its own instance.
        toucher(l)
    }
}
