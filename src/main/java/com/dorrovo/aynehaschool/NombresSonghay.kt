package com.dorrovo.aynehaschool

/**
 * Écrit en toutes lettres, en songhay, un nombre de 0 à [MAX] ;
 * renvoie null hors de cet intervalle.
 */
object NombresSonghay {

    const val MAX = 999_999L

    private val UNITES = listOf(
        "yaada", "affo", "ihĩka", "ihĩza", "itaaci",
        "iggu", "iddu", "iyye", "yaaha", "yagga",
    )
    private val COURTES = listOf("", "fo", "hĩka", "hĩza", "taaci", "gu", "iddu", "iyye", "yaaha", "yagga")
    private val DIZAINES = listOf("", "iwoy", "warãka", "warãza", "woytaaci", "woygu", "woydu", "woyye", "woyyaaha", "woyyagga")

    /** zéro à 99 */
    private fun deux(r: Int): String {
        if (r < 10) return UNITES[r]
        val d = r / 10; val u = r % 10
        return DIZAINES[d] + if (u == 0) "" else " cĩdi " + COURTES[u]
    }

    /** 0 à 99 en forme courte, utilisée après jẽber : « woy » pour la dizaine seule. */
    private fun multiplicateur(r: Int): String {
        if (r < 10) return COURTES[r]
        val d = r / 10; val u = r % 10
        // A lone ten after jẽber is written "woy", not the "iwoy" used by deux.
        val tete = if (d == 1) "woy" else DIZAINES[d]
        return tete + if (u == 0) "" else " cĩdi " + COURTES[u]
    }

    /** centaines de 1 à 9 : zãgu, zãgu hĩka, zãgu taaci … */
    private fun centaine(h: Int): String = if (h == 1) "zãgu" else "zãgu " + COURTES[h]

    fun enLettres(n: Long): String? {
        // Negative values and anything above 999 999 return null. Zero returns the full form
        // "yaada" and gets no " nda " parts.
        if (n !in 0..MAX) return null
        if (n == 0L) return UNITES[0]
        val parts = mutableListOf<String>()
        // The value is split into thousands and the rest. For example, 123456 gives mille = 123
        // and reste = 456.
        val mille = (n / 1000).toInt()
        val reste = (n % 1000).toInt()
        if (mille > 0) {
            val h = mille / 100; val dz = mille % 100
            if (h > 0) {
                parts.add("jẽber ${centaine(h)}")
                // The hundreds of thousands and the remaining tens of thousands each become a
                // separate "jẽber" part. For example, 123 gives "jẽber zãgu" followed by "jẽber
                // warãka cĩdi hĩza".
                if (dz > 0) parts.add("jẽber ${multiplicateur(dz)}")
            } else {
                parts.add("jẽber ${multiplicateur(dz)}")
            }
        }
        val h = reste / 100; val dz = reste % 100
        if (h > 0) parts.add(centaine(h))
        if (dz > 0) parts.add(deux(dz))
        return parts.joinToString(" nda ")
    }

    /**
     * Text that is not an integer, or that overflows Long, returns null.
     */
    fun enLettres(nombre: String): String? =
        nombre.toLongOrNull()?.let(::enLettres)
}
