/*
 * Composable list item that shows a "Font Weight" label over a row of two buttons 8 dp apart, then
 * a 16 dp gap. The Normal and Bold buttons call FontWeightNormalAction and FontWeightBoldAction,
 * which share one state, so either click passes its weight to setFontWeight.
 */
package com.Cyvevel.Lernen.Mit.Dialogen.ui.theme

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** List item with buttons that switch the font weight between normal and bold. */
internal class FontWeightItem(private val fontWeightState: MutableState<FontWeight>) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Text("Font Weight")
        Row {
            // Each callback is remembered with the state as its key, so recomposition keeps the
            // same instance as long as the state object does not change.
            val onNormalClick = remember(fontWeightState) { FontWeightNormalAction(fontWeightState) }
            Button(onNormalClick) {
                Text("Normal")
            }
            Spacer(Modifier.width(8.dp))
            val onBoldClick = remember(fontWeightState) { FontWeightBoldAction(fontWeightState) }
            Button(onBoldClick) {
                Text("Bold")
            }
        }
        Spacer(Modifier.height(16.dp))
    }
}
