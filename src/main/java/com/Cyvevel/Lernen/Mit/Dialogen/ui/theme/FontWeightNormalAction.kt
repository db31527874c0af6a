/*
 * Zero-argument callback that passes its stored font-weight state and FontWeight.Normal to
 * setFontWeight whenever it is invoked.
 */
package com.Cyvevel.Lernen.Mit.Dialogen.ui.theme

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight

internal class FontWeightNormalAction(private val fontWeightState: MutableState<FontWeight>) :
    Function0<Unit> {
    override operator fun invoke() {
        setFontWeight(fontWeightState, FontWeight.Normal)
    }
}
