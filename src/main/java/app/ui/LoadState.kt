package app.ui

/**
 * The stage of a chat-line generation: input, loading, success or error. Input, Generating,
 * Completed and Error are the same stages under the names other files use, and BarrageStage is
 * the type's other name.
 */
enum class LoadState {
    INPUT, LOADING, SUCCESS, ERROR;

    companion object {
        @JvmField val Input = INPUT
        @JvmField val Generating = LOADING
        @JvmField val Completed = SUCCESS
        @JvmField val Error = ERROR
        @JvmField val loading = LOADING
    }
}

typealias BarrageStage = LoadState
