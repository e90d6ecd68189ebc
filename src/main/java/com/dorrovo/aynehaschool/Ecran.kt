/*
 * Lists the app's screens as a closed set, so a when over Ecran can be exhaustive; only Tracer and
 * FicheLettre carry arguments, and Tracer's point defaults to null.
 */
package com.dorrovo.aynehaschool

/** Les écrans de l'application. */
sealed class Ecran {
    object Accueil : Ecran()
    object Lecture : Ecran()
    data class Tracer(val point: Int? = null) : Ecran()
    object Quiz : Ecran()
    object Chiffres : Ecran()
    object Reglages : Ecran()
    object Alphabet : Ecran()
    data class FicheLettre(val cle: String) : Ecran()
    object Accents : Ecran()
    object Syllabaire : Ecran()
    object Atelier : Ecran()
    object APropos : Ecran()
}
