/*
 * Runnable with two modes chosen by kind. Kind 0 only hands a kind-1 copy to a newly created
 * executor with at most one thread. Any other kind calls ProfileWriter.write on the current thread
 * with an InlineExecutor and NO_DIAGNOSTICS. Posting a kind-0 task therefore moves the profile
 * write off the posting thread.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextTask implements Runnable {
    public final int kind;
    public final Context context;

    public ContextTask(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // With core size 0 and an unbounded queue, the pool still starts one worker for
                // this task, because it adds a thread when none is running.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ContextTask(this.context, 1));
                return;
            default:
                InlineExecutor executor = new InlineExecutor(1);
                Context context = this.context;
                ProfileWriter.write(context, executor, ProfileWriter.NO_DIAGNOSTICS, false);
                return;
        }
    }
}
