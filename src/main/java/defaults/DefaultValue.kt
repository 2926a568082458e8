package defaults

/** A fresh default marker object. */
class DefaultValue
