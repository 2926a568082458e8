package M2

import org.koin.core.logger.Level
import org.koin.core.logger.Logger

/** R8's name for org.koin.core.logger.Logger. */
typealias h_2 = Logger

/** Logger.isAt(level). */
fun Logger.q(level: Level): Boolean = isAt(level)
