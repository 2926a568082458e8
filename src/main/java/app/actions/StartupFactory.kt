/*
 * Runs one of many no-argument actions, chosen by the index fixed at construction. The index is
 * the only state, so a given instance always runs the same branch. Some branches act as factories
 * and return new objects on every call: HTTP clients, empty collections, a UUID and service lists.
 * Others return shared instances or fixed strings. The rest change app state through navigation,
 * the premium flag, the locale, cache files or the clipboard, and return Unit.
 */
package app.actions

import android.content.ClipData
import android.content.ClipboardManager
import androidx.lifecycle.viewModelScope
import appstate.AppViewModel
import okhttp3.OkHttpClient
import codecservice.CodecService
import codecservice.CodecServiceFactory
import com.zalrelin.components.tools.Direction
import com.zalrelin.components.tools.Navigator
import com.zalrelin.components.tools.UiUtils
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import com.zalrelin.fakelive.R
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import coroutines.CoroutineLauncher
import kotlinx.coroutines.Job
import defaults.DefaultValue
import device.AppSignatures
import immutable.ImmutableLists
import lambdas.Action
import localization.AppLocale
import app.locale.LocalizedStrings
import strings.Logger2
import network.NetworkService
import network.NetworkServiceFactory
import app.settings.PaymentScreen
import app.settings.SettingsScreen
import services.ServiceExtension
import services.ServiceFactory
import app.billing.AppSession
import state.InitialState
import tasks.LocaleChangeTask
import java.io.File
import java.util.ServiceConfigurationError
import java.util.UUID

