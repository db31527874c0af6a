/*
 * Composable list item that shows a "Font Size" label, a slider and a 6 dp gap. The slider takes
 * its position from getFontSize and sends each move to a FontSizeChangeAction that holds the same
 * state.
 */
package com.Cyvevel.Lernen.Mit.Dialogen.ui.theme

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** List item with a slider that sets the font size between 12 and 30. */
internal class FontSizeSliderItem(private val fontSizeState: MutableIntState) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Text("Font Size")
        val fontSize = getFontSize(fontSizeState)
        // Keyed on the state, so recompositions reuse one callback unless a different state object
        // is passed in.
        val onValueChange = remember(fontSizeState) { FontSizeChangeAction(fontSizeState) }
        Slider(fontSize, onValueChange, valueRange = 12f..30f)
        Spacer(Modifier.height(6.dp))
    }
}
