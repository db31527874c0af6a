/*
 * Shows a "Text Color" label above a row of four buttons that update a caller-owned
 * MutableState<Color>, then adds vertical space below the row. The Red button assigns its value
 * inline, while the other three take their onClick from helper calls given the same state. Like
 * the background item, Content is a LazyItemScope extension, so it must be called from inside a
 * lazy list item.
 */
package com.Cyvevel.Lernen.Mit.Dialogen.ui.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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

class TextColorItemContent(private val textColorState: MutableState<Color>) {

    @Composable
    fun LazyItemScope.Content() {
        Text(text = "Text Color")
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // SetBlackTextColor is called while composing, and its result is passed directly as
            // the click handler, so it must be a () -> Unit. SetWhiteTextColor and
            // SetBlueTextColor below are used the same way.
            Button(onClick = SetBlackTextColor(textColorState), content = {
                Text(text = "Black")
            })
            Spacer(modifier = Modifier.width(8.dp))
            Button(onClick = SetWhiteTextColor(textColorState), content = {
                Text(text = "White")
            })
            Spacer(modifier = Modifier.width(8.dp))
            Button(onClick = { textColorState.value = Color.Red }, content = {
                Text(text = "Red")
            })
            Spacer(modifier = Modifier.width(8.dp))
            Button(onClick = SetBlueTextColor(textColorState), content = {
                Text(text = "Blue")
            })
        }
        // Adds a 16.dp gap after the button row. BackgroundColorItemContent ends without such a
        // gap.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
