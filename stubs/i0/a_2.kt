package i0

/** Stand-in for CameraX viewfinder's ImplementationMode (not served): a surface of its own or one embedded in the view tree. */
enum class a_2 { EXTERNAL, EMBEDDED }
