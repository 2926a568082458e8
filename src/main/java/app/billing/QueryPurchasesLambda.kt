/*
 * Runs the manager's product query and discards the returned list.
 */
package app.billing

class QueryPurchasesLambda(private val manager: GooglePlayManager) {

    suspend fun invoke() {
        manager.queryProductDetails()
    }
}
