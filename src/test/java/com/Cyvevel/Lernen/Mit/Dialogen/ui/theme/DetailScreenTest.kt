/*
 * Launches MainActivity through ActivityScenario for two catalogue entries per test and checks
 * DetailScreen's picture, text, audio controls, settings sheet and lifecycle handling. Nodes are
 * found through Compose semantics, while colours are checked by drawing the whole window into a
 * bitmap and reading single pixels. Every MediaPlayer created is captured in players, and the main
 * looper's clock is advanced by hand so the player's position and any timed updates move forward
 * together.
 */
package com.Cyvevel.Lernen.Mit.Dialogen.ui.theme

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaPlayer
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.Cyvevel.Lernen.Mit.Dialogen.MainActivity
import com.Cyvevel.Lernen.Mit.Dialogen.data.getListDialogueData
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowMediaPlayer.State
import java.time.Duration

/** DetailScreen's jobs, each run from MainActivity on two entries. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailScreenTest {
    /**
     * An empty rule, since ActivityScenario starts the activity; it still finds the composition
     * that activity sets.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val players = mutableListOf<MediaPlayer>()

    @Before
    fun setUp() {
        // The device's media decoder: every sound lasts 10 s.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(10_000, 0) }
        // Players are collected in creation order; tests that call single() clear the list before
        // each launch.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
    }

    private lateinit var scenario: ActivityScenario<MainActivity>

    /**
     * The scenario is kept so pixel() can reach the activity, and each test closes it with use
     * after each entry.
     */
    private fun launch(index: Int): ActivityScenario<MainActivity> = ActivityScenario.launch<MainActivity>(
        Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("index", index)
    ).also { scenario = it }

    /** The colour drawn at a point of the activity's window. */
    private fun pixel(x: Float, y: Float): Color {
        // Waiting first lets pending recompositions land before the window is drawn inside
        // onActivity.
        compose.waitForIdle()
        var argb = 0
        scenario.onActivity { activity ->
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            argb = bitmap.getPixel(x.toInt(), y.toInt())
        }
        // Wrapping the ARGB int in a Compose Color lets it compare directly with Color constants.
        return Color(argb)
    }

    private fun centre(node: SemanticsNodeInteraction): Color =
        node.fetchSemanticsNode().boundsInWindow.center.let { pixel(it.x, it.y) }

    /**
     * Reads the current value of the only node with progress-bar semantics; fetching fails if
     * there are none or several.
     */
    private fun progress(): Float = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))
        .fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo].current

    private fun idle(millis: Long) {
        // Advances the main looper clock, which moves the shadow player's position, then lets
        // Compose catch up with the resulting state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        compose.waitForIdle()
    }

    private fun near(expected: Float, actual: Float) = assertEquals(expected, actual, 0.02f)

    @Test
    fun showsTheEntrysTitlePictureAndTextAndThePictureFadesAsTheTextScrolls() {
        for ((index, title) in listOf(6 to "Was ist los", 9 to "gute Idee")) {
            launch(index).use {
                compose.onNodeWithText(title).assertIsDisplayed()
                compose.onNodeWithText(getListDialogueData()[index].dialogues).assertIsDisplayed()
                // The card is the traversal group directly inside the scrolling container.
                val card = compose.onNode(hasParent(hasScrollAction()) and
                        SemanticsMatcher.expectValue(SemanticsProperties.IsTraversalGroup, true))
                // A corner pixel gives the background the fading picture blends into.
                val background = pixel(2f, 2f)
                val logo = Color(0xFF00897B) // R.drawable.deuxpersonne
                // Sampled on the card's centre line, 20 px above its bottom edge.
                fun cardPixel() = card.fetchSemanticsNode().boundsInWindow.let { pixel(it.center.x, it.bottom - 20) }
                assertEquals(logo, cardPixel())

                val scroll = compose.onNode(hasScrollAction())
                scroll.performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 100f) }
                // Reads back the scroll actually reached, which the content may cap below 100.
                val scrolled = scroll.fetchSemanticsNode().config[SemanticsProperties.VerticalScrollAxisRange].value()
                // Opacity falls linearly over the first 200 px: 100 px scrolled gives alpha 0.5,
                // so green sits halfway between the picture's and the background's.
                val alpha = 1f - (scrolled / 200f).coerceIn(0f, 1f)
                near(logo.green * alpha + background.green * (1 - alpha), cardPixel().green)
            }
        }
    }

    @Test
    fun playPauseAndStopDriveThePlayerTheProgressBarAndTheButtonColours() {
        for (index in listOf(0, 19)) {
            players.clear()
            launch(index).use {
                val play = compose.onNodeWithContentDescription("Play")
                val pause = compose.onNodeWithContentDescription("Pause")
                val stop = compose.onNodeWithContentDescription("Stop")
                play.performClick()
                // single() proves that one click created exactly one player, loaded with the
                // entry's audio resource.
                val first = shadowOf(players.single())
                assertEquals(getListDialogueData()[index].audio, first.sourceResId)
                assertEquals(State.STARTED, first.state)
                idle(2_500)
                // After 2,500 ms of a 10 s sound, progress is about 0.25, the position divided by
                // the duration.
                assertEquals(true, progress() > 0.2f)
                near(players.single().currentPosition / 10_000f, progress())
                // The button matching the current state is drawn gray; while playing, that is
                // play.
                assertEquals(listOf(Color.Gray, Color(0xFF1E88E5), Color(0xFFD32F2F)), listOf(play, pause, stop).map(::centre))

                pause.performClick()
                assertEquals(State.PAUSED, first.state)
                val kept = progress()
                idle(2_000)
                // While paused, progress holds still and stays in step with the frozen position.
                assertEquals(kept, progress())
                near(players.single().currentPosition / 10_000f, kept)
                assertEquals(listOf(Color(0xFF4CAF50), Color.Gray, Color(0xFFD32F2F)), listOf(play, pause, stop).map(::centre))

                stop.performClick()
                // Stop releases the player, so the shadow reports END, not STOPPED, and progress
                // returns to 0.
                assertEquals(State.END, first.state)
                near(0f, progress())
                assertEquals(listOf(Color(0xFF4CAF50), Color(0xFF1E88E5), Color.Gray), listOf(play, pause, stop).map(::centre))

                play.performClick()
                // A released player cannot restart, so playing again creates a second one.
                assertEquals(2, players.size)
                assertEquals(State.STARTED, shadowOf(players.last()).state)
            }
        }
    }

    @Test
    fun theSettingsSheetStaysOpenWhileEachPieceRestylesTheTextAndClosesWhenDismissed() {
        for (index in listOf(3, 15)) {
            launch(index).use {
                val text = compose.onNodeWithText(getListDialogueData()[index].dialogues)
                // Reads the style the text was last laid out with, through GetTextLayoutResult,
                // which must yield exactly one result.
                fun style(): TextStyle = mutableListOf<TextLayoutResult>()
                    .also { results -> text.performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(results) } }
                    .single().layoutInput.style
                val sheet = compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.PaneTitle, "Bottom Sheet"))
                // The settings button is taken to be the first clickable node on the screen.
                compose.onAllNodes(hasClickAction())[0].performClick() // the settings button
                sheet.assertIsDisplayed()

                val slider = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
                slider.performSemanticsAction(SemanticsActions.SetProgress) { it(25f) }
                assertEquals(25.sp, style().fontSize)
                slider.performSemanticsAction(SemanticsActions.SetProgress) { it(40f) }
                // Asking for 40 gives 30, so the slider caps the size at 30.
                assertEquals(30.sp, style().fontSize)

                val list = compose.onNode(hasScrollToIndexAction())
                // The list item scrolled to the top, the label of its button, and what the text shows after it.
                val steps = listOf<Triple<Int, String, (TextStyle) -> Pair<Any?, Any?>>>(
                    Triple(1, "Bold") { it.fontWeight to FontWeight.Bold },
                    Triple(1, "Normal") { it.fontWeight to FontWeight.Normal },
                    Triple(2, "Serif") { it.fontFamily to FontFamily.Serif },
                    Triple(2, "Monospace") { it.fontFamily to FontFamily.Monospace },
                    Triple(2, "Sans-Serif") { it.fontFamily to FontFamily.SansSerif },
                    Triple(3, "Italic") { it.fontStyle to FontStyle.Italic },
                    Triple(3, "Normal") { it.fontStyle to FontStyle.Normal },
                    Triple(4, "Red") { it.color to Color.Red },
                    Triple(4, "White") { it.color to Color.White },
                    Triple(4, "Blue") { it.color to Color.Blue },
                    Triple(4, "Black") { it.color to Color.Black },
                    Triple(5, "Gray") { it.color to Color.Black },
                )
                // Each step scrolls its item to the top, then clicks the first node with the
                // label; "Normal" appears in two items, so the scroll decides which one comes
                // first.
                for ((item, label, check) in steps) {
                    list.performScrollToIndex(item)
                    compose.onAllNodesWithText(label)[0].performClick()
                    // The Gray step changes only the background, so the text keeps the black
                    // chosen just before it.
                    val (actual, expected) = check(style())
                    assertEquals(label, expected, actual)
                    // No choice closes the sheet.
                    sheet.assertIsDisplayed()
                }

                // The sheet is closed through the semantics click of the close-sheet node, and it
                // then leaves the tree entirely.
                compose.onNodeWithContentDescription("Close sheet").performSemanticsAction(SemanticsActions.OnClick)
                sheet.assertDoesNotExist()
                // The last choice, a gray background, shows in the text's padding.
                val bounds = text.fetchSemanticsNode().boundsInWindow
                // 4 px left of the text's bounds falls in its padding, where only the background
                // shows.
                assertEquals(Color.Gray, pixel(bounds.left - 4, bounds.center.y))
            }
        }
    }

    @Test
    fun leavingPausesThePlayerReturningResumesItAndDestroyingReleasesIt() {
        for (index in listOf(1, 12)) {
            players.clear()
            launch(index).use { scenario ->
                compose.onNodeWithContentDescription("Play").performClick()
                val player = shadowOf(players.single())
                // Dropping back to STARTED runs onPause, which pauses the player; resuming starts
                // it again, and destroying releases it.
                scenario.moveToState(Lifecycle.State.STARTED)
                assertEquals(State.PAUSED, player.state)
                scenario.moveToState(Lifecycle.State.RESUMED)
                assertEquals(State.STARTED, player.state)
                scenario.moveToState(Lifecycle.State.DESTROYED)
                assertEquals(State.END, player.state)
                // As on a device, the released player refuses calls: the progress loop must be gone.
                player.invalidStateBehavior = InvalidStateBehavior.EMULATE
                // Idling a second gives any progress loop still running the chance to call the
                // released player and throw.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_000))
            }
        }
    }
}
