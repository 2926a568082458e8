package app.actions

import io.ktor.util.Attributes

/** A factory of default values; kind 0 makes the concurrent Attributes that record installed plugins. */
class DefaultValueFactory(val kind: Int) : () -> Any {
    override fun invoke(): Any = Attributes(concurrent = true)
}
