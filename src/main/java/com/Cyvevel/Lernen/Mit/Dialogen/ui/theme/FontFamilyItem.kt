/*
 * Draws a "Font Family" label and a row of three buttons, each handed an action object that wraps
 * the shared font-family state as its click handler. The label, row and trailing spacer are
 * emitted without a wrapping container, so the calling lazy-list item's layout decides how they
 * stack.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.SystemFontFamily
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.FontFamilyItem(fontFamilyState: MutableState<SystemFontFamily>) {
    Text("Font Family")
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The keyed remember keeps one action object per state instance across recompositions, so
        // the button gets the same handler each time. A new handler is built only when a different
        // MutableState is passed in.
        Button(onClick = remember(fontFamilyState) { FontFamilySansSerifAction(fontFamilyState) },
            content = sansSerifLabel)
        // The 8.dp gaps separate the buttons horizontally.
        Spacer(modifier = Modifier.width(8.dp))
        Button(onClick = remember(fontFamilyState) { FontFamilySerifAction(fontFamilyState) },
            content = serifLabel)
        Spacer(modifier = Modifier.width(8.dp))
        Button(onClick = remember(fontFamilyState) { FontFamilyMonospaceAction(fontFamilyState) },
            content = monospaceLabel)
    }
    // A 16.dp gap after the row separates this block from what follows.
    Spacer(modifier = Modifier.height(16.dp))
}
