/*
 * Holds the app's fixed reading content as Kotlin lists built once when the object is first used.
 * Each entry pairs a Latin-script form and a French gloss with nested lists of integer code
 * points: one inner list per written word, with some inner lists also ending in punctuation. The
 * entries are grouped into themed lists, and computed properties join some of them into larger
 * lists and build titled texts from them. Callers read these through the visibility helpers, which
 * keep every entry when a test flag is set and only valid ones otherwise; the examples helper
 * searches the joined lists for entries whose points match a letter's variants.
 */
package com.dorrovo.aynehaschool

/**
 * Singleton with no mutable state: each list is created the first time the object is accessed and
 * is then shared. The computed groupings further down create fresh lists on every read. An entry's
 * Latin form is not a unique key. For example, "kusu" appears three times in LEXIQUE with
 * different glosses, and "tedji", "shiini", "gõdi", "moo" and "kaarey" each appear more than once.
 * LEXIQUE entries pass no code-point lists and set categorie by name. LEXIQUE and PHRASES are left
 * out of the groupings below, so the examples search never returns them.
 */
object Contenu {

    // ==================================================================
    // MOTS COURANTS
    // ==================================================================
    val MOTS = listOf(
        MotLecture("hãtumtiira", "carnet (feuille, cahier, bouquin, etc)", true, listOf(listOf(0x10ff9a, 0x10ffa2, 0x10ff8c, 0x10ffa0, 0x10ffb2, 0x10ff8c, 0x10ffa6, 0x10ff8f, 0x10ff9c)
        )),
        MotLecture("tiira", "note (feuille, cahier, livre, etc)", true, listOf(listOf(0x10ff8c, 0x10ffa6, 0x10ff8f, 0x10ff9c)
        )),
        MotLecture("gaabu", "enregistrer (garder, etc)", true, listOf(listOf(0x10ff98, 0x10ffa1, 0x10ff86, 0x10ffa0)
        )),
        MotLecture("naŋ", "annuler (laisser, relacher, relaxer, etc)", true, listOf(listOf(0x10ff8d, 0x10ff9c, 0x10ffd2)
        )),
        MotLecture("tuusu", "supprimer (effacer, nettoyer, etc)", true, listOf(listOf(0x10ff8c, 0x10ffab, 0x10ff90, 0x10ffa0)
        )),
        MotLecture("kãdji", "épingler (clouer, fixer, etc)", true, listOf(listOf(0x10ff99, 0x10ffa2, 0x10ff95, 0x10ff9e)
        )),
        MotLecture("zumãdi", "désépingler (faire descender, etc)", true, listOf(listOf(0x10ff91, 0x10ffa0, 0x10ff88, 0x10ffa2, 0x10ff8b, 0x10ff9e)
        )),
        MotLecture("fey-fey", "partager (distribuer, etc)", true, listOf(listOf(0x10ff89, 0x10ff9d, 0x10ffcc, 0x2d, 0x10ff89, 0x10ff9d, 0x10ffcc)
        )),
        MotLecture("ayyo", "oui", true, listOf(listOf(0x10ff9c, 0x10ffcb, 0x10ff9f)
        )),
        MotLecture("kala", "non", true, listOf(listOf(0x10ff99, 0x10ff9c, 0x10ff8e, 0x10ff9c)
        )),
        MotLecture("boori", "OK, bien", true, listOf(listOf(0x10ff86, 0x10ffa8, 0x10ff8f, 0x10ff9e)
        )),
        MotLecture("ceeci", "rechercher", true, listOf(listOf(0x10ff93, 0x10ffa3, 0x10ff93, 0x10ff9e)
        )),
        MotLecture("hima", "Titre (ressembler, etc.)", true, listOf(listOf(0x10ff9a, 0x10ff9e, 0x10ff88, 0x10ff9c)
        )),
        MotLecture("hũkuna", "aujourd'hui (version Zarma), hõ = version de Gao", true, listOf(listOf(0x10ff9a, 0x10ffac, 0x10ff99, 0x10ffa0, 0x10ff8d, 0x10ff9c)
        )),
        MotLecture("bi", "hier", true, listOf(listOf(0x10ff86, 0x10ff9e)
        )),
        MotLecture("naasãte", "gras (bien gras, gros, etc)", true, listOf(listOf(0x10ff8d, 0x10ffa1, 0x10ff90, 0x10ffa2, 0x10ff8c, 0x10ff9d)
        )),
        MotLecture("margari", "liste (Rassemblement, cumul, collection, etc)", true, listOf(listOf(0x10ff88, 0x10ff9c, 0x10ffc0, 0x10ff98, 0x10ff9c, 0x10ff8f, 0x10ff9e)
        )),
        MotLecture("kabu-izey", "chiffres", true, listOf(listOf(0x10ff99, 0x10ff9c, 0x10ff86, 0x10ffa0, 0x2d, 0x10ff9e, 0x10ff91, 0x10ff9d, 0x10ffcc)
        )),
        MotLecture("kabu-ize", "chiffre", true, listOf(listOf(0x10ff99, 0x10ff9c, 0x10ff86, 0x10ffa0, 0x2d, 0x10ff9e, 0x10ff91, 0x10ff9d)
        )),
        MotLecture("gãgani", "espace (zone desherbee, sans herbe, parcelle non amenagee, inoccupee, etc)", true, listOf(listOf(0x10ff98, 0x10ffa2, 0x10ff98, 0x10ff9c, 0x10ff8d, 0x10ff9e)
        )),
        MotLecture("yee", "retour (reprendre)", true, listOf(listOf(0x10ff97, 0x10ffa3)
        )),
        MotLecture("goykasiney", "réglages (detail d'un travail, procedure, etc)", true, listOf(listOf(0x10ff98, 0x10ff9f, 0x10ffcc, 0x10ff99, 0x10ff9c, 0x10ff90, 0x10ff9e, 0x10ff8d, 0x10ff9d, 0x10ffcc)
        )),
        MotLecture("willãdi", "Réinitialiser (faire retourner, faire demi-tour, etc)", true, listOf(listOf(0x10ff8a, 0x10ff9e, 0x10ffbd, 0x10ffa2, 0x10ff8b, 0x10ff9e)
        )),
        MotLecture("kãbãdo", "sauvegarde (fait de garder sous la main)", true, listOf(listOf(0x10ff99, 0x10ffa2, 0x10ff86, 0x10ffa2, 0x10ff8b, 0x10ff9f)
        )),
        MotLecture("fattãdi", "exporter (faire sortir)", true, listOf(listOf(0x10ff89, 0x10ff9c, 0x10ffb9, 0x10ffa2, 0x10ff8b, 0x10ff9e)
        )),
        MotLecture("daŋãdi", "importer (faire entrer, faire mettre, etc)", true, listOf(listOf(0x10ff8b, 0x10ff9c, 0x10ff9b, 0x10ffa2, 0x10ff8b, 0x10ff9e)
        )),
        MotLecture("yɛ̃gey", "corbeille", true, listOf(listOf(0x10ff97, 0x10ffa4, 0x10ff98, 0x10ff9d, 0x10ffcc)
        )),
        MotLecture("yeeti", "Restaurer (faire reprendre, faire retourner, faire recommencer, etc)", true, listOf(listOf(0x10ff97, 0x10ffa3, 0x10ff8c, 0x10ff9e)
        )),
        MotLecture("barmey-ko", "Convertisseur (barmey = changer, ko = propriétaire)", true, listOf(listOf(0x10ff86, 0x10ff9c, 0x10ffc0, 0x10ff88, 0x10ff9d, 0x10ffcc, 0x2d, 0x10ff99, 0x10ff9f)
        )),
        MotLecture("kãdjãte", "Épinglée (qui est cloué, fixé, etc)", true, listOf(listOf(0x10ff99, 0x10ffa2, 0x10ff95, 0x10ffa2, 0x10ff8c, 0x10ff9d)
        )),
        MotLecture("jiibi", "sale", true, listOf(listOf(0x10ff94, 0x10ffa6, 0x10ff86, 0x10ff9e)
        )),
        MotLecture("hujja", "argument", true, listOf(listOf(0x10ff9a, 0x10ffa0, 0x10ffc7, 0x10ff9c)
        ))
    )

    // ==================================================================
    // MOIS DE L'ANNÉE.
    // ==================================================================
    val MOIS = listOf(
        MotLecture("dadaw-beeri", "janvier", true,
            listOf(listOf(0x10ff8b, 0x10ff9c, 0x10ff8b, 0x10ff9c, 0x10ffb6, 0x2d, 0x10ff86, 0x10ffa3, 0x10ff8f, 0x10ff9e)
        )),
        MotLecture("dadaw-kayna", "février", true,
            listOf(listOf(0x10ff8b, 0x10ff9c, 0x10ff8b, 0x10ff9c, 0x10ffb6, 0x2d, 0x10ff99, 0x10ff9c, 0x10ffcc, 0x10ff8d, 0x10ff9c)
        )),
        MotLecture("gaani", "mars", true,
            listOf(listOf(0x10ff98, 0x10ffa1, 0x10ff8d, 0x10ff9e)
        )),
        MotLecture("gaani-bãda", "avril", true,
            listOf(listOf(0x10ff98, 0x10ffa1, 0x10ff8d, 0x10ff9e, 0x2d, 0x10ff86, 0x10ffa2, 0x10ff8b, 0x10ff9c)
        )),
        MotLecture("binkuna", "mai", true,
            listOf(listOf(0x10ff86, 0x10ffa7, 0x10ff99, 0x10ffa0, 0x10ff8d, 0x10ff9c)
        )),
        MotLecture("binbina", "juin", true,
            listOf(listOf(0x10ff86, 0x10ffa7, 0x10ff86, 0x10ff9e, 0x10ff8d, 0x10ff9c)
        )),
        MotLecture("woyzena", "juillet", true,
            listOf(listOf(0x10ff8a, 0x10ff9f, 0x10ffcc, 0x10ff91, 0x10ff9d, 0x10ff8d, 0x10ff9c)
        )),
        MotLecture("ceekona", "août", true,
            listOf(listOf(0x10ff93, 0x10ffa3, 0x10ff99, 0x10ff9f, 0x10ff8d, 0x10ff9c)
        )),
        MotLecture("meehaw", "septembre", true,
            listOf(listOf(0x10ff88, 0x10ffa3, 0x10ff9a, 0x10ff9c, 0x10ffb6)
        )),
        MotLecture("meefeeri", "octobre", true,
            listOf(listOf(0x10ff88, 0x10ffa3, 0x10ff89, 0x10ffa3, 0x10ff8f, 0x10ff9e)
        )),
        MotLecture("hunãzam", "novembre", true,
            listOf(listOf(0x10ff9a, 0x10ffa0, 0x10ff8d, 0x10ffa2, 0x10ff91, 0x10ff9c, 0x10ffb2)
        )),
        MotLecture("cibsi", "décembre", true,
            listOf(listOf(0x10ff93, 0x10ff9e, 0x10ffae, 0x10ff90, 0x10ff9e)
        ))
    )

