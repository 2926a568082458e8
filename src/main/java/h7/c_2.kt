package h7

/** R8's name for Ktor's CaseInsensitiveString (internal there): a map key compared ignoring case. */
class c_2(val a: String) {
    private val hash = a.lowercase().hashCode()

    override fun equals(other: Any?): Boolean = (other as? c_2)?.a?.equals(a, ignoreCase = true) == true

    override fun hashCode(): Int = hash

    override fun toString(): String = a
}
