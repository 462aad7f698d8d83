/*
 * List node holding a thread: the no-argument constructor stores the current thread through
 * WaitableFuture.atomicHelper, while the int constructor, used for SENTINEL, leaves it null.
 */
package unnamed;

public final class ThreadWaiterNode {
    public static final ThreadWaiterNode SENTINEL = new ThreadWaiterNode(0);
    public volatile ThreadWaiterNode next;
    public volatile Thread thread;

    public ThreadWaiterNode(int i) {
    }

    public ThreadWaiterNode() {
        Thread thread = Thread.currentThread();
        WaitableFuture.atomicHelper.setThread(this, thread);
    }
}
