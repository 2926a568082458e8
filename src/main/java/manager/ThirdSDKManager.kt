package manager

import android.content.Context
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.commonsdk.UMConfigure
import com.zalrelin.components.tools.UiUtils
import screens.BaseViewModel
import strings.Logger2

const val WX_APP_ID = "YOUR_WX_APP_ID"

/**
 * Sets up the third-party SDKs: Umeng is pre-initialized at start and initialized only once the
 * user has agreed to the privacy policy.
 */
class ThirdSDKManager(val context: Context) : BaseViewModel() {
    fun initSDKWithAuthorize() {
        Logger2.log("ThirdSDKManager initSDKWithAuthorize")
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "Android", UMConfigure.DEVICE_TYPE_PHONE, "")
    }
}

val thirdSDKManager by lazy { ThirdSDKManager(UiUtils.getAppContext()) }

/** Registers the app with the WeChat SDK, which sharing, login and WeChat Pay go through. */
suspend fun preloadSdkConfig() {
    val registered = WXAPIFactory.createWXAPI(thirdSDKManager.context, WX_APP_ID, true).registerApp(WX_APP_ID)
    Logger2.log("WeChat registerApp: $registered")
}
