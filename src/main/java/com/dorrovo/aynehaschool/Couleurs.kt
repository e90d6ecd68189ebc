package com.dorrovo.aynehaschool

import androidx.compose.ui.graphics.Color

/**
 * Jeu de couleurs de l'interface.
 */
data class Couleurs(
    val sombre: Boolean,
    val fond: Color,
    val carte: Color,
    val carte2: Color,
    val trait: Color,
    val texte: Color,
    val texte2: Color,
    val etiquette: Color,
    val lien: Color
)
