package bytes

/** Ktor's packet builder: a kotlinx-io Buffer. */
typealias PacketBuffer = kotlinx.io.Buffer
