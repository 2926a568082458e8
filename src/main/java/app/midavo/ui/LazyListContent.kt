/*
 * Fills a lazy list or handles a like id, depending on kind.
 */
package app.midavo.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class LazyListContent(
    private val viewModel: FakeLiveViewModel,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        if (kind == 0) {
            val scope = arg as LazyListScope
            // Takes the first 10 gifts and reverses them, so gifts [a..l] display as j down to a.
            // Keying items by id keeps rows stable when the list changes.
            val giftItems = viewModel.gifts.take(10).reversed()
            scope.items(giftItems, key = { it.id }) { item ->
                GiftItem(item)
            }
        } else if (kind != 1) {
            val scope = arg as LazyListScope
            // Any kind other than 0 or 1 shows the first three extras, in reverse order.
            val extraItems = viewModel.extras.take(3).reversed()
            scope.items(extraItems, key = { it.id }) { item ->
                ExtraItem(item)
            }
        } else {
            // For kind 1 the argument is a like id, and every like event with that id is removed.
            val likeId = arg as String
            viewModel.likeEvents.removeAll { it.id == likeId }
        }
    }
}
