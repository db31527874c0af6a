/*
 * Returns a callback that stores a float size truncated to Int: 14.9 gives 14.
 */
package com.Cyvevel.Lernen.Mit.Dialogen.ui.theme

import androidx.compose.runtime.MutableIntState

fun FontSizeChangeAction(fontSizeState: MutableIntState): (Float) -> Unit {
    return { newFontSize -> fontSizeState.intValue = newFontSize.toInt() }
}
