/*
 * Shows two screens for learning the AYNEHA letters. The first is a grid of vowels and consonants
 * that opens a letter's card. The card shows the letter's large glyph, its variants, a rule text
 * and examples, with previous and next buttons fixed at the bottom. The screens never navigate
 * themselves: `ouvrir` opens a screen, `remplacer` swaps the current card for a neighbouring one,
 * and `retour` goes back. `regleDeLaLettre` builds the card's rule paragraph from the letter's key
 * and its set of variants.
 */
package com.dorrovo.aynehaschool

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Both grids get the same cell builder, so tapping any letter opens its card through `ouvrir`
 * using the letter's `cle`.
 */
@Composable
fun EcranAlphabet(ouvrir: (Ecran) -> Unit, retour: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        Entete("L'alphabet", retour)
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(14.dp)
                .navigationBarsPadding(),
        ) {
            Paragraphe(
                "L'AYNEHA s'écrit de droite à gauche. Il n'a ni majuscules ni minuscules : " +
                    "chaque lettre n'a qu'une seule forme. Voici les 27 lettres dans l'ordre " +
                    "alphabétique AYNEHA : d'abord les 5 voyelles, puis les 22 consonnes. " +
                    "Touche une lettre pour l'étudier.",
            )
            TitreSection("Les 5 voyelles")
            // With 5 columns the five vowels fill exactly one row, and `rtl` lays each row out
            // from right to left.
            Grille(Ayneha.VOYELLES, colonnes = 5, rtl = true) { l, m ->
                CaseGlyphe(Ayneha.str(l.base), l.nom, m) {
                    ouvrir(Ecran.FicheLettre(l.cle))
                }
            }
            TitreSection("Les 22 consonnes")
            // The 22 consonants in 4 columns make five full rows plus a row of 2.
            Grille(Ayneha.CONSONNES, colonnes = 4, rtl = true) { l, m ->
                CaseGlyphe(Ayneha.str(l.base), l.nom, m) {
                    ouvrir(Ecran.FicheLettre(l.cle))
                }
            }
            Spacer(Modifier.height(10.dp))
            Paragraphe("On lit chaque rangée de droite à gauche, comme l'écriture AYNEHA.")
        }
    }
}

/**
 * The body column takes the remaining height with `weight(1f)` and scrolls on its own. This keeps
 * the navigation row outside the scroll and always on screen. `cle` must be a key that
 * `Ayneha.lettre` can resolve.
 */
