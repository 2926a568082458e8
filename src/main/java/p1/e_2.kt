package p1

/** R8's name of ImageVector.Builder. */
typealias e_2 = ImageVectorBuilder