    // ==================================================================
    // JOURS DE LA SEMAINE (commence par duhãtedji = samedi chez les Songhay).
    // ==================================================================
    val JOURS = listOf(
        MotLecture("duhãtedji", "Samedi (premier jour de la semaine chez les Songhay)", true, listOf(listOf(0x10ff8b, 0x10ffa0, 0x10ff9a, 0x10ffa2, 0x10ff8c, 0x10ff9d, 0x10ff95, 0x10ff9e)
        )),
        MotLecture("fahãtedji", "Dimanche", true, listOf(listOf(0x10ff89, 0x10ff9c, 0x10ff9a, 0x10ffa2, 0x10ff8c, 0x10ff9d, 0x10ff95, 0x10ff9e)
        )),
        MotLecture("mahãtedji", "Lundi", true, listOf(listOf(0x10ff88, 0x10ff9c, 0x10ff9a, 0x10ffa2, 0x10ff8c, 0x10ff9d, 0x10ff95, 0x10ff9e)
        )),
        MotLecture("bohãtedji", "Mardi", true, listOf(listOf(0x10ff86, 0x10ff9f, 0x10ff9a, 0x10ffa2, 0x10ff8c, 0x10ff9d, 0x10ff95, 0x10ff9e)
        )),
        MotLecture("woyhãtedji", "Mercredi", true, listOf(listOf(0x10ff8a, 0x10ff9f, 0x10ffcc, 0x10ff9a, 0x10ffa2, 0x10ff8c, 0x10ff9d, 0x10ff95, 0x10ff9e)
        )),
        MotLecture("tohãtedji", "Jeudi", true, listOf(listOf(0x10ff8c, 0x10ff9f, 0x10ff9a, 0x10ffa2, 0x10ff8c, 0x10ff9d, 0x10ff95, 0x10ff9e)
        )),
        MotLecture("zĩbuza", "Vendredi", true, listOf(listOf(0x10ff91, 0x10ffa7, 0x10ff86, 0x10ffa0, 0x10ff91, 0x10ff9c)
        ))
    )

    // ==================================================================
    // PHRASES — construites avec le vocabulaire ci-dessus.
    // ==================================================================
    val PHRASES = listOf(
        MotLecture("tiira tedji", "nouvelle note (tedji = nouveau)", true,
            listOf(listOf(0x10ff8c, 0x10ffa6, 0x10ff8f, 0x10ff9c), listOf(0x10ff8c, 0x10ff9d, 0x10ff95, 0x10ff9e))
        ),
        MotLecture("tiira ceeci", "rechercher une note", true,
            listOf(listOf(0x10ff8c, 0x10ffa6, 0x10ff8f, 0x10ff9c), listOf(0x10ff93, 0x10ffa3, 0x10ff93, 0x10ff9e))
        ),
        MotLecture("ayneha hãtum ne", "écris ici en AYNEHA", true,
            listOf(listOf(0x10ff9c, 0x10ffcc, 0x10ff8d, 0x10ff9d, 0x10ff9a, 0x10ff9c), listOf(0x10ff9a, 0x10ffa2, 0x10ff8c, 0x10ffa0, 0x10ffb2), listOf(0x10ff8d, 0x10ff9d))
        ),
        MotLecture("tiira kul si", "aucune note", true,
            listOf(listOf(0x10ff8c, 0x10ffa6, 0x10ff8f, 0x10ff9c), listOf(0x10ff99, 0x10ffa0, 0x10ffbe), listOf(0x10ff90, 0x10ff9e))
        ),
        MotLecture("tiira tuusãte", "note supprimée", true,
            listOf(listOf(0x10ff8c, 0x10ffa6, 0x10ff8f, 0x10ff9c), listOf(0x10ff8c, 0x10ffab, 0x10ff90, 0x10ffa2, 0x10ff8c, 0x10ff9d))
        ),
        MotLecture("tiira gaabãdo", "note enregistrée", true,
            listOf(listOf(0x10ff8c, 0x10ffa6, 0x10ff8f, 0x10ff9c), listOf(0x10ff98, 0x10ffa1, 0x10ff86, 0x10ffa2, 0x10ff8b, 0x10ff9f))
        ),
        MotLecture("ceeciro si", "aucun résultat", true,
            listOf(listOf(0x10ff93, 0x10ffa3, 0x10ff93, 0x10ff9e, 0x10ff8f, 0x10ff9f), listOf(0x10ff90, 0x10ff9e))
        ),
        MotLecture("hãtum fondo", "sens d'écriture (fondo = voix, chemin, route, etc)", true,
            listOf(listOf(0x10ff9a, 0x10ffa2, 0x10ff8c, 0x10ffa0, 0x10ffb2), listOf(0x10ff89, 0x10ffa9, 0x10ff8b, 0x10ff9f))
        ),
        MotLecture("wo ma tuusa ?", "supprimer cette note ?", true,
            listOf(listOf(0x10ff8a, 0x10ff9f), listOf(0x10ff88, 0x10ff9c), listOf(0x10ff8c, 0x10ffab, 0x10ff90, 0x10ff9c, 0x61f))
        ),
        MotLecture("goyo wo si yeeti koyne", "cette action est irréversible", true,
            listOf(listOf(0x10ff98, 0x10ff9f, 0x10ff97, 0x10ff9f), listOf(0x10ff8a, 0x10ff9f), listOf(0x10ff90, 0x10ff9e), listOf(0x10ff97, 0x10ffa3, 0x10ff8c, 0x10ff9e), listOf(0x10ff99, 0x10ff9f, 0x10ffcc, 0x10ff8d, 0x10ff9d))
        ),
        MotLecture("hãtum bõ", "taille du texte (bõ = tête (taille)", true,
            listOf(listOf(0x10ff9a, 0x10ffa2, 0x10ff8c, 0x10ffa0, 0x10ffb2), listOf(0x10ff86, 0x10ffa9))
        )
    )

    // ==================================================================
    // RÉGIONS — la capitale et les régions du Mali.
    // ==================================================================
    val REGIONS = listOf(
        MotLecture("bamako", "Bamako (capitale)", true, listOf(listOf(0x10ff86, 0x10ff9c, 0x10ff88, 0x10ff9c, 0x10ff99, 0x10ff9f)
        )),
        MotLecture("kay", "Kayes (1ere région)", true, listOf(listOf(0x10ff99, 0x10ff9c, 0x10ffcc)
        )),
        MotLecture("kulikoro", "Koulikoro (2e région)", true, listOf(listOf(0x10ff99, 0x10ffa0, 0x10ff8e, 0x10ff9e, 0x10ff99, 0x10ff9f, 0x10ff8f, 0x10ff9f)
        )),
        MotLecture("sikaso", "Sikasso (3e région)", true, listOf(listOf(0x10ff90, 0x10ff9e, 0x10ff99, 0x10ff9c, 0x10ff90, 0x10ff9f)
        )),
        MotLecture("segu", "Ségou (4e région)", true, listOf(listOf(0x10ff90, 0x10ff9d, 0x10ff98, 0x10ffa0)
        )),
        MotLecture("mɔpti", "Mopti (5e région)", true, listOf(listOf(0x10ff88, 0x10ffaa, 0x10ffb0, 0x10ff8c, 0x10ff9e)
        )),
        MotLecture("tõbuktu", "Tombouctou (6e région)", true, listOf(listOf(0x10ff8c, 0x10ffa9, 0x10ff86, 0x10ffa0, 0x10ffd0, 0x10ff8c, 0x10ffa0)
        )),
        MotLecture("gaawo", "Gao (7e région)", true, listOf(listOf(0x10ff98, 0x10ffa1, 0x10ff8a, 0x10ff9f)
        )),
        MotLecture("kidal", "Kidal (8e région)", true, listOf(listOf(0x10ff99, 0x10ff9e, 0x10ff8b, 0x10ff9c, 0x10ffbe)
        )),
        MotLecture("tawdeni", "Taoudénit (9e région)", true, listOf(listOf(0x10ff8c, 0x10ff9c, 0x10ffb6, 0x10ff8b, 0x10ff9d, 0x10ff8d, 0x10ff9e)
        )),
        MotLecture("menaka", "Ménaka (10e région)", true, listOf(listOf(0x10ff88, 0x10ff9d, 0x10ff8d, 0x10ff9c, 0x10ff99, 0x10ff9c)
        )),
        MotLecture("ɲoro", "Nioro (11e région)", true, listOf(listOf(0x10ff96, 0x10ff9f, 0x10ff8f, 0x10ff9f)
        )),
        MotLecture("kita", "Kita (12e région)", true, listOf(listOf(0x10ff99, 0x10ff9e, 0x10ff8c, 0x10ff9c)
        )),
        MotLecture("djoyila", "Dioïla (13e région)", true, listOf(listOf(0x10ff95, 0x10ff9f, 0x10ff97, 0x10ff9e, 0x10ff8e, 0x10ff9c)
        )),
        MotLecture("nara", "Nara (14e région)", true, listOf(listOf(0x10ff8d, 0x10ff9c, 0x10ff8f, 0x10ff9c)
        )),
        MotLecture("buguni", "Bougouni (15e région)", true, listOf(listOf(0x10ff86, 0x10ffa0, 0x10ff98, 0x10ffa0, 0x10ff8d, 0x10ff9e)
        )),
        MotLecture("kucala", "Koutiala (16e région)", true, listOf(listOf(0x10ff99, 0x10ffa0, 0x10ff93, 0x10ff9c, 0x10ff8e, 0x10ff9c)
        )),
        MotLecture("sã", "San (17e région)", true, listOf(listOf(0x10ff90, 0x10ffa2)
        )),
        MotLecture("duwãza", "Douentza (18e région)", true, listOf(listOf(0x10ff8b, 0x10ffa0, 0x10ff8a, 0x10ffa2, 0x10ff91, 0x10ff9c)
        )),
        MotLecture("bãdjagara", "Bandiagara (19e région)", true, listOf(listOf(0x10ff86, 0x10ffa2, 0x10ff95, 0x10ff9c, 0x10ff98, 0x10ff9c, 0x10ff8f, 0x10ff9c)
        ))
    )