// Several no-argument actions in one class; index picks which one runs.
class IndexedAction(
    val index: Int
) : J7.a_2 {
    /**
     * Any index outside 0 to 28, negative ones included, reaches the else branch that copies the
     * signing hashes.
     */
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                return DefaultValue()
            }
            1 -> {
                // Creates the engine from the loaded factory using the engine config of a fresh
                // client config, then wraps the client built from both in a NetworkService.
                val engineFactory = EngineLoader.engine
                val config = HttpClientConfig<HttpClientEngineConfig>()
                val engine = engineFactory.create(config.engineConfig)
                val client = HttpClient(engine, config)
                // get(Job) returns null when the client context has no Job, and the !! below then
                // throws NullPointerException.
                val job = client.coroutineContext.get(Job)
                // Close the engine once the client's job completes
                job!!.invokeOnCompletion(CompletionHandler(1, engine))
                return NetworkService(client)
            }
            2 -> {
                // Each call builds a new OkHttpClient with default settings, so its connection
                // pool and dispatcher are not shared with branch 3's client.
                return CodecService(OkHttpClient())
            }
            3 -> {
                return OkHttpClient.Builder().build()
            }
            4 -> {
                return Unit
            }
            5 -> {
                val iterator = try {
                    // The two factories are listed in a fixed order, codec first and then network,
                    // and any Throwable while building them is rethrown as
                    // ServiceConfigurationError.
                    listOf<ServiceFactory>(CodecServiceFactory(), NetworkServiceFactory()).iterator()
                }
                catch (e: Throwable) {
                    throw ServiceConfigurationError(e.message, e)
                }
                // The iterator is drained into an immutable copy, so callers cannot add or remove
                // factories from the result.
                return ImmutableLists.copyOf(iterator.asSequence().toList())
            }
            6 -> {
                val iterator = try {
                    // Same shape as branch 5 but with no extensions, so this branch always returns
                    // an empty immutable list.
                    emptyList<ServiceExtension>().iterator()
                }
                catch (e: Throwable) {
                    throw ServiceConfigurationError(e.message, e)
                }
                return ImmutableLists.copyOf(iterator.asSequence().toList())
            }
            7 -> {
                Navigator.popBack(3)
                return Unit
            }
            8 -> {
                return InitialState.instance
            }
            9 -> {
                // Returns a new random UUID on every call.
                return UUID.randomUUID()
            }
            10 -> {
                Navigator.setDirection(Direction.vertical)
                return Unit
            }
            11 -> {
                // Branches 11, 12 and 13 each return a new empty collection; the map keeps
                // insertion order.
                return LinkedHashMap<Any?, Any?>()
            }
            12 -> {
                return ArrayList<Any?>()
            }
            13 -> {
                return ArrayList<Any?>()
            }
            14 -> {
                // Creates the API object with the application context and the fixed app id; the
                // true argument is the SDK's checkSignature flag.
                return WXAPIFactory.createWXAPI(UiUtils.getAppContext(), "YOUR_WECHAT_APP_ID", true)
            }
            15 -> {
                // Unlike the neighbouring navigation branches, this one calls replace rather than
                // push.
                Navigator.replace(SettingsScreen(12))
                return Unit
            }
            16 -> {
                Navigator.push(SettingsScreen(0))
                return Unit
            }
            17 -> {
                Navigator.push(PaymentScreen())
                return Unit
            }
            18 -> {
                Navigator.push(SettingsScreen(4))
                return Unit
            }
            19 -> {
                Navigator.push(SettingsScreen(2))
                return Unit
            }
            20 -> {
                Navigator.push(SettingsScreen(5))
                return Unit
            }
            21 -> {
                // Branches 21 and 22 write true and false into the same stored premium flag.
                AppSession.instance.getPreferences().setHasUnlockedPremium(true)
                return Unit
            }
            22 -> {
                AppSession.instance.getPreferences().setHasUnlockedPremium(false)
                return Unit
            }
            23 -> {
                val languageModel = LocalizedStrings.languageModel
                // For example, a current language with ordinal 2 selects AppLocale.en, and ordinal
                // 5 selects AppLocale.system.
                val ordinal: Int = languageModel.getCurrentLanguage().ordinal
                // The mapping follows the declaration order of the current language's enum, so
                // reordering it changes the chosen locale; any ordinal above 5 throws
                // NoWhenBranchMatchedException.
                languageModel.localeState.value = when (ordinal) {
                    0 -> AppLocale.zh
                    1 -> AppLocale.zh_tw
                    2 -> AppLocale.en
                    3 -> AppLocale.ja
                    4 -> AppLocale.ko
                    5 -> AppLocale.system
                    else -> throw NoWhenBranchMatchedException()
                }
                // The locale state is set before LocaleChangeTask is launched on the app view
                // model's scope.
                CoroutineLauncher.start(AppViewModel.instance.viewModelScope, null, null, LocaleChangeTask(2, null), 3)
                return Unit
            }
            24 -> {
                Navigator.push(SettingsScreen(1))
                return Unit
            }
            25 -> {
                Navigator.push(SettingsScreen(3))
                return Unit
            }
            26 -> {
                // Deletes every file directly inside the cache directory
                val cacheDir: File? = UiUtils.getAppContext().getCacheDir()
                if (cacheDir != null) {
                    val files: Array<File>? = cacheDir.listFiles()
                    if (files != null) {
                        val length: Int = files.size
                        for (i in 0..<length) {
                            val file: File = files[i]
                            // Logs each path before the delete attempt.
                            Logger2.log("file is " + file)
                            file.delete()
                        }
                    }
                }
                return Unit
            }
            27 -> {
                // Branches 27 and 28 return fixed remote image locations as plain strings.
                return "https://assets.example/storage/v1/object/public/publicAssets/default_avatar.png"
            }
            28 -> {
                return "https://media.example/storage/v1/object/public/mealPic/00000000-0000-0000-0000-000000000000/Android_meal_20250317-19-14-37_0.jpeg"
            }
            else -> {
                // Copies the app's signing certificate hashes to the clipboard
                val sha1: Any? = AppSignatures.getSignatureHashes(AppSignatures.getApp().getPackageName(), "SHA1").firstOrNull()
                // Each lookup keeps only the first hash; when none is found, firstOrNull gives
                // null and the copied text shows the word null.
                val sha256: Any? = AppSignatures.getSignatureHashes(AppSignatures.getApp().getPackageName(), "SHA256").firstOrNull()
                val md5: Any? = AppSignatures.getSignatureHashes(AppSignatures.getApp().getPackageName(), "MD5").firstOrNull()
                // trimIndent removes the shared indentation and the blank first and last lines,
                // which leaves three lines such as "SHA1  : " followed by the hash.
                val text: String = ("\n                    SHA1  : " + sha1 + "\n                    SHA256: " + sha256 + "\n                    MD5   : " + md5 + "    \n                    ").trimIndent()
                (AppSignatures.getApp().getSystemService("clipboard") as ClipboardManager).setPrimaryClip(ClipData.newPlainText(AppSignatures.getApp().getPackageName(), text))
                // The localized confirmation toast is shown only after the clip has been set.
                Navigator.toast(LocalizedStrings.getString(R.string.sign_copied))
                return Unit
            }
        }
    }
}
