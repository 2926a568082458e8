package z8

/** R8's name for okhttp3.OkHttpClient. */
typealias r_2 = okhttp3.OkHttpClient
