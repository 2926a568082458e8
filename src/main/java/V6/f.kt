package V6

/** Stand-in for Ktor's digit grammar (one decimal digit). */
class f : c_2()
