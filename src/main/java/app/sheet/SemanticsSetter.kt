package app.sheet

import J1.j_2
import J1.q_2
import J1.e
import kotlin.jvm.internal.Lambda

internal class SemanticsSetter(arity: Int) : Lambda<Unit>(arity), Function1<Any?, Unit> {
    /**
     * Throws ClassCastException when the argument is not a j_2.
     */
    override fun invoke(p1: Any?) {
        (p1 as j_2).e(q_2.u, Unit)
    }

    companion object {
        val instance = SemanticsSetter(1)
    }
}
