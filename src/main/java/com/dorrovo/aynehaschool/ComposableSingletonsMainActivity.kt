package com.dorrovo.aynehaschool

import androidx.compose.runtime.Composable

object ComposableSingletonsMainActivity {
    /**
     * One shared lambda instance; every use of it just composes Appli().
     */
    internal val lambda1: @Composable () -> Unit = { Appli() }
}
