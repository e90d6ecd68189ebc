package com.dorrovo.aynehaschool

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** État initial de l'onglet actif : le premier. */
private object OngletSelection : () -> MutableIntState {
    /**
     * Each call returns a new state starting at index 0, so two callers never share one selection.
     */
    override operator fun invoke(): MutableIntState = mutableIntStateOf(0)
}
