/*
 * Draws the 48 dp play icon tinted from shared state that PlayAction, PauseAction and StopAction
 * write, so its tint follows the last action taken.
 */
package com.Cyvevel.Lernen.Mit.Dialogen.ui.theme

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.Cyvevel.Lernen.Mit.Dialogen.R

@Composable
fun PlayIconContent(playButtonColor: MutableState<Color>) {
    // Reading playButtonColor.value during composition makes the icon recompose when an action
    // writes a new colour.
    Icon(
        painter = painterResource(id = R.drawable.baseline_play_circle_24__d),
        contentDescription = "Play",
        modifier = Modifier.size(48.dp),
        tint = playButtonColor.value
    )
}
