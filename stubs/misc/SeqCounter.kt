// Stands in for the Alipay SDK's sequence counter and its storage, which no registry here serves:
// a counter per key, kept in the app's preferences. Callers hold the SeqStorage class lock.
package misc

import android.content.Context

/** The store the counters live in; its class is the counters' lock. */
class SeqStorage

object SeqCounter {
    /** The next number for [key]: 1, 2, 3, ... */
    @JvmStatic
    fun next(context: Context, key: String): Long {
        val prefs = context.getSharedPreferences("alipay_seq", Context.MODE_PRIVATE)
        val next = prefs.getLong(key, 0L) + 1
        prefs.edit().putLong(key, next).apply()
        return next
    }
}
