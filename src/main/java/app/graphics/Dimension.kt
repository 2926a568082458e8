package app.graphics

/** A size value under the name SharedConstants uses; nothing reads it. */
class Dimension(val value: Int)
