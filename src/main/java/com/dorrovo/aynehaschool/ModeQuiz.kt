package com.dorrovo.aynehaschool

/**
 * Les types de questions, de la lettre isolée au principe de l'ordre
 * alphabétique AYNEHA.
 */
enum class ModeQuiz(val titre: String, val consigne: String) {
    /**
     * Each entry pairs a title with the instruction shown for its questions; values() and ordinal
     * follow declaration order.
     */
    RECONNAITRE("Reconnaître la lettre", "Quel est le nom de cette lettre ?"),
    RETROUVER("Retrouver la lettre", "Touche la bonne lettre."),
    ACCENT("Quel accent ?", "Quel accent porte cette lettre ?"),
    SYLLABES("Lire la syllabe", "Comment se lit cette syllabe ?"),
    CHIFFRES("Les chiffres", "Quel est ce nombre ?"),
    ORDRE("L'ordre AYNEHA", "Touche ces lettres dans l'ordre alphabétique AYNEHA.")
}
