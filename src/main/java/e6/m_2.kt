package e6

/** R8's name for Coil's coil3.request.ImageResult (a success or an error, with its image). */
typealias m_2 = coil3.request.ImageResult
