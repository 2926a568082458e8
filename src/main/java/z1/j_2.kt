package z1

import androidx.compose.ui.layout.ContentScale

/** R8's name for ContentScale's companion; b is Fit. */
object j_2 {
    @JvmField
    val b = ContentScale.Fit
}
