package com.Cyvevel.Lernen.Mit.Dialogen

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.Cyvevel.Lernen.Mit.Dialogen.data.getListDialogueData
import com.Cyvevel.Lernen.Mit.Dialogen.ui.theme.DetailScreen

/** Launcher: the details screen of the dialogue at the int extra "index" (a list index, 0 by default). */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val entry = getListDialogueData()[intent.getIntExtra("index", 0)]
        setContent { DetailScreen(entry.titre, entry.dialogues, entry.logo, entry.audio) }
    }
}
