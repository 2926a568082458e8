package app.ui.render

import R0.call
import androidx.compose.runtime.Composer
import app.feature.FeatureData
import app.settings.FeatureCard

/** Draws a feature cell with one frame of its animation, as the compiled grid calls it. */
object EntryRenderer {
    val instance get() = this

    fun render(key: String, primary: String, secondary: String, symbol: String, composer: Composer, changed: Int) =
        composer.call { FeatureCard(FeatureData(key, primary, secondary), listOf(symbol), 0) }
}
