// Stand-in for the Rive runtime's CDNAssetLoader (app.rive:rive-android), which no registry here serves:
// hands downloaded bytes to an asset and logs a download error.
package app.rive.runtime.kotlin.core

import android.util.Log
import app.network.RequestError

class CDNAssetLoader {
    companion object {
        /** The loader's download callback: hands the bytes fetched for asset to it. */
        @JvmStatic
        fun e(asset: FileAsset, bytes: ByteArray): Boolean = asset.decode(bytes)

        /** An asset could not be loaded from the CDN. */
        fun d(loader: CDNAssetLoader, error: RequestError) {
            Log.e("CDNAssetLoader", "Failed to load asset from CDN with $loader", error)
        }
    }
}
