package app.settings2

import app.billing.GooglePlayManagers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The clicks of the debug list's Google Play rows (ListItemLambda). Kind 0 queries the Play
 * products once; kind 1 ("并发一下") runs two queries at the same time.
 */
class ListItemAction(private val scope: CoroutineScope, private val kind: Int) : () -> Unit {
    override fun invoke() {
        repeat(if (kind == 0) 1 else 2) {
            scope.launch { GooglePlayManagers.manager.queryProductDetails() }
        }
    }
}
