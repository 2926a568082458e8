package g3

/** R8's name for a cache whose flag [k] marks it for clearing. */
class f {
    var k = false
}
