/*
 * Hosts the app's Compose UI and reacts to lifecycle events around it. setContent keys the whole
 * tree on UiUtils.wakeups, so changing that counter discards all composed state, including the
 * navigator, and builds it again. ScreenContent draws the Voyager navigator first, then global
 * overlays from GlobalUiState and AppNavigator stacked above it in Box order. onResume treats
 * AppSession.shareStartTime as a one-shot marker that it reads, judges and resets to 0. The
 * screen-capture callback is registered in onStart and removed in onStop, so it is active only
 * while the activity is visible.
 */
package com.zalrelin.fakelive

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import screens.ScreenContentLambda
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.SettingsScreen
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.Navigator
import com.zalrelin.components.tools.AlertHost
import com.zalrelin.components.tools.AppNavigator
import com.zalrelin.components.tools.GlobalUiState
import com.zalrelin.components.tools.ToolsHolder
import com.zalrelin.components.tools.UiUtils
import layer.LayerHost
import manager.UserStore
import message.MessageBar
import overlay.OverlayContent
import app.billing.AppSession
import strings.Logger2

class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        B1.f0_2.register(this)

        setContent {
            // Changing wakeups gives key a new value, so everything inside is disposed and
            // composed from scratch rather than recomposed.
            key(UiUtils.wakeups.intValue) {
                Box {
                    ScreenContent()
                }
            }
        }
    }

    /**
     * The intent is only logged; without setIntent, getIntent keeps returning the intent that
     * launched the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val data: Uri? = intent.data
        val scheme = intent.scheme
        val uriHost = data?.host
        val uriPath = data?.path
        val uriQuery = data?.query
        val payload = intent.getStringExtra("payload")

        Logger2.log(
            """
            MainActivity onNewIntent 
            data: $data
            scheme: $scheme
            host: $uriHost
            path: $uriPath
            query: $uriQuery
            payload: $payload
        """.trimIndent(), "MainActivity"
        )

    }

    override fun onResume() {
        super.onResume()
        // Zero means no share is pending, so ordinary resumes skip the check.
        if (AppSession.shareStartTime > 0L) {
            val diffTime = System.currentTimeMillis() - AppSession.shareStartTime

            // Both bounds are inclusive: returning 12 s after the share started gives 12000 and
            // counts, while returning after 2 s or 45 s does not.
            if (diffTime in 4000L..30000L) {
                Logger2.log("分享检测-用户可能完成了分享动作")
                val user = UserStore.current
                user.shareCount.intValue = user.shareCount.intValue + 1
                // Stored under "user_share_count" so the count survives a restart, not only the
                // in-memory state.
                ToolsHolder.kvSettings.saveValue(user.shareCount.intValue, "user_share_count")
                Logger2.log("用户分享次数增加到: " + user.shareCount.intValue)
            } else {
                Logger2.log("分享检测-用户可能直接返回了")
            }
            // Cleared on both branches, so a later resume cannot count the same share again.
            AppSession.shareStartTime = 0
        }
    }

    private class ScreenCaptureListener : Activity.ScreenCaptureCallback {
        override fun onScreenCaptured() {
        }
    }

    // Made on first use, so no API 34 type is loaded on older versions.
    private val screenCaptureListener by lazy { ScreenCaptureListener() }

    override fun onStart() {
        super.onStart()

        // 监听截屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // The lazy property hands the same instance to register and unregister, which
            // unregister needs in order to find it.
            registerScreenCaptureCallback(mainExecutor, screenCaptureListener)
        }

    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            unregisterScreenCaptureCallback(screenCaptureListener)
        }
    }

    @Composable
    fun BoxScope.ScreenContent() {
        // The root navigator starts on the home page; the global overlays below draw on top of it.
        Navigator(SettingsScreen(10)) { navigator ->
            // Set once, when this navigator is first composed, so an older activity's
            // recomposition does not take it back.
            remember(navigator) { AppNavigator.navigator = navigator }
            CurrentScreen()
        }

        // Fades in while a selection has options and fades out when they go back to null.
        AnimatedVisibility(
            visible = GlobalUiState.selection.options.value != null,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Box(
                modifier = Modifier.height(100.dp).padding(0.dp),
                contentAlignment = Alignment.Center
            ) {
            }
        }

        // Drawn only when isLzEnabled is true, pinned to the top centre with a 100 dp start inset.
        if (UiUtils.isLzEnabled()) {
            Box(modifier = Modifier.padding(start = 100.dp).align(Alignment.TopCenter)) {
                OverlayContent()
            }
        }

        // Reading value during composition subscribes to it, so a new message recomposes this
        // content.
        val message = GlobalUiState.message.value
        // The no-op callback is remembered so MessageBar gets the same lambda instance on every
        // recomposition.
        MessageBar(message, 0L, remember { { _ -> } })
        AlertHost(GlobalUiState.alert)
        // The image viewer covers the screen while it has images.
        if (AppNavigator.viewer.items.value != null) ScreenContentLambda(2, AppNavigator.viewer).invoke(currentComposer, 0)

        // Box draws later children on top, so the secondary layer below covers this one when both
        // are shown.
        if (GlobalUiState.showPrimaryLayer.value) {
            LayerHost { }
        }
        if (GlobalUiState.showSecondaryLayer.value) {
            LayerHost { }
        }
    }

}
