/*
 * Builds the home screen: a header band with the tomb silhouette behind the logo and title plus a
 * settings button, then a grid of section cards, an "À propos" link and a footer signature. Each
 * card and button reports its target screen through the single `ouvrir` callback, so all
 * navigation is left to the caller. `CarteSection` draws one card from a `Section` record.
 * `TombeauAskia` draws the header background on a Canvas, with every shape scaled from the canvas
 * height.
 */
package com.dorrovo.aynehaschool

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Écran d'accueil : bandeau titre, grille des sections (deux par rangée),
 *  lien « À propos » et signature en pied de page. */
@Composable
fun EcranAccueil(ouvrir: (Ecran) -> Unit) {
    val couleurs = teinte
    // Eight entries give four full rows once chunked by two. The glyph of each entry is computed
    // here, on every recomposition, from Ayneha letters or words.
    val sections = listOf(
        Section("L'alphabet", "27 lettres", Ayneha.str(Ayneha.lettre("A").base), Ecran.Alphabet),
        Section("Les accents", "4 accents", Ayneha.str(Ayneha.lettre("E").variantes.getValue(Variante.OUVERTE)), Ecran.Accents),
        Section("Le syllabaire", "Consonne + voyelle", Ayneha.visuel(listOf(Ayneha.lettre("B").base, Ayneha.lettre("A").base)), Ecran.Syllabaire),
        Section("Les chiffres", "De 0 à 9999", Ayneha.nombreVisuel("10"), Ecran.Chiffres),
        Section("Tracer", "Écrire avec le doigt", Ayneha.str(Ayneha.lettre("I").base), Ecran.Tracer()),
        Section("Quiz", "6 jeux", Ayneha.str(Ayneha.lettre("K").base), Ecran.Quiz),
        Section("Atelier", "Transcrire du latin", Ayneha.str(Ayneha.lettre("S").base), Ecran.Atelier),
        Section("Lecture", "Vrais mots songhay", Ayneha.visuel(Transcripteur.mot("gao")), Ecran.Lecture),
    )
    Column(Modifier.fillMaxSize()) {
        // ── Bandeau : tombeau en fond, logo et titre au-dessus, bouton Réglages en haut à droite
        Box(
            Modifier.fillMaxWidth()
                .background(Brush.verticalGradient(listOf(Palette.nuitCarte2, Palette.nuitBarre)))
                .statusBarsPadding()
        ) {
            // This is declared before the title column, so Box draws it underneath. It sits at 72
            // % of the band width, while its shapes are sized from the 96 dp height.
            TombeauAskia(Modifier.align(Alignment.BottomCenter).fillMaxWidth(0.72f).height(96.dp))
            Column(
                Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AynehaTexte(Ayneha.str(Ayneha.lettre("H").base), modifier = Modifier.size(54.dp),
                    couleur = Palette.orange, remplissage = 0.9f)
                Text(buildAnnotatedString {
                    append("AYNEHA ")
                    withStyle(SpanStyle(color = Palette.orange)) { append("School") }
                },
                    fontSize = 24.sp, fontWeight = FontWeight.SemiBold, color = Palette.sable)
                AynehaMot(Transcripteur.mot("ayneha"),
                    modifier = Modifier.fillMaxWidth(0.4f).height(30.dp),
                    couleur = Palette.orangeDoux,
                    remplissage = 0.9f)
            }
            // This comes last in the Box, so it is drawn above the band content and receives
            // touches first. The clip comes before the background and clickable, so both the tint
            // and the ripple stay inside the circle.
            Box(
                Modifier.align(Alignment.TopEnd).padding(10.dp).size(40.dp)
                    .clip(CircleShape)
                    .background(Palette.blanc.copy(alpha = 0.08f))
                    .clickable { ouvrir(Ecran.Reglages) },
                contentAlignment = Alignment.Center
            ) {
                IconeReglages(Modifier.size(20.dp))
            }
        }
        // The header has no weight and keeps its natural height. The grid below takes
        // `weight(1f)`, so it absorbs all the space left by the header, the frieze and the footer.
        Frise(hauteur = 12.dp)
        // ── Grille de cartes : deux par rangée, les rangées se partagent la hauteur
        Column(
            Modifier.weight(1f).fillMaxWidth().padding(horizontal = 10.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(7.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each row gets `weight(1f)`, so the rows split the grid height equally once the
            // unweighted "À propos" block is measured. With an odd count, the last chunk would
            // hold one card, and its `weight(1f)` would stretch it across the full row.
            sections.chunked(2).forEach { rangee ->
                Row(
                    Modifier.weight(1f).fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(7.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    rangee.forEach { section ->
                        CarteSection(section, Modifier.weight(1f).fillMaxHeight()) { ouvrir(section.ecran) }
                    }
                }
            }
            // Here `clickable` is placed before `padding`, so the whole bordered area, padding
            // included, reacts to a tap. The earlier `clip` keeps the ripple inside the rounded
            // corners.
            Column(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .border(1.dp, couleurs.trait, RoundedCornerShape(14.dp))
                    .clickable { ouvrir(Ecran.APropos) }
                    .padding(vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("À propos", color = couleurs.texte, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                Text("L'auteur, les licences, la confidentialité", color = couleurs.texte2, fontSize = 11.sp)
            }
        }
        // `navigationBarsPadding` pushes the signature above the system navigation bar, and the
        // extra 8 dp is added after that inset.
        Text(
            "By KAVELO",
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(bottom = 8.dp),
            color = couleurs.texte2, fontSize = 11.sp, letterSpacing = 1.sp,
            textAlign = TextAlign.Center
        )
    }
}

/** Carte de section : à gauche l'icône (lettre AYNEHA), puis titre + détail,
 *  un filet orange à droite. */
@Composable
private fun CarteSection(s: Section, modifier: Modifier, onClick: () -> Unit) {
    val couleurs = teinte
    // The caller's modifier supplies the weight and full height. The clip comes first, so the
    // background, border and ripple all follow the same 14 dp rounded shape.
    Row(
        modifier
            .clip(RoundedCornerShape(14.dp))
            .background(couleurs.carte)
            .border(1.dp, couleurs.trait, RoundedCornerShape(14.dp))
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icône sur pastille ronde couleur sable
        Spacer(Modifier.width(8.dp))
        Box(Modifier.size(44.dp).clip(CircleShape).background(Palette.sable),
            contentAlignment = Alignment.Center) {
            AynehaTexte(s.glyphe, modifier = Modifier.size(34.dp), taille = 0.7f)
        }
        Spacer(Modifier.width(8.dp))
        // With `weight(1f)`, this column takes whatever width remains after the spacers and the 44
        // dp disc. The 4 dp strip is therefore always pushed to the right edge, and long titles
        // are ellipsized instead of displacing it.
        Column(Modifier.weight(1f)) {
            Text(s.titre, color = couleurs.texte, fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
                maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(s.detail, color = couleurs.texte2, fontSize = 11.sp, lineHeight = 14.sp,
                maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
        // Filet orange à droite
        Box(Modifier.width(4.dp).fillMaxHeight().background(Palette.orange))
    }
}

/** Tombeau des Askia en silhouette : pyramide tronquée surmontée d'un étage
 *  plus étroit, pieux saillant des flancs, ligne de sol. Trait fondu, très discret. */
@Composable
fun TombeauAskia(modifier: Modifier = Modifier) {
    Canvas(modifier) {
        val larg = size.width
        val h = size.height
        // Every shape and line below reuses this single translucent colour. Where a stake crosses
        // a filled trapezoid, the two layers stack and that spot looks darker.
        val col = Palette.nuitAskia.copy(alpha = 0.22f)   // trait fondu, sous la teinte
        val cx = larg / 2f
        // ---- Base : trapèze du sol jusqu'à 0.32 h
        val base = Path()
        // The base trapezoid is 1.7 h wide at the ground and 1.0 h wide at 0.32 h. With h = 96 dp,
        // that is about 163 dp at the bottom, centred on `cx`.
        base.moveTo(cx - 0.85f * h, h)
        base.lineTo(cx - 0.5f * h, 0.32f * h)
        base.lineTo(cx + 0.5f * h, 0.32f * h)
        base.lineTo(cx + 0.85f * h, h)
        base.close()
        // ---- Étage supérieur : trapèze plus étroit jusqu'à 0.06 h
        val sommet = Path()
        // The upper storey starts narrower than the top of the base (0.6 h against 1.0 h) and
        // closes at 0.44 h wide at 0.06 h. This leaves a ledge on each side.
        sommet.moveTo(cx - 0.3f * h, 0.32f * h)
        sommet.lineTo(cx - 0.22f * h, 0.06f * h)
        sommet.lineTo(cx + 0.22f * h, 0.06f * h)
        sommet.lineTo(cx + 0.3f * h, 0.32f * h)
        sommet.close()
        drawPath(base, col)
        drawPath(sommet, col)
        // pieux de la base : demi-largeur du flanc à la hauteur y, débord vers l'extérieur
        for (f in listOf(0.42f, 0.58f, 0.76f)) {
            val y = h * f
            // This interpolates the base flank linearly. The half-width is 0.5 h at f = 0.32 and
            // 0.85 h at f = 1.0. For f = 0.58, (0.26 / 0.68) × 0.35 + 0.5 ≈ 0.634 h.
            val demi = h * ((f - 0.32f) / 0.68f * 0.35f + 0.5f)
            val xg = cx - demi
            // The left stake runs from 0.14 h outside the flank to 0.06 h inside it, so most of it
            // juts out. The right stake mirrors this.
            drawLine(col, Offset(xg - h * 0.14f, y), Offset(xg + h * 0.06f, y), strokeWidth = h * 0.035f)
            val xd = cx + demi
            drawLine(col, Offset(xd - h * 0.06f, y), Offset(xd + h * 0.14f, y), strokeWidth = h * 0.035f)
        }
        // pieux de l'étage supérieur
        for (f in listOf(0.16f, 0.25f)) {
            val y = h * f
            // These stakes use fixed offsets from 0.18 h to 0.36 h from the centre. At f = 0.16,
            // the storey flank lies near 0.25 h, so each stake crosses it and protrudes past it.
            drawLine(col, Offset(cx - h * 0.36f, y), Offset(cx - h * 0.18f, y), strokeWidth = h * 0.03f)
            drawLine(col, Offset(cx + h * 0.18f, y), Offset(cx + h * 0.36f, y), strokeWidth = h * 0.03f)
        }
        // ligne-sol de l'image
        drawRect(col, Offset(0f, h * 0.96f), Size(larg, h * 0.04f))
    }
}

/** Une section menant à un écran. */
private data class Section(
    val titre: String,
    val detail: String,
    val glyphe: String,
    val ecran: Ecran,
)
