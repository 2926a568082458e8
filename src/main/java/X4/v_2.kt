package X4

import R0.call
import androidx.compose.runtime.Composer

/** R8's name for the merged screen class SettingsScreen. */
typealias v_2 = app.settings.SettingsScreen

/** renderLabeledItem(label, value), as the compiled code calls it. */
fun v_2.z(label: String, value: Any?, composer: Composer, changed: Int) = composer.call { renderLabeledItem(label, value.toString()) }
