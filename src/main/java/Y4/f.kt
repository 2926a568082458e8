package Y4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * R8's name for the fixed rows of a list of debug items (compiled composable singletons). Their
 * bodies are not in the first commit; each is an empty placeholder row.
 */
object f {
    private val row: (LazyItemScope, Composer, Int) -> Unit = { _, _, _ -> }
    val a: Any = row
    val b: Any = row
    val c: Any = row
    val d: Any = row
    val e: Any = row
    val f: Any = row
    val g: Any = row
    val h: Any = row
    val i: Any = row
    val j: Any = row
    val k: Any = row
    val l: Any = row
    val m: Any = row
    val n: Any = row
    val o: Any = row
}
