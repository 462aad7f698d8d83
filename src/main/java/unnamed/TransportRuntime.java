/*
 * Process-wide runtime held as a lazily built singleton component: initialize must run before
 * getInstance, which otherwise reports that it is not initialized. Each runtime holds two clocks,
 * a scheduler and an uploader, and newEvent turns a destination into a TransportFactory bound to
 * this runtime.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TransportRuntime {
    public static volatile TransportRuntimeComponent instance = null;
    public final Clock clock;
    public final Clock eventStore;
    public final Scheduler schedulerConfig;

    /**
     * The first clock argument is stored as eventStore and the second as clock; construction also
     * hands a DispatchRunnable to the lifecycle's executor, so that work is queued as soon as the
     * runtime is built.
     */
    public TransportRuntime(Clock clock, Clock clock2, Scheduler schedulingConfig, Uploader transportContext, WorkInitializer transportBackendLifecycle) {
        this.eventStore = clock;
        this.clock = clock2;
        this.schedulerConfig = schedulingConfig;
        this.uploader = transportContext;
        ((Executor) transportBackendLifecycle.executor).execute(new DispatchRunnable(14, transportBackendLifecycle));
    }

    public static TransportRuntime getInstance() {
        TransportRuntimeComponent component = instance;
        if (component != null) {
            return (TransportRuntime) component.transportRuntime.get();
        }
        Exceptions.throwIllegalState("Not initialized!");
        return null;
    }

    public static void initialize(Context applicationContext) {
        // Double-checked locking on the volatile field: only the first call builds the component,
        // and later calls with another context change nothing.
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    TransportRuntimeComponentBuilder componentBuilder = new TransportRuntimeComponentBuilder();
                    Objects.requireNonNull(applicationContext);
                    componentBuilder.applicationContext = applicationContext;
                    instance = componentBuilder.build();
                }
            }
        }
    }

    public final Uploader uploader;

    public final TransportFactory newEvent(CctDestination destination) {
        Set unmodifiableSet;
        if (destination instanceof CctDestination) {
            unmodifiableSet = Collections.unmodifiableSet(CctDestination.SUPPORTED_ENCODINGS);
        } else {
            unmodifiableSet = Collections.singleton(new Encoding("proto"));
        }
        TransportContextBuilder builder = TransportContext.builder();
        builder.backendName = "";
        String str = destination.endPoint;
        String str2 = destination.apiKey;
        if (str2 == null) {
            str2 = "";
        }
        // Extras are the UTF-8 bytes of 1$, the endpoint, a backslash and the API key; for
        // endpoint e and a null key this is 1$e followed by a backslash.
        builder.extras = ("1$" + str + "\\" + str2).getBytes(Charset.forName("UTF-8"));
        return new TransportFactory(unmodifiableSet, builder.build(), this, 9);
    }
}
