package app.task;

import D8.e_2;

/**
 * Invoked once a task transitions to a completed state.
 */
public interface CompletionListener {
    /**
     * Receives the task whose terminal state was just set.
     */
    void onComplete(e_2 task);
}
