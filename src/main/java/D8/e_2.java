package D8;

/**
 * R8's name for Play services' task (zzw): a result or an exception, set once. a is complete, b the
 * lock, c the queue of listeners, d the result, e the exception; the int is R8's kind.
 */
public final class e_2 {
    public boolean a;
    public final Object b = new Object();
    public final Object c = new I0.M_2();
    public Object d;
    public Exception e;

    public e_2(int kind) {
    }

    /** isSuccessful: complete with no exception. */
    public boolean l() {
        synchronized (b) {
            return a && e == null;
        }
    }

    /** Fails when the task is already complete. */
    public void q() {
        if (a) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
