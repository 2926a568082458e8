/*
 * Immutable value holder pairing an id with a title and value string.
 */
package app.feature

data class FeatureData(val id: String, val title: String, val value: String)
