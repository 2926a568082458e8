/*
 * Holds the shared request setup for the backend clients: a set of device headers built once from
 * the Android ID, the base URL, and a request configurator. configureRequest is handed to Ktor's
 * defaultRequest, so each request starts from baseUrl and asks for JSON.
 */
package app.network

import android.provider.Settings
import app.config.AppEnvironment
import app.core.AppInfo
import com.zalrelin.components.tools.UiUtils
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.headers
import io.ktor.http.ContentType
import io.ktor.http.contentType

abstract class NetworkConfig {
    companion object {
        /* The device's Android ID */
        val androidId = Settings.Secure.getString(UiUtils.getAppContext().contentResolver, Settings.Secure.ANDROID_ID)

        /**
         * Built once when the companion loads: device becomes an empty string when no ID is
         * returned or when it matches the filtered value, while device_token keeps the unfiltered
         * androidId.
         */
        val requestHeaders = CCRequestHeaders(
            device = Settings.Secure.getString(AppInfo.getContext().contentResolver, Settings.Secure.ANDROID_ID)?.let {
                // This fixed value is treated as no ID at all
                if (it == "9774d56d682e549c") "" else it
            } ?: "",
            device_token = androidId
        )

        /** The backend base URL; the system property "fakelive.baseUrl" points it elsewhere. */
        val baseUrl: String get() = System.getProperty("fakelive.baseUrl") ?: "http://203.0.113.10:8080"

        fun configureRequest(builder: DefaultRequest.DefaultRequestBuilder) = builder.run {
            when (AppEnvironment.BUILD) {
                AppEnvironment.AppBuild.DEVELOPMENT,
                AppEnvironment.AppBuild.PRODUCTION -> {
                    // baseUrl is a getter, so the system property is read again every time this
                    // runs.
                    url(baseUrl)
                    headers {
                        append("Accept", "application/json")
                    }
                    contentType(ContentType.Application.Json)
                }
            }
        }
    }
}
