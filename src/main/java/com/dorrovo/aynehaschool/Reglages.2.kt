package com.dorrovo.aynehaschool

import androidx.compose.runtime.staticCompositionLocalOf

/** Les réglages fournis à la composition ; les lire sans les avoir fournis est une erreur. */
val LocalReglages = staticCompositionLocalOf<Reglages> { error("Réglages non fournis") }
