package com.dorrovo.aynehaschool

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Partage d'un texte Ayneha sous forme d'image PNG. On dessine le texte
 * nous-mêmes sur un Canvas, de façon à savoir exactement ce qui est dessiné.
 */
object Partage {

    private const val LARGEUR = 1080
    private const val MARGE = 72f

    private const val ORANGE_PARTAGE = 0xFFFF6600.toInt()

    /**
     * Lance le partage d'une image des paragraphes écrits en Ayneha, chaque ligne
     * alignée à droite, avec en pied le pseudo et la date selon les réglages.
     */
    fun partager(
        context: Context,
        paragraphes: List<List<List<Int>>>,
        reglages: Reglages,
    ) {
        if (paragraphes.all { it.isEmpty() }) {
            Toast.makeText(context, "Rien à partager pour l'instant.", Toast.LENGTH_SHORT).show()
            return
        }
        val bmp = dessiner(context, paragraphes, reglages.pseudo.trim(), reglages.horodatage)
        // On écrit dans cache/partage/, exposé par FileProvider.
        // On vide le dossier d'abord : sinon les anciens partages s'y accumulent.
        val dossier = File(context.cacheDir, "partage").apply { mkdirs() }
        // The cache folder is emptied before each new image is written. listFiles() returns null
        // if the folder could not be created.
        dossier.listFiles()?.forEach { it.delete() }
        val nom = "ayneha_school_" +
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(Date()) + ".png"
        val fichier = File(dossier, nom)
        FileOutputStream(fichier).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The bitmap must not be used after recycle().
        bmp.recycle()

        // This authority has to match the FileProvider authority declared for the app, or
        // getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.partage", fichier)
        val envoi = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            // This permission lets the receiving app read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity.
        context.startActivity(
            Intent.createChooser(envoi, "Partager l'image AYNEHA").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    fun dessiner(
        context: Context,
        paragraphes: List<List<List<Int>>>,
        pseudo: String,
        horodatage: Boolean,
    ): Bitmap {
        val typo = ResourcesCompat.getFont(context, R.font.ayneha_pro) ?: Typeface.DEFAULT
        val main = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = typo
            color = Color.BLACK
            textSize = 78f
            isFakeBoldText = false
        }
        val titre = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ORANGE_PARTAGE
            textSize = 54f
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        }
        val discret = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFF6B6B6B.toInt()
            textSize = 32f
        }
        val espace = main.measureText(" ") * 1.4f
        val largeurUtile = LARGEUR - 2 * MARGE

        // Pour chaque paragraphe : les mots en écriture visuelle, répartis en
        // lignes selon la largeur utile.
        val lignes = mutableListOf<List<String>>()
        for (mots in paragraphes) {
            var courante = mutableListOf<String>()
            var largeur = 0f
            for (mot in mots) {
                val visuel = Ayneha.visuel(mot)
                val lm = main.measureText(visuel)
                // The courante.isNotEmpty() check stops an empty line from being emitted. A word
                // wider than largeurUtile still goes alone on its own line, unsplit.
                if (courante.isNotEmpty() && largeur + espace + lm > largeurUtile) {
                    lignes.add(courante); courante = mutableListOf(); largeur = 0f
                }
                largeur += (if (courante.isEmpty()) 0f else espace) + lm
                courante.add(visuel)
            }
            // An empty paragraph still adds an empty line, which leaves a blank gap in the image.
            lignes.add(courante)
        }

        val lh = (main.fontMetrics.descent - main.fontMetrics.ascent) * 1.35f
        val piedInfos = listOfNotNull(
            pseudo.takeIf { it.isNotEmpty() },
            if (horodatage) SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.FRANCE).format(Date()) else null,
        )
        val espacePied = if (piedInfos.isEmpty()) 60f else 130f
        // The height is the text lines plus 150 for the title band, the footer band and a 40
        // bottom margin. For example, 3 lines with a footer gives 3·lh + 320.
        val hauteur = (lignes.size * lh + 150f + espacePied + 40f).toInt()

        val bmp = Bitmap.createBitmap(LARGEUR, hauteur, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        c.drawColor(Color.WHITE)

        // Titre, à part du texte : orange et souligné, centré au-dessus des phrases.
        val teteY = 96f
        val xTitre = (LARGEUR - titre.measureText("AYNEHA School")) / 2f
        c.drawText("AYNEHA School", xTitre, teteY, titre)
        val tr = Paint().apply { color = ORANGE_PARTAGE; strokeWidth = 4f }
        // These fixed ends are 540 ± 216, so the line is centred on LARGEUR = 1080. It does not
        // follow the measured title width.
        c.drawLine(324f, 122f, 756f, 122f, tr)

        // Le texte est ancré au bord droit (LARGEUR - MARGE). Première phrase en haut.
        var y = 170f - main.fontMetrics.ascent
        val droite = LARGEUR - MARGE
        for (ligne in lignes) {
            // x recule à chaque mot depuis le bord droit. On espace d'un blanc,
            // comme à l'écran : le texte forme un bloc, pas des mots collés.
            var xc = droite
            for (mot in ligne) {
                // The first word of a line sits against the right edge, and each following word is
                // placed to its left.
                val xm = xc - main.measureText(mot)
                c.drawText(mot, xm, y, main)
                xc = xm - espace
            }
            y += lh
        }

        // Pied : filet discret au-dessus, puis pseudo en bas à droite et date
        // en bas à gauche.
        if (piedInfos.isNotEmpty()) {
            val piedY = hauteur - 50f
            val traitY = piedY - 50f
            val tr2 = Paint().apply { color = 0xFFDDDDDD.toInt(); strokeWidth = 2f }
            c.drawLine(MARGE, traitY, LARGEUR - MARGE, traitY, tr2)
            if (pseudo.isNotEmpty()) {
                c.drawText(pseudo, LARGEUR - MARGE - discret.measureText(pseudo), piedY, discret)
            }
            if (horodatage) {
                // The date is added last to piedInfos, so last() is the date whenever horodatage
                // is true.
                c.drawText(piedInfos.last(), MARGE, piedY, discret)
            }
        }
        return bmp
    }
}
