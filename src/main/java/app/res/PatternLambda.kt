package app.res

import f8.L_2
import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern

/** Kind 0 adds the Unicode date pattern [pattern] (such as "yyyy-MM-dd") to a date format builder. */
class PatternLambda(val pattern: String, val kind: Int) : (Any?) -> Unit {
    @OptIn(FormatStringsInDatetimeFormats::class)
    override fun invoke(builder: Any?) {
        (builder as L_2).a.add { byUnicodePattern(pattern) }
    }
}
