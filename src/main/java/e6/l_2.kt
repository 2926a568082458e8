package e6

/** R8's name for Coil's coil3.request.SuccessResult; [a] is its image. */
typealias l_2 = coil3.request.SuccessResult

/** SuccessResult.image under its R8 name. */
val coil3.request.SuccessResult.a: coil3.Image get() = image
