package app.locale

/** A string of the chosen app language, by resource id. */
fun getString(id: Int): String = LocalizedStrings.getString(id)
