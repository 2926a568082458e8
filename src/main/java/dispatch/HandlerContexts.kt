@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")

package dispatch

import android.os.Handler
import kotlinx.coroutines.android.HandlerContext

/** HandlerContext's private handler, read by reflection. */
val HandlerContext.handler: Handler
    get() = HandlerContext::class.java.getDeclaredField("handler").apply { isAccessible = true }.get(this) as Handler
