package lists

/** Merged list click lambdas; kind 27 is a share card's click, which does nothing. */
class ListLambdas(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
