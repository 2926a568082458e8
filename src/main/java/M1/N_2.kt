package M1

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Bridge for the R8 name of TextStyle.copy with its defaults mask; the code only sets the weight. */
object N_2 {
    @JvmStatic
    fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
        lineHeight: Long, textAlign: Any?, textDecoration: Any?, defaults: Int
    ): TextStyle = if (defaults and 4 == 0) style.copy(fontWeight = fontWeight) else style
}
