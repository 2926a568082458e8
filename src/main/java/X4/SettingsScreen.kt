package X4

import R0.call
import androidx.compose.runtime.Composer
import app.settings.SettingsScreen

/** renderLabeledItem(label, value), as the compiled code calls it. */
fun SettingsScreen.z(label: String, value: Any?, composer: Composer, changed: Int) = composer.call { renderLabeledItem(label, value.toString()) }
