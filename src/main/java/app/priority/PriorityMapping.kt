/*
 * Turns an integer into a priority through the data-transport runtime's PriorityMapping.valueOf.
 */
package app.priority

object PriorityMapping {
    fun fromValue(value: Int) = com.google.android.datatransport.runtime.util.PriorityMapping.valueOf(value)
}
