package V8

/** R8's name for org.koin.core.logger.Level. */
typealias a_2 = org.koin.core.logger.Level
