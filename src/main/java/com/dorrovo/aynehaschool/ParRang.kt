package com.dorrovo.aynehaschool

import kotlin.comparisons.compareValues

/** Trie les lettres par rang croissant. */
class ParRang : Comparator<Lettre> {
    /**
     * Equal ranks give 0, so a stable sort keeps such letters in their input order.
     */
    override fun compare(o1: Lettre, o2: Lettre): Int = compareValues(a = o1.rang, b = o2.rang)
}
