// The camera input page's piece (PaymentScreen variant 0, issue 11 completes it): declared so that
// PaymentScreen compiles.
package app.resources

import app.locale.LocalizedStrings

fun getString(id: Int): String = LocalizedStrings.getString(id)
