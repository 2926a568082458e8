/*
 * A parcelable that carries no state and writes only a marker int, plus a composable that passes a
 * remembered supplier of a media resource to a layout call.
 */
package com.zalrelin.components.tools

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import media.MediaResource

class MediaItemParcelable : Parcelable {
    @Composable
    fun RenderMedia(mediaResource: MediaResource) {
        // Keyed on the resource, so the lambda is rebuilt only when a different resource is
        // passed.
        val action = remember(mediaResource) { { mediaResource } }
        e4.g_2.b(action, androidx.compose.foundation.layout.d_2.c(d1.o_2.a, 1f))
    }

    /**
     * ParcelCreator(0) reads this 1 back and discards it, so every unparcelled instance is fresh.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    override fun describeContents() = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<MediaItemParcelable> =
            ParcelCreator(0) as Parcelable.Creator<MediaItemParcelable>
    }
}
