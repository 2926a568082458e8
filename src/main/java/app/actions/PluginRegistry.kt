/*
 * Collects HTTP client plugin setup before the client is created: per-plugin configuration hooks
 * and installers keyed by plugin.key, plus extra attributes and response-validation flags.
 */
package app.actions

import io.ktor.client.plugins.HttpClientPlugin

class PluginRegistry {
    /**
     * Both maps keep insertion order, so installers and hooks are visited in the order plugins
     * were first registered.
     */
    val pluginInstances = LinkedHashMap<Any?, Any?>()
    val pluginHooks = LinkedHashMap<Any?, Any?>()
    val attributes = LinkedHashMap<Any?, Any?>()
    var defaultHandler: J7.c_2<Any?, Any?> = DefaultConfigBlock(2)
    var validateResponse = true
    var expectSuccess = true

    /** Chains [configure] after any earlier configuration of [plugin] and registers its installer once. */
    fun register(plugin: HttpClientPlugin<*, *>, configure: J7.c_2<Any?, Any?>) {
        val previous = pluginHooks[plugin.key] as J7.c_2<Any?, Any?>?
        pluginHooks[plugin.key] = IndexedCallback(0, previous, configure)
        // Registering the same key again only extends its hook; the installer created on first
        // registration is kept.
        if (pluginInstances.containsKey(plugin.key)) {
            return
        }
        // The installer is CaseDispatcher kind 0, which reads the chained hook back from
        // pluginHooks when it runs.
        pluginInstances[plugin.key] = CaseDispatcher(0, plugin)
    }
}
