package strings

import app.locale.LocalizedStrings

/** A string of the chosen app language, formatted with the arguments when there are any. */
fun appString(id: Int, vararg args: Any?): String =
    if (args.isEmpty()) LocalizedStrings.getString(id) else LocalizedStrings.getString(id, *args)
