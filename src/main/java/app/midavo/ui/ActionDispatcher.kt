/*
 * Maps an integer kind, fixed at construction, to one action that runs each time the object is
 * invoked as a no-argument function. Kinds with side effects (screen navigation, links, haptics,
 * sharing, hiding the sheet) fall through and return Unit. The other kinds return a value at once,
 * such as the avatar source, a main-thread Handler, Java version info, the default MMKV store, a
 * CacheLoader, null, the current time or an enum serializer. Any kind outside 0 to 28, including
 * negative ones, reaches the else branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.midavo.ui

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.billing.AppSession
import app.feature.ViewState
import app.settings.PaymentScreen
import app.settings.SettingsScreen
import app.ui.FunctionDispatcher
import app.util.AppContext
import app.util.CacheLoader
import app.util.JavaVersionInfo
import com.zalrelin.components.tools.UiTools
import com.zalrelin.components.tools.sheetContent
import com.zalrelin.components.tools.sheetVisible
import com.tencent.mmkv.MMKV
import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import kotlinx.serialization.internal.EnumSerializer
import links.LinkOpener
import com.zalrelin.fakelive.R

class ActionDispatcher(private val kind: Int) : () -> Any? {
    /**
     * The ViewState argument is ignored, and this constructor always gives kind 20, the payment
     * screen push.
     */
    constructor(viewState: ViewState) : this(20)

    override fun invoke(): Any? {
        when (kind) {
            0 -> UiTools.push(SettingsScreen(12))

            1 -> UiTools.pop()
            2 -> {
                // Custom avatar if one is set, else the default drawable
                val customAvatarData = AppSession.instance.model.customAvatarData
                // Returns a Uri when a custom avatar path is stored. Otherwise it returns the
                // drawable resource id, so callers must accept either type.
                if (customAvatarData != null) {
                    val uri = Uri.parse(customAvatarData.path)
                    if (uri != null) {
                        return uri
                    }
                }
                return R.drawable.default_avatar
            }
            3 -> LinkOpener.open("https://author.example/")
            4 -> LinkOpener.open("https://studio.example")
            5 -> UiTools.push(SettingsScreen(12))
            6 -> LinkOpener.open("https://app.studio.example/privacy")
            7 -> LinkOpener.open("https://app.studio.example/term")
            8 -> UiTools.haptic(3)
            9 -> UiTools.haptic(3)
            10 -> {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "推荐一款超好用的直播模拟器 - 口袋粉丝 Pro！\n\n🎯 10万+虚拟人气\n💬 真实弹幕互动\n\u2764\ufe0f 爱心点赞特效\n🎁 炫酷礼物动画\n\n让你体验真正的主播感觉！\n快来下载吧！\n\nhttps://app.studio.example"
                    )
                }
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
                // Activity.
                val chooser = Intent.createChooser(shareIntent, "").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                AppContext.current().startActivity(chooser)
                // Records on LinkOpener the time the share chooser was last opened.
                LinkOpener.lastShown = System.currentTimeMillis()
            }

            11 -> LinkOpener.open("https://app.studio.example")
            12 -> UiTools.haptic(3)
            13 -> UiTools.haptic(3)
            14 -> UiTools.push(SettingsScreen(11))
            15 -> UiTools.push(SettingsScreen(8))
            16 -> {
                // Premium users get screen 9 and everyone else gets screen 12, the same screen
                // that kinds 0 and 5 push.
                if (AppSession.instance.model.hasUnlockedPremium) {
                    UiTools.push(SettingsScreen(9))
                } else {
                    UiTools.push(SettingsScreen(12))
                }
            }
            17 -> UiTools.present(SettingsScreen(6))
            18 -> UiTools.haptic(3)
            19 -> UiTools.haptic(3)
            20 -> UiTools.push(PaymentScreen(FunctionDispatcher(5)))

            // Work posted to this Handler runs on the UI thread.
            21 -> return Handler(Looper.getMainLooper())
            22 -> {
                val property: String = System.getProperty("java.version")
                return try {
                    // Splits on '-' or '_'. "1.8.0_292" gives JavaVersionInfo("1.8.0", 292), and
                    // "17.0.2" stays one part and gets -1. If the second part is not a number,
                    // toInt throws and the result is UNKNOWN.
                    val parts = property.split('-', '_')
                    if (parts.size == 2) {
                        JavaVersionInfo(parts[0], parts[1].toInt())
                    } else {
                        JavaVersionInfo(property, -1)
                    }
                } catch (e: Throwable) {
                    JavaVersionInfo.UNKNOWN
                }
            }
            23 -> return MMKV.defaultMMKV()
            24 -> {
                UiTools.sheetContent = null
                UiTools.sheetVisible.value = false
            }
            25 -> return CacheLoader()
            26 -> return null
            27 -> return System.currentTimeMillis()
            28 -> return EnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values())
            else -> {
                return EnumSerializer("io.ktor.util.date.Month", Month.values())
            }
        }
        // Every side-effect branch ends here and returns Unit.
        return Unit
    }

}
