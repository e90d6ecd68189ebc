package com.dorrovo.aynehaschool

/** Une unité d'affichage : lettre (avec sa variante choisie), accent
 *  seul (avec sa voyelle éventuelle), chiffre ou ponctuation. */
sealed class Glyphe {
    data class DeLettre(val lettre: Lettre, val variante: Variante) : Glyphe()
    /**
     * surVoyelle is null when the accent is displayed without a vowel.
     */
    data class AccentSeul(val accent: Accent, val surVoyelle: String?) : Glyphe()
    data class Chiffre(val valeur: Int) : Glyphe()
    data class Ponctuation(val nom: String) : Glyphe()
}
