package f8

import A4.g_2
import kotlinx.datetime.LocalDate
import kotlinx.datetime.format.DateTimeFormat

// Bridges for the R8 names of kotlinx-datetime's date format builder (L_2), the components it formats
// (H_2) and the built format.

/** Collects the steps of a LocalDate format into [a]. */
class L_2(val a: g_2) {
    fun build() = DateFormat(DateFormatter(LocalDate.Format { a.forEach { step -> step() } }))
}

class H_2 {
    var date: LocalDate? = null

    /** Sets the date fields. */
    fun d(date: LocalDate) {
        this.date = date
    }
}

class DateFormat(val b: DateFormatter)

class DateFormatter(private val format: DateTimeFormat<LocalDate>) {
    /** Appends [components]' date, formatted, to [out]. */
    fun a(components: H_2, out: Appendable, padding: Boolean) {
        out.append(format.format(components.date!!))
    }
}
