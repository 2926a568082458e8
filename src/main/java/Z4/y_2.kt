package Z4

import androidx.compose.runtime.mutableStateOf

/** R8's name for the image card's state: [l] holds the image it shows. */
class y_2 {
    val l = mutableStateOf<Any?>(null)
}
