/*
 * Builds a scrollable screen that teaches the four accents, with a back header wired to retour.
 * For each accent it shows a card of the bare accent marks beside an explanation, then a
 * five-column grid of every letter carrying that accent, taken from Ayneha.COMBINAISONS. Tapping a
 * grid cell passes the letter's sheet screen to ouvrir. A fixed list of rules ends the screen, and
 * FicheAccent holds each accent's marks and text.
 */
package com.dorrovo.aynehaschool

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Les 4 accents de l'AYNEHA. */
@Composable
fun EcranAccents(ouvrir: (Ecran) -> Unit, retour: () -> Unit) {
    // The order of this list sets the order of the sections on screen. NASALISE and OUVERT show
    // every value of their maps, one mark per vowel they fit, while DOUBLE and MUET show a single
    // mark.
    val fiches = listOf(
        FicheAccent(
            Accent.NASALISE, Ayneha.ACCENT_NASALISE.values.toList(),
            "Il se pose sur les 5 voyelles : la voyelle se prononce aussi par " +
                "le nez. En latin, on le tape avec voyelle + n (an, en, in, on, " +
                "un) ou directement ã, ẽ, ĩ, õ, ũ."
        ),
        FicheAccent(
            Accent.OUVERT, Ayneha.ACCENT_OUVERT.values.toList(),
            "Il ne se pose que sur E et O : ɛ (aussi tapé è) et ɔ (aussi tapé " +
                "ô)."
        ),
        FicheAccent(
            Accent.DOUBLE, listOf(Ayneha.ACCENT_DOUBLE),
            "Voyelle longue (aa, ee, ii, oo, uu) ou consonne doublée (bb, dd, " +
                "kk...). Une consonne double est toujours suivie d'une voyelle. " +
                "Seule H n'a pas de forme double."
        ),
        FicheAccent(
            Accent.MUET, listOf(Ayneha.ACCENT_MUET),
            "Une consonne muette est une consonne qui n'est pas suivie " +
                "directement d'une voyelle : seule en fin de mot, ou devant une " +
                "autre consonne. Ʃ, TƩ, J, Ɲ et H n'ont pas de forme muette, car " +
                "elles ne se trouvent jamais en fin de mot."
        ),
    )

    // Each entry is destructured below as a (letter, variante) pair, so the total in the opening
    // paragraph follows the data rather than a fixed number.
    val combinaisons = Ayneha.COMBINAISONS
    Column(Modifier.fillMaxSize()) {
        Entete("Les accents", retour)
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(14.dp)
                .navigationBarsPadding()
        ) {
            Paragraphe(
                "L'AYNEHA a 4 accents : nasalisé, ouvert, double et muet. Avec les " +
                    "lettres, ils forment ${combinaisons.size} combinaisons. Une " +
                    "lettre ne porte jamais plus d'un accent à la fois."
            )
            for (fiche in fiches) {
                // Only pairs whose variante equals this accent's variante are kept, so the count
                // in the title always equals the number of cells in the grid that follows.
                val liste = combinaisons.filter { it.second == fiche.accent.variante }
                TitreSection("Accent ${fiche.accent.nom} - ${liste.size} combinaisons")
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(teinte.carte)
                        .border(1.dp, teinte.trait, RoundedCornerShape(16.dp))
                        .padding(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The sand-coloured inner row groups the bare marks so they read as one
                    // sample, apart from the explanation text.
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(12.dp))
                            .background(Palette.sable)
                            .padding(6.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Each code becomes one 34 dp box drawn with the AYNEHA font. The four
                        // sections show five, two, one and one box, since only NASALISE and OUVERT
                        // list several marks.
                        for (c in fiche.seuls) {
                            AynehaTexte(Ayneha.str(c), Modifier.size(34.dp), taille = TAILLE_CASE)
                        }
                    }
                    Spacer(Modifier.width(10.dp))
                    Text(
                        text = fiche.explication,
                        color = teinte.texte, fontSize = 13.sp, lineHeight = 19.sp,
                    )
                }
                Spacer(Modifier.height(8.dp))
                // Grille hands each pair, already split, together with a modifier m that must
                // reach the cell so that it takes its place in the five columns.
                Grille(liste, colonnes = 5, espace = 6.dp) {
                        (lettre, variante), m ->
                    val code = lettre.variantes.getValue(variante)
                    // The glyph is drawn from the code, and the label under it is its Latin
                    // spelling. A tap opens the sheet of the base letter, keyed by cle, not of the
                    // accented form.
                    CaseGlyphe(
                        visuel = Ayneha.str(code),
                        etiquette = Ayneha.latin(code),
                        modifier = m,
                        hauteurGlyphe = 46.dp,
                        taille = TAILLE_CASE,
                    ) { ouvrir(Ecran.FicheLettre(lettre.cle)) }
                }
            }

            TitreSection("Les règles à retenir")
            // These rules are fixed text and are not checked against the letter data.
            for (regle in listOf(
                "Une lettre porte un seul accent à la fois.",
                "Une consonne double est toujours suivie d'une voyelle.",
                "Une consonne non suivie directement d'une voyelle est muette.",
                "Ʃ, TƩ, J, Ɲ et H ne se trouvent jamais en fin de mot.",
                "H est la seule consonne sans aucun accent.",
                "Pas de majuscules, pas de gras, pas de soulignement : ils " +
                    "cacheraient les accents placés sous les lettres.",
            )) {
                // Top alignment keeps the bullet level with the first line when a rule wraps onto
                // several lines.
                Row(
                    modifier = Modifier.padding(bottom = 6.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        "•  ", color = Palette.orange, fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Paragraphe(regle)
                }
            }
        }
    }
}

/**
 * seuls holds the glyph codes of the bare accent marks shown in the card, and explication is the
 * text shown beside them.
 */
private data class FicheAccent(
    val accent: Accent,
    val seuls: List<Int>,
    val explication: String,
)
