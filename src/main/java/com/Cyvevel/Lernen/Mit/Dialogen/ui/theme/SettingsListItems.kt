/*
 * Adds six items in a fixed order, each given the one caller-owned state it edits, so a choice
 * made in the sheet restyles the text directly. DetailScreenTest scrolls to these items by index 1
 * to 5, so reordering them shifts those indices.
 */
package com.Cyvevel.Lernen.Mit.Dialogen.ui.theme

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.SystemFontFamily

/** The settings sheet's list: one item for each piece that edits the dialogue text's style. */
fun LazyListScope.settingsListItems(
    fontSize: MutableIntState,
    fontWeight: MutableState<FontWeight>,
    fontFamily: MutableState<SystemFontFamily>,
    fontStyle: MutableState<FontStyle>,
    textColor: MutableState<Color>,
    backgroundColor: MutableState<Color>
) {
    // FontSizeSliderItem and FontWeightItem yield composables that take the item scope, invoked at
    // once with this.
    item { FontSizeSliderItem(fontSize)(this) }
    item { FontWeightItem(fontWeight)(this) }
    item { FontFamilyItem(fontFamily) }
    item { FontStyleItem(fontStyle) }
    item { with(TextColorItemContent(textColor)) { Content() } }
    item { with(BackgroundColorItemContent(backgroundColor)) { Content() } }
}
