/*
 * Holds a fixed, in-code catalogue of twenty German conversation entries and hands it out through
 * a single getter. Each entry is built with the DataDialogues constructor from a heading string,
 * the full conversation text, a raw audio resource ID and a drawable resource ID. The audio and
 * logo values are generated R constants, so a missing resource file fails the build rather than
 * failing at runtime. The list is private to this file and is built once, when the file's
 * top-level members are first used. getListDialogueData returns that same list on every call.
 */
package com.Cyvevel.Lernen.Mit.Dialogen.data

import com.Cyvevel.Lernen.Mit.Dialogen.R

/**
 * Order matters: the entry at index i plays R.raw.pp followed by i+1, so index 0 uses pp1 and
 * index 19, the last, uses pp20. Inserting or removing an entry shifts every later index. All
 * twenty entries share R.drawable.deuxpersonne as their logo. Each dialogues string holds lines of
 * the form "Speaker: sentence" separated only by "\n", with none at the end. The + joins add no
 * breaks, so "Nein, ich mag keinen Kaffee. " + "Kann ich ..." stays one line. The standalone "\n"
 * in the second entry does split, and the first entry splits into six lines.
 */
private val listDialogueData =
    listOf<DataDialogues>(
        DataDialogues(
            titre = "Was tust du im",
            dialogues = "Robert: Hast Du diese Woche irgendwelche Prüfungen, Sarah?\n" +
                    "Sarah: Ja, ich habe am Mittwoch eine wichtige Prüfung. Ich muss noch einiges wiederholen.\n" +
                    "Robert: Hast Du wirklich Angst, dass Du durchfallen könntest?\n" +
                    "Sarah: Ja, ich mache mir wirklich Sorge. Außerdem erklärt der Lehrer manche Dinge nicht gut.\n" +
                    "Robert: Keine Bange, ich helfe Dir. Wir können zusammen lernen.\n" +
                    "Sarah: Danke Robert, das ist sehr nett von Dir. Ich muss einfach bestehen.",
            audio = R.raw.pp1,
            logo = R.drawable.deuxpersonne,
        ),
        DataDialogues(
            titre = "Wie ich sein will",
            dialogues = "Maria: David ist so nett. Ich mag ihn wirklich.\n" +
                    "John: Ich kenne ihn nicht sehr gut, wie ist er denn so?\n" +
                    "Maria: Er ist ein wirklich intelligenter und interessanter Mensch." +
                    "\n" +
                    "John: Er scheint auch freundlich zu sein.\n" +
                    "Maria: Ja, und er ist wirklich lustig, er bringt mich zum Lachen.\n" +
                    "John: Sei mutig. Geh und rede mit ihm!",
            audio = R.raw.pp2,
            logo = R.drawable.deuxpersonne,
        ),
        DataDialogues(
            titre = "Wie ich nicht sein will",
            dialogues = "Catherine: Warum verstehst Du Dich mit Deinem Bruder nicht so gut?\n" +
                    "Mark: Er ist so faul und unverantwortlich. Ich muss alles für ihn erledigen." +
                    "\n" +
                    "Catherine: Mag er Dich?\n" +
                    "Mark: Nein. Wir haben keine gemeinsamen Interessen, er meint, ich wäre langweilig.\n" +
                    "Catherine: Vielleicht könnt ihr zusammen ausgehen und sehen, ob ihr euch besser versteht.\n" +
                    "Mark: Nein, er will nirgendwo mit mir hingehen. Er ist einfach ungesellig.\n" +
                    "Catherine: Ich dachte, er wäre einfach scheu.\n" +
                    "Mark: Das war er auch früher, aber er hat sich geändert seit er mit Jim befreundet ist.",
            audio = R.raw.pp3,
            logo = R.drawable.deuxpersonne,
        ),
        DataDialogues(
            titre = "Im Büro",
            dialogues = "Alexander: Lass mich Dir das Büro zeigen. Dies ist die Rezeptionistin , Claire.\n" +
                        "Louise: Freut mich, Dich kennen zu lernen, Claire.\n" +
                        "Alexander: Auf der rechten Seite steht hier ein Fotokopierer, den Du benutzen kannst.\n" +
                        "Louise: Ok, klasse.\n" +
                        "Alexander: Und hier ist Dein Schreibtisch.\n" +
                        "Louise: Es ist neben dem Schreibschrank, toll.\n" +
                        "Alexander: Ja, das gesamte Bürozubehör ist immer schnell in Reichweite, " +
                        "wenn Du es brauchst!",
            audio = R.raw.pp4,
            logo = R.drawable.deuxpersonne,
        ),
        DataDialogues(
            titre = "Notdienst",
            dialogues = "Richard: Hi Anne, wie geht es Dir?\n" +
                    "Anna: Ich bin ok, aber gestern habe ich einen schrecklichen Autounfall gesehen.\n" +
                    "Richard: Du meine Güte. Wirklich? Was hast Du gemacht?\n" +
                    "Anna: Ich habe den Notruf angerufen.\n" +
                    "Richard: Wie lange hat es gedauert, bis der Krankenwagen da war?\n" +
                    "Anna: Nicht lange, viele Sanitäter haben sich um die Verletzten gekümmert. Es war wirklich schlimm.",
            audio = R.raw.pp5,
            logo = R.drawable.deuxpersonne,
        ),
        DataDialogues(
            titre = "Fragen und Erlaubnis erteilen",
            dialogues = "David: Hallo Alice, ich habe das Projekt beendet. Ist es ok, wenn ich es Dir zum Überprüfen schicke?\n" +
                        "Alice: Natürlich David. Schicke es mir einfach jetzt.\n" +
                        "David: Ich habe auch ein Fragen über meine Arbeit. Kann ich später mit Dir reden?\n" +
                        "Alice: Ja, natürlich kannst Du das. Hast Du nach dem Mittagessen Zeit?\n" +
                        "David: Ich treffe mich eventuell mit jemand anderem. Stört es Dich, wenn ich später auf Dich zurückkomme?\n" +
                        "Alice: Kein Problem. Gib mir bitte so schnell wie möglich Bescheid. Danke.",
            audio = R.raw.pp6,
            logo = R.drawable.deuxpersonne,
        ),
        DataDialogues(
            titre = "Was ist los",
            dialogues = "Rachel: Mir geht es nicht gut, ich habe große Schmerzen.\n" +
                        "Andreas: Was ist los. Hast Du Kopfschmerzen?\n" +
                        "Rachel: Nein, ich bin gestern umgekippt und habe mich ziemlich verletzt.\n" +
                        "Andreas: Du armes Ding, hast Du Dir das Bein verletzt?\n" +
                        "Rachel: Nein, nur meinen Fuß und den Knöchel. Ich kann nicht so gut gehen.\n" +
                        "Andreas: Du solltest zum Arzt gehen, vielleicht hast Du Dir auch am Rücken wehgetan.",
            audio = R.raw.pp7,
            logo = R.drawable.deuxpersonne,
        ),
        DataDialogues(
            titre = "Ein wenig Anatomie",
            dialogues = "George: Lass uns ein einfaches Spiel spielen! Ich beschreibe verschiedene Körperteile und Du musst erraten, was ich meine.\n" +
                        "Cristina: Ok, das hört sich lustig an. Mach es aber schwierig, ansonsten wird es langweilig.\n" +
                        "George: Abgemacht. Nummer eins: Es gibt 206 davon im menschlichen Körper.\n" +
                        "Cristina: Das ist leicht, es sind die Knochen. Ich bin dran. Dieses Ding pumpt Blut durch den Körper.\n" +
                        "George: Das ist leicht. Das Herz. Hier ist ein schwierigeres: Das System, welches unsere Atmung steuert.\n" +
                        "Cristina: Ist es der Kreislauf?\n" +
                        "George: Nein, tut mir leid, das ist falsch. Es ist das Atemwegssystem.\n" +
                        "Cristina: Oh ja, das stimmt. Und das ganze System wird von unserem Gehirn kontrolliert. Wunderbar!",
            audio = R.raw.pp8,
            logo = R.drawable.deuxpersonne,
        ),
        DataDialogues(
            titre = "Wo kann ich einkaufen gehen?",
            dialogues = "Kunde: Entschuldigung, ich kenne mich in diesem Geschäft nicht so gut aus. Könnten Sie mir helfen, ein paar Dinge zu finden?\n" +
                        "Verkäuferin: Ja, natürlich. Was brauchen Sie denn?\n" +
                        "Kunde: Ich benötige Eiscreme. Ist es in der Gefrierabteilung?\n" +
                        "Verkäuferin: Ja, das stimmt. Dort entlang, neben den Abteilungen für Milchprodukte und Obst und Gemüse.\n" +
                        "Kunde: Super, danke. Außerdem brauche ich Reinigungsmittel.\n" +
                        "Verkäuferin: OK, die sind dort drüben, neben der Kasse.\n" +
                        "Kunde: Ok, danke. Dann fehlen noch Batterien.\n" +
                        "Verkäuferin: Sie sind im nächsten Gang, auf der linken Seite im mittleren Regal.",
            audio = R.raw.pp9,
            logo = R.drawable.deuxpersonne,
        ),
        DataDialogues(
            titre = "gute Idee",
            dialogues = "Peter: Es ist so vieles an Hausarbeit zu tun. Sollen wir einfach jetzt alles erledigen?\n" +
                        "Helena: Ok, gute Idee. Ich mag allerdings Fensterputzen nicht, kannst Du das machen?\n" +
                        "Peter: Ja, kein Problem. Kannst Du dann die Kleidung bügeln und den Müll rausbringen?\n" +
                        "Helena: Ok, das ist fair. Kannst Du auch den Boden wischen? Der Wischmop ist im Schrank.\n" +
                        "Peter: Ja, kein Problem. Ich mag es, den Boden zu wischen!\n" +
                        "Helena: Hinterher mache ich dann essen und dann können wir uns entspannen.\n" +
                        "Peter: Das klingt gut. Was meinst Du, soll ich einkaufen gehen?\n" +
                        "Helena: Nein, ich meine, wir haben genug Lebensmittel hier.",
            audio = R.raw.pp10,
            logo = R.drawable.deuxpersonne,
        ),
        DataDialogues(
            titre = "Kleidung kaufen",
            dialogues = "Verkäuferin: Guten Morgen. Kann ich Ihnen helfen?\n" +
                        "Kunde: Ja, ich bin auf der Suche nach einer braunen Jacke.\n" +
                        "Verkäuferin: Welche Größe brauchen Sie?\n" +
                        "Kunde: Medium.\n" +
                        "Verkäuferin: Ok, wie wäre es mit dieser hier? Ich denke, dass sie gut an Ihnen aussehen wird. Möchten Sie sie anprobieren?\n" +
                        "Kunde: Sie ist toll. Sie passt perfekt. Wie viel kostet sie?\n" +
                        "Verkäuferin: Sie ist 20 Pfund.\n" +
                        "Kunde: Das ist wirklich preiswert, ich nehme sie. Danke für Ihre Hilfe.",
            audio = R.raw.pp11,
            logo = R.drawable.deuxpersonne,
        ),
        DataDialogues(
            titre = "Zubehör, Accessoire",
            dialogues = "Richard: Was können wir für Bill kaufen?\n" +
                    "Sophie: Warum holen wir ihm keine Uhr?\n" +
                    "Richard: Er zieht normalerweise keine Uhr an.\n" +
                    "Sophie: Wie wäre es, wenn wir ihm eine Krawatte kaufen?\n" +
                    "Richard: Das ist eine gute Idee. Für die Arbeit zieht er immer eine Krawatte an.\n" +
                    "Sophie: Wir könnten ihm auch eine neue Brieftasche kaufen.\n" +
                    "Richard: Ok, perfekt.\n" +
                    "Sophie: Seine Frau holt ihm eine Aktentasche. Das sind tolle Geschenke!",
            audio = R.raw.pp12,
            logo = R.drawable.deuxpersonne,
        ),
        DataDialogues(
            titre = "Im Restaurant",
            dialogues = "Peter: Guten Abend. Ich habe einen Tisch auf den Namen Peter reserviert.\n" +
                    "Kellnerin: Kommen Sie bitte hier entlang. Hier ist Ihr Menü .\n" +
                    "Peter: Danke. Als ersten Gang nehme ich die Suppe.\n" +
                    "Kellnerin: Ok, und was möchten Sie als Hauptgericht?\n" +
                    "Peter: Ich hätte gerne das Rind.\n" +
                    "Kellnerin: Möchten Sie etwas trinken?\n" +
                    "Peter: Ja, könnte ich bitte eine Flasche Wasser haben?\n" +
                    "Kellnerin: Selbstverständlich.",
            audio = R.raw.pp13,
            logo = R.drawable.deuxpersonne,
        ),
        DataDialogues(
            titre = "Wie schmeckt es?",
            dialogues = "Anton: Was hast Du bestellt?\n" +
                    "Alexandra: Ich habe den Burger bestellt.\n" +
                    "Anton: Er sieht roh aus.\n" +
                    "Alexandra: Ich mag es so.\n" +
                    "Anton: Ich nicht, für mich ist das widerlich.\n" +
                    "Alexandra: Und was hast Du bestellt?\n" +
                    "Anton: Ich habe den Fisch bestellt, aber er ist zu salzig.\n" +
                    "Alexandra: Meiner ist köstlich.",
            audio = R.raw.pp14,
            logo = R.drawable.deuxpersonne,
        ),
        DataDialogues(
            titre = "Beim Frühstück",
            dialogues = "Mark: Guten Morgen, Julia! Möchtest Du Müsli zum Frühstück?\n" +
                    "Julia: Guten Morgen, Mark! Ich hätte lieber einen Toast.\n" +
                    "Mark: Möchtest Du auch etwas Rührei?\n" +
                    "Julia: Nein, danke. Ich mag keine Eier.\n" +
                    "Mark: Ok. Möchtest Du Marmelade oder Butter zum Toast?\n" +
                    "Julia: Einfach nur Butter bitte.\n" +
                    "Mark: Möchtest Du schwarzen Kaffee?\n" +
                    "Julia: Nein, ich mag keinen Kaffee. " +
                    "Kann ich stattdessen eine Tasse Tee haben?",
            audio = R.raw.pp15,
            logo = R.drawable.deuxpersonne,
        ),
        DataDialogues(
            titre = "In der Küche",
            dialogues = "Sophie: Kannst Du bitte die Milch in den Kühlschrank stellen?\n" +
                    "George: Soll ich auch den Fisch in den Kühlschrank legen?\n" +
                    "Sophie: Nein, leg ihn stattdessen in den Gefrierschrank.\n" +
                    "George: Kochen wir jetzt das Hühnchen?\n" +
                    "Sophie: Ja, ich sollte wohl besser den Ofen anmachen.\n" +
                    "George: Ich putze das Gemüse.\n" +
                    "Sophie: Die Möhren sind übrigens im Schrank.\n" +
                    "George: Ich habe Hunger und freue mich schon aufs Abendessen!",
            audio = R.raw.pp16,
            logo = R.drawable.deuxpersonne,
        ),
        DataDialogues(
            titre = "Zu Abend essen",
            dialogues = "Kate: Möchtest Du heute Abend ausser Haus essen? Oder willst Du lieber zu Hause bleiben?\n" +
                    "William: Lass uns zu Hause bleiben. Ich habe ein paar Lebensmittel vom Supermarkt mitgebracht, kann uns also etwas kochen.\n" +
                    "Kate: OK, toll. Was kochen wir? Ich kann Dir helfen.\n" +
                    "William: Prima. Lass uns ein italienisches Gericht zubereiten. Kannst Du das Gemüse schneiden? Ich erhitze das Wasser für die Nudeln.\n" +
                    "Kate: Kein Problem. Soll ich das ganze Gemüse hier klein schneiden?\n" +
                    "William: Ja, bitte. Wir müssen sie diese Woche verbrauchen.\n" +
                    "Kate: Ich spüle während wir kochen, damit wir uns nach dem Abendessen entspannen können.\n" +
                    "William: Das ist eine gute Idee. Ich hoffe, Dir schmeckt das Essen.",
            audio = R.raw.pp17,
            logo = R.drawable.deuxpersonne,
        ),
        DataDialogues(
            titre = "Urlaub am Strand",
            dialogues = "Maria: Mir ist langweilig, was sollen wir heute machen?\n" +
                    "David: Lass uns zum Strand gehen! Ich würde mich am Nachmittag gerne sonnen.\n" +
                    "Maria: Super Idee, ich packe die Sonnencreme ein. Was sonst noch? Einen Sonnenschirm?\n" +
                    "David: Ja, und natürlich Schwimmzeug!\n" +
                    "Maria: Ich möchte nicht schwimmen gehen. Ich spiele lieber Spiele im Sand.\n" +
                    "David: Dann lass uns einen Beachball mitnehmen.\n" +
                    "Maria: Ok, ich denke, das ist alles.\n" +
                    "David: Ich hole nur schnell ein Handtuch und wir können los.",
            audio = R.raw.pp18,
            logo = R.drawable.deuxpersonne,
        ),
        DataDialogues(
            titre = "Eine Reise planen",
            dialogues = "Helena: Ich habe die Arbeit so satt. Ich würde wirklich gerne eine Reise machen.\n" +
                    "Paul: Ich auch. Wir könnten zusammen reisen!\n" +
                    "Helena: Gute Idee! Möchtest Du aufs Land fahren?\n" +
                    "Paul: Nicht wirklich, dort ist nichts los. Ich würde lieber an den Strand fahren.\n" +
                    "Helena: Mir ist es egal... Aber ich möchte nicht mit dem Flugzeug reisen. " +
                    "Ich hasse es zu fliegen.\n" +
                    "Paul: Dann fahren wir mit der Bahn, kein Problem.\n" +
                    "Helena: Danke! Ich sehe mich mal nach Hotels um.\n" +
                    "Paul: Vielleicht wäre es besser, ein Zimmer in der Jugendherberge zu buchen, das ist preiswerter.",
            audio = R.raw.pp19,
            logo = R.drawable.deuxpersonne,
        ),
        DataDialogues(
            titre = "Skifahren",
            dialogues = "Peter: Wie sind heute die Wetterbedingungen?\n" +
                    "Laura: Es sind ganz gut aus. Denk dran, dass wir unseren Skilehrer um 10 Uhr treffen.\n" +
                    "Peter: Ja, ich mache mich fertig. Ich kann es nicht erwarten, endlich raus auf die Piste zu kommen!\n" +
                    "Laura: Ja, aber denk dran, dass wir Anfänger sind. " +
                    "Du musst auf den Skilehrer hören.\n" +
                    "Peter: Ich weiss, ich weiss. Ok, ich bin fertig. Sollen wir zuerst zum Skiverleihl gehen?\n" +
                    "Laura: Ja, wir können die Ausrüstung ab 8 Uhr abholen.\n" +
                    "Peter: Ok, dann lass uns gehen. Vergiss nicht die Schlüssel für die Skihütte!\n" +
                    "Laura: Sie sind in meiner Tasche.",
            audio = R.raw.pp20,
            logo = R.drawable.deuxpersonne,
        )
    )

    /**
     * Returns the private list itself rather than a copy, so every call yields the same instance
     * in the same order. The declared type List exposes no mutating methods to callers. The result
     * is never null or empty, since it always holds the twenty entries above. Reading an index
     * outside 0 to 19 throws IndexOutOfBoundsException, so callers that keep a selected position
     * must stay within that range.
     */
    fun getListDialogueData(): List<DataDialogues> {
        // Nothing is filtered or sorted here, so callers see the entries in declaration order,
        // from "Was tust du im" first to "Skifahren" last.
        return listDialogueData
    }
