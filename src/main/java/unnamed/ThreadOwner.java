package unnamed;

public final class ThreadOwner {
    public static final ThreadOwner ROOT = new ThreadOwner(0);

    public volatile ThreadOwner next;
    public volatile Thread runner;

    public ThreadOwner() {
        v35.k.d(this, Thread.currentThread());
    }

    // Creates an entry without recording the current thread.
    public ThreadOwner(int i) {
    }
}