    // ==================================================================
    // LEXIQUE — mots classés par catégorie.
    // ==================================================================
    val LEXIQUE = listOf(
        MotLecture("sɔŋɔy", "songhay (la langue et le peuple)", true, categorie = "Autres mots"),
        MotLecture("yaada", "zéro (0)", true, categorie = "Les nombres"),
        MotLecture("affo", "un (1)", true, categorie = "Les nombres"),
        MotLecture("ihĩka", "deux (2)", true, categorie = "Les nombres"),
        MotLecture("ihĩza", "trois (3)", true, categorie = "Les nombres"),
        MotLecture("itaaci", "quatre (4)", true, categorie = "Les nombres"),
        MotLecture("iggu", "cinq (5)", true, categorie = "Les nombres"),
        MotLecture("iddu", "six (6)", true, categorie = "Les nombres"),
        MotLecture("iyye", "sept (7)", true, categorie = "Les nombres"),
        MotLecture("yaaha", "huit (8)", true, categorie = "Les nombres"),
        MotLecture("yagga", "neuf (9)", true, categorie = "Les nombres"),
        MotLecture("iwoy", "dix (10)", true, categorie = "Les nombres"),
        MotLecture("iwoy cĩdi fo", "onze (11)", true, categorie = "Les nombres"),
        MotLecture("iwoy cĩdi hĩka", "douze (12)", true, categorie = "Les nombres"),
        MotLecture("iwoy cĩdi hĩza", "treize (13)", true, categorie = "Les nombres"),
        MotLecture("iwoy cĩdi taaci", "quatorze (14)", true, categorie = "Les nombres"),
        MotLecture("iwoy cĩdi gu", "quinze (15)", true, categorie = "Les nombres"),
        MotLecture("iwoy cĩdi iddu", "seize (16)", true, categorie = "Les nombres"),
        MotLecture("iwoy cĩdi iyye", "dix-sept (17)", true, categorie = "Les nombres"),
        MotLecture("iwoy cĩdi yaaha", "dix-huit (18)", true, categorie = "Les nombres"),
        MotLecture("iwoy cĩdi yagga", "dix-neuf (19)", true, categorie = "Les nombres"),
        MotLecture("warãka", "vingt (20)", true, categorie = "Les nombres"),
        MotLecture("warãza", "trente (30)", true, categorie = "Les nombres"),
        MotLecture("woytaaci", "quarante (40)", true, categorie = "Les nombres"),
        MotLecture("woygu", "cinquante (50)", true, categorie = "Les nombres"),
        MotLecture("woydu", "soixante (60)", true, categorie = "Les nombres"),
        MotLecture("woyye", "soixante-dix (70)", true, categorie = "Les nombres"),
        MotLecture("woyyaaha", "quatre-vingts (80)", true, categorie = "Les nombres"),
        MotLecture("woyyagga", "quatre-vingt-dix (90)", true, categorie = "Les nombres"),
        MotLecture("zãgu", "cent (100)", true, categorie = "Les nombres"),
        MotLecture("zãgu hĩka", "deux cents (200)", true, categorie = "Les nombres"),
        MotLecture("jẽber fo", "mille (1000)", true, categorie = "Les nombres"),
        MotLecture("jẽber hĩka", "deux mille (2000)", true, categorie = "Les nombres"),
        MotLecture("jẽber woy", "dix mille (10000)", true, categorie = "Les nombres"),
        MotLecture("jẽber zãgu", "cent mille (100000)", true, categorie = "Les nombres"),
        MotLecture("ɲaa", "mère", true, categorie = "La famille"),
        MotLecture("baaba", "père", true, categorie = "La famille"),
        MotLecture("zãka", "enfant", true, categorie = "La famille"),
        MotLecture("hinãdaw (taana)", "bébé (Taana veut dire\u00a0: tout petit)", true, categorie = "La famille"),
        MotLecture("arma", "frère", true, categorie = "La famille"),
        MotLecture("weyma", "sœur", true, categorie = "La famille"),
        MotLecture("kaagawoy", "grand-mère", true, categorie = "La famille"),
        MotLecture("kaagaaru", "grand-père", true, categorie = "La famille"),
        MotLecture("cɛrɛ, baakaw", "ami (Compagnon, celui qui aime)", true, categorie = "La famille"),
        MotLecture("bõ", "tête", true, categorie = "Le corps"),
        MotLecture("moo", "œil", true, categorie = "Le corps"),
        MotLecture("haŋa", "oreille", true, categorie = "Le corps"),
        MotLecture("niine", "nez", true, categorie = "Le corps"),
        MotLecture("mee", "bouche", true, categorie = "Le corps"),
        MotLecture("hiɲe", "dent", true, categorie = "Le corps"),
        MotLecture("kãbe", "main (main, bras, manche, affluent, branche.)", true, categorie = "Le corps"),
        MotLecture("cee", "pied (roue)", true, categorie = "Le corps"),
        MotLecture("gũde", "ventre", true, categorie = "Le corps"),
        MotLecture("hãbiri", "cheveux (poil)", true, categorie = "Le corps"),
        MotLecture("hugu", "maison (logement, paillote)", true, categorie = "La maison"),
        MotLecture("gãbu", "porte (battant)", true, categorie = "La maison"),
        MotLecture("taari", "natte", true, categorie = "La maison"),
        MotLecture("daari", "lit", true, categorie = "La maison"),
        MotLecture("kusu", "marmite", true, categorie = "La maison"),
        MotLecture("gaasu", "calebasse", true, categorie = "La maison"),
        MotLecture("tĩda", "mortier", true, categorie = "La maison"),
        MotLecture("hĩdji", "pilon", true, categorie = "La maison"),
        MotLecture("kusu", "jarre (canari)", true, categorie = "La maison"),
        MotLecture("fitilla", "lampe", true, categorie = "La maison"),
        MotLecture("sɔkɔl", "cuillère (en bois)", true, categorie = "La maison"),
        MotLecture("ŋaari", "riz", true, categorie = "La nourriture"),
        MotLecture("hayni", "mil", true, categorie = "La nourriture"),
        MotLecture("waa", "lait", true, categorie = "La nourriture"),
        MotLecture("hari", "eau", true, categorie = "La nourriture"),
        MotLecture("ham", "viande", true, categorie = "La nourriture"),
        MotLecture("hamisa", "poisson", true, categorie = "La nourriture"),
        MotLecture("ciiri", "sel", true, categorie = "La nourriture"),
        MotLecture("hoy", "sauce", true, categorie = "La nourriture"),
        MotLecture("djii", "beurre", true, categorie = "La nourriture"),
        MotLecture("guuri", "œuf", true, categorie = "La nourriture"),
        MotLecture("hãcin", "chèvre", true, categorie = "Les animaux"),
        MotLecture("feedji", "mouton", true, categorie = "Les animaux"),
        MotLecture("haw", "vache", true, categorie = "Les animaux"),
        MotLecture("yoo", "chameau", true, categorie = "Les animaux"),
        MotLecture("farka", "âne", true, categorie = "Les animaux"),
        MotLecture("bari", "cheval", true, categorie = "Les animaux"),
        MotLecture("hãshi", "chien", true, categorie = "Les animaux"),
        MotLecture("hayla", "chat", true, categorie = "Les animaux"),
        MotLecture("gɔrgawey", "poule (gɔrga (espèce\u00a0: coq et poule))", true, categorie = "Les animaux"),
        MotLecture("ciraw", "oiseau", true, categorie = "Les animaux"),
        MotLecture("baŋa", "hippopotame", true, categorie = "Les animaux"),
        MotLecture("kaarey", "crocodile (caïman)", true, categorie = "Les animaux"),
        MotLecture("gãdjihayla", "lion", true, categorie = "Les animaux"),
        MotLecture("gõdi", "serpent", true, categorie = "Les animaux"),
        MotLecture("foono", "singe", true, categorie = "Les animaux"),
        MotLecture("gãdji-ntabey", "lièvre", true, categorie = "Les animaux"),
        MotLecture("isa", "fleuve", true, categorie = "La nature"),
        MotLecture("weynaw", "soleil", true, categorie = "La nature"),
        MotLecture("hãdu", "lune (mois)", true, categorie = "La nature"),
        MotLecture("hãdarey", "étoile", true, categorie = "La nature"),
        MotLecture("tuuri", "arbre (bois)", true, categorie = "La nature"),
        MotLecture("ncirɲi, baana", "pluie", true, categorie = "La nature"),
        MotLecture("labutaashi", "sable", true, categorie = "La nature"),
        MotLecture("tõdi", "pierre, montagne", true, categorie = "La nature"),
        MotLecture("hew", "vent", true, categorie = "La nature"),
        MotLecture("nuna", "feu", true, categorie = "La nature"),
        MotLecture("hebu", "marché", true, categorie = "Le village"),
        MotLecture("hii", "pirogue, voiture", true, categorie = "Le village"),
        MotLecture("faari", "champ", true, categorie = "Le village"),
        MotLecture("dey", "puits", true, categorie = "Le village"),
        MotLecture("fõdo", "chemin", true, categorie = "Le village"),
        MotLecture("lɔkkɔl", "école", true, categorie = "Le village"),
        MotLecture("kalam, dawa", "stylo (à encre)", true, categorie = "Le village"),
        MotLecture("ŋaa", "manger", true, categorie = "Les actions"),
        MotLecture("haŋ", "boire", true, categorie = "Les actions"),
        MotLecture("djirbi", "dormir, journée (24 heures)", true, categorie = "Les actions"),
        MotLecture("kaa", "venir, enlever, soustraire", true, categorie = "Les actions"),
        MotLecture("koy", "partir", true, categorie = "Les actions"),
        MotLecture("caw", "lire", true, categorie = "Les actions"),
        MotLecture("hãtum", "écrire", true, categorie = "Les actions"),
        MotLecture("shɛlẽ, cii", "parler", true, categorie = "Les actions"),
        MotLecture("dii", "voir", true, categorie = "Les actions"),
        MotLecture("kaarey", "blanc", true, categorie = "Les couleurs"),
        MotLecture("bii, bibi", "noir", true, categorie = "Les couleurs"),
        MotLecture("cirey", "rouge", true, categorie = "Les couleurs"),
        MotLecture("firzi", "vert", true, categorie = "Les couleurs"),
        MotLecture("wazata", "vert foncé", true, categorie = "Les couleurs"),
        MotLecture("woole", "jaune", true, categorie = "Les couleurs"),
        MotLecture("kãgawhari", "marron", true, categorie = "Les couleurs"),
        MotLecture("kani baani", "bonjour", true, categorie = "Les expressions"),
        MotLecture("foofo", "merci", true, categorie = "Les expressions"),
        MotLecture("moo", "paddy", true, categorie = "Autres mots"),
        MotLecture("dãgey", "ouest, occident", true, categorie = "Autres mots"),
        MotLecture("fĩbi", "épousseter", true, categorie = "Autres mots"),
        MotLecture("zaɲɲi", "bracelet (que les femmes portent au pied ou à la main)", true, categorie = "Autres mots"),
        MotLecture("taari (tãgari)", "mensonge", true, categorie = "Autres mots"),
        MotLecture("kusu", "canari", true, categorie = "Autres mots"),
        MotLecture("kufal", "cadenas", true, categorie = "Autres mots"),
        MotLecture("surũtu", "riz au gras", true, categorie = "Autres mots"),
        MotLecture("toosa", "paille de riz ou de blé", true, categorie = "Autres mots"),
        MotLecture("hoorey", "amusement", true, categorie = "Autres mots"),
        MotLecture("ka hoorey", "s’amuser", true, categorie = "Autres mots"),
        MotLecture("waagani", "lait frais", true, categorie = "Autres mots"),
        MotLecture("waahamni", "lait en poudre", true, categorie = "Autres mots"),
        MotLecture("wahoonu", "lait caillé", true, categorie = "Autres mots"),
        MotLecture("basi", "chair", true, categorie = "Autres mots"),
        MotLecture("barmey", "troquer, échanger, changer, convertir", true, categorie = "Autres mots"),
        MotLecture("bufu (ciiri bufu)", "sel marin", true, categorie = "Autres mots"),
        MotLecture("laamudu (ciiri laamudu)", "sel gemme (barre de sel)", true, categorie = "Autres mots"),
        MotLecture("laami", "envie, besoin", true, categorie = "Autres mots"),
        MotLecture("labadjdja (allabadjdja)", "met spécial à base de riz et de viande", true, categorie = "Autres mots"),
        MotLecture("tɔlma", "gage", true, categorie = "Autres mots"),
        MotLecture("jii", "pommade", true, categorie = "Autres mots"),
        MotLecture("barra", "carpe", true, categorie = "Autres mots"),
        MotLecture("guzubu", "touffu, dense, poilu", true, categorie = "Autres mots"),
        MotLecture("guuru", "métal (fer)", true, categorie = "Autres mots"),
        MotLecture("heku", "hoquet", true, categorie = "Autres mots"),
        MotLecture("tɔrka", "charrette", true, categorie = "Autres mots"),
        MotLecture("tafirfir", "chauve-souris", true, categorie = "Autres mots"),
        MotLecture("ceemoo", "cheville", true, categorie = "Autres mots"),
        MotLecture("hilli", "corne", true, categorie = "Autres mots"),
        MotLecture("djĩde", "cou, voix", true, categorie = "Autres mots"),
        MotLecture("bukku", "chouette", true, categorie = "Autres mots"),
        MotLecture("teeko", "mer (océan)", true, categorie = "Autres mots"),
        MotLecture("yuu", "miel", true, categorie = "Autres mots"),
        MotLecture("albashar", "oignon", true, categorie = "Autres mots"),
        MotLecture("kaaga", "grands-parents", true, categorie = "Autres mots"),
        MotLecture("kaadji", "gratter", true, categorie = "Autres mots"),
        MotLecture("ntabey", "lapin", true, categorie = "Autres mots"),
        MotLecture("dũdu", "igname", true, categorie = "Autres mots"),
        MotLecture("kɔrɔ", "hyène", true, categorie = "Autres mots"),
        MotLecture("goyriyɛ", "luxation", true, categorie = "Autres mots"),
        MotLecture("gõdi", "arc-en-ciel", true, categorie = "Autres mots"),
        MotLecture("goora", "noix de cola", true, categorie = "Autres mots"),
        MotLecture("goota", "caniveau", true, categorie = "Autres mots"),
        MotLecture("foomãte", "vantard", true, categorie = "Autres mots"),
        MotLecture("ka foo", "saluer", true, categorie = "Autres mots"),
        MotLecture("ka tuuru", "répondre", true, categorie = "Autres mots"),
        MotLecture("tur", "tresse", true, categorie = "Autres mots"),
        MotLecture("ka tur", "tresser", true, categorie = "Autres mots"),
        MotLecture("turaari", "parfum", true, categorie = "Autres mots"),
        MotLecture("taabari", "plis", true, categorie = "Autres mots"),
        MotLecture("bii", "ombre", true, categorie = "Autres mots"),
        MotLecture("ka hɔnnãdi", "orienter", true, categorie = "Autres mots"),
        MotLecture("meyrey", "propriété", true, categorie = "Autres mots"),
        MotLecture("kowshi", "sabot", true, categorie = "Autres mots"),
        MotLecture("kuri", "sang", true, categorie = "Autres mots"),
        MotLecture("baani", "santé, paix", true, categorie = "Autres mots"),
        MotLecture("doo", "sauterelle", true, categorie = "Autres mots"),
        MotLecture("mashsha", "rougeole", true, categorie = "Autres mots"),
        MotLecture("fõdo", "chemin, route", true, categorie = "Autres mots"),
        MotLecture("alanɛb", "raisin", true, categorie = "Autres mots"),
        MotLecture("alfĩta", "galette", true, categorie = "Autres mots"),
        MotLecture("alãga", "à cloche pied", true, categorie = "Autres mots"),
        MotLecture("alfooku", "enfant prétentieux", true, categorie = "Autres mots"),
        MotLecture("algadar", "désastre, catastrophe", true, categorie = "Autres mots"),
        MotLecture("albaha", "profit, bénéfice", true, categorie = "Autres mots"),
        MotLecture("alwala", "ablutions", true, categorie = "Autres mots"),
        MotLecture("ka alwala", "faire ses ablutions", true, categorie = "Autres mots"),
        MotLecture("fizza", "lance-pierre", true, categorie = "Autres mots"),
        MotLecture("firka", "erreur", true, categorie = "Autres mots"),
        MotLecture("ka firka", "faire erreur", true, categorie = "Autres mots"),
        MotLecture("faala", "facilité", true, categorie = "Autres mots"),
        MotLecture("faaba", "aide", true, categorie = "Autres mots"),
        MotLecture("ka faaba", "aider", true, categorie = "Autres mots"),
        MotLecture("faabu", "maigre", true, categorie = "Autres mots"),
        MotLecture("ka faabu", "être maigre, couver", true, categorie = "Autres mots"),
        MotLecture("fiilal", "lacets", true, categorie = "Autres mots"),
        MotLecture("fiji", "enterrer", true, categorie = "Autres mots"),
        MotLecture("fɛrrɛ", "odeur de poisson frais", true, categorie = "Autres mots"),
        MotLecture("feraw", "brique", true, categorie = "Autres mots"),
        MotLecture("hayra", "parents (père et mère)", true, categorie = "Autres mots"),
        MotLecture("hɛrɛ", "vers (direction)", true, categorie = "Autres mots"),
        MotLecture("yew (yaw)", "étranger", true, categorie = "Autres mots"),
        MotLecture("ka yẽddi", "étaler, étendre", true, categorie = "Autres mots"),
        MotLecture("ka hibi", "écarter, pousser", true, categorie = "Autres mots"),
        MotLecture("harihii", "pirogue, bateau", true, categorie = "Autres mots"),
        MotLecture("beenehii", "avion", true, categorie = "Autres mots"),
        MotLecture("ka hii", "prêter", true, categorie = "Autres mots"),
        MotLecture("hiiri", "collier", true, categorie = "Autres mots"),
        MotLecture("heeni", "pleurs", true, categorie = "Autres mots"),
        MotLecture("kũbu", "poumon", true, categorie = "Autres mots"),
        MotLecture("baffo", "rien", true, categorie = "Autres mots"),
        MotLecture("baggal", "hanche", true, categorie = "Autres mots"),
        MotLecture("gɔmni", "bonheur, bienfait", true, categorie = "Autres mots"),
        MotLecture("gɔn", "avaler", true, categorie = "Autres mots"),
        MotLecture("goodja", "violon", true, categorie = "Autres mots"),
        MotLecture("gubi", "aboyer, rugir", true, categorie = "Autres mots"),
        MotLecture("gɔrɔ", "s'asseoir, être domicilié", true, categorie = "Autres mots"),
        MotLecture("djeeri", "biche", true, categorie = "Autres mots"),
        MotLecture("djiddara", "monticule, élévation", true, categorie = "Autres mots"),
        MotLecture("djeyti", "olive", true, categorie = "Autres mots"),
        MotLecture("djedjebu", "paravent", true, categorie = "Autres mots"),
        MotLecture("guna", "regarder, observer, prédire", true, categorie = "Autres mots"),
        MotLecture("goykaw", "travailleur", true, categorie = "Autres mots"),
        MotLecture("noona (noonay)", "couleur", true, categorie = "Autres mots"),
        MotLecture("nooni", "chenille, vers (animal)", true, categorie = "Autres mots"),
        MotLecture("annasaara", "blanc, européen, français, caucasien", true, categorie = "Autres mots"),
        MotLecture("aru", "homme", true, categorie = "Autres mots"),
        MotLecture("woy", "femme", true, categorie = "Autres mots"),
        MotLecture("anaana", "menthe", true, categorie = "Autres mots"),
        MotLecture("arruwa", "rumeur", true, categorie = "Autres mots"),
        MotLecture("sigifa (fijifi, sijifa)", "entonnoir", true, categorie = "Autres mots"),
        MotLecture("sigila", "tabouret", true, categorie = "Autres mots"),
        MotLecture("sobe", "insulte, injure", true, categorie = "Autres mots"),
        MotLecture("daarey", "jujube", true, categorie = "Autres mots"),
        MotLecture("daaraymĩdi", "pain de jujube", true, categorie = "Autres mots"),
        MotLecture("cẽddi", "tiret", true, categorie = "Autres mots"),
        MotLecture("abaca", "alphabet", true, categorie = "Autres mots"),
        MotLecture("agoorasu", "indigestion", true, categorie = "Autres mots"),
        MotLecture("adda", "coupe-coupe", true, categorie = "Autres mots"),
        MotLecture("akɔlã", "écureuil", true, categorie = "Autres mots"),
        MotLecture("afolloku", "un seul", true, categorie = "Autres mots"),
        MotLecture("albardu", "poudre à canon", true, categorie = "Autres mots"),
        MotLecture("alhan", "cuivre", true, categorie = "Autres mots"),
        MotLecture("alluga", "vocabulaire", true, categorie = "Autres mots"),
        MotLecture("alkaashi", "impôt", true, categorie = "Autres mots"),
        MotLecture("kãkani", "pastèque", true, categorie = "Autres mots"),
        MotLecture("tedji", "nouveau", true, categorie = "Autres mots"),
        MotLecture("tedji", "nid", true, categorie = "Autres mots"),
        MotLecture("mar", "panthère", true, categorie = "Autres mots"),
        MotLecture("tuuzun", "pigeon", true, categorie = "Autres mots"),
        MotLecture("lĩdji", "racine", true, categorie = "Autres mots"),
        MotLecture("cirawbii", "pintade", true, categorie = "Autres mots"),
        MotLecture("nceŋ", "rat, souris", true, categorie = "Autres mots"),
        MotLecture("ceta", "mur", true, categorie = "Autres mots"),
        MotLecture("dirŋa", "oublier", true, categorie = "Autres mots"),
        MotLecture("dugu", "encens", true, categorie = "Autres mots"),
        MotLecture("pɛtpɛtu", "nu-pieds, chaussures non-fermées", true, categorie = "Autres mots"),
        MotLecture("sãda", "comme, selon, de même que", true, categorie = "Autres mots"),
        MotLecture("shiini", "indigo, teinture", true, categorie = "Autres mots"),
        MotLecture("shiini", "lame", true, categorie = "Autres mots"),
        MotLecture("rõguma", "faveur, arrangement", true, categorie = "Autres mots"),
        MotLecture("bappa", "porter un enfant sur le dos", true, categorie = "Autres mots"),
        MotLecture("bargu", "tonneau", true, categorie = "Autres mots"),
        MotLecture("bayti", "poème", true, categorie = "Autres mots"),
        MotLecture("bine", "cœur, courage, bravoure", true, categorie = "Autres mots"),
        MotLecture("bita", "bouillie (de mil)", true, categorie = "Autres mots"),
        MotLecture("nciti", "mouchoir", true, categorie = "Autres mots"),
        MotLecture("ãcilla", "moustiquaire", true, categorie = "Autres mots"),
        MotLecture("ndarka", "marteau", true, categorie = "Autres mots"),
        MotLecture("cirkɔsey", "déjeuner", true, categorie = "Autres mots"),
        MotLecture("deeli", "gomme arabique", true, categorie = "Autres mots"),
        MotLecture("hawrey", "dîner", true, categorie = "Autres mots"),
        MotLecture("faadji", "nostalgie", true, categorie = "Autres mots"),
        MotLecture("cirkarey", "petit-déjeuner", true, categorie = "Autres mots"),
        MotLecture("tafala", "drapeau", true, categorie = "Autres mots"),
        MotLecture("maarasu", "syndrome d’abstinence", true, categorie = "Autres mots"),
        MotLecture("lãtey", "piège", true, categorie = "Autres mots"),
        MotLecture("leemun", "gouvernail", true, categorie = "Autres mots"),
        MotLecture("mãdidji", "haut-parleur", true, categorie = "Autres mots"),
        MotLecture("djamde", "paludisme", true, categorie = "Autres mots"),
        MotLecture("gũdezur", "diarrhée", true, categorie = "Autres mots"),
        MotLecture("hantiira", "calendrier", true, categorie = "Autres mots"),
        MotLecture("fargãdu", "quartier", true, categorie = "Autres mots"),
        MotLecture("gallu (koyra beeri)", "ville", true, categorie = "Autres mots"),
        MotLecture("koyra", "village", true, categorie = "Autres mots"),
        MotLecture("gãda", "pays", true, categorie = "Autres mots"),
        MotLecture("beena", "ciel", true, categorie = "Autres mots"),
        MotLecture("dẽdji", "braise", true, categorie = "Autres mots"),
        MotLecture("maa, maaɲo", "nom", true, categorie = "Autres mots"),
        MotLecture("goy", "travail", true, categorie = "Autres mots"),
        MotLecture("teera", "verbe", true, categorie = "Autres mots"),
        MotLecture("nahaw", "grammaire", true, categorie = "Autres mots"),
        MotLecture("bõhãtum", "dictée", true, categorie = "Autres mots"),
        MotLecture("zuu", "chapitre", true, categorie = "Autres mots"),
        MotLecture("furari", "texte", true, categorie = "Autres mots"),
        MotLecture("hãyẽ", "question", true, categorie = "Autres mots"),
        MotLecture("tuuruyẽ", "réponse", true, categorie = "Autres mots"),
        MotLecture("gũguli", "planète", true, categorie = "Autres mots"),
        MotLecture("bifoo", "avant-hier", true, categorie = "Autres mots"),
        MotLecture("suba", "demain", true, categorie = "Autres mots"),
        MotLecture("subasi", "après-demain", true, categorie = "Autres mots"),
        MotLecture("suuba", "choisir", true, categorie = "Autres mots"),
        MotLecture("gaakay", "tisserand", true, categorie = "Autres mots"),
        MotLecture("hawsa", "nord", true, categorie = "Les points cardinaux"),
        MotLecture("gurma", "sud", true, categorie = "Les points cardinaux"),
        MotLecture("dãdi", "est", true, categorie = "Les points cardinaux"),
        MotLecture("dãgey", "ouest", true, categorie = "Les points cardinaux"),
        MotLecture("tarkũda", "éléphant", true, categorie = "Autres mots"),
        MotLecture("biri", "os", true, categorie = "Autres mots"),
        MotLecture("lõdi", "moelle, cerveau", true, categorie = "Autres mots"),
        MotLecture("daamal", "pancréas", true, categorie = "Autres mots"),
        MotLecture("karãji", "pétrole (carburant)", true, categorie = "Autres mots"),
        MotLecture("cufuhari", "vaccin", true, categorie = "Autres mots"),
        MotLecture("karfu", "corde", true, categorie = "Autres mots"),
        MotLecture("kɔddɔ", "benjamin", true, categorie = "Autres mots"),
        MotLecture("komaɲaga", "hanneton", true, categorie = "Autres mots"),
        MotLecture("kɔrbey", "bague", true, categorie = "Autres mots"),
        MotLecture("sũduku", "caisse en bois ou en fer", true, categorie = "Autres mots"),
        MotLecture("shifa", "glorifier, faire la publicité, louer", true, categorie = "Autres mots"),
        MotLecture("taalam", "parure, ornement", true, categorie = "Autres mots"),
        MotLecture("moodidji", "lunettes", true, categorie = "Autres mots"),
        MotLecture("musey", "masser", true, categorie = "Autres mots"),
        MotLecture("nbĩka", "porc", true, categorie = "Autres mots"),
        MotLecture("nbirŋa", "cochon, phacochère", true, categorie = "Autres mots"),
        MotLecture("sãba", "envoyer", true, categorie = "Autres mots"),
        MotLecture("sargari", "sacrifice", true, categorie = "Autres mots"),
        MotLecture("ka hãtum", "écrire", true, categorie = "Les actions"),
        MotLecture("ka cɛ̃di", "tirer", true, categorie = "Les actions"),
        MotLecture("beeri", "cultiver", true, categorie = "Les actions"),
        MotLecture("dogu", "arracher", true, categorie = "Les actions"),
        MotLecture("hõgu", "penser", true, categorie = "Les actions"),
        MotLecture("ka hũsar", "respirer", true, categorie = "Les actions"),
        MotLecture("beyrey", "savoir", true, categorie = "Les actions"),
        MotLecture("ka waafaku", "s'accorder", true, categorie = "Les actions"),
        MotLecture("kuwwa", "siffler", true, categorie = "Les actions"),
        MotLecture("ka sar", "sauter", true, categorie = "Les actions"),
        MotLecture("dejje", "être calme", true, categorie = "Les actions"),
        MotLecture("djukka", "frapper du poing", true, categorie = "Les actions"),
        MotLecture("ka daŋ", "mettre", true, categorie = "Les actions"),
        MotLecture("adadu", "mesure", true, categorie = "Autres mots"),
        MotLecture("baase", "cousin", true, categorie = "Autres mots"),
        MotLecture("hɛnna", "bon", true, categorie = "Autres mots"),
        MotLecture("idjina", "premier", true, categorie = "Autres mots"),
        MotLecture("hiidjey", "mariage", true, categorie = "Autres mots"),
        MotLecture("bɔrɔ", "personne", true, categorie = "Autres mots"),
        MotLecture("soodje", "militaire", true, categorie = "Autres mots"),
        MotLecture("kuuru", "peau", true, categorie = "Autres mots"),
        MotLecture("sabbaha", "chapelet", true, categorie = "Autres mots"),
        MotLecture("põgeyɛ̃", "lapsus", true, categorie = "Autres mots"),
        MotLecture("bɔppiri", "terne", true, categorie = "Autres mots"),
        MotLecture("maamala", "commerce", true, categorie = "Autres mots"),
        MotLecture("dimma", "moment", true, categorie = "Autres mots"),
        MotLecture("daabirdji", "couvercle", true, categorie = "Autres mots"),
        MotLecture("alwadde", "classe d'âge", true, categorie = "Autres mots"),
        MotLecture("taalammatarey", "voisinage", true, categorie = "Autres mots"),
        MotLecture("futta", "plaie", true, categorie = "Autres mots"),
        MotLecture("naaney", "confiance", true, categorie = "Autres mots"),
        MotLecture("albanna", "maçon", true, categorie = "Autres mots"),
        MotLecture("alman", "fortune", true, categorie = "Autres mots"),
        MotLecture("dullu", "fumée", true, categorie = "Autres mots"),
        MotLecture("talka", "pauvre", true, categorie = "Autres mots"),
        MotLecture("waaru", "fissure", true, categorie = "Autres mots"),
        MotLecture("saafun", "savon", true, categorie = "Autres mots"),
        MotLecture("bɔssey", "tamarin", true, categorie = "Autres mots"),
        MotLecture("labas", "passable", true, categorie = "Autres mots"),
        MotLecture("zaarikey", "midi", true, categorie = "Autres mots"),
        MotLecture("buznaynay", "hanneton", true, categorie = "Autres mots"),
        MotLecture("shiifa", "vestibule", true, categorie = "Autres mots"),
        MotLecture("cinakaw", "constructeur", true, categorie = "Autres mots"),
        MotLecture("kacca", "petit", true, categorie = "Autres mots"),
        MotLecture("djeedjekaw", "chargeur", true, categorie = "Autres mots"),
        MotLecture("yãtasu", "occupation", true, categorie = "Autres mots"),
        MotLecture("bõshãdey", "entêtement", true, categorie = "Autres mots"),
        MotLecture("garbey", "datte sauvage", true, categorie = "Autres mots"),
        MotLecture("kãkamãte", "étroit", true, categorie = "Autres mots"),
        MotLecture("kwaari", "bambou", true, categorie = "Autres mots"),
        MotLecture("haabirdji", "balai", true, categorie = "Autres mots")
    )

