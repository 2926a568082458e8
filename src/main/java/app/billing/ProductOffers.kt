package app.billing

import com.android.billingclient.api.ProductDetails

/** The price of a subscription: the first pricing phase of its first offer. */
object ProductOffers {
    fun find(details: ProductDetails): ProductDetails.PricingPhase? =
        details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
}
