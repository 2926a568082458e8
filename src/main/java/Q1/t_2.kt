package Q1

import androidx.compose.ui.text.font.FontWeight

/** Bridge for the R8 name of FontWeight.Companion. */
object t_2 {
    @JvmField val g = FontWeight.SemiBold
}