    /**
     * Surname entries. Each has one inner code-point list, including the hyphen-free compound
     * names, and an upper-case French spelling as its gloss. Three entries ("gitey", "djitay",
     * "djitey") share the same gloss string, so the gloss cannot tell them apart. Through NOMS
     * this list joins the pool that the examples search uses. Its order, after REGIONS, breaks
     * ties between matches of equal Latin length there.
     */
    val PATRONYMES = listOf(
        MotLecture("adjawiyakoy", "ADJAWIYAKOYE", true,
            listOf(listOf(0x10ff9c, 0x10ff95, 0x10ff9c, 0x10ff8a, 0x10ff9e, 0x10ff97, 0x10ff9c, 0x10ff99, 0x10ff9f, 0x10ffcc))
        ),
        MotLecture("aldjumako", "ALDIOUMAKO", true,
            listOf(listOf(0x10ff9c, 0x10ffbe, 0x10ff95, 0x10ffa0, 0x10ff88, 0x10ff9c, 0x10ff99, 0x10ff9f))
        ),
        MotLecture("almarkasi", "ALMARKASSI", true,
            listOf(listOf(0x10ff9c, 0x10ffbe, 0x10ff88, 0x10ff9c, 0x10ffc0, 0x10ff99, 0x10ff9c, 0x10ff90, 0x10ff9e))
        ),
        MotLecture("arma", "ARMA", true,
            listOf(listOf(0x10ff9c, 0x10ffc0, 0x10ff88, 0x10ff9c))
        ),
        MotLecture("shato", "CHATO", true,
            listOf(listOf(0x10ff92, 0x10ff9c, 0x10ff8c, 0x10ff9f))
        ),
        MotLecture("askofare", "ASKOFARÉ", true,
            listOf(listOf(0x10ff9c, 0x10ffc2, 0x10ff99, 0x10ff9f, 0x10ff89, 0x10ff9c, 0x10ff8f, 0x10ff9d))
        ),
        MotLecture("babi", "BABY", true,
            listOf(listOf(0x10ff86, 0x10ff9c, 0x10ff86, 0x10ff9e))
        ),
        MotLecture("bãkoy", "BANKOYE", true,
            listOf(listOf(0x10ff86, 0x10ffa2, 0x10ff99, 0x10ff9f, 0x10ffcc))
        ),
        MotLecture("bɛlbali", "BELBALI", true,
            listOf(listOf(0x10ff86, 0x10ffa5, 0x10ffbe, 0x10ff86, 0x10ff9c, 0x10ff8e, 0x10ff9e))
        ),
        MotLecture("bõgokoy", "BONGOKOYE", true,
            listOf(listOf(0x10ff86, 0x10ffa9, 0x10ff98, 0x10ff9f, 0x10ff99, 0x10ff9f, 0x10ffcc))
        ),
        MotLecture("bore", "BORÉ", true,
            listOf(listOf(0x10ff86, 0x10ff9f, 0x10ff8f, 0x10ff9d))
        ),
        MotLecture("sise", "CISSÉ", true,
            listOf(listOf(0x10ff90, 0x10ff9e, 0x10ff90, 0x10ff9d))
        ),
        MotLecture("dagamaysa", "DAGAMAÏSSA", true,
            listOf(listOf(0x10ff8b, 0x10ff9c, 0x10ff98, 0x10ff9c, 0x10ff88, 0x10ff9c, 0x10ffcc, 0x10ff90, 0x10ff9c))
        ),
        MotLecture("dɛdi", "DENDI", true,
            listOf(listOf(0x10ff8b, 0x10ffa5, 0x10ff8b, 0x10ff9e))
        ),
        MotLecture("dɛdikoy", "DENDIKOYE", true,
            listOf(listOf(0x10ff8b, 0x10ffa5, 0x10ff8b, 0x10ff9e, 0x10ff99, 0x10ff9f, 0x10ffcc))
        ),
        MotLecture("deriye", "DÉRIÉ", true,
            listOf(listOf(0x10ff8b, 0x10ff9d, 0x10ff8f, 0x10ff9e, 0x10ff97, 0x10ff9d))
        ),
        MotLecture("dikko", "DICKO", true,
            listOf(listOf(0x10ff8b, 0x10ff9e, 0x10ffcf, 0x10ff9f))
        ),
        MotLecture("djɛrakoy", "DJERMAKOYE", true,
            listOf(listOf(0x10ff95, 0x10ffa5, 0x10ff8f, 0x10ff9c, 0x10ff99, 0x10ff9f, 0x10ffcc))
        ),
        MotLecture("zarmakoy", "ZARMAKOYE", true,
            listOf(listOf(0x10ff91, 0x10ff9c, 0x10ffc0, 0x10ff88, 0x10ff9c, 0x10ff99, 0x10ff9f, 0x10ffcc))
        ),
        MotLecture("farã", "FARAN", true,
            listOf(listOf(0x10ff89, 0x10ff9c, 0x10ff8f, 0x10ffa2))
        ),
        MotLecture("farmo", "FARMO", true,
            listOf(listOf(0x10ff89, 0x10ff9c, 0x10ffc0, 0x10ff88, 0x10ff9f))
        ),
        MotLecture("gabda", "GABDA", true,
            listOf(listOf(0x10ff98, 0x10ff9c, 0x10ffae, 0x10ff8b, 0x10ff9c))
        ),
        MotLecture("gabibi", "GABIBI", true,
            listOf(listOf(0x10ff98, 0x10ff9c, 0x10ff86, 0x10ff9e, 0x10ff86, 0x10ff9e))
        ),
        MotLecture("gaakoy", "GAAKOYE", true,
            listOf(listOf(0x10ff98, 0x10ffa1, 0x10ff99, 0x10ff9f, 0x10ffcc))
        ),
        MotLecture("ganaba", "GANABA", true,
            listOf(listOf(0x10ff98, 0x10ff9c, 0x10ff8d, 0x10ff9c, 0x10ff86, 0x10ff9c))
        ),
        MotLecture("gãdakoy", "GANDAKOYE", true,
            listOf(listOf(0x10ff98, 0x10ffa2, 0x10ff8b, 0x10ff9c, 0x10ff99, 0x10ff9f, 0x10ffcc))
        ),
        MotLecture("garayba", "GARAIBA", true,
            listOf(listOf(0x10ff98, 0x10ff9c, 0x10ff8f, 0x10ff9c, 0x10ffcc, 0x10ff86, 0x10ff9c))
        ),
        MotLecture("gariko", "GARIKO", true,
            listOf(listOf(0x10ff98, 0x10ff9c, 0x10ff8f, 0x10ff9e, 0x10ff99, 0x10ff9f))
        ),
        MotLecture("gasãbe", "GASSAMBÉ", true,
            listOf(listOf(0x10ff98, 0x10ff9c, 0x10ff90, 0x10ffa2, 0x10ff86, 0x10ff9d))
        ),
        MotLecture("gasãba", "GASSAMBA", true,
            listOf(listOf(0x10ff98, 0x10ff9c, 0x10ff90, 0x10ffa2, 0x10ff86, 0x10ff9c))
        ),
        MotLecture("gitey", "GUITEYE / GUITEY / DJITAYE / DJITEYE", true,
            listOf(listOf(0x10ff98, 0x10ff9e, 0x10ff8c, 0x10ff9d, 0x10ffcc))
        ),
        MotLecture("djitay", "GUITEYE / GUITEY / DJITAYE / DJITEYE", true,
            listOf(listOf(0x10ff95, 0x10ff9e, 0x10ff8c, 0x10ff9c, 0x10ffcc))
        ),
        MotLecture("djitey", "GUITEYE / GUITEY / DJITAYE / DJITEYE", true,
            listOf(listOf(0x10ff95, 0x10ff9e, 0x10ff8c, 0x10ff9d, 0x10ffcc))
        ),
        MotLecture("gole", "GOLÉ", true,
            listOf(listOf(0x10ff98, 0x10ff9f, 0x10ff8e, 0x10ff9d))
        ),
        MotLecture("gube", "GOUBÉ", true,
            listOf(listOf(0x10ff98, 0x10ffa0, 0x10ff86, 0x10ff9d))
        ),
        MotLecture("gumãdakoy", "GOUMANDAKOYE", true,
            listOf(listOf(0x10ff98, 0x10ffa0, 0x10ff88, 0x10ffa2, 0x10ff8b, 0x10ff9c, 0x10ff99, 0x10ff9f, 0x10ffcc))
        ),
        MotLecture("gumey", "GOUMEY", true,
            listOf(listOf(0x10ff98, 0x10ffa0, 0x10ff88, 0x10ff9d, 0x10ffcc))
        ),
        MotLecture("gũgubaani", "GOUNGOUBAANI", true,
            listOf(listOf(0x10ff98, 0x10ffac, 0x10ff98, 0x10ffa0, 0x10ff86, 0x10ffa1, 0x10ff8d, 0x10ff9e))
        ),
        MotLecture("halilfas", "HALILFAS", true,
            listOf(listOf(0x10ff9a, 0x10ff9c, 0x10ff8e, 0x10ff9e, 0x10ffbe, 0x10ff89, 0x10ff9c, 0x10ffc2))
        ),
        MotLecture("haydara", "HAYDARA", true,
            listOf(listOf(0x10ff9a, 0x10ff9c, 0x10ffcc, 0x10ff8b, 0x10ff9c, 0x10ff8f, 0x10ff9c))
        ),
        MotLecture("kafe", "KAFE", true,
            listOf(listOf(0x10ff99, 0x10ff9c, 0x10ff89, 0x10ff9d))
        ),
        MotLecture("kafey", "KAFEY", true,
            listOf(listOf(0x10ff99, 0x10ff9c, 0x10ff89, 0x10ff9d, 0x10ffcc))
        ),
        MotLecture("kale", "KALLÉ", true,
            listOf(listOf(0x10ff99, 0x10ff9c, 0x10ff8e, 0x10ff9d))
        ),
        MotLecture("kãta", "KANTA", true,
            listOf(listOf(0x10ff99, 0x10ffa2, 0x10ff8c, 0x10ff9c))
        ),
        MotLecture("kati", "KATI", true,
            listOf(listOf(0x10ff99, 0x10ff9c, 0x10ff8c, 0x10ff9e))
        ),
        MotLecture("keba", "KEBA", true,
            listOf(listOf(0x10ff99, 0x10ff9d, 0x10ff86, 0x10ff9c))
        ),
        MotLecture("kiriko", "KIRIKO", true,
            listOf(listOf(0x10ff99, 0x10ff9e, 0x10ff8f, 0x10ff9e, 0x10ff99, 0x10ff9f))
        ),
        MotLecture("korakoy", "KORAKOYE", true,
            listOf(listOf(0x10ff99, 0x10ff9f, 0x10ff8f, 0x10ff9c, 0x10ff99, 0x10ff9f, 0x10ffcc))
        ),
        MotLecture("kowara", "KOARA", true,
            listOf(listOf(0x10ff99, 0x10ff9f, 0x10ff8a, 0x10ff9c, 0x10ff8f, 0x10ff9c))
        ),
        MotLecture("korekoy", "KORÉKOYE", true,
            listOf(listOf(0x10ff99, 0x10ff9f, 0x10ff8f, 0x10ff9d, 0x10ff99, 0x10ff9f, 0x10ffcc))
        ),
        MotLecture("kũta", "KOUNTA", true,
            listOf(listOf(0x10ff99, 0x10ffac, 0x10ff8c, 0x10ff9c))
        ),
        MotLecture("kura", "KOURA", true,
            listOf(listOf(0x10ff99, 0x10ffa0, 0x10ff8f, 0x10ff9c))
        ),
        MotLecture("kurtey", "KOURTEY", true,
            listOf(listOf(0x10ff99, 0x10ffa0, 0x10ffc0, 0x10ff8c, 0x10ff9d, 0x10ffcc))
        ),
        MotLecture("koyrakoy", "KOYRAKOYE", true,
            listOf(listOf(0x10ff99, 0x10ff9f, 0x10ffcc, 0x10ff8f, 0x10ff9c, 0x10ff99, 0x10ff9f, 0x10ffcc))
        ),
        MotLecture("kirakoy", "KIRAKOIYE", true,
            listOf(listOf(0x10ff99, 0x10ff9e, 0x10ff8f, 0x10ff9c, 0x10ff99, 0x10ff9f, 0x10ffcc))
        ),
        MotLecture("mayga", "MAÏGA", true,
            listOf(listOf(0x10ff88, 0x10ff9c, 0x10ffcc, 0x10ff98, 0x10ff9c))
        ),
        MotLecture("maali", "MALI", true,
            listOf(listOf(0x10ff88, 0x10ffa1, 0x10ff8e, 0x10ff9e))
        ),
        MotLecture("maalikoy", "MALIKOYE", true,
            listOf(listOf(0x10ff88, 0x10ffa1, 0x10ff8e, 0x10ff9e, 0x10ff99, 0x10ff9f, 0x10ffcc))
        ),
        MotLecture("mawri", "MAOURI", true,
            listOf(listOf(0x10ff88, 0x10ff9c, 0x10ffb6, 0x10ff8f, 0x10ff9e))
        ),
        MotLecture("mara", "MARA", true,
            listOf(listOf(0x10ff88, 0x10ff9c, 0x10ff8f, 0x10ff9c))
        ),
        MotLecture("marakoy", "MARAKOYE", true,
            listOf(listOf(0x10ff88, 0x10ff9c, 0x10ff8f, 0x10ff9c, 0x10ff99, 0x10ff9f, 0x10ffcc))
        ),
        MotLecture("marase", "MARACE", true,
            listOf(listOf(0x10ff88, 0x10ff9c, 0x10ff8f, 0x10ff9c, 0x10ff90, 0x10ff9d))
        ),
        MotLecture("marãse", "MARENSÉ", true,
            listOf(listOf(0x10ff88, 0x10ff9c, 0x10ff8f, 0x10ffa2, 0x10ff90, 0x10ff9d))
        ),
        MotLecture("meyda", "MEIDA", true,
            listOf(listOf(0x10ff88, 0x10ff9d, 0x10ffcc, 0x10ff8b, 0x10ff9c))
        ),
        MotLecture("meykuba", "MEIKOUBA", true,
            listOf(listOf(0x10ff88, 0x10ff9d, 0x10ffcc, 0x10ff99, 0x10ffa0, 0x10ff86, 0x10ff9c))
        ),
        MotLecture("maykuba", "MAÏCOUBA", true,
            listOf(listOf(0x10ff88, 0x10ff9c, 0x10ffcc, 0x10ff99, 0x10ffa0, 0x10ff86, 0x10ff9c))
        ),
        MotLecture("meynãga", "MEINANGA", true,
            listOf(listOf(0x10ff88, 0x10ff9d, 0x10ffcc, 0x10ff8d, 0x10ffa2, 0x10ff98, 0x10ff9c))
        ),
        MotLecture("maynãga", "MAINANGA", true,
            listOf(listOf(0x10ff88, 0x10ff9c, 0x10ffcc, 0x10ff8d, 0x10ffa2, 0x10ff98, 0x10ff9c))
        ),
        MotLecture("muɲe", "MOUNIÉ", true,
            listOf(listOf(0x10ff88, 0x10ffa0, 0x10ff96, 0x10ff9d))
        ),
        MotLecture("wazi", "OUAZI", true,
            listOf(listOf(0x10ff8a, 0x10ff9c, 0x10ff91, 0x10ff9e))
        ),
        MotLecture("pafadnam", "PAFADNAM", true,
            listOf(listOf(0x10ff87, 0x10ff9c, 0x10ff89, 0x10ff9c, 0x10ffb8, 0x10ff8d, 0x10ff9c, 0x10ffb2))
        ),
        MotLecture("parfagnam", "PARFAGNAM", true,
            listOf(listOf(0x10ff87, 0x10ff9c, 0x10ffc0, 0x10ff89, 0x10ff9c, 0x10ffce, 0x10ff8d, 0x10ff9c, 0x10ffb2))
        ),
        MotLecture("sabiri", "SABIRI", true,
            listOf(listOf(0x10ff90, 0x10ff9c, 0x10ff86, 0x10ff9e, 0x10ff8f, 0x10ff9e))
        ),
        MotLecture("sãdi", "SANDI", true,
            listOf(listOf(0x10ff90, 0x10ffa2, 0x10ff8b, 0x10ff9e))
        ),
        MotLecture("sãgo", "SANGHO", true,
            listOf(listOf(0x10ff90, 0x10ffa2, 0x10ff98, 0x10ff9f))
        ),
        MotLecture("seydu", "SEYDOU", true,
            listOf(listOf(0x10ff90, 0x10ff9d, 0x10ffcc, 0x10ff8b, 0x10ffa0))
        ),
        MotLecture("sohãce", "SOHANCHÉ", true,
            listOf(listOf(0x10ff90, 0x10ff9f, 0x10ff9a, 0x10ffa2, 0x10ff93, 0x10ff9d))
        ),
        MotLecture("sõgo", "SONGO", true,
            listOf(listOf(0x10ff90, 0x10ffa9, 0x10ff98, 0x10ff9f))
        ),
        MotLecture("sɔrka", "SORKA", true,
            listOf(listOf(0x10ff90, 0x10ffaa, 0x10ffc0, 0x10ff99, 0x10ff9c))
        ),
        MotLecture("sudje", "SOUDJÉ", true,
            listOf(listOf(0x10ff90, 0x10ffa0, 0x10ff95, 0x10ff9d))
        ),
        MotLecture("sumayla", "SOUMAILA", true,
            listOf(listOf(0x10ff90, 0x10ffa0, 0x10ff88, 0x10ff9c, 0x10ffcc, 0x10ff8e, 0x10ff9c))
        ),
        MotLecture("si", "SY", true,
            listOf(listOf(0x10ff90, 0x10ff9e))
        ),
        MotLecture("tãbura", "TAMBOURA", true,
            listOf(listOf(0x10ff8c, 0x10ffa2, 0x10ff86, 0x10ffa0, 0x10ff8f, 0x10ff9c))
        ),
        MotLecture("tãdina", "TANDINA", true,
            listOf(listOf(0x10ff8c, 0x10ffa2, 0x10ff8b, 0x10ff9e, 0x10ff8d, 0x10ff9c))
        ),
        MotLecture("tãdinakoy", "TANDINAKOYE", true,
            listOf(listOf(0x10ff8c, 0x10ffa2, 0x10ff8b, 0x10ff9e, 0x10ff8d, 0x10ff9c, 0x10ff99, 0x10ff9f, 0x10ffcc))
        ),
        MotLecture("tasiyey", "TASSIYEY", true,
            listOf(listOf(0x10ff8c, 0x10ff9c, 0x10ff90, 0x10ff9e, 0x10ff97, 0x10ff9d, 0x10ffcc))
        ),
        MotLecture("tulme", "TOULMÉ", true,
            listOf(listOf(0x10ff8c, 0x10ffa0, 0x10ffbe, 0x10ff88, 0x10ff9d))
        ),
        MotLecture("tũkara", "TOUNKARA", true,
            listOf(listOf(0x10ff8c, 0x10ffac, 0x10ff99, 0x10ff9c, 0x10ff8f, 0x10ff9c))
        ),
        MotLecture("ture", "TOURÉ", true,
            listOf(listOf(0x10ff8c, 0x10ffa0, 0x10ff8f, 0x10ff9d))
        ),
        MotLecture("trawore", "TRAORÉ", true,
            listOf(listOf(0x10ffba, 0x10ff8f, 0x10ff9c, 0x10ff8a, 0x10ff9f, 0x10ff8f, 0x10ff9d))
        ),
        MotLecture("wãgara", "WANGARA", true,
            listOf(listOf(0x10ff8a, 0x10ffa2, 0x10ff98, 0x10ff9c, 0x10ff8f, 0x10ff9c))
        ),
        MotLecture("wãkoy", "WANKOYE", true,
            listOf(listOf(0x10ff8a, 0x10ffa2, 0x10ff99, 0x10ff9f, 0x10ffcc))
        ),
        MotLecture("wogo", "WOGO", true,
            listOf(listOf(0x10ff8a, 0x10ff9f, 0x10ff98, 0x10ff9f))
        ),
        MotLecture("yatara", "YATTARA", true,
            listOf(listOf(0x10ff97, 0x10ff9c, 0x10ff8c, 0x10ff9c, 0x10ff8f, 0x10ff9c))
        ),
        MotLecture("zabarmawi", "ZABARMAWI", true,
            listOf(listOf(0x10ff91, 0x10ff9c, 0x10ff86, 0x10ff9c, 0x10ffc0, 0x10ff88, 0x10ff9c, 0x10ff8a, 0x10ff9e))
        ),
        MotLecture("zada", "ZADA", true,
            listOf(listOf(0x10ff91, 0x10ff9c, 0x10ff8b, 0x10ff9c))
        )
    )

