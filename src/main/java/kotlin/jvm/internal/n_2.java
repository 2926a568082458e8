package kotlin.jvm.internal;

/** R8's name for the function type of a snapshot apply observer, as the registry stores it. */
public interface n_2 {
}
