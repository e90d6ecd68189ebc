package com.dorrovo.aynehaschool

import android.content.Context
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf

/** Réglages de l'app, conservés dans les SharedPreferences et observables par Compose. */
class Reglages(context: Context) {

    private val p = context.getSharedPreferences("ayneha_school", Context.MODE_PRIVATE)

    // theme : 2 par défaut. Stocké dans les prefs.
    private val _theme = mutableIntStateOf(p.getInt(THEME, 2))
    val theme: Int get() = _theme.intValue
    fun changerTheme(v: Int) {
        _theme.intValue = v
        // The state changes immediately so Compose redraws at once, while apply() writes the prefs
        // asynchronously.
        p.edit().putInt(THEME, v).apply()
    }

    private val _taille = mutableFloatStateOf(p.getFloat(TAILLE, 1f))
    val tailleAyneha: Float get() = _taille.floatValue
    fun changerTaille(v: Float) {
        // Only the clamped value is stored. A value already in the prefs is read back at startup
        // without clamping.
        _taille.floatValue = v.coerceIn(0.8f, 1.6f)
        p.edit().putFloat(TAILLE, _taille.floatValue).apply()
    }

    private val _pseudo = mutableStateOf(p.getString(PSEUDO, "") ?: "")
    val pseudo: String get() = _pseudo.value
    fun changerPseudo(v: String) {
        // The pseudo is cut to PSEUDO_MAX (20) characters before it is shown or saved.
        _pseudo.value = v.take(PSEUDO_MAX)
        p.edit().putString(PSEUDO, _pseudo.value).apply()
    }

    private val _horodatage = mutableStateOf(p.getBoolean(HORODATAGE, true))
    val horodatage: Boolean get() = _horodatage.value
    fun changerHorodatage(v: Boolean) {
        _horodatage.value = v
        p.edit().putBoolean(HORODATAGE, v).apply()
    }

    // Meilleurs scores par clé, dans les mêmes prefs que tout le reste.
    fun record(cle: String): Int = p.getInt("record_$cle", 0)

    fun noterRecord(cle: String, score: Int) {
        // Only a strictly higher score is written. Keys are prefixed "record_" so they cannot
        // clash with the settings keys.
        if (score > record(cle)) p.edit().putInt("record_$cle", score).apply()
    }

    companion object {
        private const val THEME = "theme"
        private const val TAILLE = "taille_ayneha"
        private const val PSEUDO = "pseudo"
        private const val HORODATAGE = "horodatage"
        const val PSEUDO_MAX = 20
    }
}

/** Les réglages fournis à la composition ; les lire sans les avoir fournis est une erreur. */
val LocalReglages = staticCompositionLocalOf<Reglages> { error("Réglages non fournis") }
