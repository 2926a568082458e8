package app.popup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The image viewer's state: the images it shows, or null while it is closed. */
class ViewerController {
    val items: MutableState<List<*>?> = mutableStateOf(null)
}
