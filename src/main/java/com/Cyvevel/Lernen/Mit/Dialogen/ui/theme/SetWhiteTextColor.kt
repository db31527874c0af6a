/*
 * A click-handler object: invoking it passes its held colour state and Color.White to
 * updateTextColorState.
 */
package com.Cyvevel.Lernen.Mit.Dialogen.ui.theme

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

class SetWhiteTextColor(private val textColorState: MutableState<Color>) : () -> Unit {
    override fun invoke() {
        updateTextColorState(textColorState, Color.White)
    }
}
