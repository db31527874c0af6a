/*
 * Pauses playback without releasing the player, so PlayAction can resume from the same position,
 * and cancels the scheduled runnable.
 */
package com.Cyvevel.Lernen.Mit.Dialogen.ui.theme

import android.media.MediaPlayer
import android.os.Handler
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

fun PauseAction(
    handler: Handler,
    runnable: Runnable,
    mediaPlayer: MutableState<MediaPlayer?>,
    playButtonColor: MutableState<Color>,
    pauseButtonColor: MutableState<Color>,
    stopButtonColor: MutableState<Color>
) {
    mediaPlayer.value?.pause()  // Pause the audio
    handler.removeCallbacks(runnable)  // Cancel the scheduled runnable

    // Pause is set to Color.Gray while play and stop get their other colours.
    playButtonColor.value = Color(0xFF4CAF50)
    pauseButtonColor.value = Color.Gray
    stopButtonColor.value = Color(0xFFD32F2F)
}
