package com.dorrovo.aynehaschool

/** Le nom d'une lettre. */
private object NomLettre : (Lettre) -> CharSequence {
    /**
     * The (Lettre) -> CharSequence type matches the transform parameter of joinToString.
     */
    override operator fun invoke(it: Lettre): CharSequence = it.nom
}