    // ==================================================================
    // HYMNE NATIONAL DU MALI.
    // ==================================================================
    val HYMNE = TexteLecture("Hymne national du Mali", listOf(
        LigneTexte("Hymne National du Mali (Songhay)", listOf(
            listOf(0x10ff88, 0x10ffa1, 0x10ff8e, 0x10ff9e), listOf(0x10ff8e, 0x10ffa1, 0x10ff88, 0x10ff9c),
            listOf(0x10ff90, 0x10ffa0, 0x10ff86, 0x10ff9f))),
        LigneTexte("Maali ni cayɛno ga,", listOf(
            listOf(0x10ff88, 0x10ffa1, 0x10ff8e, 0x10ff9e), listOf(0x10ff8d, 0x10ff9e), listOf(0x10ff93, 0x10ff9c, 0x10ff97, 0x10ffa5, 0x10ff8d, 0x10ff9f), listOf(0x10ff98, 0x10ff9c, 0x10ffdc))),
        LigneTexte("Ni annema se,", listOf(
            listOf(0x10ff8d, 0x10ff9e), listOf(0x10ff9c, 0x10ffbb, 0x10ff9d, 0x10ff88, 0x10ff9c), listOf(0x10ff90, 0x10ff9d, 0x10ffdc))),
        LigneTexte("Ir yɛdda ni kɔddɔro ga,", listOf(
            listOf(0x10ff9e, 0x10ffc0), listOf(0x10ff97, 0x10ffa5, 0x10ffb7, 0x10ff9c), listOf(0x10ff8d, 0x10ff9e), listOf(0x10ff99, 0x10ffaa, 0x10ffb7, 0x10ffaa, 0x10ff8f, 0x10ff9f), listOf(0x10ff98, 0x10ff9c, 0x10ffdc))),
        LigneTexte("Ir kul ga cɛrɛ di.", listOf(
            listOf(0x10ff9e, 0x10ffc0), listOf(0x10ff99, 0x10ffa0, 0x10ffbe), listOf(0x10ff98, 0x10ff9c), listOf(0x10ff93, 0x10ffa5, 0x10ff8f, 0x10ffa5), listOf(0x10ff8b, 0x10ff9e, 0x2e))),
        LigneTexte("Djama fo, Anniya fo, Addin fo,", listOf(
            listOf(0x10ff95, 0x10ff9c, 0x10ff88, 0x10ff9c), listOf(0x10ff89, 0x10ff9f, 0x10ffdc), listOf(0x10ff9c, 0x10ffbb, 0x10ff9e, 0x10ff97, 0x10ff9c), listOf(0x10ff89, 0x10ff9f, 0x10ffdc), listOf(0x10ff9c, 0x10ffb7, 0x10ff9e, 0x10ffbc), listOf(0x10ff89, 0x10ff9f, 0x10ffdc))),
        LigneTexte("Afriki marga sabbu se,", listOf(
            listOf(0x10ff9c, 0x10ffb4, 0x10ff8f, 0x10ff9e, 0x10ff99, 0x10ff9e), listOf(0x10ff88, 0x10ff9c, 0x10ffc0, 0x10ff98, 0x10ff9c), listOf(0x10ff90, 0x10ff9c, 0x10ffad, 0x10ffa0), listOf(0x10ff90, 0x10ff9d, 0x10ffdc))),
        LigneTexte("Ndi iberi farati ka bãgey,", listOf(
            listOf(0x10ffbc, 0x10ff8b, 0x10ff9e), listOf(0x10ff9e, 0x10ff86, 0x10ff9d, 0x10ff8f, 0x10ff9e), listOf(0x10ff89, 0x10ff9c, 0x10ff8f, 0x10ff9c, 0x10ff8c, 0x10ff9e), listOf(0x10ff99, 0x10ff9c), listOf(0x10ff86, 0x10ffa2, 0x10ff98, 0x10ff9d, 0x10ffcc, 0x10ffdc))),
        LigneTexte("Kunahɛrɛ wala tarey.", listOf(
            listOf(0x10ff99, 0x10ffa0, 0x10ff8d, 0x10ff9c, 0x10ff9a, 0x10ffa5, 0x10ff8f, 0x10ffa5), listOf(0x10ff8a, 0x10ff9c, 0x10ff8e, 0x10ff9c), listOf(0x10ff8c, 0x10ff9c, 0x10ff8f, 0x10ff9d, 0x10ffcc, 0x2e))),
        LigneTexte("Ir mo ma kãgey djedjew bõ,", listOf(
            listOf(0x10ff9e, 0x10ffc0), listOf(0x10ff88, 0x10ff9f), listOf(0x10ff88, 0x10ff9c), listOf(0x10ff99, 0x10ffa2, 0x10ff98, 0x10ff9d, 0x10ffcc), listOf(0x10ff95, 0x10ff9d, 0x10ff95, 0x10ff9d, 0x10ffb6), listOf(0x10ff86, 0x10ffa9, 0x10ffdc))),
        LigneTexte("Ir ba buyã nda hawi.", listOf(
            listOf(0x10ff9e, 0x10ffc0), listOf(0x10ff86, 0x10ff9c), listOf(0x10ff86, 0x10ffa0, 0x10ff97, 0x10ffa2), listOf(0x10ffbc, 0x10ff8b, 0x10ff9c), listOf(0x10ff9a, 0x10ff9c, 0x10ff8a, 0x10ff9e, 0x2e))),
        LigneTexte("Afriki se nda ni se Maali,", listOf(
            listOf(0x10ff9c, 0x10ffb4, 0x10ff8f, 0x10ff9e, 0x10ff99, 0x10ff9e), listOf(0x10ff90, 0x10ff9d), listOf(0x10ffbc, 0x10ff8b, 0x10ff9c), listOf(0x10ff8d, 0x10ff9e), listOf(0x10ff90, 0x10ff9d), listOf(0x10ff88, 0x10ffa1, 0x10ff8e, 0x10ff9e, 0x10ffdc))),
        LigneTexte("Ir wano nga ti ir borcin tara,", listOf(
            listOf(0x10ff9e, 0x10ffc0), listOf(0x10ff8a, 0x10ff9c, 0x10ff8d, 0x10ff9f), listOf(0x10ffbc, 0x10ff98, 0x10ff9c), listOf(0x10ff8c, 0x10ff9e), listOf(0x10ff9e, 0x10ffc0), listOf(0x10ff86, 0x10ff9f, 0x10ffc0, 0x10ff93, 0x10ff9e, 0x10ffbc), listOf(0x10ff8c, 0x10ff9c, 0x10ff8f, 0x10ff9c, 0x10ffdc))),
        LigneTexte("Afriki se nda ni se Maali,", listOf(
            listOf(0x10ff9c, 0x10ffb4, 0x10ff8f, 0x10ff9e, 0x10ff99, 0x10ff9e), listOf(0x10ff90, 0x10ff9d), listOf(0x10ffbc, 0x10ff8b, 0x10ff9c), listOf(0x10ff8d, 0x10ff9e), listOf(0x10ff90, 0x10ff9d), listOf(0x10ff88, 0x10ffa1, 0x10ff8e, 0x10ff9e, 0x10ffdc))),
        LigneTexte("Ir kul djãga nga ti ir ma te affo.", listOf(
            listOf(0x10ff9e, 0x10ffc0), listOf(0x10ff99, 0x10ffa0, 0x10ffbe), listOf(0x10ff95, 0x10ffa2, 0x10ff98, 0x10ff9c), listOf(0x10ffbc, 0x10ff98, 0x10ff9c), listOf(0x10ff8c, 0x10ff9e), listOf(0x10ff9e, 0x10ffc0), listOf(0x10ff88, 0x10ff9c), listOf(0x10ff8c, 0x10ff9d), listOf(0x10ff9c, 0x10ffb3, 0x10ff9f, 0x2e))),
        LigneTexte("Yaa hoo... hõ Maali,", listOf(
            listOf(0x10ff97, 0x10ffa1), listOf(0x10ff9a, 0x10ffa8, 0x2e, 0x2e, 0x2e), listOf(0x10ff9a, 0x10ffa9), listOf(0x10ff88, 0x10ffa1, 0x10ff8e, 0x10ff9e, 0x10ffdc))),
        LigneTexte("Yaa hoo... suba Maali,", listOf(
            listOf(0x10ff97, 0x10ffa1), listOf(0x10ff9a, 0x10ffa8, 0x2e, 0x2e, 0x2e), listOf(0x10ff90, 0x10ffa0, 0x10ff86, 0x10ff9c), listOf(0x10ff88, 0x10ffa1, 0x10ff8e, 0x10ff9e, 0x10ffdc))),
        LigneTexte("Tammaha ga bosu faarey ra,", listOf(
            listOf(0x10ff8c, 0x10ff9c, 0x10ffb1, 0x10ff9c, 0x10ff9a, 0x10ff9c), listOf(0x10ff98, 0x10ff9c), listOf(0x10ff86, 0x10ff9f, 0x10ff90, 0x10ffa0), listOf(0x10ff89, 0x10ffa1, 0x10ff8f, 0x10ff9d, 0x10ffcc), listOf(0x10ff8f, 0x10ff9c, 0x10ffdc))),
        LigneTexte("Biney ga niali nda naaney yã.", listOf(
            listOf(0x10ff86, 0x10ff9e, 0x10ff8d, 0x10ff9d, 0x10ffcc), listOf(0x10ff98, 0x10ff9c), listOf(0x10ff96, 0x10ff9c, 0x10ff8e, 0x10ff9e), listOf(0x10ffbc, 0x10ff8b, 0x10ff9c), listOf(0x10ff8d, 0x10ffa1, 0x10ff8d, 0x10ff9d, 0x10ffcc), listOf(0x10ff97, 0x10ffa2, 0x2e))
        )
    ), true)

