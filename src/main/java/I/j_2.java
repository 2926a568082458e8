package I;

import app.task.CallbackDispatcher;
import app.task.CompletionListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * R8's name for the runnables that hand a finished task to its listener, by kind: 12 the completion
 * listener, 13 the failure listener with the exception, 14 the success listener with the result.
 */
public final class j_2 implements Runnable {
    public final int kind;
    public final CallbackDispatcher dispatcher;
    public final D8.e_2 task;

    public j_2(int kind, Object dispatcher, Object task, boolean unused) {
        this.kind = kind;
        this.dispatcher = (CallbackDispatcher) dispatcher;
        this.task = (D8.e_2) task;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                ((CompletionListener) dispatcher.callback).onComplete(task);
                return;
            case 13:
                ((OnFailureListener) dispatcher.callback).onFailure(task.e);
                return;
            default:
                ((OnSuccessListener<Object>) dispatcher.callback).onSuccess(task.d);
        }
    }
}
