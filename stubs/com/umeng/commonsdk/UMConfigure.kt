// Stand-in for the Umeng analytics SDK (com.umeng.umsdk:common), which no registry here serves.
// It records that the app pre-initialized it before consent; init does nothing.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    const val DEVICE_TYPE_PHONE = 1

    @JvmStatic
    var isPreInit = false
        private set

    @JvmStatic
    fun preInit(context: Context, appKey: String, channel: String) {
        isPreInit = true
    }

    @JvmStatic
    fun init(context: Context, appKey: String, channel: String, deviceType: Int, pushSecret: String?) {
    }
}
