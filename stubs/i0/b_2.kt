package i0

/** Stand-in for CameraX viewfinder's TransformationInfo (not served): the source rotation in degrees [a]. */
class b_2(@JvmField val a: Int)
