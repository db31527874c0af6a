/*
 * Launches one activity under Robolectric, chosen and fed by JVM system properties. It lets the
 * main looper settle, renders the window into a PNG and prints the texts found on it. Two
 * overloads share the name printTexts: classic TextViews are printed directly, and a Compose host
 * hands off to its semantics tree, so both kinds of screen are covered.
 */
package com.Cyvevel.Lernen.Mit.Dialogen

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.Cyvevel.Lernen.Mit.Dialogen.View.ShowTheStoryActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * Starts one screen under Robolectric, which stands in for the device (see README); left out of
 * the default test run:
 *   mvn -B test -Dtest=StartActivity -Dactivity=MainActivity -Dindex=6
 *   mvn -B test -Dtest=StartActivity -Dactivity=ShowTheStoryActivity -Dtitle="4 Im Büro" -DstorytellingType=manual
 * ShadowMediaPlayer answers for the media decoder (a 10 s sound each). Saves target/<activity>.png
 * and prints the texts on the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class StartActivity {
    @Test
    fun start() {
        // Set before the activity is built, because its players are created while it starts up.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(10_000, 0) }
        val name = System.getProperty("activity", "MainActivity")
        val activityClass: Class<out Activity> =
            if (name == "ShowTheStoryActivity") ShowTheStoryActivity::class.java else MainActivity::class.java
        val intent = Intent(ApplicationProvider.getApplicationContext(), activityClass)
        // index is parsed as an Int, so a non-numeric value throws NumberFormatException; when it
        // is absent no extra is put and MainActivity falls back to 0.
        System.getProperty("index")?.let { intent.putExtra("index", it.toInt()) }
        for (extra in listOf("title", "storytellingType")) {
            System.getProperty(extra)?.let { intent.putExtra(extra, it) }
        }
        // setup() drives create, start and resume, and idle() then runs work posted to the main
        // looper meanwhile, so the drawing below sees the settled screen.
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        // The decor view's laid-out size, fixed by the qualifiers in @Config, sets the bitmap
        // size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/$name.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${png.absolutePath}")
        printTexts(root)
    }

    private fun printTexts(view: View) {
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        // A Compose host is also a ViewGroup, so after its semantics are printed the child loop
        // below still walks its views.
        if (view is ViewRootForTest) printTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    private fun printTexts(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println(it) }
        // Content descriptions are bracketed to tell them apart from visible text.
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { println("[$it]") }
        node.children.forEach { printTexts(it) }
    }
}