    // ==================================================================
    // ACCÈS GROUPÉS.
    // ==================================================================
    val TOUS_LES_MOTS get() = MOTS + MOIS + JOURS

    /**
     * A getter, not a stored value, so each read concatenates REGIONS and PATRONYMES into a new
     * list in that order, keeping duplicates. The examples search reads it once per call after
     * TOUS_LES_MOTS, so place names come before surnames when Latin lengths are equal.
     */
    val NOMS get() = REGIONS + PATRONYMES

    // ── Textes de lecture ──
    // Un texte construit à partir d'une liste n'est valide que si tous
    // ses mots le sont.
    val TEXTES get() = listOf(
        HYMNE,
        liste("Les 7 jours de la semaine", JOURS),
        liste("Les 12 mois de l'année", MOIS),
        liste("La capitale et les régions du Mali", REGIONS)
    )

    /**
     * Turns a word list into a titled text with one line per entry, in list order. TEXTES uses it
     * for the week, month and region texts. Because TEXTES is a getter, this runs again, and
     * builds new line objects, every time TEXTES is read.
     */
    private fun liste(titre: String, mots: List<MotLecture>): TexteLecture {
        // A text built here counts as valid only if every entry in it is valid, so one invalid
        // entry hides the whole text in textesVisibles when the test flag is off. For an empty
        // list, all returns true, so the text would count as valid.
        val valide = mots.all { it.valide }
        // Each line's display string is the Latin form, two spaces, a hyphen, two spaces and the
        // French gloss, joined with the entry's own code-point lists. For example, the region
        // entry "gaawo" gives "gaawo  -  Gao (7e région)". The lines keep the same order as the
        // source list.
        val lignes = mots.map { LigneTexte("${it.latin}  -  ${it.francais}", it.mots) }
        // The text's validity comes only from the check above, unlike HYMNE, which passes true
        // directly.
        return TexteLecture(titre, lignes, valide)
    }

