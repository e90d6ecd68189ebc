package com.dorrovo.aynehaschool

import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val reglages = Reglages(applicationContext)
        setContent {
            // 1 : clair, 2 : sombre, sinon : suit le système.
            val sombre = when (reglages.theme) {
                1 -> false
                2 -> true
                else -> isSystemInDarkTheme()
            }
            // Keyed on sombre, so the bar styles are applied again each time the resolved theme
            // changes. Nothing needs undoing on dispose.
            DisposableEffect(sombre) {
                // Barres système transparentes ; icônes de navigation selon le thème.
                enableEdgeToEdge(
                    statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
                    navigationBarStyle = if (sombre) SystemBarStyle.dark(Color.TRANSPARENT)
                    else SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
                )
                onDispose {}
            }
            // Every composable under App reads this same Reglages instance through LocalReglages.
            CompositionLocalProvider(LocalReglages provides reglages) {
                ThemeAyneha(sombre) { App() }
            }
        }
    }
}
