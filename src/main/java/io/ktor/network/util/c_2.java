package io.ktor.network.util;

/**
 * R8's name for Ktor network's Timeout, which is Kotlin-internal (Java ignores Kotlin visibility):
 * a is start() and b is stop() of the timeout it holds.
 */
public final class c_2 {
    private final Timeout timeout;

    public c_2(Timeout timeout) {
        this.timeout = timeout;
    }

    public void a() {
        timeout.start();
    }

    public void b() {
        timeout.stop();
    }
}
