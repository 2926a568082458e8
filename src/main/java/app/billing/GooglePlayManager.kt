/*
 * Holds one Play Billing client per ViewModel and fetches the details of two subscription
 * products. The init block builds the client with pending one-time purchases and a purchase
 * listener enabled. It starts connecting only when ConnectionState reports the google channel,
 * handing connection results to a BillingConnectionListener that receives this manager.
 * queryProductDetails needs connected to be true and caches what it gets in products. The retry
 * fields are state that RetryConnectLambda reads and updates when it reconnects.
 */
package app.billing

import androidx.lifecycle.ViewModel
import app.dispatch.CallbackDispatcher
import channel.ConnectionKind
import channel.ConnectionState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.zalrelin.components.tools.UiUtils
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.lambda2.SelectorLambda
import strings.Logger2

/**Google支付管理器
 * */
class GooglePlayManager : ViewModel()
{
    /**Google支付实例
     *
     */
    val billingClient: BillingClient

    /**
     * queryProductDetails reads this flag to decide whether a query may be sent; while it is
     * false, the method returns an empty list.
     */
    var connected: Boolean = false
    /**
     * RetryConnectLambda increments this count and stops retrying once it reaches maxRetries.
     */
    var retryCount = 0
    val maxRetries: Int = 3
    /**
     * This is the current wait before the next reconnect; RetryConnectLambda doubles it after each
     * wait.
     */
    var retryDelayMillis: Long = 5000 // 初始重试延迟为5秒

    /**
     * queryProductDetails fills this cache whatever the response code was. Once it is non-empty,
     * later calls return it without sending a new query.
     */
    var products: List<ProductDetails> = emptyList()
    val purchaseEvents = SelectorLambda(21)



    init {
        val applicationContext = UiUtils.getAppContext()
        val enablePendingPurchases = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
        /**
         * 支付状态更新监听
         */
        val listener = CallbackDispatcher(10, this)

        val builder = BillingClient.newBuilder(applicationContext)

        builder.enablePendingPurchases(enablePendingPurchases).setListener(listener)

        billingClient = builder.build()
        // A connection is started here only on the google channel; otherwise the client is built
        // but left unconnected.
        if (ConnectionState.current() == ConnectionKind.google) {
            billingClient.startConnection(
                BillingConnectionListener(18, this@GooglePlayManager)
            )
        }


    }



    suspend fun queryProductDetails(): List<ProductDetails> {
        if (products.isNotEmpty()) {
            return products
        } else {
            if (connected) {
                val productList = listOf(
                    QueryProductDetailsParams.Product.newBuilder().setProductId("com.bellybook2.subscription.monthly")
                        .setProductType(BillingClient.ProductType.SUBS).build(),
                    QueryProductDetailsParams.Product.newBuilder().setProductId("com.bellybook2.subscription.yearly")
                        .setProductType(BillingClient.ProductType.SUBS).build()
                )
                val params = QueryProductDetailsParams.newBuilder().setProductList(productList)
                    .build()

                // The callback-style query is turned into a suspend call. The callback completes
                // the deferred and the IO coroutine waits on it, so the caller resumes only after
                // the billing library replies.
                val detailsResult = withContext(Dispatchers.IO) {
                    val result = CompletableDeferred<ProductDetailsResult>()
                    billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                        result.complete(ProductDetailsResult(billingResult, productDetailsList))
                    }
                    result.await()
                }

                if (detailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Logger2.log("查询商品成功 $detailsResult", "GooglePlayManager")
                }
                // The list is stored even when the response code is not OK; in that case only the
                // success log above is skipped.
                products = detailsResult.productDetailsList
                for (productDetails in products) {
                    val productId = productDetails.productId

                    // Each logged field is taken from what ProductOffers.find returns for the
                    // product, and the null-safe calls log null when find returns null.
                    val formattedPrice = ProductOffers.find(productDetails)?.formattedPrice
                    val billingPeriod = ProductOffers.find(productDetails)?.billingPeriod
                    val recurrenceMode =
                        ProductOffers.find(productDetails)?.recurrenceMode
                    val priceAmountMicros =
                        ProductOffers.find(productDetails)?.priceAmountMicros
                    val priceCurrencyCode = ProductOffers.find(productDetails)?.priceCurrencyCode
                    val billingCycleCount =
                        ProductOffers.find(productDetails)?.billingCycleCount

                    Logger2.error(
                        """
                    id: $productId name:${productDetails.name} productType: ${productDetails.productType}
                    $formattedPrice
                    $billingPeriod
                    $recurrenceMode
                    $priceAmountMicros
                    $priceCurrencyCode
                    $billingCycleCount
                """.trimIndent()
                    )


                }
                return products
            } else {
                Logger2.log("BillingClient 未连接，无法查询商品", "GooglePlayManager")
            }
        }


        // Reached only when the cache is empty and the client is not connected.
        return emptyList()
    }


}
