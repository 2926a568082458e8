@file:OptIn(InternalComposeApi::class)

package app.popup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/** The composer's compound key hash under the name the compiled code reads. */
val Composer.compositeKeyHash: Int get() = compoundKeyHash
