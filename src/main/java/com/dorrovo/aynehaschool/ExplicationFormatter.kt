package com.dorrovo.aynehaschool

/** Une explication lisible : la forme brute et sa raison, séparées par « : ». */
private object ExplicationFormatter : (Transcripteur.Explication) -> CharSequence {
    override operator fun invoke(it: Transcripteur.Explication): CharSequence {
        // Example: brut "x" and raison "y" give "x : y". An empty raison still leaves a trailing "
        // : ".
        return "${it.brut} : ${it.raison}"
    }
}
