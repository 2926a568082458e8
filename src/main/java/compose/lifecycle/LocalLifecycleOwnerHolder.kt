/*
 * Resolves the LifecycleOwner composition local by reflection from the Compose UI platform class.
 * It falls back to a static local whose default throws when the lookup fails, when the accessor is
 * marked deprecated, or when the result is null.
 */
package compose.lifecycle

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

internal object LocalLifecycleOwnerHolder {

    @Suppress("UNCHECKED_CAST")
    val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> =
        runCatching {
            val clazz = LifecycleOwner::class.java.classLoader!!
                .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            val method = clazz.getMethod("getLocalLifecycleOwner")
            // A deprecated accessor is not used
            val anyMarked = method.annotations.any { it is Deprecated }
            if (anyMarked) {
                null
            } else {
                // A returned value that is not a ProvidableCompositionLocal becomes null through
                // the safe cast and also takes the fallback; the generic type argument is erased
                // and not checked.
                method.invoke(null) as? ProvidableCompositionLocal<LifecycleOwner>
            }
        }.getOrNull()
            ?: staticCompositionLocalOf(LocalLifecycleOwnerDefault.Default)

}
