/*
 * Draws the 48 dp pause icon tinted from shared state, so PlayAction, PauseAction and StopAction
 * recolour it by writing pauseButtonColor.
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
fun PauseIconContent(pauseButtonColor: MutableState<Color>) {
    // Reading pauseButtonColor.value here subscribes this composable, so it recomposes whenever
    // the colour changes.
    Icon(
        painter = painterResource(id = R.drawable.baseline_pause_circle_24_b),
        contentDescription = "Pause",
        modifier = Modifier.size(48.dp),
        tint = pauseButtonColor.value
    )
}