    /** Entrées visibles : toutes en mode test, sinon seulement les valides. */
    fun visibles(liste: List<MotLecture>, test: Boolean): List<MotLecture> =
        if (test) liste else liste.filter { it.valide }

    /**
     * Same rule as visibles, applied to whole texts. With the flag set, it returns the list from
     * one TEXTES read. Otherwise it keeps only texts whose valid flag is true, which for the
     * generated lists means every entry was valid. Each call reads TEXTES, so each call rebuilds
     * the generated texts before any filtering.
     */
    fun textesVisibles(test: Boolean): List<TexteLecture> =
        if (test) TEXTES else TEXTES.filter { it.valide }

    /**
     * Collects the values of the letter's variantes map into a set, then keeps entries from MOTS,
     * MOIS, JOURS, REGIONS and PATRONYMES, filtered by visibles, whose points contain any of those
     * values. The matches are sorted by Latin string length, counted in UTF-16 units so a
     * combining mark adds one. sortedBy is stable, so ties keep source order: with matches of
     * lengths 5, 2, 3, 2 in that order, the two length-2 entries come first in their original
     * order, then the length-3 one. At most max entries are returned. A max of 0 gives an empty
     * list, and a negative max makes take throw.
     */
    fun exemples(lettre: Lettre, test: Boolean, max: Int = 3): List<MotLecture> {
        val points = lettre.variantes.values.toSet()
        return visibles(TOUS_LES_MOTS + NOMS, test).filter { mot ->
            mot.points.any { it in points }
        }.sortedBy { it.latin.length }.take(max)
    }
}
