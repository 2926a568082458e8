package node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion's node factory and setters (through B1.i: ComposeUiNode is internal to Kotlin callers). */
public final class NodeSetters {
    public static final Function0 CONSTRUCTOR = B1.i.b;
    public static final Function2 SET_MEASURE_POLICY = B1.i.e;
    public static final Function2 SET_LOCALS = B1.i.d;
    public static final Function2 SET_KEY_HASH = B1.i.f;
    public static final Function2 SET_MODIFIER = B1.i.c;
}
