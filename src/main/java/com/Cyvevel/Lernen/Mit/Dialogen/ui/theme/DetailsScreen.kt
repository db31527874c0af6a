/*
 * Shows one detail entry as a Compose screen: an optional title, a scrollable area with an image
 * card that fades as the user scrolls and a styled description, then a progress bar and a row of
 * settings, play, pause and stop buttons. Playback lives in a remembered MediaPlayer holder, and a
 * main-thread Handler runnable reads it every 100 ms to update a shared progress fraction. The
 * button handlers receive the state holders themselves rather than their values, so they work on
 * the same player, runnable and colours as the screen. A lifecycle observer pauses and resumes
 * playback with the host, and disposal releases the player and stops the polling. Text style state
 * is handed to a bottom sheet of settings that opens through a boolean flag.
 */
package com.Cyvevel.Lernen.Mit.Dialogen.ui.theme

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Composable
fun DetailScreen(titre: String?, desc: String?, image: Int?, audio: Int?) {
    // Each button colour is kept as a state holder and passed whole to the actions and the icon
    // contents, so a change written through the holder redraws the icon that reads it.
    var playButtonColor = remember { mutableStateOf(Color(0xFF4CAF50)) }
    var pauseButtonColor = remember { mutableStateOf(Color(0xFF1E88E5)) }
    var stopButtonColor = remember { mutableStateOf(Color(0xFFD32F2F)) }
    // Fraction played, from 0 to 1. It is read by the progress bar and passed to StopAction.
    var progress = remember {mutableFloatStateOf(0f)}
    // Picks which of the two schemes below wraps the screen; both are built with default colours.
    var isDarkTheme = remember { mutableStateOf(false) }
    var darkColorScheme = darkColorScheme(
    )
    var lightColorScheme = lightColorScheme(

    )
    // Style state for the description text, starting at 20 sp, normal weight and style, default
    // font, black on a transparent background; the same holders are given to the settings sheet.
    var fontSize = remember { mutableIntStateOf(20) }
    var fontWeight = remember { mutableStateOf(FontWeight.Normal) }
    var textColor = remember { mutableStateOf(Color.Black)}
    var fontStyle = remember{ mutableStateOf(FontStyle.Normal) }
    var fontFamily = remember{ mutableStateOf(FontFamily.Default)}
    var backgroundColor = remember{ mutableStateOf(Color.Transparent)}
    var showDialog = remember { mutableStateOf(false) }
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val context = LocalContext.current
    // Stays null until a player is stored here, which is why every use below goes through a safe
    // call.
    val mediaPlayer = remember { mutableStateOf<MediaPlayer?>(null) }
    // Tied to the main looper, so the progress runnable runs on the UI thread, where the state
    // writes and the player calls in it are made.
    val handler = remember { Handler(Looper.getMainLooper()) }
    val updateProgress = remember {
        // Once posted, this runnable posts itself again every 100 ms, even while nothing plays,
        // until removeCallbacks is called with it.
        object : Runnable {
            override fun run() {
                val player = mediaPlayer.value
                if (player != null && player.isPlaying) {
                    // Gives the played fraction, for example 30000 ms into a 120000 ms track sets
                    // progress to 0.25; while paused or with no player, the last value is kept.
                    progress.floatValue = player.currentPosition.toFloat() / player.duration.toFloat()
                }
                handler.postDelayed(this, 100)
            }
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        // Local to this effect, so it starts as false again whenever the lifecycle owner changes.
        var wasPlaying = false
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Pauses the player when the screen leaves and, when the screen returns to the
                // foreground, restarts it only if it was playing then.
                Lifecycle.Event.ON_RESUME -> if (wasPlaying) mediaPlayer.value?.start()
                Lifecycle.Event.ON_PAUSE -> {
                    // A null player makes the comparison false, so nothing is resumed later.
                    wasPlaying = mediaPlayer.value?.isPlaying == true
                    mediaPlayer.value?.pause()
                }
                // Releases the player when the owner is destroyed; the holder still points at it
                // afterwards.
                Lifecycle.Event.ON_DESTROY -> mediaPlayer.value?.release()
                else -> {}
            }
        }

        // Registering the observer makes it receive the events from the owner's current state
        // onward.
        lifecycleOwner.lifecycle.addObserver(observer)

        // Runs when the screen leaves composition or the owner changes. The player is released
        // and the progress loop stopped before the observer is removed.
        onDispose {
            mediaPlayer.value?.release()
            handler.removeCallbacks(updateProgress)
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    val scrollState = rememberScrollState() // Retenir la valeur du scroll
    //alpha variable
    val alpha = remember {
        // Derived state only notifies readers when the computed alpha changes, not on every scroll
        // pixel read.
        derivedStateOf {
            val maxScroll = 200f // Ajustez cette valeur pour contrôler la sensibilité
            // The scroll offset is in pixels, so 0 px gives alpha 1, 100 px gives 0.5, and 200 px
            // or more gives 0, which fully hides the image card.
            val clampedValue = (scrollState.value / maxScroll).coerceIn(0f, 1f)
            1f - clampedValue
        }
    }

    // ---------- Modification de l'aspect details --------------
    MaterialTheme(
        colorScheme = if (isDarkTheme.value) darkColorScheme else lightColorScheme
    ) {
        // The title sits on top, the weighted middle column takes the remaining height and
        // scrolls, and the controls stay pinned below it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(6.dp, 30.dp, 6.dp, 30.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {
            // With a null title no header is drawn, and the scroll area moves up.
            titre?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .background(Color(0xFFFF0000).copy(alpha = 0.3f))
                        .padding(6.dp),
                    color = Color.Black,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // The weight lets this column fill what is left between the title and the controls, so
            // only the image and text scroll.
            Column (
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(scrollState)
                    .padding(top = 16.dp)
            ){
                // The image value is handed to DetailImageContent inside a card whose opacity
                // follows the scroll-based alpha.
                image?.let{
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(200.dp)
                            .padding(8.dp)
                            .graphicsLayer(alpha = alpha.value),
                        shape = RoundedCornerShape(16.dp),
                        elevation = CardDefaults.cardElevation(8.dp),
                    ) {
                        DetailImageContent(it)
                    }
                }
                // Every style property is read from the state holders, so a change made in the
                // settings sheet recomposes this text.
                desc?.let {
                    Text(
                        text = it,
                        fontSize = fontSize.intValue.sp,
                        color = textColor.value,
                        fontStyle = fontStyle.value,
                        fontWeight = fontWeight.value,
                        fontFamily = fontFamily.value,

                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .background(backgroundColor.value)
                            .padding(8.dp)
                    )
                }
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row (
                    modifier = Modifier.fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                }
                // Reads the shared fraction, so each write by the runnable redraws the bar.
                LinearProgressIndicator(
                    progress = progress.floatValue,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp)),
                    color = MaterialTheme.colorScheme.secondary
                )

                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    // Gets the flag holder itself, so a change it makes opens the sheet below.
                    IconButton(onClick = { ShowSettingsDialogAction(showDialog) }) {
                        Icon(imageVector = Icons.Default.Settings, contentDescription = null)
                    }
                    // Receives the audio value, the context, the handler and runnable and all
                    // three colour holders, so playback and polling can be set up from here.
                    IconButton(onClick = { PlayAction(
                        audio,
                        context,
                        handler,
                        runnable = updateProgress,
                        mediaPlayer,
                        playButtonColor,
                        pauseButtonColor,
                        stopButtonColor
                    ) }) {
                        PlayIconContent(playButtonColor)
                    }
                    IconButton(onClick = { PauseAction(
                        handler, updateProgress, mediaPlayer, playButtonColor,
                        pauseButtonColor, stopButtonColor
                    ) }) {
                        PauseIconContent(pauseButtonColor)
                    }
                    // Unlike pause, stop also receives the progress holder.
                    IconButton(onClick = { StopAction(
                        handler, updateProgress, mediaPlayer, progress, playButtonColor,
                        pauseButtonColor, stopButtonColor
                    ) }) {
                        StopIconContent(stopButtonColor)
                    }
                }
            }
        }
    }
    // -----------------------------
    if (showDialog.value) {
        // Composed only while the flag is true; dismissing the sheet resets the flag, which
        // removes it from composition.
        ModalBottomSheet(
            onDismissRequest = { showDialog.value = false },
            sheetState = bottomSheetState
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(250.dp)
                    .padding(16.dp),
                content = remember(fontSize, fontWeight, fontFamily, fontStyle, textColor, backgroundColor) {
                    {
                        settingsListItems(
                            fontSize, fontWeight, fontFamily, fontStyle, textColor, backgroundColor
                        )
                    }
                }
            )

        }
    }
    // Runs once each time the flag changes, not on every recomposition.
    LaunchedEffect(showDialog.value) {
        if (showDialog.value) {
            // Animates the sheet open each time the flag turns true; skipPartiallyExpanded makes
            // it go straight to fully expanded.
            bottomSheetState.show()
        } else {
            bottomSheetState.hide()
        }
    }
}
