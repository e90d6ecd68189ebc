/*
 * Runs the alphabet quiz: a picker lists each game mode with its stored best score, and choosing
 * one generates a round of NB_QUESTIONS questions through creerQuestions. EcranQuiz keeps all
 * round state in remembered variables and picks one of three views from it: the picker when no
 * mode is set, the score view once index passes the last question, and otherwise the current
 * question. Answers either set reponse (multiple choice) or grow suite through QuestionOrdre's
 * callback (ordering game), which is the only way that composable changes state. Best scores are
 * read and written through the settings under the key "quiz_" plus the mode name.
 */
package com.dorrovo.aynehaschool

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.CompositionLocalProvider

/**
 * QUIZ.
 *
 * Il propose plusieurs jeux : reconnaître une lettre, une syllabe, un
 * nombre, remettre des lettres dans l'ordre… Chaque partie compte 10
 * questions ; le record de chaque jeu est conservé (via les réglages).
 */
private const val NB_QUESTIONS = 10

/** Fabrique les questions selon le mode choisi. */
private fun creerQuestions(mode: ModeQuiz): List<Question> = (1..NB_QUESTIONS).map {
    // Each of the NB_QUESTIONS iterations draws independently, so the same letter or number can
    // come back within one round.
    when (mode) {
        ModeQuiz.RECONNAITRE -> {
            // On montre une lettre, on propose son nom.
            val choix = Ayneha.LETTRES.shuffled().take(4)
            // The right answer's slot is drawn separately from the shuffle, so its position among
            // the four buttons is random; this assumes LETTRES has at least four entries, since
            // choix[bon] is read directly.
            val bon = (0..3).random()
            Question(
                montreGlyphe = Ayneha.str(choix[bon].base),
                montreTexte = null,
                propositions = choix.map { it.nom },
                propositionsGlyphes = false,
                bonne = bon,
            )
        }
        // The reverse of RECONNAITRE: the name is shown as text, and propositionsGlyphes = true
        // makes the answer buttons draw the letters with AynehaTexte instead of Text.
        ModeQuiz.RETROUVER -> {
            // On donne un nom de lettre, on propose le bon glyphe.
            val choix = Ayneha.LETTRES.shuffled().take(4)
            val bon = (0..3).random()
            Question(
                montreGlyphe = null,
                montreTexte = choix[bon].nom,
                propositionsGlyphes = true,
                propositions = choix.map { Ayneha.str(it.base) },
                bonne = bon,
            )
        }
        ModeQuiz.ACCENT -> {
            // A random (letter, variant) pair is drawn; getValue requires that variant to be a key
            // of the letter's variantes map, or it throws.
            val (lettre, variante) = Ayneha.COMBINAISONS.random()
            // Every accent is offered, in enum order and unshuffled, so the button count equals
            // the number of Accent values, laid out two per row; bonne is the first accent whose
            // variante matches the drawn one.
            val accents = Accent.values().toList()
            Question(
                montreGlyphe = Ayneha.str(lettre.variantes.getValue(variante)),
                montreTexte = null,
                propositions = accents.map { a -> a.nom },
                propositionsGlyphes = false,
                bonne = accents.indexOfFirst { a -> a.variante == variante },
            )
        }
        ModeQuiz.SYLLABES -> {
            // Lire une syllabe : le glyphe puis quatre lectures.
            val cons = Ayneha.CONSONNES.random()
            // Builds every syllable of one consonant across all vowel forms as (glyph, reading)
            // pairs; distinctBy on the reading keeps only the first pair for each reading text, so
            // no two buttons can show the same answer.
            val combos = FormeVoyelle.values().flatMap { f ->
                f.voyelles().map { syllabeEtLecture(cons, it, f) }
            }.distinctBy { it.second }
            // Four distinct readings are needed here, because choix[bon] is read with bon up to 3.
            val choix = combos.shuffled().take(4)
            val bon = (0..3).random()
            Question(
                montreGlyphe = Ayneha.visuel(choix[bon].first),
                montreTexte = null,
                propositions = choix.map { it.second },
                propositionsGlyphes = false,
                bonne = bon,
            )
        }
        ModeQuiz.CHIFFRES -> {
            // On montre un nombre en chiffres AynehA (de 1 à 4 chiffres).
            val plage = listOf(0..9, 10..99, 100..999, 1000..9999).random()
            val choix = plage.shuffled().take(4)
            val bon = (0..3).random()
            Question(
                montreGlyphe = Ayneha.nombreVisuel(choix[bon]),
                montreTexte = null,
                propositions = choix.map { it.toString() },
                propositionsGlyphes = false,
                bonne = bon,
            )
        }
        // Ordering questions have no propositions, and bonne is -1; the expected answer is
        // lettresOrdre sorted by rang, which EcranQuiz and QuestionOrdre check.
        ModeQuiz.ORDRE -> {
            // Remettre dans l'ordre (on lit de droite à gauche).
            Question(
                montreGlyphe = null,
                montreTexte = null,
                propositions = emptyList(),
                propositionsGlyphes = true,
                bonne = -1,
                lettresOrdre = Ayneha.LETTRES.shuffled().take(4),
            )
        }
    }
}

