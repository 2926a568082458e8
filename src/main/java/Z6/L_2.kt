package Z6

import io.ktor.network.tls.TLSRecordType
import io.ktor.network.tls.TLSVersion
import kotlinx.io.Source

/** Stand-in for Ktor's internal TLSRecord: record type, protocol version and payload. */
class L_2(@JvmField val type: TLSRecordType, @JvmField val version: TLSVersion, @JvmField val packet: Source)
