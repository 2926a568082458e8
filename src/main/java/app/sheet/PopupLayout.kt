/*
 * Compose host view for a popup that borrows its owners from another view. It finds the Activity
 * behind that view's context and keeps the window's decor view. It copies the lifecycle, view
 * model store and saved state owners onto itself, then draws whatever composable is held in
 * content while routing back presses to dismissRequest.
 */
package app.sheet

import R0.b_2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner

import java.util.UUID
import androidx.activity.compose.BackHandler
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

internal class PopupLayout(dismissRequest: (() -> Unit)?, composeView: View, uuid: UUID) :
    AbstractComposeView(composeView.context) {
    /**
     * Composition on attach happens only after a caller sets shouldCreateComposition to true; it
     * starts false.
     */
    override val shouldCreateCompositionOnAttachedToWindow: Boolean get() = shouldCreateComposition
    var shouldCreateComposition = false
    val decorView: ViewGroup

    init {
        // Walk the context wrappers up to the hosting activity.
        var context: Context? = composeView.context
        while (true) {
            if (context !is ContextWrapper) {
                context = null
                break
            }
            if (context is Activity) {
                break
            }
            context = context.baseContext
        }
        // When no Activity is found, context is null and the cast to ViewGroup throws, so
        // construction needs an Activity-backed context.
        decorView = (context as Activity?)?.window?.decorView as ViewGroup
        id = android.R.id.content
        setViewTreeLifecycleOwner(composeView.findViewTreeLifecycleOwner())
        setViewTreeViewModelStoreOwner(composeView.findViewTreeViewModelStoreOwner())
        setViewTreeSavedStateRegistryOwner(composeView.findViewTreeSavedStateRegistryOwner())
        // The view is tagged under two integer keys: one with the uuid-based popup string, one
        // with false.
        setTag(2131361900, "Popup:$uuid")
        setTag(2131361901, false)
    }

    /**
     * content starts as ScrimDefaults.initialContent and can be replaced later to change what
     * Content draws.
     */
    val content: MutableState<Any?> = b_2.q(ScrimDefaults.initialContent)
    val dismissRequest: MutableState<Any?> = b_2.q(dismissRequest)

    @Composable
    override fun Content() {
        // The back handler is enabled only while a dismiss callback is stored. content.value must
        // be a no-argument composable function or the cast throws.
        BackHandler(dismissRequest.value != null, { (dismissRequest.value as (() -> Unit)?)?.invoke() })
        (content.value as @Composable () -> Unit)()
    }
}
