package core;

import kotlin.Unit;

/** Kotlin's Unit under the name the compiled code uses. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
