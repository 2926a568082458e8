package i0

/** Stand-in for CameraX viewfinder's surface request (not served): width [a], height [b] and the mode asked for [c]. */
class c_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: a_2?)
