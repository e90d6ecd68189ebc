/*
 * Draws the syllabary screen, which pairs each consonant with every vowel available in the chosen
 * vowel form. The selected FormeVoyelle drives everything: voyelles() keeps only the vowels whose
 * variantes map holds that form's variante. For each consonant, syllabeEtLecture turns every kept
 * vowel into a pair of integers from Ayneha.syllabe and a Latin reading, and Grille lays these
 * pairs out for CaseSyllabe to draw.
 */
package com.dorrovo.aynehaschool

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Les voyelles que l'on peut réellement associer à une forme donnée. */
fun FormeVoyelle.voyelles(): List<Lettre> =
    Ayneha.VOYELLES.filter { it.variantes.containsKey(variante) }

/**
 * The vowel must already have the form's variant, because getValue throws if the key is absent;
 * EcranSyllabaire only passes vowels taken from forme.voyelles(), which meets that condition.
 */
fun syllabeEtLecture(consonne: Lettre, voyelle: Lettre, forme: FormeVoyelle): Pair<List<Int>, String> {
    val va = voyelle.variantes.getValue(forme.variante)
    // The reading joins the consonant's base spelling and the vowel variant's spelling, in that
    // order.
    return Ayneha.syllabe(consonne, va) to (Ayneha.latin(consonne.base) + Ayneha.latin(va))
}

/**
 * Le syllabaire : toutes les syllabes, organisées par consonne.
 *
 * On lit de droite à gauche, donc la consonne arrive à droite et la voyelle à gauche :
 * [ voyelle ][ consonne ].
 */
@Composable
fun EcranSyllabaire(retour: () -> Unit) {
    // Saved with rememberSaveable so the chosen form survives configuration changes; the screen
    // opens on SIMPLE.
    var forme by rememberSaveable { mutableStateOf(FormeVoyelle.SIMPLE) }

    Column(Modifier.fillMaxSize()) {
        Entete("Le syllabaire", retour)

        // Only this inner column scrolls, so the header stays fixed above it, and
        // navigationBarsPadding keeps the last grid clear of the system bar.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(14.dp)
                .navigationBarsPadding()
        ) {
            Paragraphe(
                "Chaque consonne suivie de chaque voyelle. On lit de droite à gauche : " +
                "la consonne est à droite, la voyelle à gauche."
            )
            Spacer(Modifier.height(10.dp))

            Row(
                Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // There is one chip per enum entry, in declaration order; tapping one replaces
                // forme, and every consonant's grid is then recomputed with the new form.
                FormeVoyelle.values().forEach { f ->
                    Puce(
                        texte = f.titre,
                        actif = f == forme,
                        onClick = { forme = f }
                    )
                }
            }

            // This hint appears only while the open form is selected.
            if (forme == FormeVoyelle.OUVERTE) {
                Spacer(Modifier.height(6.dp))
                Text(
                    "Seules E et O ont une forme ouverte : ɛ (ou è) et ɔ (ou ô).",
                    color = teinte.texte2,
                    fontSize = 12.sp
                )
            }

            Spacer(Modifier.height(6.dp))

            Ayneha.CONSONNES.forEach { c ->
                Text(
                    "${c.nom}  -  « ${c.epellation} »",
                    color = teinte.etiquette,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(top = 14.dp, bottom = 6.dp)
                )
                // The cells are rebuilt on each recomposition; if no vowel has the form's variant,
                // the grid gets an empty list.
                Grille(
                    elements = forme.voyelles().map { syllabeEtLecture(c, it, forme) },
                    colonnes = 5,
                    espace = 6.dp,
                ) { syllabe, m ->
                    CaseSyllabe(syllabe, m)
                }
            }

            Spacer(Modifier.fillMaxWidth().height(10.dp))
        }
    }
}
