package f3

import java.io.InputStream

/** R8's name for Coil's ExifInterfaceInputStream (private there): reports a large available() so that ExifInterface reads through. */
@Suppress("UNUSED_PARAMETER")
fun i(delegate: InputStream, kind: Int): InputStream =
    Class.forName("coil3.decode.ExifInterfaceInputStream").getDeclaredConstructor(InputStream::class.java)
        .apply { isAccessible = true }.newInstance(delegate) as InputStream
