/*
 * Exposes OkHttpClient.Builder's Kotlin-internal accessors, the ones whose names end in $okhttp,
 * as public static Java methods, because Kotlin code outside OkHttp cannot call internal members
 * while Java sees them as plain public methods. Each getter and setter pair maps to one builder
 * field and only forwards to it: the TLS socket factory and trust manager, the chain cleaner, the
 * route database, and the three timeouts held as int milliseconds. checkDuration is the only
 * method that validates a value.
 */
package z8;

import java.util.concurrent.TimeUnit;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.OkHttpClient;
import okhttp3.internal._UtilJvmKt;
import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.tls.CertificateChainCleaner;

/** OkHttp's internal members (Kotlin-internal in OkHttp, which Java reaches) for the R8 bridges. */
public final class OkHttpInternals {
    /**
     * Only static members, so the class is never instantiated.
     */
    private OkHttpInternals() {
    }

    /**
     * Uses OkHttp's own check with the name "timeout" and milliseconds as the unit, so 30_000
     * comes back as 30000; a negative value, or one above Integer.MAX_VALUE milliseconds, throws
     * IllegalArgumentException instead of being clamped.
     */
    public static int checkDuration(long duration) {
        return _UtilJvmKt.checkDuration("timeout", duration, TimeUnit.MILLISECONDS);
    }

    public static SSLSocketFactory sslSocketFactory(OkHttpClient.Builder b) { return b.getSslSocketFactoryOrNull$okhttp(); }

    public static void sslSocketFactory(OkHttpClient.Builder b, SSLSocketFactory v) { b.setSslSocketFactoryOrNull$okhttp(v); }

    public static X509TrustManager trustManager(OkHttpClient.Builder b) { return b.getX509TrustManagerOrNull$okhttp(); }

    public static void trustManager(OkHttpClient.Builder b, X509TrustManager v) { b.setX509TrustManagerOrNull$okhttp(v); }

    public static CertificateChainCleaner chainCleaner(OkHttpClient.Builder b) { return b.getCertificateChainCleaner$okhttp(); }

    public static void chainCleaner(OkHttpClient.Builder b, CertificateChainCleaner v) { b.setCertificateChainCleaner$okhttp(v); }

    /**
     * Timeouts are read and written as the int milliseconds the builder stores, not as a long with
     * a TimeUnit.
     */
    public static int connectTimeout(OkHttpClient.Builder b) { return b.getConnectTimeout$okhttp(); }

    public static void connectTimeout(OkHttpClient.Builder b, int v) { b.setConnectTimeout$okhttp(v); }

    public static int readTimeout(OkHttpClient.Builder b) { return b.getReadTimeout$okhttp(); }

    public static void readTimeout(OkHttpClient.Builder b, int v) { b.setReadTimeout$okhttp(v); }

    public static int writeTimeout(OkHttpClient.Builder b) { return b.getWriteTimeout$okhttp(); }

    public static void writeTimeout(OkHttpClient.Builder b, int v) { b.setWriteTimeout$okhttp(v); }

    public static Object routeDatabase(OkHttpClient.Builder b) { return b.getRouteDatabase$okhttp(); }

    /**
     * The value is typed Object so Kotlin callers need not name the internal RouteDatabase type;
     * null passes the cast, but any other type throws ClassCastException here.
     */
    public static void routeDatabase(OkHttpClient.Builder b, Object v) { b.setRouteDatabase$okhttp((RouteDatabase) v); }
}
