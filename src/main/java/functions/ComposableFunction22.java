package functions;

import kotlin.jvm.functions.Function2;

/** A two-argument lambda (composer, changed), as the compiled code implements it: Kotlin's Function2. */
public interface ComposableFunction22 extends Function2<Object, Object, Object> {
}
