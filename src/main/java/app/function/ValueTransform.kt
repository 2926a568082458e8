/*
 * A single-method interface that maps any value, null included, to another.
 */
package app.function

fun interface ValueTransform {
    fun transform(input: Any?): Any?
}
