// Stand-in for the Rive runtime's CDNAssetLoader (app.rive:rive-android), which no registry here serves.
package app.rive.runtime.kotlin.core

class CDNAssetLoader {
    companion object {
        /** The loader's download callback: hands the bytes fetched for asset to it. */
        @JvmStatic
        fun e(asset: FileAsset, bytes: ByteArray): Boolean = asset.decode(bytes)
    }
}
