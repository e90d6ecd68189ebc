/*
 * Turns Latin-script text into AYNEHA glyphs and runs a word-writing exercise, on one Compose
 * screen with two tabs. EcranAtelier keeps the selected tab index and shows one of two private
 * composables. OngletTranscrire holds an editable TextFieldValue and runs Transcripteur.transcrire
 * again whenever its text changes. It passes the resulting segments to the preview, copy, share
 * and explanation views. OngletExercer picks a word from a filtered pool and lets the user build a
 * list of code points from a letter grid and a variant picker, then compares that list with the
 * word's expected points. The grid click handlers are small function classes that share the same
 * three MutableState holders and add code points through ajouter.
 */
package com.dorrovo.aynehaschool

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// ATELIER ----------------------------------------------------------------------------

/**
 * Atelier : transcription libre et exercice d'écriture de mots.
 */
@Composable
fun EcranAtelier(retour: () -> Unit) {
    // The tab index is saved across recreation: 0 is Transcrire and 1 is S'exercer, matching the
    // order of the labels below.
    var onglet by rememberSaveable { mutableIntStateOf(0) }
    Column(Modifier.fillMaxSize()) {
        Entete("Atelier de transcription", retour)

        // Sélecteur d'onglet.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 10.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(teinte.carte)
                .padding(4.dp),
        ) {
            // Each label's position in the list is the tab value it selects; the selected tab gets
            // the carte2 background and the primary text colour.
            listOf("Transcrire", "S'exercer").forEachIndexed { i, label ->
                Box(
                    Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(11.dp))
                        .background(if (onglet == i) teinte.carte2 else teinte.carte)
                        .clickable { onglet = i }
                        .padding(vertical = 9.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        label,
                        color = if (onglet == i) teinte.texte else teinte.texte2,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }

        // Any value other than 0 shows the exercise tab.
        if (onglet == 0) OngletTranscrire() else OngletExercer()
    }
}

// --- Transcrire ------------------------------------------------------
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun OngletTranscrire() {
    val contexte = LocalContext.current
    val presse = LocalClipboardManager.current
    val reglages = LocalReglages.current
    // This uses remember, not rememberSaveable, so the typed text and cursor go back to the sample
    // string when the composable is recreated.
    val texte = remember { mutableStateOf(TextFieldValue("ayneha sɔŋɔy")) }
    var pourquoi by rememberSaveable { mutableStateOf(false) }
    // Keyed on the text alone, so moving the cursor or changing the selection does not run the
    // transcription again.
    val segments = remember(texte.value.text) { Transcripteur.transcrire(texte.value.text) }
    // Each paragraph becomes a list of the points of its blocks; this shape is what the preview
    // and the image share both take.
    val paragraphes = segments.map { p -> p.map { it.points } }

    // Remplace la sélection par la touche et place le curseur juste après.
    fun inserer(touche: String) {
        val v = texte.value
        // min and max make a backwards selection (start after end) behave like a forward one; with
        // a collapsed cursor they are equal and nothing is deleted. Example: text "abc", selection
        // 1..2, key "ŋ" gives "aŋc" with the cursor at 2.
        val debut = v.selection.min
        val fin = v.selection.max
        val insere = v.text.substring(0, debut) + touche + v.text.substring(fin)
        texte.value = TextFieldValue(insere, TextRange(debut + touche.length))
    }

    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 14.dp)
            .navigationBarsPadding(),
    ) {
        OutlinedTextField(
            value = texte.value,
            onValueChange = { texte.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Texte latin") },
            minLines = 2,
            colors = couleursChamp(),
        )

        // Touches de saisie rapide, insérées au curseur.
        Spacer(Modifier.height(8.dp))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Every quick key gets the same weight, so the row is split evenly whatever the number
            // of keys.
            Transcripteur.TOUCHES_RAPIDES.forEach { touche ->
                Box(
                    Modifier
                        .weight(1f)
                        .height(40.dp)
                        .clip(RoundedCornerShape(9.dp))
                        .background(teinte.carte2)
                        .clickable { inserer(touche) },
                    contentAlignment = Alignment.Center,
                ) { Text(touche, color = teinte.texte, fontSize = 17.sp) }
            }
        }

        Spacer(Modifier.height(10.dp))
        CarteSable(Modifier.fillMaxWidth().heightIn(min = 120.dp)) {
            // all() is also true for an empty list, so empty input shows the placeholder.
            if (paragraphes.all { it.isEmpty() }) {
                Text(
                    "Le texte AYNEHA s'affichera ici.",
                    color = Palette.texteSombre2, fontSize = 14.sp,
                )
            } else {
                // Empty paragraphs are dropped only for display; the share action below still
                // receives the unfiltered list.
                AynehaParagraphes(paragraphes.filter { it.isNotEmpty() }, Modifier.fillMaxWidth(), 34f)
            }
        }

        Spacer(Modifier.height(10.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // What is copied comes from Transcripteur.texteNaturel(segments), not from the raw
            // field text.
            BoutonSecondaire(
                "Copier",
                onClick = {
                    presse.setText(AnnotatedString(Transcripteur.texteNaturel(segments)))
                    Toast.makeText(
                        contexte, "Texte AYNEHA copié.", Toast.LENGTH_SHORT,
                    ).show()
                },
                modifier = Modifier.weight(1f),
            )
            Bouton(
                "Partager en image",
                onClick = { Partage.partager(contexte, paragraphes, reglages) },
                modifier = Modifier.weight(1.3f),
            )
        }

        Spacer(Modifier.height(12.dp))
        Text(
            if (pourquoi) "Pourquoi ?  (masquer)" else "Pourquoi ?",
            color = teinte.lien,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable { pourquoi = !pourquoi }
                .padding(vertical = 6.dp),
        )
        if (pourquoi) {
            // Blocks from every paragraph are flattened, and only those with at least one
            // explanation are listed, each under its Latin form.
            val blocs = segments.flatten().filter { it.explications.isNotEmpty() }
            blocs.forEach { b ->
                Text(
                    b.latin, color = teinte.texte, fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
                )
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    b.explications.forEach { ex ->
                        Row(
                            Modifier
                                .clip(RoundedCornerShape(10.dp))
                                .background(teinte.carte)
                                .border(1.dp, teinte.trait, RoundedCornerShape(10.dp))
                                .padding(start = 8.dp, end = 4.dp, top = 3.dp, bottom = 3.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Same "brut : raison" format that ExplicationFormatter produces for
                            // the exercise tab.
                            Text("${ex.brut} : ${ex.raison}", color = teinte.texte, fontSize = 12.sp)
                            Spacer(Modifier.width(6.dp))
                            Box(
                                Modifier
                                    .clip(RoundedCornerShape(6.dp))
                                    .background(Palette.sable)
                                    .padding(2.dp),
                            ) {
                                // The code point the explanation refers to is turned into a string
                                // and drawn as a small glyph next to the reason.
                                AynehaTexte(Ayneha.str(ex.cp), Modifier.size(28.dp), taille = 0.7f)
                            }
                        }
                    }
                }
            }
            Spacer(Modifier.height(8.dp))
            Text(
                "Règles : voyelle + n = nasalisée ; lettre doublée = double ; consonne sans voyelle juste " +
                    "après = muette ; c = TƩ, sh ou š = Ʃ, ŋ = Ŋ, ng = N muette + G, ny ou ɲ = Ɲ, gn = G muette " +
                    "+ N, dj = DJ, v = W ; è = ɛ et ô = ɔ (voyelles ouvertes).",
                color = teinte.texte2, fontSize = 12.sp, lineHeight = 17.sp,
            )
        }

        Spacer(Modifier.height(16.dp))
    }
}

