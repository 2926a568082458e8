package L6

/** R8's name for a task that is run by d(). */
fun interface h_2 {
    fun d()
}
