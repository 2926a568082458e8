package H8

import javax.net.ssl.X509TrustManager
import okhttp3.internal.platform.Platform
import okhttp3.internal.tls.CertificateChainCleaner

/** R8's name for okhttp3.internal.platform.Platform. */
typealias n_2 = Platform

/** The current platform, Platform.get(). */
val Platform.Companion.a: Platform get() = Platform.get()

/** Platform.buildCertificateChainCleaner(trustManager). */
fun Platform.b(trustManager: X509TrustManager): CertificateChainCleaner = buildCertificateChainCleaner(trustManager)
