package errors

/** kotlin.NoWhenBranchMatchedException. */
typealias UnmatchedBranchException = NoWhenBranchMatchedException
