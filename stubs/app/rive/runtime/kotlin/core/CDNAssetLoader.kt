// Stands in for the Rive runtime's CDNAssetLoader (not served here): only its download error handler.
package app.rive.runtime.kotlin.core

import android.util.Log
import app.network.RequestError

class CDNAssetLoader {
    companion object {
        /** An asset could not be loaded from the CDN. */
        fun d(loader: CDNAssetLoader, error: RequestError) {
            Log.e("CDNAssetLoader", "Failed to load asset from CDN with $loader", error)
        }
    }
}
