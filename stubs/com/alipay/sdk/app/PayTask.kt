// Stands in for the Alipay SDK's PayTask (com.alipay.sdk.app), which no registry here serves and
// which needs the Alipay app. Alipay is a billing service: this stand-in answers every order
// "cancelled by the user" (resultStatus 6001). Only a test's own call to payNextOrder makes it
// answer the next order paid (9000).
package com.alipay.sdk.app

import android.content.Context

class PayTask(private val context: Context) {
    /** Pays [orderInfo] (the signed order string); answers the SDK's result map: resultStatus, result, memo. */
    fun payV2(orderInfo: String, isShowPayLoading: Boolean): Map<String, String> {
        val tradeNo = orderInfo.split("&").firstOrNull { it.startsWith("out_trade_no=") }?.substringAfter("=") ?: ""
        if (tradeNo.isEmpty()) return mapOf("resultStatus" to "4000", "result" to "", "memo" to "订单信息有误")
        val paid = synchronized(PayTask) { payNext.also { payNext = false } }
        return if (paid) {
            mapOf("resultStatus" to "9000", "result" to """{"out_trade_no":"$tradeNo","trade_status":"TRADE_SUCCESS"}""", "memo" to "")
        } else {
            mapOf("resultStatus" to "6001", "result" to "", "memo" to "用户中途取消")
        }
    }

    companion object {
        private var payNext = false

        /** Only tests call this: the next order is answered paid. */
        fun payNextOrder() = synchronized(this) { payNext = true }
    }
}
