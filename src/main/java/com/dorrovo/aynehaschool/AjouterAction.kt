package com.dorrovo.aynehaschool

import androidx.compose.runtime.MutableState

/** Un clic sur une variante ajoute le point de code [cp] à la composition. */
private class AjouterAction(private val cp: Int, private val verifie: MutableState<Boolean>, private val compose: MutableState<List<Int>>, private val lettreOuverte: MutableState<Lettre?>) : () -> Unit {
    override operator fun invoke() {
        // Passes the stored cp unchanged, which may be any variant rather than the letter's base.
        ajouter(verifie, compose, lettreOuverte, cp)
    }
}
