package builders

import okhttp3.Request

/** OkHttp's Request.Builder(request): a builder that starts from the request's settings. */
fun RequestBuilder(spec: Request): Request.Builder = spec.newBuilder()

/** OkHttp's Request(builder) ([marker] is the default-arguments marker); the same as builder.build(). */
@Suppress("UNUSED_PARAMETER")
fun BuiltRequest(builder: Request.Builder, marker: Any?): Request = builder.build()
