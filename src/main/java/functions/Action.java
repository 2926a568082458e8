package functions;

import kotlin.jvm.functions.Function0;

/** A no-argument action, as the compiled code implements it: Kotlin's Function0. */
public interface Action extends Function0<Object> {
}
