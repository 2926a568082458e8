package W8

/** R8's name for org.koin.core.module.Module. */
typealias a_2 = org.koin.core.module.Module
