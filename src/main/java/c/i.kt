package c

import androidx.activity.result.ActivityResultLauncher

/** R8's name for androidx.activity.result.ActivityResultLauncher. */
typealias i = ActivityResultLauncher<Any?>

/** ActivityResultLauncher.launch(input). */
fun ActivityResultLauncher<Any?>.z(input: Any?) = launch(input)
