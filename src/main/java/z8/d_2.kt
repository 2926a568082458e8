package z8

/** R8's name for okhttp3.Call.Factory. */
typealias d_2 = okhttp3.Call.Factory
