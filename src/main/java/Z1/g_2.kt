package Z1

import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/** Bridge for the R8 name of DpOffset's toString on its packed value (x float bits high, y low). */
object g_2 {
    @JvmStatic
    fun a(packed: Long): String = DpOffset(Float.fromBits((packed ushr 32).toInt()).dp, Float.fromBits(packed.toInt()).dp).toString()
}
