/*
 * When invoked with a scope, asks GooglePlayManagers.manager to query product details.
 */
package app.settings2

import V7.w_2
import app.billing.GooglePlayManagers

class PreloadSuspendFunction : suspend (w_2) -> Unit {
    override suspend fun invoke(scope: w_2) {
        GooglePlayManagers.manager.queryProductDetails()
    }
}
