/*
 * Builds one of three objects, chosen by mode, from the cast argument. Each object is paired with
 * the application context and an xt2, both taken from qu1.c(). Mode 0 builds a v15 around a p15,
 * mode 1 builds an n85, and any other mode builds a ga5 around an aa5 and the request's key. Every
 * mode passes 1 to the superclass.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ModuleFactory extends e40 {
    public final int mode;

    public ModuleFactory(int i) {
        super(1);
        this.mode = i;
    }

    @Override
    public final Object b(Object obj) {
        int i = this.mode;
        if (i == 0) {
            i15 settings = (i15) obj;
            Object defaultValue = v15.j;
            qu1 app = qu1.c();
            Context context = qu1.c().b();
            p15 component = new p15(context, settings);
            Context applicationContext = app.b();
            xt2 publisher = (xt2) app.a(xt2.class);
            return new v15(applicationContext, publisher, component);
        } else if (i == 1) {
            z75 logSourceMetrics = (z75) obj;
            Object defaultValue2 = n85.b;
            qu1 app2 = qu1.c();
            Context context2 = qu1.c().b();
            ArrayList handlers = new ArrayList<>();
            // getClass() throws NullPointerException on a null argument before any setup runs.
            logSourceMetrics.getClass();
            w85 eventStore = new w85();
            lu destination = lu.e;
            // xb3.b is given the context before xb3.a().c is called with lu.e.
            xb3.b(context2);
            xb3.a().c(destination);
            lu.d.contains(new em0("json"));
            handlers.add(eventStore);
            Context applicationContext2 = app2.b();
            xt2 publisher2 = (xt2) app2.a(xt2.class);
            return new n85(applicationContext2, publisher2);
        } else {
            y95 request = (y95) obj;
            Object defaultValue3 = ga5.k;
            qu1 app3 = qu1.c();
            Context context3 = qu1.c().b();
            aa5 handler = new aa5(context3, request);
            String key = request.a;
            Context applicationContext3 = app3.b();
            xt2 publisher3 = (xt2) app3.a(xt2.class);
            return new ga5(applicationContext3, publisher3, handler, key);
        }
    }
}
