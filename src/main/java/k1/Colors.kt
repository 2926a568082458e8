package k1


// Bridge for the R8 name of Compose graphics' Color companion and Color.copy(alpha).
import androidx.compose.ui.graphics.Color

object p_2 {
    val c = Color.White
    val d = Color.Black

    @JvmStatic
    fun b(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}

