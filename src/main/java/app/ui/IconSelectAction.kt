package app.ui

import com.zalrelin.fakelive.manager.AppIcon

/** A tap on an icon of the grid: makes [icon] the launcher icon. */
class IconSelectAction(private val kind: Int, private val icon: AppIcon) : () -> Unit {
    override fun invoke() = icon.apply()
}
