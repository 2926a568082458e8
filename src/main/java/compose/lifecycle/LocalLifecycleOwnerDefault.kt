/*
 * Default factory for the LifecycleOwner composition local; invoking it always throws, so reading
 * the local without a provider fails.
 */
package compose.lifecycle

import androidx.lifecycle.LifecycleOwner

internal class LocalLifecycleOwnerDefault : () -> LifecycleOwner {
    companion object { val Default = LocalLifecycleOwnerDefault() }
    override fun invoke(): LifecycleOwner {
        error("CompositionLocal LocalLifecycleOwner not present")
    }
}
