package app.task;

import com.google.android.gms.common.internal.Preconditions;

import D8.e_2;

import I0.M_2;

/**
 * Holds the mutable {@code e_2} instance whose terminal state can be
 * transitioned to success or failure.
 */
public final class TaskCompleter {
    public final e_2 source = new e_2(2);

    /**
     * Marks the task as failed; the task must not be complete yet.
     */
    public void setException(A5.d_2 exception) {
        e_2 task = this.source;
        synchronized (task.b) {
            task.q();
            task.a = true;
            task.e = exception;
        }
        ((M_2) task.c).v(task);
    }

    /**
     * Marks the task as completed with a result payload.
     */
    public void setResult(Object result) {
        e_2 task = this.source;
        synchronized (task.b) {
            task.q();
            task.a = true;
            task.d = result;
        }
        ((M_2) task.c).v(task);
    }

    /**
     * Marks the task as failed unless it is already complete.
     */
    public void trySetException(Exception exception) {
        e_2 task = this.source;
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (task.b) {
            // An already completed task is left unchanged and its listeners are not notified
            // again.
            if (task.a) {
                return;
            }
            task.a = true;
            task.e = exception;
        }
        ((M_2) task.c).v(task);
    }
}
