package app.graphics

/** A size value under the name SharedConstants uses; nothing reads it yet. */
class Dimension(val value: Int)
