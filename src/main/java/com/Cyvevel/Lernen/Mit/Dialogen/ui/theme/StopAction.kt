package com.Cyvevel.Lernen.Mit.Dialogen.ui.theme

import android.media.MediaPlayer
import android.os.Handler
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

fun StopAction(
    handler: Handler,
    runnable: Runnable,
    mediaPlayer: MutableState<MediaPlayer?>,
    progress: MutableFloatState,
    playButtonColor: MutableState<Color>,
    pauseButtonColor: MutableState<Color>,
    stopButtonColor: MutableState<Color>
) {
    // The player is stopped, reset and released before the reference is cleared, so the next
    // PlayAction builds a new player from the start.
    mediaPlayer.value?.stop()  // Stop the audio
    mediaPlayer.value?.reset()  // Reset the MediaPlayer
    mediaPlayer.value?.release()  // Release the MediaPlayer resources
    mediaPlayer.value = null  // Clear the MediaPlayer reference
    handler.removeCallbacks(runnable)  // Cancel the scheduled runnable
    // Reset UI state
    progress.floatValue = 0f
    playButtonColor.value = Color(0xFF4CAF50)
    pauseButtonColor.value = Color(0xFF1E88E5)
    stopButtonColor.value = Color.Gray
}
