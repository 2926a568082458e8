package device

import android.app.Application
import android.content.pm.PackageManager
import com.zalrelin.components.tools.UiUtils
import java.security.MessageDigest

/** The app and the hashes of its signing certificates. */
object AppSignatures {
    @JvmStatic
    fun getApp(): Application = UiUtils.getAppContext() as Application

    /** One hash per signing certificate of [packageName], as colon-separated upper-case hex. */
    @JvmStatic
    fun getSignatureHashes(packageName: String, algorithm: String): List<String> {
        val info = getApp().packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        val signatures = info.signingInfo?.apkContentsSigners ?: return emptyList()
        return signatures.map { signature ->
            MessageDigest.getInstance(algorithm).digest(signature.toByteArray()).joinToString(":") { "%02X".format(it) }
        }
    }
}
