package z8

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.internal.tls.CertificateChainCleaner

// R8's names for okhttp3.OkHttpClient.Builder's internal fields, which go through OkHttpInternals.

/** sslSocketFactoryOrNull. */
var OkHttpClient.Builder.p: SSLSocketFactory?
    get() = OkHttpInternals.sslSocketFactory(this)
    set(value) = OkHttpInternals.sslSocketFactory(this, value)

/** x509TrustManagerOrNull. */
var OkHttpClient.Builder.q: X509TrustManager?
    get() = OkHttpInternals.trustManager(this)
    set(value) = OkHttpInternals.trustManager(this, value)

/** certificateChainCleaner. */
var OkHttpClient.Builder.v: CertificateChainCleaner?
    get() = OkHttpInternals.chainCleaner(this)
    set(value) = OkHttpInternals.chainCleaner(this, value)

/** connectTimeout in ms. */
var OkHttpClient.Builder.w: Int
    get() = OkHttpInternals.connectTimeout(this)
    set(value) = OkHttpInternals.connectTimeout(this, value)

/** readTimeout in ms. */
var OkHttpClient.Builder.x: Int
    get() = OkHttpInternals.readTimeout(this)
    set(value) = OkHttpInternals.readTimeout(this, value)

/** writeTimeout in ms. */
var OkHttpClient.Builder.y: Int
    get() = OkHttpInternals.writeTimeout(this)
    set(value) = OkHttpInternals.writeTimeout(this, value)

/** routeDatabase, cleared when the TLS pair changes. */
var OkHttpClient.Builder.A: Any?
    get() = OkHttpInternals.routeDatabase(this)
    set(value) = OkHttpInternals.routeDatabase(this, value)
