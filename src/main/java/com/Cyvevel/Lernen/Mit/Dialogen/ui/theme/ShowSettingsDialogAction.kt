/*
 * Only ever sets the flag to true; repeated calls leave it unchanged.
 */
package com.Cyvevel.Lernen.Mit.Dialogen.ui.theme

import androidx.compose.runtime.MutableState

fun ShowSettingsDialogAction(showSettingsDialog: MutableState<Boolean>) {
    showSettingsDialog.value = true
}
