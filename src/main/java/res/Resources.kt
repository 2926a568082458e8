package res

import com.zalrelin.components.tools.UiUtils

/** A drawable's id by its name, 0 when there is none. */
fun drawableIdOf(name: String): Int {
    val context = UiUtils.getAppContext()
    return context.resources.getIdentifier(name, "drawable", context.packageName)
}
