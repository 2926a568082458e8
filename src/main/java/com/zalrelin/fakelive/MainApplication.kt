/*
 * Sets up process-wide services, but only when running in the app's main process. Koin and MMKV
 * come first, since the privacy check later reads MMKV. App data and SDK config then load on IO
 * coroutines, Rive is initialized, and Umeng is pre-initialized. Setup that needs consent runs
 * only once the stored privacy flag is true.
 */
package com.zalrelin.fakelive

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.startup.AppInitializer
import com.zalrelin.components.tools.SharedViewModels
import com.zalrelin.components.tools.ToolsHolder
import com.zalrelin.components.tools.UiUtils
import com.zalrelin.components.tools.preloadAppData
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import app.rive.runtime.kotlin.RiveInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import manager.preloadSdkConfig
import manager.thirdSDKManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import strings.Logger2

class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        // Other processes of the app also create this Application; comparing with the package name
        // skips setup there.
        val processName = Application.getProcessName()

        // 仅在主进程中初始化
        if (processName == packageName ) {
            // Must come before the decodeBool call below, which needs MMKV initialized.
            initializeApp()
            SharedViewModels.app.viewModelScope.launch(Dispatchers.IO) {
                preloadAppData()
            }

            // 初始化 Rive
            AppInitializer.getInstance(this).initializeComponent(RiveInitializer::class.java)

            // 友盟统计SDK 预初始化
            val sdkManager = thirdSDKManager
            Logger2.log("ThirdSDKManager initSDKWithOutAuthorize")
            // Runs whether or not the privacy agreement has been accepted.
            UMConfigure.preInit(sdkManager.context, "YOUR_UMENG_APP_KEY", "Android")
            sdkManager.viewModelScope.launch(Dispatchers.IO) {
                preloadSdkConfig()
            }

            // decodeBool gives false for a missing key, so a fresh install skips the authorized
            // initialization.
            if (ToolsHolder.kvSettings.getMmkv().decodeBool("kIsAgreePrivacy")) {
                // 已同意隐私协议时执行需要授权的初始化
                sdkManager.viewModelScope.launch(Dispatchers.IO) {
                    sdkManager.initSDKWithAuthorize()
                }
            }
        }
    }

    private fun initializeApp() {
        startKoin {
            androidContext(this@MainApplication)
        }

        MMKV.initialize(UiUtils.getAppContext())
    }
}
