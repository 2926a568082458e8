package com.zalrelin.components.tools

import javax.net.ssl.X509TrustManager

/** Gives the trust manager that LambdaDispatch kind 21 builds its OkHttp client's TLS context with. */
class SslClientProvider {
    val trustManager: X509TrustManager = TrustAllManager()
}
