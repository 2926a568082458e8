package com.zalrelin.components.tools

import android.content.pm.ApplicationInfo

/** Whether the app is a debuggable build. */
fun UiUtils.isDebug(): Boolean = (getAppContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