@Composable
fun EcranFicheLettre(
    cle: String,
    ouvrir: (Ecran) -> Unit,
    remplacer: (Ecran) -> Unit,
    retour: () -> Unit,
) {
    val l = Ayneha.lettre(cle)
    val ordre = Ayneha.LETTRES
    // `index` is zero-based in `LETTRES`. It drives the "n / total" counter and which buttons are
    // active. For example, index 0 shows "1 / size" and disables the previous button.
    val index = ordre.indexOf(l)
    val context = LocalContext.current
    // The theme is read once here because only the bottom bar's background uses it.
    val couleurs = teinte
    Column(Modifier.fillMaxSize()) {
        Entete("Lettre ${l.nom}", retour) {
            Text(
                "${index + 1} / ${ordre.size}",
                color = Palette.texteClair2,
                fontSize = 13.sp,
                modifier = Modifier.padding(end = 10.dp),
            )
        }
        // Corps défilant, avec la navigation épinglée en bas.
        Column(
            Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(14.dp),
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(22.dp))
                    .background(Palette.sableClair)
                    .border(1.dp, Palette.sableFonce, RoundedCornerShape(22.dp))
                    .padding(vertical = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AynehaTexte(
                    Ayneha.str(l.base),
                    Modifier
                        .fillMaxWidth()
                        .height(150.dp),
                    taille = 0.6f,
                )
                Text(
                    l.nom,
                    color = Palette.encre,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(
                    "se dit « ${l.epellation} »",
                    color = Palette.texteSombre2,
                    fontSize = 13.sp,
                )
            }
            // Les variantes.
            TitreSection("Variantes")
            // Each entry pairs a `Variante` with its glyph code. The grid below destructures them
            // as `(v, code)`.
            val variantes = l.variantesOrdonnees
            // A single variant means the letter only has its base form. The text assumes the only
            // such letter is H.
            if (variantes.size == 1) {
                Paragraphe(
                    "La lettre H est la seule consonne qui ne prend aucun accent : elle garde toujours cette forme.",
                )
            } else {
                // The column count is the number of variants, capped at 4. For example, 3 variants
                // give 3 columns and 6 variants give 4 columns over two rows. Tapping a cell opens
                // tracing for that exact variant code.
                Grille(variantes, colonnes = variantes.size.coerceAtMost(4), rtl = true) { (v, code), m ->
                    CaseGlyphe(Ayneha.str(code), v.nom, m, hauteurGlyphe = 54.dp) {
                        ouvrir(Ecran.Tracer(code))
                    }
                }
            }
            Spacer(Modifier.height(4.dp))
            Paragraphe(regleDeLaLettre(l))
            // Exemples.
            val exemples = Contenu.exemples(l, false)
            if (exemples.isNotEmpty()) {
                // The title follows the count: one example gives "Exemple", two or more give
                // "Exemples".
                TitreSection(if (exemples.size > 1) "Exemples" else "Exemple")
                for (ex in exemples) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp)
                            .clip(RoundedCornerShape(14.dp))
                            .background(Palette.sableClair)
                            .border(1.dp, Palette.sableFonce, RoundedCornerShape(14.dp))
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // This text column and the glyph word both have `weight(1f)`, so each
                        // takes half the row.
                        Column(Modifier.weight(1f)) {
                            Text(ex.latin, color = Palette.encre, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                            Text(ex.francais, color = Palette.texteSombre2, fontSize = 12.sp)
                            // The badge appears only on examples whose `valide` is false.
                            if (!ex.valide) BadgeAValider(Modifier.padding(top = 2.dp))
                        }
                        AynehaMot(
                            ex.points,
                            Modifier
                                .weight(1f)
                                .height(48.dp),
                            taille = TAILLE_CASE,
                        )
                    }
                }
            }
        }
        // Navigation entre les lettres, toujours visible en bas.
        Row(
            Modifier
                .fillMaxWidth()
                .background(couleurs.fond)
                .navigationBarsPadding()
                .padding(horizontal = 14.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // `remplacer` is used instead of `ouvrir`, so stepping through letters does not stack
            // one card per step. The lambda repeats the bound check that `actif` already shows
            // visually.
            BoutonSecondaire(
                "◀",
                { if (index > 0) remplacer(Ecran.FicheLettre(ordre[index - 1].cle)) },
                modifier = Modifier.width(64.dp),
                actif = index > 0,
            )
            // Tracing always starts from the letter's base form. Tracing of a specific variant
            // comes from the variant grid.
            Bouton("✍ Tracer", { ouvrir(Ecran.Tracer(l.base)) }, modifier = Modifier.weight(1f))
            // The last valid index is `ordre.size - 1`, so the next button is disabled on the last
            // letter.
            BoutonSecondaire(
                "▶",
                { if (index < ordre.size - 1) remplacer(Ecran.FicheLettre(ordre[index + 1].cle)) },
                modifier = Modifier.width(64.dp),
                actif = index < ordre.size - 1,
            )
        }
    }
}

/** La règle d'écriture propre à la lettre, en clair. */
fun regleDeLaLettre(l: Lettre): String = when {
    // The branch order matters. E and O are tested before the general vowel case, so they get the
    // open-form wording even though they may also count as vowels.
    l.cle == "E" || l.cle == "O" ->
        "${l.nom} peut être nasalisée, ouverte ou double. La forme ouverte se tape ${
            if (l.cle == "E") "ɛ ou è" else "ɔ ou ô"
        }."
    // `getValue` throws if a vowel has no `NASALISEE` variant, so every vowel reaching this branch
    // needs one. For a letter named "A" this reads "a + n" and "aa".
    l.voyelle ->
        "${l.nom} peut être nasalisée (${l.nom.lowercase()} + n, ou ${Ayneha.latin(l.variantes.getValue(Variante.NASALISEE))}) " +
            "ou double (${l.nom.lowercase()}${l.nom.lowercase()})."
    // H is handled before the `MUETTE` test, so its text does not depend on its variant set.
    l.cle == "H" ->
        "H ne se trouve jamais en fin de mot en songhay."
    // Consonants with a muted form get the double-and-mute rule. All other consonants fall to the
    // `else` branch, which states that they never end a word.
    Variante.MUETTE in l.variantes ->
        "Double quand la consonne est doublée (elle est alors toujours suivie d'une voyelle). " +
            "Muette quand elle n'est pas suivie directement d'une voyelle : en fin de mot, ou devant une autre consonne."
    else ->
        "${l.nom} peut être double (toujours suivie d'une voyelle). " +
            "Elle n'a pas de forme muette : en songhay, ${l.nom} ne se trouve jamais en fin de mot."
}
