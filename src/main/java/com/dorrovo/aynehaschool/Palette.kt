package com.dorrovo.aynehaschool

import androidx.compose.ui.graphics.Color

/** Couleurs de l'app, réunies en un seul endroit. */
object Palette {
    // Thème de nuit : fond, barre, cartes et traits.
    val Nuit = Color(0xFF0E1A30)    // fond
    /**
     * Every colour here is written as 0xAARRGGBB with alpha FF, so all of them are fully opaque.
     */
    val NuitBarre = Color(0xFF0A1426)
    val NuitCarte = Color(0xFF182B4D)
    val NuitCarte2 = Color(0xFF20365E)
    val NuitTrait = Color(0xFF2A4373)
    val NuitAskia = Color(0xFF6F8FD0)

    // Orange et ses deux niveaux.
    val Orange = Color(0xFFF07C22)
    val OrangeDoux = Color(0xFFF6A15A)
    val OrangeFonce = Color(0xFFB4560F)

    // Sable et ses deux niveaux.
    val Sable = Color(0xFFF5EDDF)
    val SableFonce = Color(0xFFE6DAC3)
    val SableClair = Color(0xFFFFFBF4)

    val Encre = Color(0xFF18213A)

    val Vert = Color(0xFF3E9A72)
    val Terre = Color(0xFFC9472F)
    val Blanc = Color(0xFFFFFFFF)

    // Textes.
    val TexteClair = Color(0xFFE9E3D6)
    val TexteClair2 = Color(0xFFA9B4C9)
    val TexteSombre2 = Color(0xFF6C6656)

    val Brun = Color(0xFF8A5A2B)
}
