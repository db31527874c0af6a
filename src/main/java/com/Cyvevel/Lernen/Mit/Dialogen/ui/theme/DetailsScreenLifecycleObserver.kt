package com.Cyvevel.Lernen.Mit.Dialogen.ui.theme

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A lifecycle observer that releases the media player when the lifecycle
 * reaches ON_STOP or ON_DESTROY.
 *
 * @param mediaPlayer Reference to the [MediaPlayer] instance to be cleaned up on lifecycle changes.
 */
class DetailsScreenLifecycleObserver(
    private val mediaPlayer: MutableState<MediaPlayer?>
) : LifecycleEventObserver {

    /**
     * Playback does not survive stopping; the next play starts over with a new player.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Release MediaPlayer when the screen is either stopped or destroyed
            Lifecycle.Event.ON_STOP -> {
                // Nulling after release makes PlayAction build a fresh player next time;
                // ON_DESTROY after ON_STOP then finds null and does nothing.
                mediaPlayer.value?.release()
                mediaPlayer.value = null
            }
            Lifecycle.Event.ON_DESTROY -> {
                mediaPlayer.value?.release()
                mediaPlayer.value = null
            }
            else -> Unit // No action for other lifecycle events
        }
    }
}
