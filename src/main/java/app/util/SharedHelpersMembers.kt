package app.util

import coil3.network.NetworkHeaders
import coil3.network.NetworkResponse
import okio.BufferedSink
import okio.BufferedSource
import okio.FileMetadata
import okio.FileSystem
import okio.Path

// Members that SharedHelpers calls under their R8 names, handed on to the real APIs.

/** BufferedSink.writeDecimalLong. */
fun BufferedSink.c(value: Long): BufferedSink = writeDecimalLong(value)

/** BufferedSink.writeByte. */
fun BufferedSink.A(byte: Int): BufferedSink = writeByte(byte)

/** BufferedSink.writeUtf8. */
fun BufferedSink.X(text: String): BufferedSink = writeUtf8(text)

/** BufferedSource.readUtf8LineStrict(limit). */
fun BufferedSource.r(limit: Long): String = readUtf8LineStrict(limit)

/** FileSystem.exists. */
fun FileSystem.k(path: Path): Boolean = exists(path)

/** FileSystem.sink(path, mustCreate). */
fun FileSystem.v(path: Path, mustCreate: Boolean) = sink(path, mustCreate)

/** FileSystem.list. */
fun FileSystem.o(directory: Path): List<Path> = list(directory)

/** FileSystem.metadata. */
fun FileSystem.p(path: Path): FileMetadata = metadata(path)

/** FileSystem.delete. */
fun FileSystem.c(path: Path) = delete(path)

/** FileMetadata.isDirectory. */
val FileMetadata.b: Boolean get() = isDirectory

/** NetworkResponse.code, requestMillis, responseMillis and headers. */
val NetworkResponse.a: Int get() = code
val NetworkResponse.b: Long get() = requestMillis
val NetworkResponse.c: Long get() = responseMillis
val NetworkResponse.d: NetworkHeaders get() = headers

/** NetworkHeaders.asMap(). */
val NetworkHeaders.a: Map<String, List<String>> get() = asMap()

/** A composable lambda run as R8's J7.e_2 is: g(composer, changed). */
fun Function2<androidx.compose.runtime.Composer, Int, Any?>.g(composer: androidx.compose.runtime.Composer, changed: Int): Any? =
    invoke(composer, changed)

/** outerShadow with its colour given as a Color. */
fun androidx.compose.ui.Modifier.outerShadow(
    shape: androidx.compose.foundation.shape.CornerBasedShape, color: androidx.compose.ui.graphics.Color, blur: Int, composer: androidx.compose.runtime.Composer, defaults: Int,
): androidx.compose.ui.Modifier = outerShadow(shape, color.value.toLong(), blur, composer, defaults)
