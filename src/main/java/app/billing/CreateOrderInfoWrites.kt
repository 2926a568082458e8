package app.billing

import com.zalrelin.fakelive.manager.CreateOrderInfoModel
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/** The model's write$Self, as the plugin generates it: the nine fields in element order, nulls included. */
fun CreateOrderInfoModel.Companion.`write$Self`(self: CreateOrderInfoModel, output: CompositeEncoder, desc: SerialDescriptor) {
    with(self) {
        listOf(alipay_sign, appid, partnerid, prepayid, timestamp, noncestr, wx_package, sign, out_trade_no)
    }.forEachIndexed { index, value -> output.encodeNullableSerializableElement(desc, index, String.serializer(), value) }
}
