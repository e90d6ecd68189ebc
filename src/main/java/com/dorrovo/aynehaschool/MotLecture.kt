package com.dorrovo.aynehaschool

/**
 * Un mot à lire : sa forme latine, sa traduction en français et, au besoin,
 * sa transcription AYNEHA donnée telle quelle dans [ayneha]. Sans elle, la
 * transcription est calculée à partir de [latin] par le transcripteur.
 */
data class MotLecture(
    val latin: String,
    val francais: String,
    val valide: Boolean = false,
    val ayneha: List<List<Int>>? = null,
    val categorie: String = ""
) {
    /** Les points AYNEHA, bloc par bloc : la transcription fournie, sinon celle du transcripteur. */
    val mots: List<List<Int>>
        get() = ayneha ?: Transcripteur.transcrire(latin).flatten().map { it.points }

    /** Les points du mot, dans l'ordre. */
    val points: List<Int>
        get() = mots.flatten()

    /** Vrai si le mot tient en un seul bloc dont tous les points sont des lettres AYNEHA. */
    val composable: Boolean get() = mots.size == 1 && points.all { Ayneha.estAyneha(it) }
}
