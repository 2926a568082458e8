package functions;

import kotlin.jvm.functions.Function1;

/** A one-argument lambda, as the compiled code implements it: Kotlin's Function1. */
public interface ComposeLambda1 extends Function1<Object, Object> {
}
