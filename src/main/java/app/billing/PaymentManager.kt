package app.billing

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.zalrelin.components.tools.UiUtils
import com.zalrelin.fakelive.manager.CreateOrderInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pay.WeChatPay

/** Runs payments in its scope and keeps the latest payment answer, which the payment page shows. */
object PaymentManager : ViewModel() {
    val result = mutableStateOf<Any?>(null)

    /** Hands [order] to the pay SDK of [method]; answers AliPayResult (Alipay) or the PayResp (WeChat Pay). */
    suspend fun pay(method: PayMethod, order: CreateOrderInfoModel): Any = withContext(Dispatchers.IO) {
        when (method) {
            PayMethod.Alipay -> {
                val answer = PayTask(UiUtils.getAppContext()).payV2(order.alipay_sign ?: "", true)
                AliPayResult(answer["memo"], answer["resultStatus"], answer["result"])
            }
            PayMethod.WechatPay -> WeChatPay.pay(PayReq().apply {
                appId = order.appid
                partnerId = order.partnerid
                prepayId = order.prepayid
                packageValue = order.wx_package
                nonceStr = order.noncestr
                timeStamp = order.timestamp
                sign = order.sign
            })
        }
    }

    /** Alipay answers 9000 for a paid order, WeChat Pay ERR_OK. */
    fun isPaid(answer: Any?): Boolean = when (answer) {
        is AliPayResult -> answer.resultStatus == "9000"
        is BaseResp -> answer.errCode == BaseResp.ErrCode.ERR_OK
        else -> false
    }
}
