/*
 * A single-method interface, usable as a Kotlin lambda, that receives one nullable result.
 */
package app.result

fun interface ResultListener {
    fun onResult(input: Any?)
}
