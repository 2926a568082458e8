package app.backend

import app.json.EncoderConfig

class EncoderHolder(val config: EncoderConfig)

/** The DataTransport backend client's settings. */
class TransportClient(val readTimeoutMs: Int, val encoderHolder: EncoderHolder)
