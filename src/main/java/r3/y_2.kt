package r3

/** R8's name for Coil's Uri, the data type the network fetcher takes. */
typealias y_2 = coil3.Uri
