package app.network

import android.os.Build
import app.core.AppInfo
import java.time.Clock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalrelin.fakelive.api.networking.CCRequestHeaders")
data class CCRequestHeaders(
    // App version
    val version: String = AppInfo.getVersionName(),
    // Time the headers were created
    val timestamp: Long = Clock.systemUTC().instant().toEpochMilli(),
    // Android version
    val os: String = "Android " + Build.VERSION.RELEASE,
    // Device model
    val model: String = Build.MODEL,
    val device: String,

    /* Device identifier */
    val device_token: String
)
