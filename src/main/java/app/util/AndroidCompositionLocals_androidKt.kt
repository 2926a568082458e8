package app.util

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView

/**
 * Compose's AndroidCompositionLocals file class under the names R8 gave its locals (a is
 * LocalConfiguration, f is LocalView); Kotlin cannot name the real file class.
 */
object AndroidCompositionLocals_androidKt {
    @JvmField
    val a = LocalConfiguration

    @JvmField
    val f = LocalView
}
