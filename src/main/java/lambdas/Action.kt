package lambdas

/** kotlin.jvm.functions.Function0 and Function1. */
typealias Action = () -> Any?
typealias Callback = (Any?) -> Any?
