package kotlin.jvm.internal;

/**
 * R8's name for kotlin.jvm.internal.Ref.ObjectRef, a variable a lambda captures (a = element). Java
 * can't alias the final Ref.ObjectRef, so this is its own holder.
 */
public final class x_2 {
    public Object a;
}
