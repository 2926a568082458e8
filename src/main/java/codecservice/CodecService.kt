package codecservice

import okhttp3.OkHttpClient
import services.ServiceFactory

/** A network client over OkHttp. */
class CodecService(val client: OkHttpClient)

/** Makes a CodecService over a new OkHttp client. */
class CodecServiceFactory : ServiceFactory {
    override fun create(): Any = CodecService(OkHttpClient())
}
