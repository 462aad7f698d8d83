/*
 * Lock-based form of the atomic operations a future needs. Each compare-and-set and get-and-clear
 * synchronizes on the future or task object itself, so it is atomic only against other code that
 * locks the same object. The two setters write WaiterNode fields without any lock.
 */
package unnamed;

public final class UpdaterHelper extends AtomicHelperBase {

    @Override
    public final void setWaiterThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final void setNextWaiter(WaiterNode waiter, WaiterNode next) {
        waiter.next = next;
    }

    @Override
    public final boolean compareAndSetWaiters(FutureCore future, WaiterNode expect, WaiterNode update) {
        synchronized (future) {
            // The comparison is by reference, not equals, as compare-and-set requires.
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetValue(FutureCore future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetListeners(ListenableTask task, ListenerNode expect, ListenerNode update) {
        synchronized (task) {
            if (task.listeners != expect) {
                return false;
            }
            task.listeners = update;
            return true;
        }
    }

    @Override
    public final WaiterNode getAndClearWaiters(ListenableTask task) {
        WaiterNode sentinel = WaiterNode.SENTINEL;
        WaiterNode waiters;
        synchronized (task) {
            waiters = task.waiters;
            // Swaps in SENTINEL and returns the previous head. Once the field holds SENTINEL,
            // later calls leave it and return SENTINEL, which tells the caller the list was
            // already taken.
            if (waiters != sentinel) {
                task.waiters = sentinel;
            }
        }
        return waiters;
    }

    @Override
    public final ListenerNode getAndClearListeners(ListenableTask task) {
        ListenerNode sentinel = ListenerNode.SENTINEL;
        ListenerNode listeners;
        synchronized (task) {
            listeners = task.listeners;
            // Same swap as getAndClearWaiters, applied to the listener list with
            // ListenerNode.SENTINEL.
            if (listeners != sentinel) {
                task.listeners = sentinel;
            }
        }
        return listeners;
    }
}
