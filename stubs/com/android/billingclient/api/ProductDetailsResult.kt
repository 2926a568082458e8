// Stands in for billing-ktx's ProductDetailsResult (billing-ktx is not served here): the answer of a
// product details query, built from what the Play Billing 8 listener hands over.
package com.android.billingclient.api

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>) {
    constructor(billingResult: BillingResult, result: QueryProductDetailsResult) :
        this(billingResult, result.productDetailsList)
}
