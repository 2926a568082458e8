package I3

/** R8's name for Coil's Logger.Level. */
typealias g_2 = coil3.util.Logger.Level
