package d1

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Bridges for the R8 names of Compose UI's Modifier and Alignment that the compiled code uses.
typealias r_2 = Modifier

object o_2 {
    @JvmField
    val a: Modifier = Modifier
}

/** Alignment.Companion, its members in declaration order. */
object c_2 {
    @JvmField val a = Alignment.TopStart
    @JvmField val b = Alignment.TopCenter
    @JvmField val c = Alignment.TopEnd
    @JvmField val d = Alignment.CenterStart
    @JvmField val e = Alignment.Center
    @JvmField val f = Alignment.CenterEnd
    @JvmField val g = Alignment.BottomStart
    @JvmField val h = Alignment.BottomCenter
    @JvmField val i = Alignment.BottomEnd
    @JvmField val j = Alignment.Top
    @JvmField val k = Alignment.CenterVertically
    @JvmField val l = Alignment.Bottom
    @JvmField val m = Alignment.Start
    @JvmField val n = Alignment.CenterHorizontally
    @JvmField val o = Alignment.End
}
