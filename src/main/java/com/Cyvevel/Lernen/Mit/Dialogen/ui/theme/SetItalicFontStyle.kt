/*
 * A callable action that, when invoked, passes its font-style state and FontStyle.Italic to
 * updateFontStyleState.
 */
package com.Cyvevel.Lernen.Mit.Dialogen.ui.theme

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontStyle

class SetItalicFontStyle(private val fontStyleState: MutableState<FontStyle>) : () -> Unit {
    override fun invoke() {
        updateFontStyleState(fontStyleState, FontStyle.Italic)
    }
}
