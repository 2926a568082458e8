package E6

import androidx.compose.runtime.Composer
import app.util.TextRow

/** R8's name for restart lambdas merged by kind; kind 3 is TextRow(captured text). */
class h_2(private val changed: Int, private val kind: Int, private val captured: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            3 -> TextRow(captured as String, composer, changed or 1)
        }
    }
}
