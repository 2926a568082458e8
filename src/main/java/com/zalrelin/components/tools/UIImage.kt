package com.zalrelin.components.tools

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * An image the user picked: its id, content uri and file name. UiImage is another name for it.
 */
data class UIImage(
    val id: String = UUID.randomUUID().toString(),
    val uriString: String = "",
    val name: String = ""
) : Parcelable {
    val imageUri: String get() = uriString
    val path: String get() = uriString

    /** Written in the order ParcelCreator kind 1 reads back. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(uriString)
        dest.writeString(name)
    }

    override fun describeContents() = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<UIImage> = ParcelCreator(1) as Parcelable.Creator<UIImage>
    }
}

typealias UiImage = UIImage
