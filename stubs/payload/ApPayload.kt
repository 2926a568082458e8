// Stands in for the Alipay SDK's packet payload, which no registry here serves: the text a packet carries.
package payload

class ApPayload(val text: String) {
    fun toBytes(): ByteArray = text.toByteArray(Charsets.UTF_8)
}
