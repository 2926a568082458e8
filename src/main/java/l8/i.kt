package l8

import kotlinx.io.Source

/** R8's name for kotlinx.io.Source (Ktor's byte packet). */
typealias i = Source

/** Source.exhausted(). */
fun Source.z(): Boolean = exhausted()
