package G6

import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

/** R8's name for the holder of Ktor's PLUGIN_INSTALLED_LIST key. */
object G_2 {
    val a: AttributeKey<Attributes> get() = PluginKeys.installedList()
}
