package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.premium.ui.PremiumScreen

/** The app's buttons under the name the dialogs use: the UI kit's loading button. */
object AppButtons {
    @Composable
    fun LoadingButton(text: String, modifier: Modifier?, enabled: Boolean, loadingText: String?, onClick: suspend () -> Unit) =
        PremiumScreen.LoadingButton(text, modifier ?: Modifier, enabled, loadingText, onClick)
}
