/*
 * Shows one dialog lesson and lets the user listen to it. The screen reads a title and a mode from
 * the launching intent, picks the HTML text, image and sound resources for that title, and shows
 * them. Sound is played either by hand, through a play/pause button and a seek bar, or
 * automatically in "autoRead" mode. Font size and night mode are read from SharedPreferences, and
 * the font size is saved whenever it changes. A static count of openings decides whether leaving
 * the screen shows a rate prompt; its buttons store a "later" count and finish the screen.
 * onCreate's call order matters: views first, then the title, then the pages and player, then
 * playback.
 */
package com.Cyvevel.Lernen.Mit.Dialogen.View;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.Cyvevel.Lernen.Mit.Dialogen.Ad.Admob;
import com.Cyvevel.Lernen.Mit.Dialogen.Model.StorytellingModel;
import com.Cyvevel.Lernen.Mit.Dialogen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * All state here belongs to one screen instance except numberOfClicksToRate. Everything runs on
 * the main thread except the seek-bar polling thread that playButtonOnClick starts, which reads
 * mediaPlayer and writes seekBar from the background.
 */
public class ShowTheStoryActivity extends AppCompatActivity {
    //Ads
    Admob adsAdmob;
    /**
     * The ad container of this instance.
     */
    RelativeLayout container;
    /**
     * txtStoryTitle shows the title taken from the intent. txtStoryText shows the rendered HTML of
     * the current page, sized from fontSize.
     */
    private TextView txtStoryTitle,txtStoryText;
    /**
     * HTML fragments with font-colour and line-break tags for the chosen story. Every case in
     * TheStoryContent fills a one-element array, and pages are built from index 0.
     */
    private String[] storyText;
    /**
     * The one player this screen shares across its methods. It is replaced in TheStoryContent and
     * prepareTheSound. Some completion listeners release it and set the field to null, so code
     * that reads it later may find null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * lnStoryControls holds the manual play controls and is hidden in autoRead mode. The other two
     * layouts are recoloured by applyNightMode and applyLightMode.
     */
    private LinearLayout lnGeneralLayout,lnStoryTextBackground,lnStoryControls;
    /**
     * The seek bar's max and progress are both in milliseconds of the current sound. The playback
     * thread advances it, and a user drag seeks the player.
     */
    private SeekBar seekBar;
    /**
     * imgPlayPause switches between the ic_play_arrow and ic_pause drawables to reflect the
     * player's state.
     */
    private ImageView imgStoryImages,imgPlayPause;
    /**
     * Text size in sp. It starts at 18 and is kept within 12..38 by the zoom buttons, which move
     * it by one step at a time.
     */
    private int fontSize=18;
    /**
     * prefsFont is this activity's own preferences file and holds key "fontSize". prefsNightMode
     * is the shared file "nightMode", read here under the key of the same name.
     */
    private SharedPreferences prefsFont,prefsNightMode;
    /**
     * Both values come from intent extras and stay null unless the intent carries both "title" and
     * "storytellingType".
     */
    private String storytellingType,title;
    /**
     * scrollView is scrolled back to the top when autoRead moves on to the next page.
     */
    private ScrollView scrollView;
    /**
     * Holds the rate dialog created in dialogRateTheApp. onDialogCancelClick cancels it, so this
     * field is set only after that dialog has been shown.
     */
    private AlertDialog dialog;

    /**
     * Number of times the user chose Later on the rate prompt. readNumOfLater loads it from
     * "RateTheApp", and btnLater increments it and writes it back.
     */
    private int numberOfLater = 0;
    /**
     * Parallel arrays to storyText. The length of storyImage decides how many pages
     * TheStoryContent adds.
     */
    int[] storyImage,storySound;
    /**
     * Pages of the current story. Each StorytellingModel pairs one HTML text with one image and
     * one sound resource.
     */
    private List<StorytellingModel> storytelling;
    /**
     * Index of the page autoRead is playing. It starts at 0 and only moves forward, one step per
     * completed sound.
     */
    private int position=0; //for autoRead
    /**
     * Public and static, so the value outlives this screen. Counts the openings of a story;
     * onBackPressed and imgClose read it to decide on the rating prompt.
     */
    public static int numberOfClicksToRate=0;

    //onCreate():____________________________________________
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView and getIntent are used.
        super.onCreate(savedInstanceState);
        // Counts every creation of this screen, including a restart from onDialogRestartClick and
        // any re-creation the system performs, such as on rotation.
        numberOfClicksToRate++;

        // Sets the light-mode status bar colour up front. checkNightMode, called further down,
        // turns it black when night mode is on.
        modeStatusBarColor(getResources().getColor(R.color.blue_lightMode));

        // The layout must be inflated before initComponents, because every findViewById there
        // returns null until it is.
        setContentView(R.layout.activity_show_the_story);

      // Looks up the views and creates the preference handles; every later step here depends on
      // them.
      initComponents();
      // Must run before TheStoryContent, whose switch selects the story by title.
      getDataFromIntent();
      // Builds the page list and the first player; seekBarChangeListener and autoRead both work on
      // that player.
      TheStoryContent();
      seekBarChangeListener();
      // In autoRead mode this starts playback at once. In the other mode it does nothing, and the
      // controls stay visible.
      autoRead();//on list "autoRead" click
      // Replaces the default size of 18 that initComponents applied with the saved value, if one
      // exists.
      readFontSize();//Reads the size of the story font
      // Runs after initComponents so the views it recolours exist. It can override the status bar
      // colour set at the top of this method.
      checkNightMode();//to check if Night Mode is on or off.

        // Loads the stored Later count before any rate prompt can appear, so a press on Later adds
        // to the saved value.
        readNumOfLater();

