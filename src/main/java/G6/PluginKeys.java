package G6;

import io.ktor.client.plugins.HttpClientPluginKt;
import io.ktor.util.AttributeKey;
import io.ktor.util.Attributes;

/** Reads Ktor's internal PLUGIN_INSTALLED_LIST for G_2 (Java ignores Kotlin's internal). */
final class PluginKeys {
    static AttributeKey<Attributes> installedList() {
        return HttpClientPluginKt.getPLUGIN_INSTALLED_LIST();
    }
}
