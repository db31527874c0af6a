/*
 * Each setter assigns a new value to a Compose state, so every composable that read that state
 * recomposes with the new style. None of them checks or transforms the value.
 */
package com.Cyvevel.Lernen.Mit.Dialogen.ui.theme

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.SystemFontFamily

// The writes and the read behind the settings sheet's handlers; DetailScreen owns the states.

fun setFontFamily(fontFamilyState: MutableState<SystemFontFamily>, fontFamily: SystemFontFamily) {
    fontFamilyState.value = fontFamily
}

fun setFontWeight(fontWeightState: MutableState<FontWeight>, fontWeight: FontWeight) {
    fontWeightState.value = fontWeight
}

fun updateFontStyleState(fontStyleState: MutableState<FontStyle>, fontStyle: FontStyle) {
    fontStyleState.value = fontStyle
}

fun updateTextColorState(textColorState: MutableState<Color>, textColor: Color) {
    textColorState.value = textColor
}

/**
 * Widens the Int state to Float, so a stored 25 reads back as 25.0f.
 */
fun getFontSize(fontSizeState: MutableIntState): Float = fontSizeState.intValue.toFloat()
