package A6;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;

/** Reads HttpClient's internal config for the Kotlin bridge in f.kt (Java ignores Kotlin's internal). */
final class ClientConfigAccess {
    static HttpClientConfig<?> config(HttpClient client) {
        return client.getConfig$ktor_client_core();
    }
}
