package codecservice

import codec.Codec
import services.ServiceFactory

/** A network client over OkHttp. */
class CodecService(val client: Codec)

/** Makes a CodecService over a new OkHttp client. */
class CodecServiceFactory : ServiceFactory {
    override fun create(): Any = CodecService(Codec())
}