// --- S'exercer -------------------------------------------------------
@Composable
private fun OngletExercer() {
    // Built once per entry into this tab from words and names, keeping only entries whose
    // composable flag is set.
    val pool = remember {
        Contenu.visibles(Contenu.TOUS_LES_MOTS + Contenu.NOMS, false).filter { it.composable }
    }
    // With an empty pool, only a message is shown and the function returns before any exercise
    // state is created.
    if (pool.isEmpty()) {
        Column(Modifier.fillMaxSize().padding(20.dp)) {
            Paragraphe(
                "Les mots d'exercice arrivent bientôt : ils sont en cours de validation " +
                    "par l'auteur de l'AYNEHA. En attendant, entraîne-toi avec l'onglet " +
                    "« Transcrire ».",
            )
        }
        return
    }

    // The start word is random and its index is saved; the pool is rebuilt on recreation, and the
    // modulo below keeps the saved index in range even if the pool has shrunk.
    var index by rememberSaveable { mutableIntStateOf(pool.indices.random()) }
    // The answer, the open letter and the verified flag use plain remember, so after recreation
    // the same word comes back with an empty answer.
    val saisie = remember { mutableStateOf<List<Int>>(emptyList()) }
    val lettreOuverte = remember { mutableStateOf<Lettre?>(null) }
    val verifie = remember { mutableStateOf(false) }

    val mot = pool[index % pool.size]
    val attendu = mot.points
    // The answer is right only after verification and only if the list of code points equals the
    // expected one exactly, including order and length.
    val juste = verifie.value && saisie.value == attendu

    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 14.dp)
            .navigationBarsPadding(),
    ) {
        Paragraphe("Écris ce mot en AYNEHA avec le clavier ci-dessous :")
        Spacer(Modifier.height(6.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(mot.latin, color = teinte.texte, fontSize = 28.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.width(10.dp))
            Text("(${mot.francais})", color = teinte.texte2, fontSize = 14.sp)
            if (!mot.valide) { Spacer(Modifier.width(8.dp)); BadgeAValider() }
        }

        Spacer(Modifier.height(10.dp))
        // Zone de réponse : sable avant vérification, vert si c'est juste, terre sinon.
        Box(
            Modifier
                .fillMaxWidth()
                .height(90.dp)
                .clip(RoundedCornerShape(18.dp))
                .background(
                    when { verifie.value && juste -> Palette.vert
                        // Checked in order: verified and right gives green, verified otherwise
                        // gives terre, and before verification the box is sable.
                        verifie.value -> Palette.terre
                        else -> Palette.sable }
                )
                .padding(10.dp),
            contentAlignment = Alignment.CenterEnd,
        ) {
            if (saisie.value.isEmpty()) {
                Text("Ta réponse", color = Palette.texteSombre2, fontSize = 14.sp)
            } else {
                // After verification the glyphs turn white so they stay readable on the green or
                // terre background.
                AynehaMot(
                    saisie.value, Modifier.fillMaxSize(),
                    couleur = if (verifie.value) Palette.blanc else Palette.encre,
                    taille = TAILLE_CASE,
                )
            }
        }

        if (verifie.value && !juste) {
            Spacer(Modifier.height(8.dp))
            Text("La bonne écriture :", color = teinte.texte2, fontSize = 13.sp)
            CarteSable(Modifier.fillMaxWidth()) {
                Column {
                    AynehaMot(attendu, Modifier.fillMaxWidth().height(60.dp), taille = TAILLE_CASE)
                    // The explanations are computed again from the normalised Latin spelling of
                    // the word and joined with " · ".
                    Text(
                        Transcripteur.bloc(Transcripteur.normaliser(mot.latin))
                            .explications.joinToString(" · ", transform = ExplicationFormatter),
                        color = Palette.texteSombre2, fontSize = 12.sp, lineHeight = 17.sp,
                    )
                }
            }
        }
        if (verifie.value && juste) {
            Spacer(Modifier.height(6.dp))
            Text(
                "Bravo, c'est juste !",
                color = Palette.vert, fontSize = 16.sp, fontWeight = FontWeight.SemiBold,
            )
        }

        Spacer(Modifier.height(12.dp))
        val ouverte = lettreOuverte.value
        if (ouverte != null) {
            Text(
                "Choisis la forme de ${ouverte.nom} :",
                color = teinte.texte2, fontSize = 13.sp,
            )
            Spacer(Modifier.height(6.dp))
            // Each entry is unpacked as a (variant, code point) pair; the variant supplies the
            // caption and the code point is what gets added.
            val variantes = ouverte.variantesOrdonnees
            Grille(variantes, colonnes = 5, espace = 6.dp) { (variante, cp), m ->
                CaseGlyphe(Ayneha.str(cp), variante.nom, m, hauteurGlyphe = 46.dp, taille = TAILLE_CASE,
                    onClick = AjouterAction(cp, verifie, saisie, lettreOuverte))
            }
            Spacer(Modifier.height(10.dp))
        }

        // Main keyboard in seven columns showing each letter's base glyph; the letter whose
        // variants are open is highlighted.
        Grille(Ayneha.LETTRES, colonnes = 7, espace = 5.dp) { l, m ->
            CaseGlyphe(
                Ayneha.str(l.base), null, m, hauteurGlyphe = 36.dp,
                selectionne = l == ouverte,
                onClick = ValiderLettre(l, verifie, saisie, lettreOuverte),
            )
        }

        Spacer(Modifier.height(10.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            BoutonSecondaire(
                "Effacer",
                onClick = { if (!verifie.value) saisie.value = saisie.value.dropLast(1) },
                modifier = Modifier.weight(1f),
            )
            if (!verifie.value) {
                Bouton(
                    "Vérifier",
                    onClick = { verifie.value = true; lettreOuverte.value = null },
                    modifier = Modifier.weight(1f),
                    actif = saisie.value.isNotEmpty(),
                )
            } else {
                Bouton(
                    "Mot suivant",
                    onClick = {
                        index = (index + 1 + (0 until maxOf(pool.size - 1, 1)).random()) % pool.size
                        saisie.value = emptyList(); verifie.value = false; lettreOuverte.value = null
                    },
                    modifier = Modifier.weight(1f),
                )
            }
        }

        Spacer(Modifier.height(16.dp))
    }
}

private fun ajouter(verifie: MutableState<Boolean>, compose: MutableState<List<Int>>, lettreOuverte: MutableState<Lettre?>, cp: Int) {
    // Only the append is guarded by verifie; the reset of the open letter after the semicolon
    // always runs, so the picker closes on every call.
    if (!verifie.value) compose.value = compose.value + cp; lettreOuverte.value = null
}

/** Un clic sur une lettre : sans effet une fois la réponse vérifiée ; une lettre
 *  à une seule variante est ajoutée tout de suite, sinon elle devient la lettre ouverte. */
private class ValiderLettre(private val l: Lettre, private val verifie: MutableState<Boolean>, private val compose: MutableState<List<Int>>, private val lettreOuverte: MutableState<Lettre?>) : () -> Unit {
    override operator fun invoke() {
        if (verifie.value) {
            return
        }
        // A letter with one variant appends its base code point, not a variant's code point.
        if (l.variantes.size == 1) {
            ajouter(verifie, compose, lettreOuverte, l.base)
        } else {
            // Opening a letter replaces any letter already open; tapping the open letter again
            // leaves it open.
            lettreOuverte.value = l
        }
    }
}

/** Un clic sur une variante ajoute le point de code [cp] à la composition. */
private class AjouterAction(private val cp: Int, private val verifie: MutableState<Boolean>, private val compose: MutableState<List<Int>>, private val lettreOuverte: MutableState<Lettre?>) : () -> Unit {
    override operator fun invoke() {
        // Goes through ajouter so the verification guard and the closing of the picker match the
        // single-variant letter path.
        ajouter(verifie, compose, lettreOuverte, cp)
    }
}

/** Une explication lisible : la forme brute et sa raison, séparées par « : ». */
private object ExplicationFormatter : (Transcripteur.Explication) -> CharSequence {
    /**
     * Produces the same text as the explanation chips in the transcription tab, used here as
     * joinToString's transform.
     */
    override operator fun invoke(it: Transcripteur.Explication): CharSequence {
        return "${it.brut} : ${it.raison}"
    }
}