/** Écran du quiz. */
@Composable
fun EcranQuiz(retour: () -> Unit) {
    // The settings object supplies record() to read a best score and noterRecord() to store one.
    val reglages = LocalReglages.current

    // Mode en cours (null = choix du jeu) et questions de la partie.
    var mode by remember { mutableStateOf<ModeQuiz?>(null) }
    // Empty until a mode starts; with index 0 that would also satisfy the end-of-round test, which
    // is why the when below checks mode first.
    var questions by remember { mutableStateOf<List<Question>>(emptyList()) }
    var index by remember { mutableIntStateOf(0) }
    // Réponse sélectionnée pour la question affichée (null = pas encore).
    var reponse by remember { mutableStateOf<Int?>(null) }
    // Pour le mode "ordre" : les lettres déjà cliquées, dans l'ordre
    // (de droite à gauche).
    var suite by remember { mutableStateOf<List<Lettre>>(emptyList()) }
    // Incremented at most once per question, either on the first tap of the right option or when a
    // completed ordering is correct.
    var score by remember { mutableIntStateOf(0) }
    // The best score as it stood when the round began; it is not reloaded after noterRecord, so
    // the end screen compares against the previous record.
    var record by remember { mutableIntStateOf(0) }

    // Lance une nouvelle partie dans le mode donné.
    fun commencer(m: ModeQuiz) {
        // Each call draws a new set of questions, so "Rejouer" never repeats the previous round,
        // and every per-question field is reset with it.
        mode = m
        questions = creerQuestions(m)
        index = 0
        reponse = null
        suite = emptyList()
        score = 0
        record = reglages.record("quiz_${m.name}")
    }

    // Touche retour.
    BackHandler(enabled = mode != null) { mode = null }

    Column(Modifier.fillMaxSize()) {
        // Inside a game, takeIf keeps the lambda that returns to the picker; on the picker, it
        // yields null and the header's back action falls through to retour, leaving the screen.
        Entete(mode?.titre ?: "Quiz", onRetour = { mode = null }.takeIf { mode != null } ?: retour)

        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(14.dp)
                .navigationBarsPadding()
        ) {
            // The branch order matters: mode == null is tested first, so the empty questions list
            // at startup (index 0 >= size 0) never shows the score view.
            when {
                // ÉCRAN DE CHOIX DU JEU.
                mode == null -> {
                    Paragraphe("Choisis un jeu. Chaque partie compte $NB_QUESTIONS questions.")
                    Spacer(Modifier.height(12.dp))
                    // Each card reads its own stored record on every composition; the best-score
                    // line is hidden while it is 0, including for modes never finished.
                    ModeQuiz.values().forEach { m ->
                        val best = reglages.record("quiz_${m.name}")
                        Row(
                            Modifier.fillMaxWidth().padding(bottom = 10.dp)
                                .clip(RoundedCornerShape(16.dp)).background(teinte.carte)
                                .border(1.dp, teinte.trait, RoundedCornerShape(16.dp))
                                .clickable { commencer(m) },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Column(Modifier.weight(1f).padding(16.dp)) {
                                Text(m.titre, color = teinte.texte, fontSize = 17.sp,
                                    fontWeight = FontWeight.SemiBold)
                                Text(m.consigne, color = teinte.texte2, fontSize = 13.sp)
                                if (best > 0) Text("Meilleur score : $best / $NB_QUESTIONS",
                                    color = teinte.etiquette, fontSize = 13.sp,
                                    fontWeight = FontWeight.SemiBold)
                            }
                            Text("▶", color = Palette.orange, fontSize = 18.sp,
                                modifier = Modifier.padding(end = 16.dp))
                        }
                    }
                }

                // ÉCRAN DE FIN DE PARTIE (le score).
                index >= questions.size -> {
                    Spacer(Modifier.height(30.dp))
                    Text("$score / $NB_QUESTIONS", color = Palette.orange, fontSize = 52.sp,
                        fontWeight = FontWeight.Bold, textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth())
                    // With 10 questions, 10 gives "Parfait", 7–9 "Très bien", 4–6 "Pas mal" and
                    // 0–3 the encouragement line.
                    val appreciation = when {
                        score == NB_QUESTIONS -> "Parfait !"
                        score >= 7 -> "Très bien !"
                        score >= 4 -> "Pas mal, continue à t'entraîner."
                        else -> "Courage, revois l'alphabet et réessaie."
                    }
                    Text(appreciation, color = teinte.texte, fontSize = 17.sp,
                        textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
                    // A score equal to the old record does not count as new; noterRecord has
                    // already been called by the last "next" tap before this view appears.
                    if (score > record) {
                        Text("Nouveau record !", color = Palette.vert, fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center,
                            modifier = Modifier.fillMaxWidth())
                    }
                    Spacer(Modifier.height(24.dp))
                    // This branch is only reached when the first branch did not match, so mode is
                    // non-null here and the same game restarts with fresh questions.
                    Bouton("Rejouer", onClick = { commencer(mode!!) }, modifier = Modifier.fillMaxWidth())
                    Spacer(Modifier.height(10.dp))
                    BoutonSecondaire("Choisir un autre jeu", onClick = { mode = null },
                        modifier = Modifier.fillMaxWidth())
                }

                // DÉROULEMENT D'UNE PARTIE.
                else -> {
                    // The previous branch guarantees index < questions.size here.
                    val q = questions[index]
                    // Une question "ordre" est résolue quand la suite est complète.
                    val resolu = if (mode == ModeQuiz.ORDRE) suite.size == q.lettresOrdre.size
                                 else reponse != null

                    Text("Question ${index + 1} / $NB_QUESTIONS  -  Score : $score",
                        color = teinte.texte2, fontSize = 13.sp, textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth())
                    Spacer(Modifier.height(6.dp))
                    Text(mode!!.consigne, color = teinte.texte, fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth())
                    Spacer(Modifier.height(10.dp))

                    when {
                        // Every mode except ORDRE uses the shown-item box plus a grid of choice
                        // buttons.
                        mode != ModeQuiz.ORDRE -> {
                            // La zone montrée (glyphe ou texte).
                            Box(
                                Modifier.fillMaxWidth().height(170.dp).clip(RoundedCornerShape(22.dp))
                                    .background(Palette.sable),
                                contentAlignment = Alignment.Center,
                            ) {
                                if (q.montreGlyphe != null) {
                                    AynehaTexte(q.montreGlyphe, Modifier.fillMaxSize().padding(18.dp),
                                        taille = TAILLE_CASE)
                                } else {
                                    Text(q.montreTexte ?: "", color = Palette.encre, fontSize = 56.sp,
                                        fontWeight = FontWeight.SemiBold)
                                }
                            }
                            Spacer(Modifier.height(14.dp))

                            // Les propositions (en couleur selon la réponse).
                            q.propositions.chunked(2).forEachIndexed { rangee, ligne ->
                                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                                    // i turns the row and column back into the index into
                                    // propositions: row 1, column 0 gives 2, and that index is
                                    // compared with q.bonne.
                                    ligne.forEachIndexed { col, prop ->
                                        val i = rangee * 2 + col
                                        // Before an answer, every button is neutral; afterwards
                                        // the right one is always green, a wrong pick turns terre,
                                        // and the rest stay neutral.
                                        val fond = when {
                                            reponse == null -> Palette.sableClair
                                            i == q.bonne -> Palette.vert
                                            reponse == i -> Palette.terre
                                            else -> Palette.sableClair
                                        }
                                        // Text switches to white only on the green or terre
                                        // backgrounds.
                                        val encre = if (fond == Palette.sableClair) Palette.encre else Palette.blanc
                                        Box(
                                            Modifier.weight(1f).height(84.dp).clip(RoundedCornerShape(16.dp))
                                                .background(fond).border(1.5.dp, Palette.sableFonce,
                                                    RoundedCornerShape(16.dp))
                                                .clickable(enabled = reponse == null) {
                                                    // clickable is disabled once reponse is set, so only
                                                    // the first tap counts and the score can rise by at
                                                    // most one.
                                                    reponse = i
                                                    if (i == q.bonne) score++
                                                },
                                            contentAlignment = Alignment.Center,
                                        ) {
                                            if (q.propositionsGlyphes) AynehaTexte(prop,
                                                Modifier.fillMaxSize().padding(10.dp), couleur = encre,
                                                taille = 0.7f)
                                            else Text(prop, color = encre, fontSize = 22.sp,
                                                fontWeight = FontWeight.SemiBold)
                                        }
                                    }
                                }
                                Spacer(Modifier.height(10.dp))
                            }
                        }
                        else -> {
                            // MODE ORDRE : remettre les 4 lettres dans le bon ordre.
                            QuestionOrdre(q.lettresOrdre, suite) { l ->
                                if (suite.size < q.lettresOrdre.size && l !in suite) {
                                    // The guard ignores taps after all slots are filled and repeat
                                    // taps on a letter already chosen; the round point is awarded
                                    // only at the moment the sequence completes and exactly
                                    // matches the order by rang.
                                    suite = suite + l
                                    if (suite.size == q.lettresOrdre.size &&
                                        suite == q.lettresOrdre.sortedBy { it.rang }) score++
                                }
                            }
                        }
                    }

                    // Bouton "suite" quand la question est résolue.
                    if (resolu) {
                        Spacer(Modifier.height(6.dp))
                        // The tap moves index forward and clears reponse and suite so the next
                        // question starts unanswered; when index reaches the end, the score is
                        // passed to noterRecord once, keyed by the current mode.
                        Bouton(if (index + 1 < questions.size) "Question suivante" else "Voir mon score",
                            onClick = {
                                index++
                                reponse = null
                                suite = emptyList()
                                if (index >= questions.size) reglages.noterRecord("quiz_${mode!!.name}", score)
                            },
                            modifier = Modifier.fillMaxWidth())
                    }
                }
            }
        }
    }
}

