package F4

import device.AppSignatures

/** R8's name for AppSignatures: b() the app, c(packageName, algorithm) its signature hashes. */
object d_2 {
    @JvmStatic
    fun b() = AppSignatures.getApp()

    @JvmStatic
    fun c(packageName: String, algorithm: String): List<String> = AppSignatures.getSignatureHashes(packageName, algorithm)
}
