/*
 * Builds the Compose screen that teaches the AYNEHA digits: a grid of the ten digits, a number
 * field rendered in AYNEHA glyphs with a thousands-grouped caption and a spelled-out form, ordinal
 * and decimal examples, and a paged grid for counting from 0 to 9999. Two saveable state values
 * drive the screen: saisie holds the typed digits and page selects a block of 100. Each
 * recomposition derives the normalised number and the page base from them. milliers formats the
 * digit captions, and the private Ordinal composable draws a number with a raised letter directly
 * on a Canvas.
 */
package com.dorrovo.aynehaschool

import android.graphics.Paint
import android.graphics.Rect
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Longueur maximale (en chiffres) autorisée pour la saisie d'un nombre. */
private const val NOMBRE_MAX_CHIFFRES = 12

/** Groupe les chiffres par trois en partant de la droite, séparés par une espace. */
fun milliers(n: String): String = n.reversed().chunked(3).joinToString(" ").reversed()

/** Les chiffres : table des 10, écriture, nombres à virgule, plages. */
@Composable
fun EcranChiffres(retour: () -> Unit) {
    // Starts at "2026". The change handler keeps this to digits only, at most NOMBRE_MAX_CHIFFRES
    // characters, and rememberSaveable restores it after a configuration change.
    var saisie by rememberSaveable { mutableStateOf("2026") }
    // Page affichée : nombres page×100 à page×100+99, page dans 0..99.
    var page by rememberSaveable { mutableIntStateOf(0) }
    // Only couleurs.texte is read below, for the page range label between the two paging buttons.
    val couleurs = teinte

    // The header stays fixed while the inner Column scrolls beneath it.
    Column(Modifier.fillMaxSize()) {
        Entete("Les chiffres", retour)

        // verticalScroll is applied before padding, so the 14 dp padding belongs to the scrolled
        // content and moves with it. navigationBarsPadding keeps the last cells clear of the
        // system navigation bar.
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(14.dp).navigationBarsPadding()
        ) {
            Paragraphe(
                "Les 10 chiffres AYNEHA. Un nombre s'écrit aussi de droite à " +
                    "gauche : le premier chiffre lu est tout à droite. 10 s'écrit " +
                    "donc avec le 1 à droite et le 0 à gauche."
            )

            TitreSection("Les 10 chiffres")
            // Ten digits in 5 columns give two rows. The cell modifier m supplied by Grille is
            // chained first, so the clip, background and border are added on top of whatever
            // sizing Grille provides.
            Grille((0..9).toList(), colonnes = 5,
                espace = 6.dp) { n, m ->
                Column(horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = m
                        .clip(RoundedCornerShape(14.dp))
                        .background(Palette.sable)
                        .border(1.dp, Palette.sableFonce, RoundedCornerShape(14.dp))
                        .padding(6.dp)) {
                    AynehaTexte(
                        visuel = Ayneha.nombreVisuel(n),
                        modifier = Modifier.fillMaxWidth().height(40.dp),
                        taille = TAILLE_CASE
                    )
                    Text(n.toString(), color = Palette.texteSombre2, fontSize = 12.sp)
                }
            }

            TitreSection("Écrire un nombre")
            // The filter runs before take, so pasted text is cleaned first and then truncated. For
            // example, "1 234 567" becomes "1234567", and a 15-digit paste keeps its first 12
            // digits.
            OutlinedTextField(
                value = saisie,
                onValueChange = { v ->
                    saisie = v.filter(Char::isDigit).take(NOMBRE_MAX_CHIFFRES)
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Nombre") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                colors = couleursChamp()
            )
            Spacer(Modifier.height(8.dp))
            // Strips leading zeros but keeps a lone zero. "007" gives "7", "000" trims to "" and
            // then becomes "0" because saisie is not empty, and an empty field stays "". This
            // makes nombre empty only when nothing has been typed.
            val nombre = saisie.trimStart('0').ifEmpty { if (saisie.isEmpty()) "" else "0" }
            CarteSable(Modifier.fillMaxWidth()) {
                Column(horizontalAlignment = Alignment.End, modifier = Modifier.fillMaxWidth()) {
                    if (nombre.isEmpty()) {
                        Text("Tape un nombre.", color = Palette.texteSombre2, fontSize = 14.sp)
                    } else {
                        AynehaTexte(
                            visuel = Ayneha.nombreVisuel(nombre),
                            modifier = Modifier.fillMaxWidth().height(70.dp),
                            taille = TAILLE_CASE
                        )
                        // Caption in Latin digits, grouped by threes from the right. For example,
                        // "1234567" shows as "1 234 567".
                        Text(
                            milliers(nombre),
                            color = Palette.texteSombre2, fontSize = 14.sp
                        )
                    }
                }
            }
            // This card appears only for a non-empty number, so enLettres never receives an empty
            // string.
            if (nombre.isNotEmpty()) {
                Spacer(Modifier.height(8.dp))
                // A null result is shown as the range message below instead of words.
                val mots = NombresSonghay.enLettres(nombre)
                // Le nombre en toutes lettres, puis sa transcription AYNEHA.
                CarteSable(Modifier.fillMaxWidth()) {
                    Column(horizontalAlignment = Alignment.Start,
                        modifier = Modifier.fillMaxWidth()) {
                        Text("En toutes lettres",
                            color = Palette.texteSombre2, fontSize = 12.sp)
                        if (mots == null) {
                            Text("Jusqu'à 999 999 pour l'instant.",
                                color = Palette.texteSombre2, fontSize = 14.sp)
                        } else {
                            Text(mots, color = Palette.encre, fontSize = 16.sp)
                            Spacer(Modifier.height(6.dp))
                            // Flattens the transcription into a single list of point lists and
                            // wraps it in listOf, so AynehaParagraphes draws exactly one paragraph
                            // at size 26f.
                            val parasAyneha = listOf(
                                Transcripteur.transcrire(mots).flatten().map { it.points }
                            )
                            AynehaParagraphes(parasAyneha, Modifier.fillMaxWidth(), 26f)
                        }
                    }
                }
            }

            TitreSection("Ordinaux et nombres à virgule")
            Paragraphe(
                "Pour un ordinal (1er, 2e, 3e...), on place la lettre I en haut, " +
                "juste après le nombre. La virgule décimale est la virgule " +
                "AYNEHA, placée en bas."
            )
            Spacer(Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top) {
                // Each of the three ordinal cells has weight 1, and the decimal cell gets 1.3, so
                // the cell holding "3,5" is wider. The caption is "1er" for 1 and "2e" or "3e"
                // otherwise.
                listOf(1, 2, 3).forEach { n ->
                    Column(horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier.weight(1f)
                            .clip(RoundedCornerShape(14.dp))
                            .background(Palette.sable)
                            .border(1.dp, Palette.sableFonce, RoundedCornerShape(14.dp))
                            .padding(6.dp)) {
                        Ordinal(n)
                        Text(if (n == 1) "1er" else "${n}e",
                            color = Palette.texteSombre2, fontSize = 12.sp)
                    }
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.weight(1.3f)
                        .clip(RoundedCornerShape(14.dp))
                        .background(Palette.sable)
                        .border(1.dp, Palette.sableFonce, RoundedCornerShape(14.dp))
                        .padding(6.dp)) {
                    // The decimal example is transcribed from the literal "3,5", comma included,
                    // through Transcripteur.mot.
                    AynehaMot(
                        points = Transcripteur.mot("3,5"),
                        modifier = Modifier.fillMaxWidth().height(46.dp),
                        taille = TAILLE_CASE)
                    Text("3,5", color = Palette.texteSombre2, fontSize = 12.sp)
                }
            }

            TitreSection("Compter de 0 à 9999")
            // On avance par pas de 100.
            val base = page * 100
            Row(verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start) {
                // The button is disabled at page 0, and the click lambda repeats the guard, so
                // page cannot drop below 0.
                BoutonSecondaire("◀ -100", modifier = Modifier.weight(1f),
                    actif = page > 0, onClick = { if (page > 0) page-- })
                // Shows the current block with grouped digits. For example, page 25 gives base
                // 2500 and the label "2 500 à 2 599".
                Text(
                    "${milliers(base.toString())} à ${milliers((base+99).toString())}",
                    modifier = Modifier.weight(1.4f),
                    color = couleurs.texte, fontSize = 14.sp,
                    textAlign = TextAlign.Center)
                // The upper bound of 99 makes the last block 9900 to 9999, which matches the
                // section title.
                BoutonSecondaire("+100 ▶", modifier = Modifier.weight(1f),
                    actif = page < 99, onClick = { if (page < 99) page++ })
            }
            // Raccourcis vers le début de quelques tranches.
            Spacer(Modifier.height(6.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top) {
                // The borne values are page indices, not numbers. 25 jumps to page 25 and is
                // labelled milliers("2500") = "2 500". A chip is marked active only when it equals
                // the current page.
                listOf(0, 25, 50, 99).forEach { borne ->
                    val libelle = milliers((borne * 100).toString())
                    Puce(
                        libelle,
                        actif = borne == page,
                        onClick = { page = borne },
                        modifier = Modifier.weight(1f)
                    )
                }
            }
            Spacer(Modifier.height(8.dp))
            // One hundred numbers in 5 columns give 20 rows, rebuilt from base on every
            // recomposition. These cells use a fixed 0.56f size factor instead of TAILLE_CASE.
            Grille((base..(base+99)).toList(), colonnes = 5,
                espace = 5.dp) { n, m ->
                Column(horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = m
                        .clip(RoundedCornerShape(14.dp))
                        .background(Palette.sable)
                        .border(1.dp, Palette.sableFonce, RoundedCornerShape(14.dp))
                        .padding(6.dp)) {
                    AynehaTexte(
                        visuel = Ayneha.nombreVisuel(n),
                        modifier = Modifier.fillMaxWidth().height(40.dp),
                        taille = 0.56f
                    )
                    Text(n.toString(), color = Palette.texteSombre2, fontSize = 12.sp)
                }
            }
        }
    }
}

/** Ordinal AYNEHA : la lettre I en haut, placée après le nombre (à sa gauche), le tout centré. */
@Composable
private fun Ordinal(n: Int) {
    // The AYNEHA typeface is obtained outside the Canvas lambda because the draw scope cannot call
    // composable functions.
    val tf = rememberAynehaTypeface()
    Canvas(Modifier.fillMaxWidth().height(46.dp)) {
        // Text sizes scale with the canvas height. pSup is copied from pNum, so it shares the
        // typeface, colour and anti-aliasing, and only its size changes to 36% of the height.
        val pNum = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = tf; color = Palette.encre.toArgb()
            textSize = size.height * TAILLE_CASE
        }
        val pSup = Paint(pNum).apply { textSize = size.height * 0.36f }
        val num = Ayneha.nombreVisuel(n)
        val sup = Ayneha.str(Ayneha.lettre("I").base)
        val r1 = Rect(); val r2 = Rect()
        // getTextBounds measures the ink box relative to the baseline origin, so top is usually
        // negative and left is the glyph's side bearing.
        pNum.getTextBounds(num, 0, num.length, r1)
        pSup.getTextBounds(sup, 0, sup.length, r2)
        val margin = size.height * 0.05f
        // The layout is laid out left to right as superscript, gap, then number. The gap is 5% of
        // the height, so a 100 px canvas leaves 5 px.
        val totW = r2.width() + margin + r1.width()
        val startX = (size.width - totW) / 2f
        // Chooses the baseline so the number's ink box is vertically centred. With height 100,
        // r1.top −60 and r1.height 60, this gives cy = 20 + 60 = 80, and the ink spans 20 to 80.
        val cy = (size.height - r1.height()) / 2f - r1.top
        // cy + r1.top is the top of the number's ink. Subtracting r2.top aligns the letter's ink
        // top with it, and subtracting r2.left cancels the letter's side bearing at startX.
        drawContext.canvas.nativeCanvas.drawText(sup, startX - r2.left, cy + r1.top - r2.top, pSup)
        // The number starts after the letter's ink width and the margin, and subtracting r1.left
        // removes its own side bearing.
        drawContext.canvas.nativeCanvas.drawText(num, startX + r2.width() + margin - r1.left, cy, pNum)
    }
}
