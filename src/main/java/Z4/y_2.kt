package Z4

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.ContentScale

/** R8's name for the image card's state: [l] holds the image it shows. */
class y_2 {
    val l = mutableStateOf<Any?>(null)
}

/** R8's name for ContentScale's presets; c is Crop. */
object e_2 {
    @JvmField
    val c = ContentScale.Crop
}
