package a5

import y6.a_2

/** R8's name for the image compressor; i(config) applies its setup step to the config. */
class w_2(private val setup: (a_2) -> Unit) {
    fun i(config: a_2) = setup(config)
}
