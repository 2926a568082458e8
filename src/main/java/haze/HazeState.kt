package haze

/** The haze stand-in's state, under the package the merged code names. */
typealias HazeState = dev.chrisbanes.haze.HazeState
