package kotlin.jvm.internal;

/**
 * R8's name for kotlin.jvm.internal.Ref.IntRef, an int variable a lambda captures (a = element). Java
 * can't alias the final Ref.IntRef, so this is its own holder.
 */
public final class v_2 {
    public int a;
}
