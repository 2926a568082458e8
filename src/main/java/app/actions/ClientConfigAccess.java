package app.actions;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.HttpClientEngineConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Reads Ktor's internal HttpClientConfig.engineConfig, which Java sees under its JVM name. */
public final class ClientConfigAccess {
    private ClientConfigAccess() {}

    public static Function1<HttpClientEngineConfig, Unit> engineConfig(HttpClientConfig<HttpClientEngineConfig> config) {
        return config.getEngineConfig$ktor_client_core();
    }
}
