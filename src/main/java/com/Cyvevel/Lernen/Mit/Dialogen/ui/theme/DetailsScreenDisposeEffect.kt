/*
 * Keyed on lifecycleOwner, so cleanup also runs when the owner changes, not only when the caller
 * leaves composition.
 */
package com.Cyvevel.Lernen.Mit.Dialogen.ui.theme

import android.media.MediaPlayer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * On dispose, removes the lifecycle observer and releases the media player.
 */
@Composable
fun DetailsScreenDisposeEffect(
    lifecycleOwner: LifecycleOwner,
    observer: LifecycleEventObserver,
    mediaPlayer: MutableState<MediaPlayer?>
) = DisposableEffect(lifecycleOwner) {
    onDispose {
        lifecycleOwner.lifecycle.removeObserver(observer)
        mediaPlayer.value?.release()
        // Nulling the shared state makes PlayAction build a new player instead of starting a
        // released one.
        mediaPlayer.value = null
    }
}
