package net;

import io.ktor.network.sockets.InetSocketAddress;

/** Reads Ktor's internal InetSocketAddress.address, which Java sees under its JVM name. */
public final class RemoteAddresses {
    private RemoteAddresses() {}

    public static java.net.InetSocketAddress address(InetSocketAddress address) {
        return address.getAddress$ktor_network();
    }
}
