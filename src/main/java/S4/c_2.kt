package S4

import R0.call
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** R8's name for ClickableLabel's content: its [text] ([kind] picks the lambda R8 merged here; 0 is the only one). */
class c_2(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.call { Text(text) }
    }
}
