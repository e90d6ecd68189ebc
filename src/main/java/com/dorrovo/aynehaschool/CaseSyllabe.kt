package com.dorrovo.aynehaschool

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Pair unpacks as tile and sound; the glyph is 46dp high, drawn at taille 0.6 of that height.
 */
internal val CaseSyllabe: @Composable (Pair<List<Int>, String>, Modifier) -> Unit = { (tuile, son), modifier -> CaseGlyphe(Ayneha.visuel(tuile), son, modifier, hauteurGlyphe = 46.dp, taille = 0.6f) }
