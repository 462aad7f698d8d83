/*
 * Turns an OutgoingEvent into an internal event and hands it to the scheduler's executor. The
 * constructor fixes the routing config, endpoint name, payload encoding and byte transform. Each
 * upload call combines those with the event's own priority and payload, so one task can send many
 * events at different priorities.
 */
package unnamed;

import java.util.HashMap;

public final class ClipUploadTask {
    public final RoutingContext config;
    public final String endPoint;
    public final PayloadEncoding encoder;
    public final xb3 runtime;
    public final PayloadTransformer transform;

    public ClipUploadTask(RoutingContext config, String endPoint, PayloadEncoding encoder, PayloadTransformer transform, xb3 runtime) {
        this.config = config;
        this.endPoint = endPoint;
        this.encoder = encoder;
        this.transform = transform;
        this.runtime = runtime;
    }

    /**
     * Returns once the task is queued: the payload transform runs on the caller's thread, and
     * scheduling runs later on the executor.
     */
    public final void upload(OutgoingEvent event) {
        ScheduleCallback callback = new ScheduleCallback(20);
        xb3 runtime = this.runtime;
        EventScheduler scheduler = runtime.c;
        EventPriority priority = event.priority;
        RoutingContextBuilder contextBuilder = RoutingContext.builder();
        RoutingContext config = this.config;
        contextBuilder.setBackendName(config.backendName);
        contextBuilder.priority = priority;
        contextBuilder.extras = config.extras;
        RoutingContext context = contextBuilder.build();
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.metadata = new HashMap<>();
        eventBuilder.eventMillis = runtime.a.currentTime();
        eventBuilder.uptimeMillis = runtime.b.currentTime();
        eventBuilder.transportName = this.endPoint;
        Object payload = event.payload;
        // The transform must return a byte[]; any other result throws ClassCastException here,
        // before anything is queued.
        byte[] bytes = (byte[]) transform.apply(payload);
        PayloadEncoding encoding = this.encoder;
        eventBuilder.payload = new EncodedBytes(encoding, bytes);
        eventBuilder.code = null;
        InternalEvent built = eventBuilder.build();
        scheduler.executor.execute(new ScheduleTask(scheduler, context, callback, built));
    }
}
