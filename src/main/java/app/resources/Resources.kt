// Part of the camera input page (PaymentScreen variant 0).
package app.resources

import app.locale.LocalizedStrings

fun getString(id: Int): String = LocalizedStrings.getString(id)
