package fontscale

typealias ComposableFunction22 = Function2<Any?, Any?, Any?>

typealias ComposeLambda1 = Function1<Any?, Any?>
