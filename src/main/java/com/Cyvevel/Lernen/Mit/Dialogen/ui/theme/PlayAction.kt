/*
 * Starts or resumes audio: a player is created only when none exists, so after PauseAction the
 * same player continues, while after StopAction or a lifecycle release a new one is built.
 */
package com.Cyvevel.Lernen.Mit.Dialogen.ui.theme

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

fun PlayAction(
    audio: Int?,
    context: Context,
    handler: Handler,
    runnable: Runnable,
    mediaPlayer: MutableState<MediaPlayer?>,
    playButtonColor: MutableState<Color>,
    pauseButtonColor: MutableState<Color>,
    stopButtonColor: MutableState<Color>
) {
    // Initialize MediaPlayer only if it's not already created
    if (mediaPlayer.value == null) {
        audio?.let {
            // MediaPlayer.create returns null on failure, leaving the state null so start is
            // skipped.
            mediaPlayer.value = MediaPlayer.create(context, it)
        }
    }
    mediaPlayer.value?.start()  // Start audio playback
    handler.post(runnable)  // Schedule the runnable

    playButtonColor.value = Color.Gray
    pauseButtonColor.value = Color(0xFF1E88E5)
    stopButtonColor.value = Color(0xFFD32F2F)
}
