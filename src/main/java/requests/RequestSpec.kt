package requests

/** OkHttp's Request. */
typealias RequestSpec = okhttp3.Request
