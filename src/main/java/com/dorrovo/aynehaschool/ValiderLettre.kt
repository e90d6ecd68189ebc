package com.dorrovo.aynehaschool

import androidx.compose.runtime.MutableState

/** Un clic sur une lettre : sans effet une fois la réponse vérifiée ; une lettre
 *  à une seule variante est ajoutée tout de suite, sinon elle devient la lettre ouverte. */
private class ValiderLettre(private val l: Lettre, private val verifie: MutableState<Boolean>, private val compose: MutableState<List<Int>>, private val lettreOuverte: MutableState<Lettre?>) : () -> Unit {
    override operator fun invoke() {
        // Once the answer is verified, clicks are ignored, so the composition cannot change after
        // checking.
        if (verifie.value) {
            return
        }
        // A single variant needs no choice. The letter's base code point is added, not the entry
        // from variantes.
        if (l.variantes.size == 1) {
            ajouter(verifie, compose, lettreOuverte, l.base)
        } else {
            // Opening replaces any letter already open.
            lettreOuverte.value = l
        }
    }
}
