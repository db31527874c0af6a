/*
 * Zero-argument callback that passes its stored font-family state and FontFamily.SansSerif to
 * setFontFamily each time it is invoked.
 */
package com.Cyvevel.Lernen.Mit.Dialogen.ui.theme

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.SystemFontFamily

internal class FontFamilySansSerifAction(private val fontFamilyState: MutableState<SystemFontFamily>) :
    Function0<Unit> {
    override operator fun invoke() {
        setFontFamily(fontFamilyState, FontFamily.SansSerif)
    }
}
