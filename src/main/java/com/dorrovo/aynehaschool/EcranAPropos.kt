/*
 * Builds the about screen: a header wired to the back callback, then one scrollable column holding
 * an identity card with the framed logo, titled paragraphs on the script, privacy, licensing and
 * contact, and a centred footer line. The only state is the scroll position from
 * rememberScrollState; retour is handed straight to Entete and used nowhere else. LogoCadre draws
 * the logo in a rounded square of a given side, and this screen calls it at 24 dp.
 */
package com.dorrovo.aynehaschool

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun EcranAPropos(retour: () -> Unit) {
    // teinte is read once here, but only the footer uses it; the card texts take fixed Palette
    // colours, so they do not change with it.
    val couleurs = teinte
    Column(Modifier.fillMaxSize()) {
        Entete("À propos", retour)
        // verticalScroll comes before padding, so the 14 dp padding and the navigation bar inset
        // lie inside the scrolled content and scroll with it instead of staying fixed around the
        // viewport.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(14.dp)
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.Start
        ) {
            CarteSable(Modifier.fillMaxWidth()) {
                // Identité de l'application : logo dans un cadre coloré
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The 24 dp logo and the 5 dp spacer keep their sizes; the text column beside
                    // them gets the rest of the row.
                    LogoCadre(24.dp)
                    Spacer(Modifier.width(5.dp))
                    // weight(1f) gives this column the width left after the logo and spacer, so a
                    // long title wraps instead of pushing the row past the card's edge.
                    Column(Modifier.weight(1f)) {
                        Text(
                            "AYNEHA School", style = MaterialTheme.typography.titleMedium,
                            fontWeight = FontWeight.Bold, color = Palette.encre)
                        Text("Par SDUPONT ♥", style = MaterialTheme.typography.bodySmall,
                            color = Palette.texteSombre2)
                    }
                }
            }
            TitreSection("L'écriture AYNEHA")
            Paragraphe(
                "L'AYNEHA est un alphabet original pour écrire la langue songhay, conçu et créé " +
                "par Samuel Dupont (SDUPONT), originaire de Gao. Il s'écrit de droite à " +
                "gauche, sans majuscules ni minuscules : 5 voyelles, 22 consonnes, 4 accents, " +
                "10 chiffres."
            )
            TitreSection("Confidentialité")
            Paragraphe(
                "L'application ne demande aucune permission, n'utilise pas internet et ne " +
                "collecte aucune donnée. Tes réglages et tes meilleurs scores restent sur ton " +
                "téléphone. Les images que tu partages sont créées sur ton téléphone et envoyées " +
                "uniquement là où tu le choisis."
            )
            TitreSection("Logiciel libre")
            Paragraphe(
                "AYNEHA School est un logiciel libre, développé par SDUPONT avec l'aide d'outils " +
                "d'IA (Claude, Anthropic). Il est publié sous licence GPL v3 ou ultérieure : vous " +
                "pouvez l'utiliser, l'étudier, le modifier et le partager. Toute version modifiée " +
                "distribuée doit rester libre, sous la même licence. Polices : SIL Open Font " +
                "License 1.1. Logos et images : CC BY-SA 4.0. Code source : " +
                "https://code.example/ayneha-school"
            )
            TitreSection("Contact")
            Paragraphe("Développé par SDUPONT : contact@mail.example")
            // The 24 dp gap above and 12 dp below set the footer apart from the last paragraph and
            // from the end of the scrolled content.
            Spacer(Modifier.height(24.dp))
            // The parent column aligns children to the start, so the footer spans the full width
            // and centres its own text to sit in the middle.
            Text("AYNEHA School 1.3.0  -  By SDUPONT",
                modifier = Modifier.fillMaxWidth(), color = couleurs.texte2,
                fontSize = 12.sp, textAlign = TextAlign.Center)
            Spacer(Modifier.height(12.dp))
        }
    }
}

/** Le logo de l'app, la lettre AYNEHA orange du bandeau d'accueil, dans un cadre coloré de côté [cote]. */
@Composable
fun LogoCadre(cote: Dp) {
    // The corner radius scales with the side, one quarter of it, so 24 dp gives 6 dp corners. clip
    // comes before background so the fill is drawn inside the rounded shape.
    Box(
        Modifier.size(cote).clip(RoundedCornerShape(cote / 4)).background(Palette.nuit),
        contentAlignment = Alignment.Center
    ) {
        // The glyph is the string built from the base of the letter looked up with key "H", and
        // fillMaxSize lets it take the whole box.
        AynehaTexte(Ayneha.str(Ayneha.lettre("H").base), Modifier.fillMaxSize(), couleur = Palette.orange)
    }
}
