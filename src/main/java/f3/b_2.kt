package f3

import okio.ForwardingSource
import okio.Source

private val exceptionCatchingSource = Class.forName("coil3.decode.BitmapFactoryDecoder\$ExceptionCatchingSource")

/** R8's name for Coil's BitmapFactoryDecoder.ExceptionCatchingSource (private there): a source that keeps the exception a read throws. */
@Suppress("UNUSED_PARAMETER")
fun b_2(delegate: Source, kind: Int): ForwardingSource =
    exceptionCatchingSource.getDeclaredConstructor(Source::class.java).apply { isAccessible = true }.newInstance(delegate) as ForwardingSource

/** The exception a read of an ExceptionCatchingSource threw, if any. */
val ForwardingSource.c: Exception?
    get() = exceptionCatchingSource.getDeclaredMethod("getException").apply { isAccessible = true }.invoke(this) as Exception?
