package com.dorrovo.aynehaschool

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Dessine la frise : un fond nuitBarre et une rangée de losanges orange, un sur quatre couleur sable. */
internal object FriseDessin : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        val h = canvas.size.height
        // Each tile is 1.6 times the strip height wide; for h = 40 that is 64.
        val tuile = h * 1.6f
        val signe = 0.08f
        canvas.drawRect(color = Palette.nuitBarre)
        var x = 0f; var i = 0
        // The loop runs one tile past the width, so the last diamond may be clipped at the right
        // edge.
        while (x < canvas.size.width + tuile) {
            // quatre sommets du losange : haut, milieu droite, bas, milieu gauche
            val p = Path().apply {
                // The vertices sit 5% of the tile in from each side and 8% of the height from top
                // and bottom, leaving a gap between neighbouring diamonds.
                moveTo(x + tuile / 2, signe * h)
                lineTo(x + tuile * 0.95f, h / 2)
                lineTo(x + tuile / 2, 0.92f * h)
                lineTo(x + tuile * 0.05f, h / 2)
                close()
            }
            // Every fourth diamond (i = 3, 7, 11…) is sand.
            canvas.drawPath(p, if (i % 4 == 3) Palette.sable else Palette.orange)
            x += tuile; i++
        }
    }
}
