// Stands in for the WeChat app's payment: what IWXAPI.sendReq(PayReq) hands to WeChat, and the
// PayResp that WeChat sends back to the app. WeChat Pay is a billing service and WeChat is not on
// this device: this stand-in answers every request "cancelled by the user" (ERR_USER_CANCEL). Only a
// test's own call to payNextOrder makes it answer the next request paid (ERR_OK).
package pay

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp

object WeChatPay {
    private var payNext = false

    /** Only tests call this: the next request is answered paid. */
    @Synchronized
    fun payNextOrder() {
        payNext = true
    }

    /** Answers [req] as WeChat would: a PayResp for its prepay id, or an error for a request that fails its check. */
    @Synchronized
    fun pay(req: PayReq): PayResp {
        val resp = PayResp()
        resp.prepayId = req.prepayId
        resp.extData = req.extData
        if (!req.checkArgs()) {
            resp.errCode = BaseResp.ErrCode.ERR_COMM
            resp.errStr = "invalid pay request"
        } else if (payNext) {
            payNext = false
            resp.errCode = BaseResp.ErrCode.ERR_OK
        } else {
            resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL
            resp.errStr = "user cancelled"
        }
        return resp
    }
}
