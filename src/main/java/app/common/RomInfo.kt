package app.common

/** The detected ROM's name and version. */
class RomInfo(val kind: Int) {
    var name: String? = null
    var version: String? = null
}
