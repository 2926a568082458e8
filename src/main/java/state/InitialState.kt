package state

/** The single marker of a state that has no value yet. */
class InitialState private constructor() {
    companion object {
        @JvmField
        val instance = InitialState()
    }
}
