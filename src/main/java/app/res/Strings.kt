package app.res

import app.locale.LocalizedStrings

/** The app's strings, in the chosen language. */
object Strings {
    fun get(id: Int): String = LocalizedStrings.getString(id)

    fun format(id: Int, vararg args: Any?): String = LocalizedStrings.getString(id, *args)
}
