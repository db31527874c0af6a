/*
 * Draws a "Font Style" label and a row of two buttons whose click handlers are action objects
 * wrapping the shared font-style state. It uses the same un-wrapped label, row and spacer layout
 * as the font-family item.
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
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.FontStyleItem(fontStyleState: MutableState<FontStyle>) {
    Text("Font Style")
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Keyed on the state object, remember returns the same SetNormalFontStyle instance on
        // every recomposition until a different state is passed.
        Button(onClick = remember(fontStyleState) { SetNormalFontStyle(fontStyleState) },
            content = normalStyleLabel)
        Spacer(modifier = Modifier.width(8.dp))
        // The italic handler is cached the same way, so both buttons always act on the same state
        // object.
        Button(onClick = remember(fontStyleState) { SetItalicFontStyle(fontStyleState) },
            content = italicStyleLabel)
    }
    Spacer(modifier = Modifier.height(16.dp))
}
