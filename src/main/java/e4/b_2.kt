package e4

import android.view.View
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector
import f8.DateFormat
import f8.L_2
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/** Bridge for the R8 names of the row chevron icon and of a date format's build(). */
object b_2 {
    @JvmStatic
    fun v(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight

    /** Builds the date format that [builder] collected. */
    @JvmStatic
    fun o(builder: L_2): DateFormat = builder.build()

    /** View.setViewTreeSavedStateRegistryOwner. */
    @JvmStatic
    fun D(view: View, owner: SavedStateRegistryOwner?) = view.setViewTreeSavedStateRegistryOwner(owner)

    /** View.findViewTreeSavedStateRegistryOwner. */
    @JvmStatic
    fun u(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()
}