/** Bloc "remettre dans l'ordre" (lecture de droite à gauche). */
@Composable
private fun QuestionOrdre(
    lettres: List<Lettre>,
    suite: List<Lettre>,
    toucher: (Lettre) -> Unit,
) {
    // The ordering counts as done once one letter has been chosen for each slot.
    val fini = suite.size == lettres.size
    // The expected answer: the letters in ascending rang order, with slot 0 expecting the lowest.
    val correct = lettres.sortedBy { it.rang }

    // Les lettres à cliquer.
    Grille(lettres, colonnes = 4, rtl = true) { l, m ->
        CaseGlyphe(Ayneha.str(l.base), null, m, 64.dp, l in suite) { toucher(l) }
    }
    // Below the grid, the row of answer slots fills in as letters are tapped.
    Spacer(Modifier.height(14.dp))
    Text("Ta réponse (de droite à gauche) :", color = teinte.texte2, fontSize = 13.sp)
    Spacer(Modifier.height(6.dp))
    // La suite choisie, lue de droite à gauche (le premier choisi est à droite).
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // Under the right-to-left direction, the Row places slot 0 (the first letter tapped) on
        // the right, matching the reading direction.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            lettres.indices.forEach { i ->
                val l = suite.getOrNull(i)
                // Each slot is judged on its own position; with correct [A, B, C, D] and suite [A,
                // C, B, D], slots 0 and 3 turn green and slots 1 and 2 turn terre.
                val bonne = fini && l == correct[i]
                Box(
                    Modifier.weight(1f).height(64.dp).clip(RoundedCornerShape(14.dp))
                        .background(when { !fini -> Palette.sable; bonne -> Palette.vert; else -> Palette.terre })
                        .padding(8.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // Slots not yet filled stay empty; the glyph turns white once the colored
                    // result backgrounds appear.
                    if (l != null) AynehaTexte(Ayneha.str(l.base), Modifier.fillMaxSize(),
                        couleur = if (fini) Palette.blanc else Palette.encre, taille = 0.7f)
                }
            }
        }
    }
    // The correct sequence is spelled out by name only after a completed, wrong answer.
    if (fini && suite != correct) {
        Spacer(Modifier.height(8.dp))
        Text("Le bon ordre : ${correct.joinToString("  ") { it.nom }}", color = teinte.texte,
            fontSize = 14.sp)
    }
}

/** Une question de quiz : ce qui est montré, les propositions et l'indice de la bonne. */
private data class Question(
    val montreGlyphe: String?,
    val montreTexte: String?,
    val propositions: List<String>,
    val propositionsGlyphes: Boolean,
    val bonne: Int,
    // Les lettres à remettre en ordre ; vide par défaut.
    val lettresOrdre: List<Lettre> = emptyList(),
)
