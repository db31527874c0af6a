/*
 * Drives ShowTheStoryActivity under Robolectric through intent extras, shared preferences and
 * clicks, then checks what it shows, how it drives MediaPlayer and when it asks for a rating.
 * Every player the activity creates is captured in players, so players.last() belongs to the
 * latest opening. open() keeps the controller of the newest activity for the lifecycle checks. The
 * static counter and the preferences outlive a single opening, and several tests rely on that to
 * carry values from one opening to the next.
 */
package com.Cyvevel.Lernen.Mit.Dialogen.View

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.Cyvevel.Lernen.Mit.Dialogen.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowMediaPlayer.State
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShowTheStoryActivityTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val players = mutableListOf<MediaPlayer>()
    private lateinit var controller: ActivityController<ShowTheStoryActivity>
    private val storeLink = Uri.parse("https://play.google.com/store/apps/details?id=com.Cyvevel.Lernen.Mit.Dialogen")

    @Before
    fun setUp() {
        // numberOfClicksToRate is static, so it survives earlier activities and tests; resetting
        // it keeps each test's count of openings starting at zero.
        ShowTheStoryActivity.numberOfClicksToRate = 0
        // The device's media decoder: every sound lasts 10 s.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(10_000, 0) }
        // Players are collected in creation order and never cleared, so tests read the newest with
        // last().
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
    }

    private fun open(title: String, storytellingType: String = "manual"): ShowTheStoryActivity {
        val intent = Intent(context, ShowTheStoryActivity::class.java)
            .putExtra("title", title).putExtra("storytellingType", storytellingType)
        // setup() takes the activity through create, start and resume, so on return the player
        // exists and any autoRead start has happened.
        controller = Robolectric.buildActivity(ShowTheStoryActivity::class.java, intent).setup()
        return controller.get()
    }

    /** The seek bar's polling threads still alive a moment after the sound was paused or stopped. */
    private fun pollingThreads(): Int {
        // The wait gives the threads time to notice the pause or stop and end; only threads whose
        // class is declared inside ShowTheStoryActivity are counted.
        Thread.sleep(200)
        return Thread.getAllStackTraces().keys.count { it.isAlive && it.javaClass.enclosingClass == ShowTheStoryActivity::class.java }
    }

    private fun drawableId(view: ImageView) = shadowOf(view.drawable).createdFromResId

    private fun click(activity: ShowTheStoryActivity, id: Int) = activity.requireViewById<View>(id).performClick()

    /**
     * The rating prompt is taken as the latest dialog shown.
     */
    private fun ratingPrompt() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Something on the device that can open the store link. */
    private fun installStore() = shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, storeLink),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } })

    /**
     * The rating counter lives in this app-wide file, unlike the font size, which lives in the
     * activity's own getPreferences file.
     */
    private fun rateTheAppPrefs() = context.getSharedPreferences("RateTheApp", Context.MODE_PRIVATE)

    @Test
    fun opensTheChosenStoryWithItsPictureRenderedTextStatusBarAndBanner() {
        for ((title, image, line) in listOf(
            Triple("4 Im Büro", R.drawable.index4, "Louise: Freut mich, Dich kennen zu lernen, Claire."),
            Triple("12 Zubehör, Accessoire", R.drawable.index12, "Richard: Was können wir für Bill kaufen?"),
        )) {
            val activity = open(title)
            assertEquals(title, activity.requireViewById<TextView>(R.id.txtStoryTitle).text.toString())
            assertEquals(image, drawableId(activity.requireViewById(R.id.imgStoryImages)))
            val text = activity.requireViewById<TextView>(R.id.txtStoryText).text as Spanned
            // Lines are compared after trimming, so indentation in the rendered text does not
            // matter; on failure the whole text is shown.
            assertTrue(text.toString(), text.toString().lines().any { it.trim() == line })
            // No '<' left means the markup was rendered into spans rather than shown raw.
            assertFalse(text.contains("<"))
            val colours = text.getSpans(0, text.length, ForegroundColorSpan::class.java).map { it.foregroundColor }
            assertTrue(colours.contains(0xFFFF9900.toInt()))
            assertEquals(context.getColor(R.color.blue_lightMode), activity.window.statusBarColor)
            // container2 must hold exactly one child, the banner.
            assertEquals(1, activity.requireViewById<RelativeLayout>(R.id.container2).childCount)
        }
    }

    @Test
    fun manualPlayPauseTogglesTheSoundAndItsIconWhileTheSeekBarFollowsAndSeeks() {
        for (title in listOf("4 Im Büro", "9 Wo kann ich einkaufen gehen?")) {
            val activity = open(title)
            val player = players.last()
            val playPause = activity.requireViewById<ImageView>(R.id.imgPlayPause)
            val seekBar = activity.requireViewById<SeekBar>(R.id.seekBar)
            assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.lnStoryControls).visibility)

            // The first click starts the player and switches the icon to pause; the second click
            // below pauses and switches it back.
            playPause.performClick()
            assertEquals(State.STARTED, shadowOf(player).state)
            assertEquals(R.drawable.ic_pause, drawableId(playPause))
            // idleFor advances the clock the shadow player measures its position by, so 2,500 ms
            // in, the bar's max is the 10,000 ms duration and its progress 2,500.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_500))
            Thread.sleep(300) // the seek bar is moved by the screen's own polling thread
            assertEquals(10_000, seekBar.max)
            assertEquals(2_500, seekBar.progress)

            // Calls the listener as a user drag would, with fromUser true, and expects the player
            // to move to 7,000 ms.
            shadowOf(seekBar).onSeekBarChangeListener.onProgressChanged(seekBar, 7_000, true)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(7_000, player.currentPosition)

            playPause.performClick()
            assertEquals(State.PAUSED, shadowOf(player).state)
            assertEquals(R.drawable.ic_play_arrow, drawableId(playPause))
            // Pausing must also end the polling thread.
            assertEquals(0, pollingThreads())
        }
    }

    @Test
    fun autoReadHidesTheControlsAndStartsTheSound() {
        for (title in listOf("13 Im Restaurant", "20 Skifahren")) {
            val activity = open(title, "autoRead")
            assertEquals(View.GONE, activity.requireViewById<View>(R.id.lnStoryControls).visibility)
            assertEquals(State.STARTED, shadowOf(players.last()).state)
        }
    }

    @Test
    fun zoomStepsTheTextSizeWithin12To38AndTheNextOpeningReadsItBack() {
        val first = open("4 Im Büro")
        val text = { activity: ShowTheStoryActivity -> activity.requireViewById<TextView>(R.id.txtStoryText).textSize }
        // With no stored size the text starts at 18; two zoom-ins and one zoom-out give 18 + 1 + 1
        // - 1 = 19.
        assertEquals(18f, text(first))
        click(first, R.id.btnZoomIn)
        click(first, R.id.btnZoomIn)
        click(first, R.id.btnZoomOut)
        assertEquals(19f, text(first))
        // Another story opened afresh reads 19 back, so the size is stored for all stories.
        assertEquals(19f, text(open("9 Wo kann ich einkaufen gehen?")))

        // getPreferences names its file after the activity class, so every opening reads this
        // value; seeding 38 and then 12 tests both bounds.
        first.getPreferences(Context.MODE_PRIVATE).edit().putInt("fontSize", 38).commit()
        val largest = open("4 Im Büro")
        click(largest, R.id.btnZoomIn)
        // At 38 a further zoom-in leaves the size unchanged, just as a zoom-out at 12 does below.
        assertEquals(38f, text(largest))
        first.getPreferences(Context.MODE_PRIVATE).edit().putInt("fontSize", 12).commit()
        val smallest = open("4 Im Büro")
        click(smallest, R.id.btnZoomOut)
        assertEquals(12f, text(smallest))
    }

    @Test
    fun nightModeAndLightModeFollowTheNightModePreference() {
        val nightMode = context.getSharedPreferences("nightMode", Context.MODE_PRIVATE)
        for (night in listOf(true, false)) {
            // commit() writes synchronously, so the value is in place before the next opening
            // reads it.
            nightMode.edit().putBoolean("nightMode", night).commit()
            val activity = open("4 Im Büro")
            val title = activity.requireViewById<TextView>(R.id.txtStoryTitle).currentTextColor
            val text = activity.requireViewById<TextView>(R.id.txtStoryText).currentTextColor
            val background = activity.requireViewById<View>(R.id.lnStoryTextBackground).background as ColorDrawable
            if (night) {
                // Night: white title and text, black status bar, gray_darkMode text background;
                // light: purple_darkMode title, black text, blue_lightMode status bar, white
                // background.
                assertEquals(listOf(Color.WHITE, Color.WHITE, Color.BLACK, context.getColor(R.color.gray_darkMode)),
                    listOf(title, text, activity.window.statusBarColor, background.color))
            } else {
                assertEquals(listOf(context.getColor(R.color.purple_darkMode), Color.BLACK,
                    context.getColor(R.color.blue_lightMode), context.getColor(R.color.white)),
                    listOf(title, text, activity.window.statusBarColor, background.color))
            }
        }
    }

    @Test
    fun backAndCloseStopTheSoundAndLeaveUntilTheFourthOpeningPromptsAndDestroyingReleasesIt() {
        // Both ways out run through the same four openings, with the static counter reset before
        // each.
        for (leave in listOf<(ShowTheStoryActivity) -> Unit>({ it.onBackPressed() }, { click(it, R.id.btnClose) })) {
            ShowTheStoryActivity.numberOfClicksToRate = 0
            for (opening in 1..4) {
                val activity = open(if (opening % 2 == 0) "4 Im Büro" else "17 Zu Abend essen")
                activity.requireViewById<View>(R.id.imgPlayPause).performClick()
                leave(activity)
                // Leaving stops a playing sound at once, before any lifecycle callback runs.
                assertEquals(State.STOPPED, shadowOf(players.last()).state)
                // The first three openings finish on leaving; the fourth stays open and shows the
                // rating prompt instead.
                assertEquals(opening != 4, activity.isFinishing)
                // Destroying the activity releases the player, which the shadow reports as END.
                controller.pause().stop().destroy()
                assertEquals(State.END, shadowOf(players.last()).state)
            }
            assertTrue(ratingPrompt().isShowing)
            assertEquals(0, pollingThreads())
        }
    }

    @Test
    fun ratingPromptRateStoresNineAndLaterCountsOneMoreAndBothLeave() {
        installStore()
        // With the counter at 3, this opening counts as the fourth, so leaving shows the prompt.
        ShowTheStoryActivity.numberOfClicksToRate = 3
        val rated = open("4 Im Büro")
        rated.onBackPressed()
        ratingPrompt().findViewById<View>(R.id.btnRateTheApp)!!.performClick()
        // Rate opens the store link, stores 9 under later and finishes.
        assertEquals(storeLink, shadowOf(rated).nextStartedActivity.data)
        assertEquals(9, rateTheAppPrefs().getInt("later", 0))
        assertTrue(rated.isFinishing)

        // Starting from later = 2, the Later button raises it by one to 3, finishes and starts
        // nothing.
        rateTheAppPrefs().edit().putInt("later", 2).commit()
        ShowTheStoryActivity.numberOfClicksToRate = 7
        val later = open("17 Zu Abend essen")
        later.onBackPressed()
        ratingPrompt().findViewById<View>(R.id.btnLater)!!.performClick()
        assertEquals(3, rateTheAppPrefs().getInt("later", 0))
        assertTrue(later.isFinishing)
        assertNull(shadowOf(later).nextStartedActivity)
    }

    @Test
    fun ratingPromptCancelRestartAndStoreViews() {
        ShowTheStoryActivity.numberOfClicksToRate = 3
        val activity = open("17 Zu Abend essen")
        activity.onBackPressed()
        val prompt = ratingPrompt()
        // The store link is started only when something resolves it: nothing before installStore,
        // the link after it, and the activity keeps running.
        prompt.findViewById<View>(R.id.btnDialogRate)!!.performClick()
        assertNull(shadowOf(activity).nextStartedActivity) // nothing can open the store link
        installStore()
        prompt.findViewById<View>(R.id.btnDialogRate)!!.performClick()
        assertEquals(storeLink, shadowOf(activity).nextStartedActivity.data)
        assertFalse(activity.isFinishing)

        // Cancel dismisses the prompt; the restart check below still clicks a view of the
        // dismissed dialog.
        prompt.findViewById<View>(R.id.btnDialogCancel)!!.performClick()
        assertFalse(prompt.isShowing)

        // Restart reopens the same story by title in autoRead mode and finishes this activity.
        prompt.findViewById<View>(R.id.btnDialogRestart)!!.performClick()
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(ShowTheStoryActivity::class.java.name, restart.component!!.className)
        assertEquals("17 Zu Abend essen", restart.getStringExtra("title"))
        assertEquals("autoRead", restart.getStringExtra("storytellingType"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSoundThatFailsToLoadShowsTheErrorDialogThenAutoReadFails() {
        // With no media info, every player fails to load its sound.
        ShadowMediaPlayer.setMediaInfoProvider { null }
        for (title in listOf("5 Notdienst", "7 Was ist los")) {
            // The opening ends in a NullPointerException, after the error dialog checked below has
            // been shown.
            assertThrows(NullPointerException::class.java) { open(title, "autoRead") }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(dialog.isShowing)
            assertEquals(context.getString(R.string.error),
                dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
            assertEquals(context.getString(R.string.Sound_does_not_work),
                dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            assertEquals(context.getString(R.string.ok), dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
            dialog.dismiss()
        }
    }
}
