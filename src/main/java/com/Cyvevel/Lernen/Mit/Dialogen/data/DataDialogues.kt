package com.Cyvevel.Lernen.Mit.Dialogen.data

/** One dialogue of the catalogue: its title, its text, and the ids of its raw sound and picture. */
data class DataDialogues(
    val titre: String,
    val dialogues: String,
    val audio: Int,
    val logo: Int,
)
