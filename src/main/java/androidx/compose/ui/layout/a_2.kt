package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** R8's name for the layout modifier's file class; a is Modifier.layout(measure). */
object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, measure: J7.f): Modifier =
        modifier.layout { measurable, constraints -> measure.e(this, measurable, constraints) as MeasureResult }
}
