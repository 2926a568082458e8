/*
 * Gives kotlinx-datetime's DateTimeFormatBuilder a shorter name in this package.
 */
package format

typealias FormatBuilder = kotlinx.datetime.format.DateTimeFormatBuilder
