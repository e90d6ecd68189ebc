/*
 * Builds a scrolling Compose settings screen whose controls read their current values from the
 * settings object supplied by LocalReglages and send edits back through its changer calls. The
 * only state it remembers itself is the scroll position. A header gets the back callback. Sections
 * follow for theme, AYNEHA text size with a live preview, and the signature and timestamp shown on
 * shared images.
 */
package com.dorrovo.aynehaschool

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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun EcranReglages(retour: () -> Unit) {
    val reglages = LocalReglages.current

    Column(Modifier.fillMaxSize()) {
        Entete("Réglages", retour)
        // verticalScroll comes before padding, so the 14 dp inset scrolls with the content instead
        // of framing the viewport, while the header above stays fixed.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(14.dp)
                .navigationBarsPadding()
        ) {
            TitreSection("Thème")
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                // The list position is the stored theme code (0 Automatique, 1 Clair, 2 Sombre),
                // so reordering the labels changes what each stored value means; weight 1f gives
                // the three chips equal widths.
                listOf("Automatique", "Clair", "Sombre").forEachIndexed { i, label ->
                    Puce(
                        texte = label,
                        actif = reglages.theme == i,
                        onClick = { reglages.changerTheme(i) },
                        modifier = Modifier.weight(1f),
                    )
                }
            }
            Spacer(Modifier.height(6.dp))
            Text(
                "« Automatique » suit le réglage du téléphone.",
                color = teinte.texte2,
                fontSize = 12.sp,
            )

            TitreSection("Taille du texte AYNEHA")
            Text(
                "L'AYNEHA ne s'écrit jamais en gras : pour le mettre en valeur, on l'agrandit.",
                color = teinte.texte2,
                fontSize = 12.sp,
            )
            // With steps = 7, the range 0.8 to 1.6 splits into eight intervals, giving nine stops
            // 0.1 apart that the slider snaps to before changerTaille receives the value.
            Slider(
                value = reglages.tailleAyneha,
                onValueChange = { reglages.changerTaille(it) },
                valueRange = 0.8f..1.6f,
                steps = 7,
                colors = SliderDefaults.colors(
                    thumbColor = Palette.orange,
                    activeTrackColor = Palette.orange,
                    inactiveTrackColor = teinte.trait,
                ),
            )
            CarteSable(Modifier.fillMaxWidth()) {
                Column {
                    // The preview multiplies an 18 sp base by the chosen factor, so 1.2 gives 21.6
                    // sp, while the line below stays at a fixed 12 sp for comparison.
                    Text("AYNEHA ❖", color = Palette.orange, fontSize = (18 * LocalReglages.current.tailleAyneha).sp)
                    Text("AYNEHA ۞", color = teinte.texte2, fontSize = 12.sp)
                }
            }

            TitreSection("Images partagées")
            Paragraphe("En haut de chaque image : « AYNEHA School ». En bas, si tu le souhaites :")
            Spacer(Modifier.height(8.dp))
            // Each keystroke goes to changerPseudo, and the field then shows whatever
            // reglages.pseudo holds, so the settings object decides which text is kept.
            OutlinedTextField(
                value = reglages.pseudo,
                onValueChange = { reglages.changerPseudo(it) },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                label = { Text("Ton pseudo ou ton bled") },
                colors = couleursChamp(),
            )
            Spacer(Modifier.height(10.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text("Horodatage", color = teinte.texte, fontSize = 15.sp)
                    Text("Date et heure en bas de l'image", color = teinte.texte2, fontSize = 12.sp)
                }
                // The switch mirrors reglages.horodatage and passes the new boolean to
                // changerHorodatage on each toggle.
                Switch(
                    checked = reglages.horodatage,
                    onCheckedChange = { reglages.changerHorodatage(it) },
                    colors = SwitchDefaults.colors(checkedThumbColor = Palette.blanc, checkedTrackColor = Palette.orange),
                )
            }
            Spacer(Modifier.height(20.dp))
        }
    }
}
