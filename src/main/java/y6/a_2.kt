package y6

/** R8's name for the image compression config: [a] lists the targets, tried in order. */
class a_2 {
    val a = ArrayList<b_2>()
}
