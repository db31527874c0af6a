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
 * Tint is read from MaterialTheme at composition, so it follows the theme in effect wherever this
 * lambda is invoked, not where it is declared.
 */
internal val lambda1: @Composable () -> Unit = {
        Icon(
            Icons.Default.Settings,
            contentDescription = "Settings",
            modifier = Modifier.size(48.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }

/**
 * The RowScope receiver lets these slot into Row-based content parameters. As top-level vals, each
 * is created once and the same instance is reused on every recomposition.
 */
internal val lambda2: @Composable (RowScope.() -> Unit) = {
        Text("Normal")
    }

internal val lambda3: @Composable (RowScope.() -> Unit) = {
        Text("Bold")
    }

internal val lambda4: @Composable (RowScope.() -> Unit) = {
            Text("Sans-Serif")
        }

internal val lambda5: @Composable (RowScope.() -> Unit) = {
        Text("Serif")
    }

internal val lambda6: @Composable (RowScope.() -> Unit) = {
        Text("Monospace")
    }

internal val lambda7: @Composable (RowScope.() -> Unit) = {
            Text("Normal")
        }

internal val lambda8: @Composable (RowScope.() -> Unit) = {
        Text("Italic")
    }

/**
 * Colors are fixed, not theme-based, so each label always draws in the color it names.
 */
internal val lambda9: @Composable (RowScope.() -> Unit) = {
            Text("Black", color = Color.Black)
        }

internal val lambda10: @Composable (RowScope.() -> Unit) = {
            Text("White", color = Color.White)
        }

internal val lambda11: @Composable (RowScope.() -> Unit) = {
            Text("Blue", color = Color.Blue)
        }

internal val lambda12: @Composable (RowScope.() -> Unit) = {
            Text("Yellow", color = Color.Yellow)
        }

/**
 * Same labels as lambda9 to lambda11 and lambda16, kept as separate values.
 */
internal val lambda13: @Composable (RowScope.() -> Unit) = {
            Text("White", color = Color.White)
        }

internal val lambda14: @Composable (RowScope.() -> Unit) = {
            Text("Black", color = Color.Black)
        }

internal val lambda15: @Composable (RowScope.() -> Unit) = {
            Text("Gray", color = Color.Gray)
        }

internal val lambda16: @Composable (RowScope.() -> Unit) = {
            Text("Blue", color = Color.Blue)
        }
