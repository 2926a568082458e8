/*
 * Exposes Compose's semi-bold font weight (600) as a named constant.
 */
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    val SEMI_BOLD = FontWeight.SemiBold
}
