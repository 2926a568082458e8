/*
 * Binds one callback to an executor. On dispatch, it hands that executor a new j_2 built from
 * itself and the given task. The constructor used fixes kind: a CompletionListener gives 0, an
 * OnFailureListener gives 1 and an OnSuccessListener gives 2. dispatch runs kind 0 unconditionally
 * and gates kinds 1 and 2 on opposite results of task.l().
 */
package app.task;

import H.e_2;

import I.j_2;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Runs a task callback on its executor; {@code kind} selects when it runs.
 */
public final class CallbackDispatcher {

    public final int kind;
    public final Executor executor;
    public final Object callback;
    public final Object lock = new Object();

    /**
     * Only the e_2 constructors create kinds 1 and 2, and dispatch relies on this when it casts
     * executor back to e_2.
     */
    public CallbackDispatcher(e_2 executor, OnSuccessListener<Object> callback) {
        this.kind = 2;
        this.executor = executor;
        this.callback = callback;
    }

    public CallbackDispatcher(e_2 executor, OnFailureListener callback) {
        this.kind = 1;
        this.executor = executor;
        this.callback = callback;
    }

    public CallbackDispatcher(Executor executor, CompletionListener callback) {
        this.kind = 0;
        this.executor = executor;
        this.callback = callback;
    }

    /**
     * Kind 0 always runs; kind 1 runs when {@code l()} is false, the others when it is true.
     */
    public final void dispatch(D8.e_2 task) {
        switch (kind) {
            case 0:
                synchronized (lock) {}
                executor.execute(new j_2(12, this, task, false));
                return;
            case 1:
                if (!task.l()) {
                    synchronized (lock) {}
                    ((e_2) executor).execute(new j_2(13, this, task, false));
                }
                return;
            // Kind 2 is the only other value any constructor sets, so default handles it.
            default:
                if (task.l()) {
                    synchronized (lock) {}
                    ((e_2) executor).execute(new j_2(14, this, task, false));
                }
                return;
        }
    }
}
