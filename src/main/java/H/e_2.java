package H;

import com.google.android.gms.tasks.TaskExecutors;
import java.util.concurrent.Executor;

/** R8's name for Play services' main-thread task executor; the int is R8's kind of the merged class. */
public final class e_2 implements Executor {
    public e_2(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        TaskExecutors.MAIN_THREAD.execute(command);
    }
}
