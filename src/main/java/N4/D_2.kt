/*
 * Re-runs ContentCard with its captured arguments, fitting the title lambda to the J7.e_2 type
 * that ContentCard takes.
 */
package N4

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composer
import app.util.ContentCard

/** R8's name for ContentCard's restart lambda: the same call again with the values it resolved. */
class D_2(
    private val header: J7.e_2, private val shape: CornerBasedShape, private val background: Long,
    private val title: String, private val titleContent: Function2<Composer, Int, Any?>, private val footer: J7.e_2,
    private val content: J7.f, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // A titleContent that already is a J7.e_2 passes through as it is; any other lambda gets a
        // wrapper whose casts expect a Composer and an Int.
        val title = titleContent as? J7.e_2 ?: object : J7.e_2 {
            override fun g(p1: Any?, p2: Any?): Any? = titleContent(p1 as Composer, p2 as Int)
        }
        // this.title is the captured text and title is the fitted lambda; or 1 sets the low bit of
        // changed, which Compose reads as a forced recomposition.
        ContentCard(header, shape, background, this.title, title, footer, content, composer, changed or 1, defaults)
    }
}
