package com.zalrelin.components.tools

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.vector.ImageVector
import app.locale.LocalizedStrings
import com.zalrelin.fakelive.R

/** How the app is drawn: following the system, or always light or dark. */
enum class DisplayMode(private val titleId: Int, private val image: ImageVector) {
    system(R.string.display_mode_system, Icons.Filled.PhoneAndroid),
    light(R.string.display_mode_light, Icons.Filled.LightMode),
    dark(R.string.display_mode_dark, Icons.Filled.DarkMode);

    fun title(): String = LocalizedStrings.getString(titleId)

    fun icon(): ImageVector = image
}

val currentDisplayMode = mutableStateOf(DisplayMode.system)

/** A row of the display-mode sheet is a display mode; the one in use is [ToolSettings.selected]. */
typealias ToolOption = DisplayMode

object ToolSettings {
    val selected get() = currentDisplayMode
}
