package app.popup

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/** The image viewer's state: the images it shows, or null while it is closed, and the page it opens on. */
class ViewerController {
    val items: MutableState<List<*>?> = mutableStateOf(null)
    val initialPage: MutableIntState = mutableIntStateOf(0)

    /** Opens the viewer on [images] at [page]. */
    fun show(images: List<*>, page: Int = 0) {
        initialPage.intValue = page
        items.value = images
    }
}
