package lists

/** Merged list click lambdas; kind 27 is a share card's click, whose body is not in the first commit (placeholder: nothing). */
class ListLambdas(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
