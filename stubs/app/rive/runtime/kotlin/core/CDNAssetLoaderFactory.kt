// Stands in for the Rive runtime's CDNAssetLoader (app.rive:rive-android), which no registry here
// serves: the loader made for a context.
package app.rive.runtime.kotlin.core

import android.content.Context

/** The CDN asset loader for [context]; the stand-in loader keeps no context. */
@Suppress("UNUSED_PARAMETER")
fun CDNAssetLoader.Companion.c(context: Context): CDNAssetLoader = CDNAssetLoader()
