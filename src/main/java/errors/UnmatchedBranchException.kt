package errors

/** kotlin.NoWhenBranchMatchedException. */
typealias UnmatchedBranchException = NoWhenBranchMatchedException

/** A cancellation, which coroutines do not report as a failure. */
typealias QuietException = java.util.concurrent.CancellationException
