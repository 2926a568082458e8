package Z6

import io.ktor.network.tls.TLSRecordType

/** R8's name for TLSRecordType's companion: c is its table of types by code (null where none). */
object N_2 {
    @JvmField
    val c: Array<TLSRecordType?> = arrayOfNulls<TLSRecordType>(256).also { table ->
        TLSRecordType.entries.forEach { table[it.code] = it }
    }
}
