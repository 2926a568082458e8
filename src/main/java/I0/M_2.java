package I0;

import app.task.CallbackDispatcher;
import java.util.ArrayDeque;

/** R8's name for Play services' listener queue of a task (zzr); v runs every queued listener once. */
public final class M_2 {
    public final ArrayDeque<CallbackDispatcher> queue = new ArrayDeque<>();

    public void v(D8.e_2 task) {
        while (true) {
            CallbackDispatcher listener;
            synchronized (queue) {
                listener = queue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.dispatch(task);
        }
    }
}
