/*
 * Shows a "Background Color" label above a row of four buttons, each of which writes a fixed Color
 * (white, black, gray or blue) into the MutableState the caller passes in. The class holds no
 * state of its own: the caller owns the state, and any composable that reads it recomposes when a
 * button replaces its value. Since Content is an extension on LazyItemScope, it can only be called
 * inside a lazy list item block, with this instance in scope.
 */
package com.Cyvevel.Lernen.Mit.Dialogen.ui.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class BackgroundColorItemContent(private val backgroundColorState: MutableState<Color>) {

    @Composable
    fun LazyItemScope.Content() {
        Text(text = "Background Color")
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Button(onClick = { backgroundColorState.value = Color.White }, content = {
                Text(text = "White")
            })
            // The 8.dp spacers are the only gaps between buttons, because Arrangement.Start adds
            // no spacing of its own.
            Spacer(modifier = Modifier.width(8.dp))
            Button(onClick = { backgroundColorState.value = Color.Black }, content = {
                Text(text = "Black")
            })
            Spacer(modifier = Modifier.width(8.dp))
            Button(onClick = { backgroundColorState.value = Color.Gray }, content = {
                Text(text = "Gray")
            })
            Spacer(modifier = Modifier.width(8.dp))
            Button(onClick = { backgroundColorState.value = Color.Blue }, content = {
                Text(text = "Blue")
            })
        }
    }
}
