/*
 * Enumerates the levels of the Lecture module, each with a title and a one-line description,
 * declared in order from single syllables up to whole texts.
 */
package com.dorrovo.aynehaschool

/**
 * Les niveaux du module "Lecture".
 */
enum class NiveauLecture(val titre: String, val detail: String) {
    SYLLABES("Syllabes", "Consonne + voyelle, toutes les formes"),
    MOTS("Mots", "Mots du quotidien, jours et mois"),
    LEXIQUE("Lexique", "Près de 400 mots par thème : chercher, lire et s'entraîner"),
    NOMS("Noms", "Régions du Mali et patronymes songhay"),
    PHRASES("Petites phrases", "Deux mots ou plus"),
    TEXTES("Textes", "Lire un texte entier")
}
