package channel

/** The store channel this build sells through. */
enum class ConnectionKind { china, google }

object ConnectionState {
    /** Alipay and WeChat Pay are the pay methods, so the build's channel is china. */
    fun current() = ConnectionKind.china
}
