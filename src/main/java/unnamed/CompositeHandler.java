/*
 * Fans each event out to a list of handlers, which starts with one DefaultEventHandler built from
 * the given context and config.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeHandler implements EventHandler {
    public final ArrayList handlers = new ArrayList<>();

    public CompositeHandler(Context context, HandlerConfig confOverrides) {
        this.handlers.add(new DefaultEventHandler(context, confOverrides));

    }

    @Override
    public final void handle(EventRecord event) {
        ArrayList handlers = this.handlers;
        // The size is read once before the loop, so a handler added during dispatch is not reached
        // in this pass.
        int size = handlers.size();
        int i = 0;
        while (i < size) {
            Object handler = handlers.get(i);
            i++;
            ((EventHandler) handler).handle(event);
        }
    }
}
