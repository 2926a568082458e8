/*
 * Gives Play Billing's BillingResult the second name PurchaseResult.
 */
package app.common

typealias PurchaseResult = com.android.billingclient.api.BillingResult
