/*
 * Rebuilds this module's two parcelables, chosen by kind: 0 gives MediaItemParcelable and any
 * other value gives UIImage.
 */
package com.zalrelin.components.tools

import android.os.Parcel
import android.os.Parcelable

class ParcelCreator(private val kind: Int) : Parcelable.Creator<Parcelable> {
    override fun createFromParcel(parcel: Parcel): Parcelable {
        // Consumes the marker int that MediaItemParcelable writes, keeping the parcel position
        // aligned.
        if (kind == 0) parcel.readInt()
        // UIImage reads three strings in the order id, uriString, name; a null string becomes
        // empty.
        return when (kind) {
            0 -> MediaItemParcelable()
            else -> UIImage(id = parcel.readString().orEmpty(), uriString = parcel.readString().orEmpty(), name = parcel.readString().orEmpty())
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Parcelable?> = when (kind) {
        0 -> arrayOfNulls<MediaItemParcelable>(size)
        else -> arrayOfNulls<UIImage>(size)
    } as Array<Parcelable?>
}
