package N4

import R0.call
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** R8's name for ContentCard's default title: [title] as text ([kind] is the lambda R8 merged here). */
class z_2(private val title: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.call { Text(title) }
    }
}
