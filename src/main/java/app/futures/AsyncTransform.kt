package app.futures

import app.listenable.FutureResult

/** Turns a value into a future result (the camera library's async function). */
fun interface AsyncTransform {
    fun apply(input: Any?): FutureResult
}
