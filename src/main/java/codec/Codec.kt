package codec

import okhttp3.OkHttpClient

/** OkHttp's client and its builder, under the names the merged code uses. */
typealias Codec = OkHttpClient
typealias CodecSettings = OkHttpClient.Builder
