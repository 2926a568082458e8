package O8

import okio.FileSystem
import okio.Path

// okio.internal.ResourceFileSystem is internal to Okio: Kotlin sees it as the FileSystem it is, and
// its private fields are read by reflection.

private fun field(name: String) =
    Class.forName("okio.internal.ResourceFileSystem").getDeclaredField(name).apply { isAccessible = true }

/** ResourceFileSystem.classLoader. */
val FileSystem.c: ClassLoader get() = field("classLoader").get(this) as ClassLoader

/** ResourceFileSystem.systemFileSystem. */
val FileSystem.d: FileSystem get() = field("systemFileSystem").get(this) as FileSystem

/** ResourceFileSystem.ROOT, the root path "/". */
val FileSystem.Companion.f: Path get() = field("ROOT").get(null) as Path
