/*
 * Draws the 48 dp stop icon tinted from stopButtonColor; StopAction sets it to Color.Gray, while
 * PlayAction and PauseAction both set the same other colour.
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
fun StopIconContent(stopButtonColor: MutableState<Color>) {
    // Reading the state value during composition makes the tint update on each write.
    Icon(
        painter = painterResource(id = R.drawable.baseline_stop_circle_24_r),
        contentDescription = "Stop",
        modifier = Modifier.size(48.dp),
        tint = stopButtonColor.value
    )
}
