package A6

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig

/** HttpClient.config, which Ktor keeps internal; read through its JVM getter. */
val HttpClient.k: HttpClientConfig<*> get() = ClientConfigAccess.config(this)

/** HttpClientConfig.pluginConfigurations (private in Ktor): the configure block of each plugin key. */
@Suppress("UNCHECKED_CAST")
val HttpClientConfig<*>.pluginHooks: Map<Any?, Any?>
    get() = HttpClientConfig::class.java.getDeclaredField("pluginConfigurations")
        .apply { isAccessible = true }.get(this) as Map<Any?, Any?>
