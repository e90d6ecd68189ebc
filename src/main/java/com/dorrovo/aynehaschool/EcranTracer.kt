/*
 * Tracing-practice screen in which the child picks a letter, a letter variant or a digit and
 * traces it with a finger over a pale copy of the glyph. cheminGlyphe turns the character into an
 * outline path fitted to the square touch box and returns the scale it used, which also sets the
 * brush width. Drags build a list of polylines in the same pixel space as that path. "Vérifier"
 * hands both to noter, which rasterizes them into quarter-size masks through noterImage and
 * returns a 0–1 score that becomes zero to three stars. Choosing another glyph calls effacer, so
 * old strokes never get scored against a new shape.
 */
package com.dorrovo.aynehaschool

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.min

/**
 * Brush width in glyph units at scale 1; it is multiplied by the fit scale, so a scale of 0.3
 * gives a 21 px line.
 */
private const val EPAISSEUR_TRAIT = 70f

/** Chemin de remplissage du glyphe, centré et ajusté dans la zone tactile. */
private fun cheminGlyphe(tf: Typeface, texte: String, w: Float, h: Float): Pair<Path, Float> {
    val peinture = Paint().apply {
        typeface = tf
        // Extracting the outline at size 1000 keeps it precise before it is shrunk to the box.
        textSize = 1000f
    }
    val chemin = Path()
    peinture.getTextPath(texte, 0, texte.length, 0f, 0f, chemin)
    val rect = RectF()
    chemin.computeBounds(rect, true)
    // A glyph with no visible outline has empty bounds, so it is returned unscaled with scale 1 to
    // avoid dividing by zero.
    if (rect.width() <= 0f || rect.height() <= 0f) return chemin to 1f
    // The smallest of three factors wins: a fixed 580-unit reference height at 62% of the box
    // gives glyphs a common size, and the two 85% limits keep wide or tall glyphs inside. For
    // example, w = h = 1000 and bounds of 400×700 give about 1.069, 2.125 and 1.214, so 1.069 is
    // used.
    val echelle = min(
        h * 0.62f / 580f,
        min(w * 0.85f / rect.width(), h * 0.85f / rect.height())
    )
    // The order matters: move the bounds' top-left corner to the origin, scale, then shift by half
    // the leftover space so the glyph ends up centred.
    val matrice = Matrix().apply {
        setTranslate(-rect.left, -rect.top)
        postScale(echelle, echelle)
        postTranslate((w - rect.width() * echelle) / 2f, (h - rect.height() * echelle) / 2f)
    }
    chemin.transform(matrice)
    return chemin to echelle
}

/** Rastérise glyphe et tracé en masques, puis compare. */
private fun noter(
    glyphe: Path, traits: List<List<Offset>>, pinceau: Float, w: Int, h: Int
): Float {
    // Masks are built at a quarter of the box size, which means 16 times fewer pixels. The size is
    // forced to at least 1 because a bitmap needs positive dimensions.
    val bw = (w * 0.25f).toInt().coerceAtLeast(1)
    val bh = (h * 0.25f).toInt().coerceAtLeast(1)
    val echelle = Matrix().apply { setScale(0.25f, 0.25f) }
    // The caller's path is copied before scaling, so the displayed glyph keeps full size.
    val chemin = Path(glyphe).apply { transform(echelle) }
    val pL = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.FILL
    }
    // Marge : le glyphe épaissi d'un contour plus large que le trait. Sert à
    // repérer les traits qui débordent de la lettre au lieu de la suivre.
    val pZone = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.FILL_AND_STROKE
        // FILL_AND_STROKE spreads half the stroke width outward, so the zone reaches 0.8 brush
        // widths beyond the outline.
        strokeWidth = pinceau * 0.25f * 1.6f
    }
    val pT = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        // The brush is reduced by the same 0.25 factor as the masks so that line thickness matches
        // the mask resolution.
        strokeWidth = pinceau * 0.25f
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    fun alpha(a: IntArray, i: Int) = Color.alpha(a[i])
    val px = 0.25f

    val lettre = noterImage(bw, bh) { it.drawPath(chemin, pL) }
    val zone = noterImage(bw, bh) { it.drawPath(chemin, pZone) }
    val main = noterImage(bw, bh) { c ->
        for (t in traits) {
            // A stroke with a single point is a tap; the round cap makes it show up as a dot.
            if (t.size == 1) c.drawPoint(t[0].x * px, t[0].y * px, pT)
            for (i in 1 until t.size) {
                c.drawLine(
                    t[i - 1].x * px, t[i - 1].y * px, t[i].x * px, t[i].y * px, pT
                )
            }
        }
    }
    // These counters give coverage (letter pixels that are inked, out of all letter pixels) and
    // overflow (inked pixels outside the zone, out of all inked pixels).
    var nLettre = 0
    var couvert = 0
    var total = 0
    var horsZone = 0
    for (i in lettre.indices) {
        // The alpha threshold ignores faint anti-aliased edge pixels. All three masks share one
        // size, so index i is the same pixel in each.
        val laLettre = alpha(lettre, i) > 100
        val leMain = alpha(main, i) > 100
        val dansZone = alpha(zone, i) > 100
        if (laLettre) {
            nLettre++
            if (leMain) couvert++
        }
        if (leMain) {
            total++
            if (!dansZone) horsZone++
        }
    }
    // No letter pixels or no ink means there is nothing to compare, so the score is 0.
    if (nLettre == 0 || total == 0) return 0f
    val part = couvert.toFloat() / nLettre
    val debordement = horsZone.toFloat() / total
    // Overflow scales down coverage. For example, 600 of 1000 letter pixels covered and 50 of 500
    // inked pixels outside the zone give 0.6 × 0.9 = 0.54, which is two stars.
    return (part * (1f - debordement)).coerceIn(0f, 1f)
}

