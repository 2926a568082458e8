package functions;

import kotlin.jvm.functions.Function4;

/** A four-argument lambda, as the compiled code implements it: Kotlin's Function4. */
public interface ComposableFunction4 extends Function4<Object, Object, Object, Object, Object> {
}