        // Ads Admob implementation
        adsAdmob = new Admob(this);
        // container was looked up in initComponents, which has already run.
        adsAdmob.bannerShow(container);
    }

    /**
     * The mediaPlayer field may already be null here, because some completion listeners release
     * the player and then clear the field.
     */
    @Override
    protected void onDestroy() {
        // super.onDestroy runs first; the player is released afterwards.
        super.onDestroy();
        // Back and close only stop the sound; the player is let go with the screen.
        if (mediaPlayer!=null)
            mediaPlayer.release();
    }

    /**
     * Back stops the sound and then either shows the rate prompt or leaves the screen, depending
     * on the opening count.
     */
    @Override
    public void onBackPressed() {
        // Any exception the player throws, for example from a released player or a null field, is
        // caught and ignored so that leaving the screen can go ahead.
        try {
            if (mediaPlayer.isPlaying()){
                if (mediaPlayer!=null)
                    mediaPlayer.stop();

            }}catch (Exception e){}

        // The prompt appears only when the opening count is exactly 4, 8, 15, 25 or 30. For
        // example, the 4th opening since the process started shows the dialog on back, while the
        // 5th leaves directly. The count is static, so it restarts at 0 with a new process, and
        // above 30 the prompt is never shown.
        if (numberOfClicksToRate == 4 || numberOfClicksToRate == 8 || numberOfClicksToRate == 15 || numberOfClicksToRate == 25 || numberOfClicksToRate == 30) {
            dialogRateTheApp(); // dialog show เพื่อให้รีวิวแอพ
            // Returning keeps the screen open behind the non-cancelable dialog; both of its
            // buttons finish the activity themselves.
            return;
        }

            // Default back handling, which finishes this activity.
            super.onBackPressed();
    }

    /**
     * Click handler for the close image. It does the same work as onBackPressed: stop the sound,
     * then show the rate prompt or leave.
     */
    public void imgClose(View view) {
        // Exceptions from the player are ignored so that closing always continues to the rating
        // check.
        try {
            if (mediaPlayer.isPlaying()){
                if (mediaPlayer!=null)
                    mediaPlayer.stop();

            }}catch (Exception e){}

        // Uses the same milestones of 4, 8, 15, 25 and 30 as onBackPressed, so both exits behave
        // alike.
        if (numberOfClicksToRate == 4 || numberOfClicksToRate == 8 || numberOfClicksToRate == 15 || numberOfClicksToRate == 25 || numberOfClicksToRate == 30) {
            dialogRateTheApp(); // dialog show เพื่อให้รีวิวแอพ
            return;
        }
            // Calls the superclass directly, skipping this class's override, so the stop and the
            // rating check are not run a second time.
            super.onBackPressed();
    }

    /**
     * Must run after setContentView. It caches every view and preference handle the other methods
     * use.
     */
    private void initComponents() {

        // container is the view the banner is placed into at the end of onCreate.
        container = findViewById(R.id.container2);
        lnGeneralLayout=findViewById(R.id.lnGeneralLayout);
        lnStoryTextBackground=findViewById(R.id.lnStoryTextBackground);
        lnStoryControls=findViewById(R.id.lnStoryControls);

        imgStoryImages=findViewById(R.id.imgStoryImages);
        imgPlayPause=findViewById(R.id.imgPlayPause);
        txtStoryTitle = findViewById(R.id.txtStoryTitle);
        txtStoryText = findViewById(R.id.txtStoryText);
        seekBar = findViewById(R.id.seekBar);
        scrollView=findViewById(R.id.scrollView);

        // An idle player with no data source. TheStoryContent replaces this reference with one
        // created from the story's sound resource.
        mediaPlayer = new MediaPlayer();
        // getPreferences uses a file named after this activity class, so the stored font size
        // applies only to this screen.
        prefsFont = getPreferences(MODE_PRIVATE);

        // Named preferences file "nightMode"; checkNightMode reads its boolean of the same name.
        prefsNightMode=getSharedPreferences("nightMode", Context.MODE_PRIVATE);

        // Applies the default size until readFontSize loads the stored one.
        txtStoryText.setTextSize(fontSize);
    }


    /**
     * Copies the title and mode from the intent extras and shows the title.
     */
    private void getDataFromIntent() {
        Intent intent=getIntent();
        // Both extras must be present; if either is missing, neither field is set.
        if(intent!=null && intent.hasExtra("title") && intent.hasExtra("storytellingType")){
            // getExtras() is non-null at this point, because hasExtra returned true for both keys.
            title=intent.getExtras().getString("title");
            storytellingType=intent.getExtras().getString("storytellingType");
        }

        // Runs even when the extras are missing, in which case the title view is given null.
        txtStoryTitle.setText(title);
    }


    /**
     * Public because onCreate and both theme methods call it with different colours.
     */
    public void modeStatusBarColor(int color) {
        // Window.setStatusBarColor exists only from API 21, so older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//21
            Window window = getWindow();
            // The status bar colour takes effect only when the window is not translucent and draws
            // the system bar backgrounds itself, so both flags must be changed before setting the
            // colour.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * Night mode is applied only when "nightMode" is stored as true; a missing key counts as
     * false, giving the light theme.
     */
    private void checkNightMode() {
        if(prefsNightMode.getBoolean("nightMode",false)){// night mode: true
           applyNightMode();
        }else{ //night mode: false
           applyLightMode();
        }
    }

    /**
     * Recolours the title and text, the status bar, and both background layouts for night mode.
     */
    private void applyNightMode() {
        txtStoryTitle.setTextColor(Color.WHITE);
        txtStoryText.setTextColor(Color.WHITE);
        // Replaces the light status bar colour that onCreate set first.
        modeStatusBarColor(Color.BLACK);
        lnGeneralLayout.setBackgroundResource(R.color.white);
        lnStoryTextBackground.setBackgroundColor(getResources().getColor(R.color.gray_darkMode));
    }

    /**
     * The light-mode counterpart of applyNightMode; it sets every view that night mode changes.
     */
    private void applyLightMode() {
        txtStoryTitle.setTextColor(getResources().getColor(R.color.purple_darkMode));
        txtStoryText.setTextColor(Color.BLACK);
        modeStatusBarColor(getResources().getColor(R.color.blue_lightMode));
        lnGeneralLayout.setBackgroundResource(R.color.gnt_blue);
        lnStoryTextBackground.setBackgroundColor(getResources().getColor(R.color.white));
    }



    /**
     * Click handler that grows the text by one step and saves it. Example: at 37 it becomes 38 and
     * is stored; at 38 the press does nothing.
     */
    public void imgBtnZoomIn(View view) {
        // Because the size moves one step at a time from a value within 12..38, stopping at
        // exactly 38 is enough to cap it.
        if(fontSize!=38){
            fontSize+=1;
            txtStoryText.setTextSize(fontSize);
            saveFontSize();
        }
    }

    /**
     * Click handler that shrinks the text by one step and saves it. Example: at 13 it becomes 12
     * and is stored; at 12 the press does nothing.
     */
    public void imgBtnZoomOut(View view) {
        if(fontSize!=12){
            fontSize-=1;
            txtStoryText.setTextSize(fontSize);
            saveFontSize();
        }
    }

    /**
     * Writes the current size under "fontSize" in this activity's preferences file.
     */
    private void saveFontSize() {
        SharedPreferences.Editor editor= prefsFont.edit();
        editor.putInt("fontSize",fontSize);
        // apply() writes asynchronously and does not block the click.
        editor.apply();
    }

    /**
     * Reads the stored size, or 18 if none was saved, and applies it to the story text.
     */
    private void readFontSize() {
        fontSize=prefsFont.getInt("fontSize",18);
        txtStoryText.setTextSize(fontSize);
    }



    /**
     * Chooses one story's resources by title, wraps them in pages, shows the first page, and
     * creates its player.
     */
    private void TheStoryContent() {
        // A new list on each call, so pages are never carried over from an earlier story.
        storytelling =new ArrayList<>();
       // The switch compares exact, case-sensitive strings, "1 Was tust du im" through "20
       // Skifahren", 20 cases in all. Each case sets one drawable, one raw sound and one HTML
       // string.
       switch (title){
           case "1 Was tust du im":
               if(title.equalsIgnoreCase("1 Was tust du im")){
                   storyImage=new int[]{R.drawable.index1};
                   storySound=new int[]{R.raw.pp1};
                   storyText=new String[]{
                           " Robert:</font> Hast Du \n" +
                                   "diese Woche irgendwelche Prüfungen, Sarah?<br>\n" +
                                   "<font color=\"#FF9900\">Sarah:</font> <font color=\"#0000FF\">Ja, ich habe am \n" +
                                   "Mittwoch eine wichtige Prüfung. Ich muss noch einiges wiederholen.</font><br>\n" +
                                   "<font color=\"#FF3300\">Robert:</font> Hast Du \n" +
                                   "wirklich Angst, dass Du durchfallen könntest?<br>\n" +
                                   "<font color=\"#FF9900\">Sarah:</font> <font color=\"#0000FF\">Ja, ich mache \n" +
                                   "mir wirklich Sorge. Außerdem erklärt der Lehrer manche Dinge nicht gut.</font><br>\n" +
                                   "<font color=\"#FF3300\">Robert: </font>Keine Bange, \n" +
                                   "ich helfe Dir. Wir können zusammen lernen.<br>\n" +
                                   "<font color=\"#FF9900\">Sarah:</font> <font color=\"#0000FF\">Danke Robert, \n" +
                                   "das ist sehr nett von Dir. Ich muss einfach bestehen.</font></b></p>"
                   };
               }
               break;
           case "2 Wie ich sein will":
               if(title.equalsIgnoreCase("2 Wie ich sein will")){
                   storyImage=new int[]{R.drawable.index2};
                   storySound=new int[]{R.raw.pp2};
                   storyText=new String[]{
                           "Maria: </font>David ist so \n" +
                                   "nett. Ich mag ihn wirklich.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">John: </font><font color=\"#0000FF\">Ich kenne \n" +
                                   "ihn nicht sehr gut, wie ist er denn so?</font><font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF3300\">Maria: </font>Er ist \n" +
                                   "ein wirklich intelligenter und interessanter Mensch.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">John: </font><font color=\"#0000FF\">Er \n" +
                                   "scheint auch freundlich zu sein.</font><font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF3300\">Maria: </font>Ja, und \n" +
                                   "er ist wirklich lustig, er bringt mich zum Lachen.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">John:</font><font color=\"#009900\"> </font>\n" +
                                   "<font color=\"#0000FF\">Sei mutig. Geh und rede mit ihm!"};
               }
               break;
           case "3 Wie ich nicht sein will":
               if(title.equalsIgnoreCase("3 Wie ich nicht sein will")){
                   storyImage=new int[]{R.drawable.index3};
                   storySound=new int[]{R.raw.pp3};
                   storyText=new String[]{
                           "Catherine: </font>Warum \n" +
                                   "verstehst Du Dich mit Deinem Bruder nicht so gut?<font size=\"4\" color=\"#808000\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Mark: </font><font color=\"#0000FF\">Er ist so \n" +
                                   "faul und unverantwortlich. Ich muss alles für ihn erledigen.</font><font size=\"4\" color=\"#808000\"><br>\n" +
                                   "</font><font color=\"#FF3300\">Catherine:</font><font size=\"4\" color=\"#808000\">\n" +
                                   "</font>Mag er Dich?<font size=\"4\" color=\"#808000\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Mark: </font><font color=\"#0000FF\">Nein. Wir \n" +
                                   "haben keine gemeinsamen Interessen, er meint, ich wäre langweilig.</font><font size=\"4\" color=\"#808000\"><br>\n" +
                                   "</font><font color=\"#FF3300\">Catherine: </font>Vielleicht könnt ihr zusammen ausgehen und sehen, ob ihr euch besser versteht.<font size=\"4\" color=\"#808000\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Mark:</font><font size=\"4\" color=\"#808000\"> </font>\n" +
                                   "<font color=\"#0000FF\">Nein, er will nirgendwo mit mir hingehen. Er ist \n" +
                                   "einfach ungesellig.</font><font size=\"4\" color=\"#808000\"><br>\n" +
                                   "</font><font color=\"#FF3300\">Catherine:</font><font size=\"4\" color=\"#808000\">\n" +
                                   "</font>Ich dachte, er wäre einfach scheu.<font size=\"4\" color=\"#808000\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Mark:</font><font size=\"4\" color=\"#808000\"> </font>\n" +
                                   "<font color=\"#0000FF\">Das war er auch früher, aber er hat sich geändert seit \n" +
                                   "er mit Jim befreundet ist."};
               }
               break;
           case "4 Im Büro":
               if(title.equalsIgnoreCase("4 Im Büro")){
                   storyImage=new int[]{R.drawable.index4};
                   storySound=new int[]{R.raw.pp4};
                   storyText=new String[]{
                           "Alexander: </b></font><b>Lass \n" +
                                   "mich Dir das Büro zeigen. Dies ist die Rezeptionistin , Claire.<font color=\"#FF3300\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Louise: </font><font color=\"#0000FF\">Freut \n" +
                                   "mich, Dich kennen zu lernen, Claire.</font></b><font color=\"#FF3300\"><b><br>\n" +
                                   "Alexander:</b></font><b><font color=\"#009900\"> </font>Auf der rechten Seite steht hier ein \n" +
                                   "Fotokopierer, den Du benutzen kannst.<font color=\"#FF3300\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Louise:</font><font color=\"#FF3300\"> </font>\n" +
                                   "<font color=\"#0000FF\">Ok, klasse.</font></b><font color=\"#FF3300\"><b><br>\n" +
                                   "Alexander: </b></font><b>Und hier ist Dein Schreibtisch.<font color=\"#FF3300\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Louise:</font><font color=\"#FF3300\"> </font>\n" +
                                   "<font color=\"#0000FF\">Es ist neben dem Schreibschrank, toll.</font><font color=\"#FF3300\"><br>\n" +
                                   "Alexander: </font>Ja, das gesamte Bürozubehör ist \n" +
                                   "immer schnell in Reichweite, wenn Du es brauchst!"};
               }
               break;
           case "5 Notdienst":
               if(title.equalsIgnoreCase("5 Notdienst")){
                   storyImage=new int[]{R.drawable.index5};
                   storySound=new int[]{R.raw.pp5};
                   storyText=new String[]{
                           "Richard: </b></font><b>Hi Anne, \n" +
                                   "wie geht es Dir?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Anna: </font><font color=\"#0000FF\">Ich bin \n" +
                                   "ok, aber gestern habe ich einen schrecklichen Autounfall gesehen.</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Richard: </b></font><b>Du \n" +
                                   "meine Güte. Wirklich? Was hast Du gemacht?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Anna:</font><font color=\"#009900\"> </font>\n" +
                                   "<font color=\"#0000FF\">Ich habe den Notruf angerufen.</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Richard:</b></font><b><font color=\"#009900\"> \n" +
                                   "</font>Wie \n" +
                                   "lange hat es gedauert, bis der Krankenwagen da war?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Anna:</font><font color=\"#009900\"> </font>\n" +
                                   "<font color=\"#0000FF\">Nicht lange, viele Sanitäter haben sich um die Verletzten \n" +
                                   "gekümmert. Es war wirklich schlimm."};
               }
               break;
           case "6 Fragen und Erlaubnis erteilen":
               if(title.equalsIgnoreCase("6 Fragen und Erlaubnis erteilen")){
                   storyImage=new int[]{R.drawable.index6};
                   storySound=new int[]{R.raw.pp6};
                   storyText=new String[]{
                           "David:</b></font><b><font color=\"#009900\"> \n" +
                                   "</font>Hallo Alice, \n" +
                                   "ich habe das Projekt beendet. Ist es ok, wenn ich es Dir zum Überprüfen schicke?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Alice:</font><font color=\"#009900\"> </font>\n" +
                                   "<font color=\"#0000FF\">Natürlich David. Schicke es mir einfach jetzt.</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>David:</b></font><b><font color=\"#009900\"> \n" +
                                   "</font>Ich habe \n" +
                                   "auch ein Fragen über meine Arbeit. Kann ich später mit Dir reden?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Alice: </font><font color=\"#0000FF\">Ja, \n" +
                                   "natürlich kannst Du das. Hast Du nach dem Mittagessen Zeit?</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>David:</b></font><b><font color=\"#009900\"> \n" +
                                   "</font>Ich \n" +
                                   "treffe mich eventuell mit jemand anderem. Stört es Dich, wenn ich später auf \n" +
                                   "Dich zurückkomme?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Alice: </font><font color=\"#0000FF\">Kein \n" +
                                   "Problem. Gib mir bitte so schnell wie möglich Bescheid. Danke."};
               }
               break;
           case "7 Was ist los":
               if(title.equalsIgnoreCase("7 Was ist los")){
                   storyImage=new int[]{R.drawable.index7};
                   storySound=new int[]{R.raw.pp7};
                   storyText=new String[]{
                           "Rachel:</b></font><b><font color=\"#009900\"> \n" +
                                   "</font>Mir geht es \n" +
                                   "nicht gut, ich habe große Schmerzen.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Andreas:</font><font color=\"#009900\"> </font>\n" +
                                   "<font color=\"#0000FF\">Was ist los. Hast Du Kopfschmerzen?</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Rachel:</b></font><b><font color=\"#009900\"> \n" +
                                   "</font>Nein, \n" +
                                   "ich bin gestern umgekippt und habe mich ziemlich verletzt.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Andreas:</font><font color=\"#009900\"> </font>\n" +
                                   "<font color=\"#0000FF\">Du armes Ding, hast Du Dir das Bein verletzt?</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Rachel:</b></font><b><font color=\"#009900\"> \n" +
                                   "</font>Nein, \n" +
                                   "nur meinen Fuß und den Knöchel. Ich kann nicht so gut gehen.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Andreas:</font><font color=\"#009900\"> </font>\n" +
                                   "<font color=\"#0000FF\">Du solltest zum Arzt gehen, vielleicht hast Du Dir auch am \n" +
                                   "Rücken wehgetan."};
               }
               break;
           case "8 Ein wenig Anatomie":
               if(title.equalsIgnoreCase("8 Ein wenig Anatomie")){
                   storyImage=new int[]{R.drawable.index8};
                   storySound=new int[]{R.raw.pp8};
                   storyText=new String[]{
                           "George: </b></font><b>Lass uns \n" +
                                   "ein einfaches Spiel spielen! Ich beschreibe verschiedene Körperteile und Du \n" +
                                   "musst erraten, was ich meine.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Cristina: </font><font color=\"#0000FF\">Ok, \n" +
                                   "das hört sich lustig an. Mach es aber schwierig, ansonsten wird es langweilig.</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>George: </b></font><b>Abgemacht. Nummer eins: Es gibt 206 davon im menschlichen Körper.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Cristina: </font><font color=\"#0000FF\">Das \n" +
                                   "ist leicht, es sind die Knochen. Ich bin dran. Dieses Ding pumpt Blut durch den \n" +
                                   "Körper.</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>George:</b></font><b><font color=\"#009900\"> \n" +
                                   "</font>Das ist \n" +
                                   "leicht. Das Herz. Hier ist ein schwierigeres: Das System, welches unsere Atmung \n" +
                                   "steuert.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Cristina:</font><font color=\"#009900\">\n" +
                                   "</font><font color=\"#0000FF\">Ist es der Kreislauf?</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>George: </b></font><b>Nein, \n" +
                                   "tut mir leid, das ist falsch. Es ist das Atemwegssystem.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Cristina: </font><font color=\"#0000FF\">Oh \n" +
                                   "ja, das stimmt. Und das ganze System wird von unserem Gehirn kontrolliert. \n" +
                                   "Wunderbar!"};
               }
               break;
           case "9 Wo kann ich einkaufen gehen?":
               if(title.equalsIgnoreCase("9 Wo kann ich einkaufen gehen?")){
                   storyImage=new int[]{R.drawable.index9};
                   storySound=new int[]{R.raw.pp9};
                   storyText=new String[]{
                           "Kunde: </b></font><b>Entschuldigung, ich kenne mich in diesem Geschäft nicht so gut aus. Könnten Sie \n" +
                                   "mir helfen, ein paar Dinge zu finden?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Verkäuferin: </font><font color=\"#0000FF\">\n" +
                                   "Ja, natürlich. Was brauchen Sie denn?</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Kunde: </b></font><b>Ich \n" +
                                   "benötige Eiscreme. Ist es in der Gefrierabteilung?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Verkäuferin: </font><font color=\"#0000FF\">\n" +
                                   "Ja, das stimmt. Dort entlang, neben den Abteilungen für Milchprodukte und Obst \n" +
                                   "und Gemüse.</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Kunde:</b></font><b><font color=\"#009900\"> \n" +
                                   "</font>Super, \n" +
                                   "danke. Außerdem brauche ich Reinigungsmittel.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Verkäuferin: </font><font color=\"#0000FF\">\n" +
                                   "OK, die sind dort drüben, neben der Kasse.</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Kunde: </b></font><b>Ok, \n" +
                                   "danke. Dann fehlen noch Batterien.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Verkäuferin: </font><font color=\"#0000FF\">\n" +
                                   "Sie sind im nächsten Gang, auf der linken Seite im mittleren Regal.</font></b></p>"};
               }
               break;
           case "10 gute Idee":
               if(title.equalsIgnoreCase("10 gute Idee")){
                   storyImage=new int[]{R.drawable.index10};
                   storySound=new int[]{R.raw.pp10};
                   storyText=new String[]{
                           "Peter: </b></font><b>Es ist so \n" +
                                   "vieles an Hausarbeit zu tun. Sollen wir einfach jetzt alles erledigen?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Helena: </font><font color=\"#0000FF\">Ok, \n" +
                                   "gute Idee. Ich mag allerdings Fensterputzen nicht, kannst Du das machen?</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Peter: </b></font><b>Ja, kein \n" +
                                   "Problem. Kannst Du dann die Kleidung bügeln und den Müll rausbringen?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Helena:</font><font color=\"#009900\"> </font>\n" +
                                   "<font color=\"#0000FF\">Ok, das ist fair. Kannst Du auch den Boden wischen? Der \n" +
                                   "Wischmop ist im Schrank.</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Peter: </b></font><b>Ja, kein \n" +
                                   "Problem. Ich mag es, den Boden zu wischen!<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Helena:</font><font color=\"#009900\"> </font>\n" +
                                   "<font color=\"#0000FF\">Hinterher mache ich dann essen und dann können wir uns \n" +
                                   "entspannen.</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Peter: </b></font><b>Das \n" +
                                   "klingt gut. Was meinst Du, soll ich einkaufen gehen?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Helena:</font><font color=\"#009900\"> </font>\n" +
                                   "<font color=\"#0000FF\">Nein, ich meine, wir haben genug Lebensmittel hier.</font></b></p>"};
               }
               break;
           case "11 Kleidung kaufen":
               if(title.equalsIgnoreCase("11 Kleidung kaufen")){
                   storyImage=new int[]{R.drawable.index11};
                   storySound=new int[]{R.raw.pp11};
                   storyText=new String[]{
                           "Verkäuferin: </b></font><b>Guten \n" +
                                   "Morgen. Kann ich Ihnen helfen?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Kunde: </font><font color=\"#0000FF\">Ja, ich \n" +
                                   "bin auf der Suche nach einer braunen Jacke.</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Verkäuferin: </b></font><b>Welche Größe brauchen Sie?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Kunde:</font><font color=\"#009900\"> </font>\n" +
                                   "<font color=\"#0000FF\">Medium.</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Verkäuferin:</b></font><b><font color=\"#009900\"> \n" +
                                   "</font>Ok, wie wäre es mit dieser hier? Ich denke, dass sie gut an Ihnen aussehen wird. \n" +
                                   "Möchten Sie sie anprobieren?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Kunde: </font><font color=\"#0000FF\">Sie ist \n" +
                                   "toll. Sie passt perfekt. Wie viel kostet sie?</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Verkäuferin: </b></font><b>Sie ist 20 Pfund.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Kunde:</font><font color=\"#009900\"> </font>\n" +
                                   "<font color=\"#0000FF\">Das ist wirklich preiswert, ich nehme sie. Danke für Ihre \n" +
                                   "Hilfe."};
               }
               break;
           case "12 Zubehör, Accessoire":
               if(title.equalsIgnoreCase("12 Zubehör, Accessoire")){
                   storyImage=new int[]{R.drawable.index12};
                   storySound=new int[]{R.raw.pp12};
                   storyText=new String[]{
                           "Richard: </b></font><b>Was können \n" +
                                   "wir für Bill kaufen?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Sophie:</font><font color=\"#009900\"> </font>\n" +
                                   "<font color=\"#0000FF\">Warum holen wir ihm keine Uhr?</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Richard: </b></font><b>Er \n" +
                                   "zieht normalerweise keine Uhr an.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Sophie: </font><font color=\"#0000FF\">Wie \n" +
                                   "wäre es, wenn wir ihm eine Krawatte kaufen?</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Richard: </b></font><b>Das \n" +
                                   "ist eine gute Idee. Für die Arbeit zieht er immer eine Krawatte an.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Sophie: </font><font color=\"#0000FF\">Wir \n" +
                                   "könnten ihm auch eine neue Brieftasche kaufen.</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Richard:</b></font><b><font color=\"#009900\"> \n" +
                                   "</font>Ok, \n" +
                                   "perfekt.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Sophie:</font><font color=\"#009900\"> </font>\n" +
                                   "<font color=\"#0000FF\">Seine Frau holt ihm eine Aktentasche. Das sind tolle \n" +
                                   "Geschenke!"};
               }
               break;
           case "13 Im Restaurant":
               if(title.equalsIgnoreCase("13 Im Restaurant")){
                   storyImage=new int[]{R.drawable.index13};
                   storySound=new int[]{R.raw.pp13};
                   storyText=new String[]{
                           "Peter: </b></font><b>Guten Abend. \n" +
                                   "Ich habe einen Tisch auf den Namen Peter reserviert.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Kellnerin:</font><font color=\"#009900\">\n" +
                                   "</font><font color=\"#0000FF\">Kommen Sie bitte hier entlang. Hier ist Ihr Menü .</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Peter:</b></font><b><font color=\"#009900\"> \n" +
                                   "</font>Danke. \n" +
                                   "Als ersten Gang nehme ich die Suppe.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Kellnerin: </font><font color=\"#0000FF\">Ok, \n" +
                                   "und was möchten Sie als Hauptgericht?</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><b><font color=\"#FF3300\">Peter:</font> Ich \n" +
                                   "hätte gerne das Rind.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Kellnerin: </font><font color=\"#0000FF\">\n" +
                                   "Möchten Sie etwas trinken?</font><font color=\"#009900\"><br>\n" +
                                   "</font> </b><font color=\"#FF3300\"><b>Peter: </b></font><b>Ja, \n" +
                                   "könnte ich bitte eine Flasche Wasser haben?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Kellnerin:</font><font color=\"#009900\">\n" +
                                   "</font><font color=\"#0000FF\">Selbstverständlich.</font></b></p>"
                   };
               }
               break;
           case "14 Wie schmeckt es?":
               if(title.equalsIgnoreCase("14 Wie schmeckt es?")){
                   storyImage=new int[]{R.drawable.index14};
                   storySound=new int[]{R.raw.pp14};
                   storyText=new String[]{
                           "Anton: </b></font><b>Was hast Du \n" +
                                   "bestellt?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Alexandra:</font><font color=\"#009900\">\n" +
                                   "</font><font color=\"#0000FF\">Ich habe den Burger bestellt.</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Anton:</b></font><b><font color=\"#009900\"> \n" +
                                   "</font>Er sieht \n" +
                                   "roh aus.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Alexandra:</font><font color=\"#009900\">\n" +
                                   "</font><font color=\"#0000FF\">Ich mag es so.</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Anton:</b></font><b><font color=\"#009900\"> \n" +
                                   "</font>Ich \n" +
                                   "nicht, für mich ist das widerlich.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Alexandra:</font><font color=\"#009900\">\n" +
                                   "</font><font color=\"#0000FF\">Und was hast Du bestellt?</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Anton: </b></font><b>Ich habe \n" +
                                   "den Fisch bestellt, aber er ist zu salzig.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Alexandra:</font><font color=\"#009900\">\n" +
                                   "</font><font color=\"#0000FF\">Meiner ist köstlich.</font></b></p>"
                   };
               }
               break;
           case "15 Beim Frühstück":
               if(title.equalsIgnoreCase("15 Beim Frühstück")){
                   storyImage=new int[]{R.drawable.index15};
                   storySound=new int[]{R.raw.pp15};
                   storyText=new String[]{
                           "Mark: </b></font><b>Guten Morgen, \n" +
                                   "Julia! Möchtest Du Müsli zum Frühstück?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Julia: </font><font color=\"#0000FF\">Guten \n" +
                                   "Morgen, Mark! Ich hätte lieber einen Toast.</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Mark: </b></font><b>Möchtest \n" +
                                   "Du auch etwas Rührei?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Julia: </font><font color=\"#0000FF\">Nein, \n" +
                                   "danke. Ich mag keine Eier.</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><b><font color=\"#FF3300\">Mark:</font> Ok. \n" +
                                   "Möchtest Du Marmelade oder Butter zum Toast?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Julia: </font><font color=\"#0000FF\">Einfach \n" +
                                   "nur Butter bitte.</font><font color=\"#009900\"><br>\n" +
                                   "</font> </b><font color=\"#FF3300\"><b>Mark:</b></font><b><font color=\"#009900\"> \n" +
                                   "</font>Möchtest \n" +
                                   "Du schwarzen Kaffee?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Julia:</font><font color=\"#009900\"> </font>\n" +
                                   "<font color=\"#0000FF\">Nein, ich mag keinen Kaffee. Kann ich stattdessen eine \n" +
                                   "Tasse Tee haben?"
                           };
               }
               break;
           case "16 In der Küche":
               if(title.equalsIgnoreCase("16 In der Küche")){
                   storyImage=new int[]{R.drawable.index16};
                   storySound=new int[]{R.raw.pp16};
                   storyText=new String[]{
                           "Sophie:</b></font><b><font color=\"#009900\"> \n" +
                                   "</font>Kannst Du \n" +
                                   "bitte die Milch in den Kühlschrank stellen?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">George: </font><font color=\"#0000FF\">Soll \n" +
                                   "ich auch den Fisch in den Kühlschrank legen?</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Sophie:</b></font><b><font color=\"#009900\"> \n" +
                                   "</font>Nein, \n" +
                                   "leg ihn stattdessen in den Gefrierschrank.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">George: </font><font color=\"#0000FF\">Kochen \n" +
                                   "wir jetzt das Hühnchen?</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Sophie:</b></font><b><font color=\"#009900\"> \n" +
                                   "</font>Ja, ich \n" +
                                   "sollte wohl besser den Ofen anmachen.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">George: </font><font color=\"#0000FF\">Ich \n" +
                                   "putze das Gemüse.</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Sophie: </b></font><b>Die \n" +
                                   "Möhren sind übrigens im Schrank.<font color=\"#0000FF\"><br>\n" +
                                   "</font><font color=\"#FF9900\">George:</font><font color=\"#009900\"> </font>\n" +
                                   "<font color=\"#0000FF\">Ich habe Hunger und freue mich schon aufs Abendessen!"};
               }
               break;
           case "17 Zu Abend essen":
               if(title.equalsIgnoreCase("17 Zu Abend essen")){
                   storyImage=new int[]{R.drawable.index17};
                   storySound=new int[]{R.raw.pp17};
                   storyText=new String[]{
                           "Kate: </b></font><b>Möchtest Du \n" +
                                   "heute Abend ausser Haus essen? Oder willst Du lieber zu Hause bleiben?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">William: </font><font color=\"#0000FF\">Lass \n" +
                                   "uns zu Hause bleiben. Ich habe ein paar Lebensmittel vom Supermarkt mitgebracht, \n" +
                                   "kann uns also etwas kochen.</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Kate:</b></font><b><font color=\"#009900\"> \n" +
                                   "</font>OK, toll. \n" +
                                   "Was kochen wir? Ich kann Dir helfen.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">William: </font><font color=\"#0000FF\">Prima. \n" +
                                   "Lass uns ein italienisches Gericht zubereiten. Kannst Du das Gemüse schneiden? \n" +
                                   "Ich erhitze das Wasser für die Nudeln.</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Kate:</b></font><b><font color=\"#009900\"> \n" +
                                   "</font>Kein \n" +
                                   "Problem. Soll ich das ganze Gemüse hier klein schneiden?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">William: </font><font color=\"#0000FF\">Ja, \n" +
                                   "bitte. Wir müssen sie diese Woche verbrauchen.</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Kate: </b></font><b>Ich spüle \n" +
                                   "während wir kochen, damit wir uns nach dem Abendessen entspannen können.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">William:</font><font color=\"#0000FF\"> Das \n" +
                                   "ist eine gute Idee. Ich hoffe, Dir schmeckt das Essen."};
               }
               break;
           case "18 Urlaub am Strand":
               if(title.equalsIgnoreCase("18 Urlaub am Strand")){
                   storyImage=new int[]{R.drawable.index18};
                   storySound=new int[]{R.raw.pp18};
                   storyText=new String[]{
                           "Maria: </b></font><b>Mir ist \n" +
                                   "langweilig, was sollen wir heute machen?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">David: </font><font color=\"#0000FF\">Lass uns \n" +
                                   "zum Strand gehen! Ich würde mich am Nachmittag gerne sonnen.</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Maria: </b></font><b>Super \n" +
                                   "Idee, ich packe die Sonnencreme ein. Was sonst noch? Einen Sonnenschirm?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">David: </font><font color=\"#0000FF\">Ja, und \n" +
                                   "natürlich Schwimmzeug!</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Maria:</b></font><b><font color=\"#009900\"> \n" +
                                   "</font>Ich \n" +
                                   "möchte nicht schwimmen gehen. Ich spiele lieber Spiele im Sand.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">David:</font><font color=\"#009900\"> </font>\n" +
                                   "<font color=\"#0000FF\">Dann lass uns einen Beachball mitnehmen.</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Maria: </b></font><b>Ok, ich \n" +
                                   "denke, das ist alles.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">David: </font><font color=\"#0000FF\">Ich hole \n" +
                                   "nur schnell ein Handtuch und wir können los.</font></b></p>",

                   };
               }
               break;
           case "19 Eine Reise planen":
               if(title.equalsIgnoreCase("19 Eine Reise planen")){
                   storyImage=new int[]{R.drawable.index19};
                   storySound=new int[]{R.raw.pp19};
                   storyText=new String[]{
                           "Helena: </b></font><b>Ich habe \n" +
                                   "die Arbeit so satt. Ich würde wirklich gerne eine Reise machen.<font color=\"#0000FF\"><br>\n" +
                                   "</font></b><font color=\"#FF9900\"><b>Paul:</b></font><b><font color=\"#0000FF\"> Ich auch. \n" +
                                   "Wir könnten zusammen reisen!</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Helena:</b></font><b><font color=\"#009900\"> \n" +
                                   "</font>Gute \n" +
                                   "Idee! Möchtest Du aufs Land fahren?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Paul:</font><font color=\"#009900\"> </font>\n" +
                                   "<font color=\"#0000FF\">Nicht wirklich, dort ist nichts los. Ich würde lieber an \n" +
                                   "den Strand fahren.</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Helena: </b></font><b>Mir ist \n" +
                                   "es egal... Aber ich möchte nicht mit dem Flugzeug reisen. Ich hasse es zu \n" +
                                   "fliegen.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Paul:</font><font color=\"#009900\"> </font>\n" +
                                   "<font color=\"#0000FF\">Dann fahren wir mit der Bahn, kein Problem.</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Helena:</b></font><b><font color=\"#009900\"> \n" +
                                   "</font>Danke! \n" +
                                   "Ich sehe mich mal nach Hotels um.<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Paul: </font><font color=\"#0000FF\">\n" +
                                   "Vielleicht wäre es besser, ein Zimmer in der Jugendherberge zu buchen, das ist \n" +
                                   "preiswerter."};
               }
               break;
           case "20 Skifahren":
               if(title.equalsIgnoreCase("20 Skifahren")){
                   storyImage=new int[]{R.drawable.index20};
                   storySound=new int[]{R.raw.pp20};
                   storyText=new String[]{
                           "Peter:</b></font><b><font color=\"#009900\"> \n" +
                                   "</font>Wie sind \n" +
                                   "heute die Wetterbedingungen?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Laura: </font><font color=\"#0000FF\">Es sind \n" +
                                   "ganz gut aus. Denk dran, dass wir unseren Skilehrer um 10 Uhr treffen.</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Peter: </b></font><b>Ja, ich \n" +
                                   "mache mich fertig. Ich kann es nicht erwarten, endlich raus auf die Piste zu \n" +
                                   "kommen!<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Laura:</font><font color=\"#009900\"> </font>\n" +
                                   "<font color=\"#0000FF\">Ja, aber denk dran, dass wir Anfänger sind. Du musst auf \n" +
                                   "den Skilehrer hören.</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Peter: </b></font><b>Ich \n" +
                                   "weiss, ich weiss. Ok, ich bin fertig. Sollen wir zuerst zum Skiverleihl gehen?<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Laura: </font><font color=\"#0000FF\">Ja, wir \n" +
                                   "können die Ausrüstung ab 8 Uhr abholen.</font><font color=\"#009900\"><br>\n" +
                                   "</font></b><font color=\"#FF3300\"><b>Peter:</b></font><b><font color=\"#009900\"> \n" +
                                   "</font>Ok, dann \n" +
                                   "lass uns gehen. Vergiss nicht die Schlüssel für die Skihütte!<font color=\"#009900\"><br>\n" +
                                   "</font><font color=\"#FF9900\">Laura: </font><font color=\"#0000FF\">Sie sind \n" +
                                   "in meiner Tasche.</font></b></p>"
                   };
               }
               break;
       }

        // Adds one page for each entry in storyImage, always built from index 0 of the three
        // arrays. With the one-element arrays every case sets, that is exactly one page.
        for (int i=0;i<storyImage.length;i++){
            storytelling.add(new StorytellingModel(storyText[0],storyImage[0],storySound[0]));
        }
        // Html.fromHtml turns the font colour and br tags into styled text for the first page.
        txtStoryText.setText(Html.fromHtml(storytelling.get(0).getStoryText()));
        imgStoryImages.setImageResource(storytelling.get(0).getStoryImage());
        // MediaPlayer.create returns a player that is already prepared, so it can start without
        // calling prepare; it returns null if the resource cannot be loaded.
        mediaPlayer = MediaPlayer.create(this, (storytelling.get(0).getStorySound()));

    }


    /**
     * Stops and releases any current player and builds a new prepared player for the page at
     * position, with the play icon shown. Its completion listener releases the player and clears
     * the field, and a caller that sets its own listener replaces it. Any exception, including a
     * sound that fails to load, shows an error dialog instead of crashing.
     */
    private void prepareTheSound() {
        // Any failure in this block is turned into the error dialog below rather than a crash.
        try {
            // Stops only a player that is playing. Release then runs either way, freeing the old
            // player before it is replaced.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Loads the sound of the page at position, so the caller must set position first.
            mediaPlayer = MediaPlayer.create(getApplicationContext(), (storytelling.get(position).getStorySound()));
            // The new player has not started yet, so the button shows play.
            imgPlayPause.setImageResource(R.drawable.ic_play_arrow);
            // autoRead and the play thread set their own listeners afterwards, which replace this
            // one.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    //Reset the player to do not try to play a sound dont exist.
                    mp.reset();
                    // After release the player cannot be used again; clearing the field on the
                    // next line lets null checks notice that.
                    mp.release();
                    mediaPlayer = null;
                }
            });
        }catch (Exception e){
            // The dialog is attached to this activity; its OK button only closes it.
            AlertDialog.Builder alert=new AlertDialog.Builder(this);
            alert.setTitle(R.string.error).setMessage(R.string.Sound_does_not_work).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //nothing
                }
            }).show();
        }

    }


    /**
     * Toggles playback. Starting also spawns a thread that copies the playback position into the
     * seek bar until it reaches the duration, or the sound is paused, stopped or released.
     */
    public void playButtonOnClick(View view) {
        // The branch is chosen by the player's current state: not playing means start, playing
        // means pause.
        if (!mediaPlayer.isPlaying()) {
            Thread thread = new Thread() {
                @Override
                public void run() {
                    // Starting at 0 makes the loop run at least once whenever the duration is
                    // positive.
                    int currentPosition = 0;
                    // Duration in milliseconds; it becomes the seek bar's max so progress and
                    // seekTo use the same unit.
                    int total = mediaPlayer.getDuration();
                    // Example: a 3000 ms sound gives a max of 3000, and with 50 ms between polls
                    // the bar updates about 60 times over the sound.
                    seekBar.setMax(total);
                    while (currentPosition < total) {
                        try {
                            // Polls every 50 ms rather than spinning continuously.
                            sleep(50);
                            // Current playback position in milliseconds, copied into the bar on
                            // the next line.
                            currentPosition = mediaPlayer.getCurrentPosition();
                            seekBar.setProgress(currentPosition);
                            // A new listener is set on every poll, which replaces
                            // prepareTheSound's releasing listener; at the end of the sound only
                            // the icon changes back to play.
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    imgPlayPause.setImageResource(R.drawable.ic_play_arrow);
                                }
                            });
                            // The next play press starts a new thread.
                            if (!mediaPlayer.isPlaying()) break;
                        } catch (InterruptedException e) {
                            // An interrupt is only logged, and the loop carries on polling.
                            e.printStackTrace();
                        } catch (IllegalStateException e) {
                            break; // released by onDestroy
                        }
                    }
                }

            };
            // Starting playback before the thread means the thread's first isPlaying check, made
            // 50 ms later, sees the sound running.
            mediaPlayer.start();
            thread.start();
            // Shows pause while the sound plays.
            imgPlayPause.setImageResource(R.drawable.ic_pause);
        } else if (mediaPlayer.isPlaying()) {
            // Pausing keeps the position, so the next press resumes from there. The running thread
            // sees that the player is not playing and stops polling.
            mediaPlayer.pause();
            imgPlayPause.setImageResource(R.drawable.ic_play_arrow);
        }
    }

    /**
     * Connects user drags on the seek bar to the player.
     */
    private void seekBarChangeListener() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is false for the play thread's setProgress calls. Without this check
                // every poll would seek the player to its own position.
                if (fromUser) {
                    // progress is in milliseconds, because the max was set to the sound's
                    // duration.
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    /**
     * Plays the pages one after another with no user input, and only when the intent asked for
     * "autoRead".
     */
    private void autoRead() {
        if(storytellingType.equals("autoRead")){
            // The manual controls are hidden in this mode.
            lnStoryControls.setVisibility(View.GONE);

            // Chooses between advancing to the next page and playing the last one. Example: with
            // one page, size-1 is 0, so position 0 is not less than it and the else branch plays
            // that page. With three pages, positions 0 and 1 take this branch and position 2 takes
            // the else branch.
            if (position < (storytelling.size()-1)){
                // Rebuilds the player for the current position before starting it.
                prepareTheSound();
                mediaPlayer.start();
                // Set after prepareTheSound, so it replaces that method's releasing listener.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Moves to the next page; the check at the top of autoRead guarantees it
                        // exists.
                        position=position+1;
                        // Shows the next page's text and, on the next line, its image before its
                        // sound is prepared.
                        txtStoryText.setText(storytelling.get(position).getStoryText());
                        imgStoryImages.setImageResource(storytelling.get(position).getStoryImage());
                        // Sets a releasing listener on the finished player; the call to autoRead
                        // below then releases that player in prepareTheSound and creates the next
                        // one.
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                //Reset the player to do not try to play a sound dont exist.
                                mp.reset();
                                mp.release();
                                mediaPlayer = null;
                            }
                        });
                        scrollView.fullScroll(ScrollView.FOCUS_UP);//return the scrollView to the top
                        autoRead();//to run again
                    }
                });
            }else{
                // Last page: play it once with no further advance.
                prepareTheSound();
                mediaPlayer.start();
                // Replaces prepareTheSound's listener with one that releases the player when the
                // last page finishes.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        //Reset the player to do not try to play a sound dont exist.
                        mp.reset();
                        mp.release();
                    }
                });
            }
        }
    }

    //Dialog-----------------------
    //Button:
    public void onDialogCancelClick(View view) {
        // Button handler that closes the rate dialog without finishing the screen.
        dialog.cancel();
    }

    /**
     * Restarts the same story in autoRead mode as a new activity and closes this one. The new
     * instance's onCreate increments the opening count again.
     */
    public void onDialogRestartClick(View view) {
        Intent intent=new Intent(this,ShowTheStoryActivity.class);
        intent.putExtra("title",title);
        // The mode is forced to "autoRead" whatever mode this screen was opened in.
        intent.putExtra("storytellingType","autoRead");
        startActivity(intent);
        finish();
    }

    /**
     * Button handler that opens this app's store page in whatever app handles the link.
     */
    public void onDialogRateClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The URL is built from getPackageName(), so it points at whichever app is installed.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));

        // startActivity would throw ActivityNotFoundException if no app handles the link, so the
        // launch is skipped in that case.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }


    /**
     * Builds and shows the rate prompt from a custom layout. Both of its buttons finish the
     * activity, and each writes the "later" value first or right after.
     */
    private void dialogRateTheApp() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        //Rate the App
        View rateTheApp = getLayoutInflater().inflate(R.layout.dialog_rate_the_app, null);
        // Uses the same "RateTheApp" file and "later" key that readNumOfLater reads.
        final SharedPreferences.Editor edit = getSharedPreferences("RateTheApp", Context.MODE_PRIVATE).edit();

        Button btnRateTheApp = rateTheApp.findViewById(R.id.btnRateTheApp);
        btnRateTheApp.setOnClickListener(new View.OnClickListener() {//Rate Button
            @Override
            public void onClick(View v) {
                // Same store link and resolve check as onDialogRateClick.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
                // finish() only schedules the close, so the preference write below still runs in
                // this click.
                finish();
                // Overwrites the stored Later count with a fixed value instead of adding to it as
                // btnLater does.
                edit.putInt("later", 9);
                edit.apply();
            }
        });

        Button btnLater = rateTheApp.findViewById(R.id.btnLater);//later Button
        btnLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: if 2 was stored, readNumOfLater loaded 2; this press makes 3 and saves
                // it.
                numberOfLater++;
                edit.putInt("later", numberOfLater);
                edit.apply();
                // Choosing Later also leaves the screen.
                finish();
            }
        });

        // The custom view must be set before create() for the dialog to show it.
        builder.setView(rateTheApp);
        // Kept in the field so onDialogCancelClick can close it.
        dialog = builder.create();
        // Back presses and touches outside do not dismiss it, so the user has to choose a button.
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * Reads the stored Later count, or 0 if none has been saved.
     */
    private void readNumOfLater() {
        numberOfLater=getSharedPreferences("RateTheApp",Context.MODE_PRIVATE).getInt("later",0);
    }
}
