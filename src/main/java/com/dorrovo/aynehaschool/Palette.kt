package com.dorrovo.aynehaschool

import androidx.compose.ui.graphics.Color

/** Couleurs de l'app, réunies en un seul endroit. */
object Palette {
    // Thème de nuit : fond, barre, cartes et traits.
    val nuit = Color(0xFF0E1A30)    // fond
    /**
     * Every colour here is written as 0xAARRGGBB with alpha FF, so all of them are fully opaque.
     */
    val nuitBarre = Color(0xFF0A1426)
    val nuitCarte = Color(0xFF182B4D)
    val nuitCarte2 = Color(0xFF20365E)
    val nuitTrait = Color(0xFF2A4373)
    val nuitAskia = Color(0xFF6F8FD0)

    // Orange et ses deux niveaux.
    val orange = Color(0xFFF07C22)
    val orangeDoux = Color(0xFFF6A15A)
    val orangeFonce = Color(0xFFB4560F)

    // Sable et ses deux niveaux.
    val sable = Color(0xFFF5EDDF)
    val sableFonce = Color(0xFFE6DAC3)
    val sableClair = Color(0xFFFFFBF4)

    val encre = Color(0xFF18213A)

    val vert = Color(0xFF3E9A72)
    val terre = Color(0xFFC9472F)
    val blanc = Color(0xFFFFFFFF)

    // Textes.
    val texteClair = Color(0xFFE9E3D6)
    val texteClair2 = Color(0xFFA9B4C9)
    val texteSombre2 = Color(0xFF6C6656)

    val brun = Color(0xFF8A5A2B)
}
