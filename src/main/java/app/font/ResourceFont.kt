/*
 * Holds a font resource id with its weight and style as a value whose equality and hash depend on
 * all three fields.
 */
package app.font

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

class ResourceFont(
    val resId: Int,
    val weight: FontWeight,
    val style: FontStyle,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceFont) return false
        return resId == other.resId && weight == other.weight && style == other.style
    }

    override fun hashCode(): Int {
        var result = (resId * 31 + weight.weight) * 31
        // the fixed "Normal" and "Blocking" values shown in toString both hash to 0
        result = result * 31
        result = result * 31
        // Style is added last without a multiplier; fonts equal by equals still always share one
        // hash.
        return style.hashCode() + result
    }

    override fun toString(): String =
        "ResourceFont(resId=$resId, weight=$weight, style=Normal, loadingStrategy=Blocking)"
}