/**
 * Draws onto a new transparent bitmap, reads its pixels row by row into an array, then frees the
 * bitmap.
 */
private inline fun noterImage(w: Int, h: Int, dessin: (Canvas) -> Unit): IntArray {
    val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    dessin(Canvas(bmp))
    val out = IntArray(w * h)
    bmp.getPixels(out, 0, w, 0, 0, w, h)
    bmp.recycle()
    return out
}

@Composable
fun EcranTracer(pointInitial: Int?, retour: () -> Unit) {
    val tf = rememberAynehaTypeface()
    val c = teinte
    // The chosen code point survives state saving. The strokes and score below use plain remember
    // and start empty when the screen is recreated.
    var point by rememberSaveable { mutableIntStateOf(pointInitial ?: Ayneha.lettre("A").base) }
    var traits by remember { mutableStateOf(listOf<List<Offset>>()) }
    var note by remember { mutableStateOf<Float?>(null) }
    // Stays at zero until the first layout pass, and until then no glyph path exists.
    var taille by remember { mutableStateOf(IntSize.Zero) }

    val glyphe = Ayneha.glyphe(point)
    val lettreCourante = (glyphe as? Glyphe.DeLettre)?.lettre
    // The glyph's name is built for the instruction sentence. Initial variants read as "la lettre
    // …"; other variants add the variant name.
    val nom = when (glyphe) {
        is Glyphe.DeLettre -> if (glyphe.variante == Variante.INITIALE) {
            "la lettre ${glyphe.lettre.nom}"
        } else "${glyphe.lettre.nom} ${glyphe.variante.nom}"
        is Glyphe.Chiffre -> "le chiffre ${glyphe.valeur}"
        else -> "ce signe"
    }
    val caractere = Ayneha.str(point)

    // Every glyph selection calls this, because strokes traced for one shape have no meaning for
    // another.
    fun effacer() {
        traits = emptyList()
        note = null
    }

    Column(Modifier.fillMaxSize()) {
        Entete("Tracer", retour)
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState())
                .padding(14.dp).navigationBarsPadding()
        ) {
            // Choix du signe.
            Row(
                Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                for (l in Ayneha.LETTRES) {
                    Puce(l.nom, lettreCourante == l, { point = l.base; effacer() })
                }
                for (ch in 0..9) {
                    Puce(ch.toString(), (glyphe as? Glyphe.Chiffre)?.valeur == ch,
                        { point = Ayneha.chiffre(ch); effacer() })
                }
            }
            // Variantes selon la position.
            if (lettreCourante != null && lettreCourante.variantes.size > 1) {
                Spacer(Modifier.height(8.dp))
                // Variant chips are shown only for letters that have more than one form; each chip
                // switches to that variant's code point.
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    for ((v, code) in lettreCourante.variantesOrdonnees) {
                        Puce(v.nom, code == point, { point = code; effacer() })
                    }
                }
            }

            Spacer(Modifier.height(10.dp))
            Text(
                "Suis $nom avec ton doigt, sur la forme claire.",
                color = c.texte, fontSize = 15.sp, textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(Modifier.height(8.dp))

            // Zone tactile.
            val cheminInfo = remember(caractere, taille) {
                // The path is rebuilt only when the character or the box size changes. It is null
                // before layout.
                if (taille.width > 0) cheminGlyphe(
                    tf, caractere, taille.width.toFloat(), taille.height.toFloat()
                ) else null
            }
            // Before layout there is no fit scale, so 0.3 is used as a fallback.
            val pinceau = EPAISSEUR_TRAIT * (cheminInfo?.second ?: 0.3f)

            Box(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(22.dp))
                    .background(Palette.sable)
                    .border(2.dp, Palette.orange, RoundedCornerShape(22.dp))
                    .onSizeChanged { taille = it }
                    .pointerInput(caractere) {
                        // Each drag start opens a new stroke and clears the old score. Each move
                        // appends its position to the last stroke. The lists are replaced rather
                        // than mutated, which triggers redraws. The detector is keyed on the
                        // character, so it restarts when the glyph changes.
                        detectDragGestures(
                            onDragStart = { p ->
                                traits = traits + listOf(listOf(p))
                                note = null
                            },
                            onDrag = { change, _ ->
                                change.consume()
                                val courant = traits.lastOrNull() ?: emptyList()
                                traits = traits.dropLast(1) + listOf(courant + change.position)
                            }
                        )
                    },
                contentAlignment = Alignment.TopStart
            ) {
                Canvas(Modifier.fillMaxSize()) {
                    // The pale fill is drawn first and an orange outline over it, so the ink drawn
                    // next stays on top.
                    cheminInfo?.first?.let { glyphe ->
                        val chemin = glyphe.asComposePath()
                        drawPath(chemin, Palette.sableFonce) // remplissage
                        drawPath(
                            chemin, Palette.orangeDoux.copy(alpha = 0.8f),
                            style = Stroke(width = 2.dp.toPx())
                        )
                    }
                    // Strokes are drawn the same way noter rasterizes them, at full scale with the
                    // full brush width.
                    for (t in traits) {
                        if (t.size == 1) {
                            drawCircle(Palette.encre, pinceau / 2f, t[0])
                        } else for (i in 1 until t.size) {
                            drawLine(
                                Palette.encre, t[i - 1], t[i], strokeWidth = pinceau,
                                cap = StrokeCap.Round
                            )
                        }
                    }
                }
            }

            Spacer(Modifier.height(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                BoutonSecondaire("Effacer", { effacer() }, Modifier.weight(1f))
                Bouton(
                    "Vérifier",
                    {
                        // The tap does nothing before layout, and the button is enabled only once
                        // at least one stroke exists.
                        cheminInfo?.let {
                            note = noter(it.first, traits, pinceau, taille.width, taille.height)
                        }
                    },
                    Modifier.weight(1f), actif = traits.isNotEmpty()
                )
            }

            note?.let { n ->
                val etoiles = when {
                    // Thresholds for the score: 0.70 or more gives three stars, 0.50 two, 0.30
                    // one, and anything lower none.
                    n >= 0.70f -> 3
                    n >= 0.50f -> 2
                    n >= 0.30f -> 1
                    else -> 0
                }
                val phrase = when (etoiles) {
                    3 -> "Excellent !"
                    2 -> "Très bien, encore un petit effort."
                    1 -> "Pas mal. Suis bien toute la forme, accents compris."
                    else -> "Essaie encore en suivant la forme claire."
                }
                Spacer(Modifier.height(12.dp))
                Column(
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp))
                        .background(if (etoiles >= 2) Palette.vert else c.carte2)
                        .padding(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Filled stars are followed by empty stars, so there are always three symbols
                    // in total.
                    Text(
                        "★".repeat(etoiles) + "☆".repeat(3 - etoiles),
                        color = Palette.orangeDoux, fontSize = 30.sp
                    )
                    Text(
                        phrase,
                        color = if (etoiles >= 2) Palette.blanc else c.texte,
                        fontSize = 15.sp, fontWeight = FontWeight.SemiBold
                    )
                }
            }
            Spacer(Modifier.width(1.dp))
        }
    }
}
