/*
 * Compose view for popup content that keeps the host activity's decor view. Construction finds the
 * activity, copies the view-tree owners from composeView and tags itself with the popup's uuid;
 * Content shows the composable held in content and enables the back handler while a dismiss
 * callback is set.
 */
package app.popup

import actions.ComposeDispatch
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.sheet.PlaceholderContent
import menu.MenuViews
import java.util.UUID

class PopupLayout(onDismissRequest: (() -> Unit)?, composeView: View, uuid: UUID) : AbstractComposeView(composeView.context) {
    // Decor view of the activity that hosts the compose view
    val parentView: ViewGroup = run {
        // Follows base contexts until an Activity; if a non-wrapper context comes first, ctx
        // becomes null and the cast to ViewGroup throws, so composeView must belong to an
        // activity.
        var ctx: Context? = composeView.context
        while (true) {
            if (ctx !is ContextWrapper) {
                ctx = null
                break
            }
            if (ctx is Activity) {
                break
            }
            ctx = ctx.baseContext
        }
        (ctx as Activity?)?.window?.decorView as ViewGroup
    }
    /**
     * Stays false until set, so attaching to a window creates no composition on its own.
     */
    var shouldCreateComposition = false
    val content = mutableStateOf<@Composable () -> Unit>(PlaceholderContent.emptyContent as @Composable () -> Unit)
    val contentState = mutableStateOf(onDismissRequest)
    val onDismiss get() = contentState

    init {
        setId(android.R.id.content)
        // Copied so lifecycle, ViewModel and saved-state lookups inside this view reach the same
        // owners as composeView.
        setViewTreeLifecycleOwner(composeView.findViewTreeLifecycleOwner())
        setViewTreeViewModelStoreOwner(composeView.findViewTreeViewModelStoreOwner())
        setViewTreeSavedStateRegistryOwner(composeView.findViewTreeSavedStateRegistryOwner())
        setTag(2131361900, "Popup:" + uuid)
        setTag(2131361901, false)
    }

    public override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = shouldCreateComposition

    @Composable
    override fun Content() {
        val hasContent = contentState.value != null
        MenuViews.PopupBackHandler(hasContent, remember(this) { ComposeDispatch(9, this) })
        content.value()
    }
}
