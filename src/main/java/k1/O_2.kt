package k1

/** R8's name of Compose's SolidColor brush. */
typealias O_2 = SolidColor
