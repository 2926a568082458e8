package z8

/** R8's name for okhttp3.ResponseBody. */
typealias z_2 = okhttp3.ResponseBody
