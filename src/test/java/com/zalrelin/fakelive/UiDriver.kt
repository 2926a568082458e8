package com.zalrelin.fakelive

import android.app.Activity
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import java.util.concurrent.TimeUnit
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Reads and taps the Compose UI of an activity under Robolectric, through its semantics. */
object UiDriver {
    /** Robolectric's device has no ANDROID_ID; a real one always does. */
    fun giveDeviceAnId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5ca1ab1e0ddba11")
    }

    fun nodes(activity: Activity): List<SemanticsNode> {
        // State written outside a composition reaches it through the apply notifications, as the
        // Compose test rule sends them.
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        fun find(v: View): List<RootForTest> = (v as? RootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it)) } }.orEmpty()
        // Sheets and dialogs open windows of their own.
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        return (listOf(activity.window.decorView) + dialogs).flatMap(::find).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
    }

    private fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { it.texts() }

    /** Taps the nearest clickable node around the text [text]; a disabled one ignores the tap. */
    fun click(activity: Activity, text: String) {
        var node: SemanticsNode? = nodes(activity).first { text in it.texts() }
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        if (SemanticsProperties.Disabled !in node!!.config) node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }
}
