/*
 * Creates a new observable Compose Boolean state, starting as true, on each invocation.
 */
package com.dorrovo.aynehaschool

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object PourquoiVisible : () -> MutableState<Boolean> {
    override operator fun invoke(): MutableState<Boolean> = mutableStateOf(value = true)
}
