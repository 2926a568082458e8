/*
 * Short aliases for Kotlin function types and Compose's font-scale converter.
 */
package fontscale

typealias ComposableFunction22 = Function2<Any?, Any?, Any?>

typealias ComposeLambda1 = Function1<Any?, Any?>

/** Compose's sp/dp converter. */
typealias ScaleConverter = androidx.compose.ui.unit.fontscaling.FontScaleConverter
