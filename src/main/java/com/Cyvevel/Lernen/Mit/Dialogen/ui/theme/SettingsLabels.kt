/*
 * Defines stateless Compose content for a settings screen: one settings icon and fixed text labels
 * naming weights, typefaces, styles and colours. Each label is a lambda with a RowScope receiver,
 * the same type as the content slot of Material 3 buttons, so it can be passed straight into that
 * slot; the receiver itself is never used. The values hold no state and need no call order; each
 * one emits its Text only when invoked inside a composition.
 */
package com.Cyvevel.Lernen.Mit.Dialogen.ui.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Sized at 48 dp and tinted with the theme's primary colour, which is read at composition time so
 * the icon follows theme changes; contentDescription gives screen readers a spoken name.
 */
internal val settingsIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.Settings,
            contentDescription = "Settings",
            modifier = Modifier.size(48.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }

internal val normalWeightLabel: @Composable (RowScope.() -> Unit) = {
        Text("Normal")
    }

internal val boldWeightLabel: @Composable (RowScope.() -> Unit) = {
        Text("Bold")
    }

internal val sansSerifLabel: @Composable (RowScope.() -> Unit) = {
            Text("Sans-Serif")
        }

internal val serifLabel: @Composable (RowScope.() -> Unit) = {
        Text("Serif")
    }

internal val monospaceLabel: @Composable (RowScope.() -> Unit) = {
        Text("Monospace")
    }

/**
 * Shows the same text as normalWeightLabel but is its own value, so changing one does not change
 * the other.
 */
internal val normalStyleLabel: @Composable (RowScope.() -> Unit) = {
            Text("Normal")
        }

internal val italicStyleLabel: @Composable (RowScope.() -> Unit) = {
        Text("Italic")
    }

/**
 * Each colour label paints its word in the colour it names, using fixed Color constants rather
 * than theme colours, so these labels do not adapt to a light or dark theme.
 */
internal val blackTextLabel: @Composable (RowScope.() -> Unit) = {
            Text("Black", color = Color.Black)
        }

internal val whiteTextLabel: @Composable (RowScope.() -> Unit) = {
            Text("White", color = Color.White)
        }

internal val blueTextLabel: @Composable (RowScope.() -> Unit) = {
            Text("Blue", color = Color.Blue)
        }

internal val yellowTextLabel: @Composable (RowScope.() -> Unit) = {
            Text("Yellow", color = Color.Yellow)
        }

/**
 * Same labels as blackTextLabel, whiteTextLabel and blueTextLabel, with Gray added, in the
 * background colour row's order, kept as separate values.
 */
internal val whiteBackgroundLabel: @Composable (RowScope.() -> Unit) = {
            Text("White", color = Color.White)
        }

internal val blackBackgroundLabel: @Composable (RowScope.() -> Unit) = {
            Text("Black", color = Color.Black)
        }

/**
 * Gray appears only among the background labels.
 */
internal val grayBackgroundLabel: @Composable (RowScope.() -> Unit) = {
            Text("Gray", color = Color.Gray)
        }

internal val blueBackgroundLabel: @Composable (RowScope.() -> Unit) = {
            Text("Blue", color = Color.Blue)
        }
