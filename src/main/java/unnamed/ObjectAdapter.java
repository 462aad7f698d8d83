/*
 * Wraps one untyped target and implements several unrelated callback interfaces. Each method casts
 * target to the type it expects: a nested adapter holding a pending request, a settings query, a
 * billing proxy activity, a delegate animation spec, a descriptor array, a pair of message-info
 * providers, a proto output or a toolbar node. Only the methods that match the target's runtime
 * type can be called; the others throw ClassCastException.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ResultReceiver;

import com.android.billingclient.api.ProxyBillingActivityV2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ObjectAdapter implements ItemSource, IndexedLookup, SuccessListener, ResultCallback, MessageInfoProvider {
    /**
     * Mutable and untyped; its runtime type decides which methods are usable.
     */
    public Object target;

    public ObjectAdapter(Object target) {
        this.target = target;
    }

    /**
     * Leaves target null. requestToolbarUpdate reports this as not initialized, while the other
     * methods throw NullPointerException on first use.
     */
    public ObjectAdapter() {
    }



    @Override
    public final void onSuccess(Object obj) {
        // The Void value is ignored. The target is another ObjectAdapter whose own target is the
        // PendingRequest, and that request's completion is signalled.
        Void result = (Void)obj;
        ((PendingRequest) ((ObjectAdapter) this.target).target).completion.complete();
    }

    /**
     * Reads each row of the settings query as a pair of column 0 to column 1. A null cursor or
     * zero rows gives the shared immutable empty map.
     */
    public final Object loadMap() {
        Map obj;
        SettingsQuery settingsQuery = (SettingsQuery) this.target;
        ContentResolver resolver = settingsQuery.resolver;
        Uri uri = settingsQuery.uri;
        String[] strArr = SettingsQuery.PROJECTION;
        Cursor cursor = resolver.query(uri, strArr, (String) null, (String[]) null, (String) null);
        if (cursor == null) {
            obj = Collections.EMPTY_MAP;
        }
        else {
            try {
                int count = cursor.getCount();
                if (count == 0) {
                    obj = Collections.EMPTY_MAP;
                }
                else {
                    // small result sets use the compact map
                    if (count <= 256) {
                        obj = new SmallArrayMap(count);
                    }
                    else {
                        // Sized to count with load factor 1.0, e.g. 300 rows fit without a resize.
                        obj = new HashMap(count, 1.0f);
                    }
                    while (cursor.moveToNext()) {
                        // A duplicate key overwrites the earlier one, so the later row wins.
                        obj.put(cursor.getString(0), cursor.getString(1));
                    }
                }
            }
            finally {
                // The finally block releases the cursor even if reading a row throws.
                cursor.close();
            }
        }
        return obj;
    }

    @Override
    public final void onResult(Object obj) {
        // Turns the activity result into a billing response code and sends it, with the intent
        // extras, to the activity's ResultReceiver if one is set. It logs a warning unless the
        // result code is -1 and the response code is 0, and it always finishes the activity.
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) target;
        Intent intent = ((ActivityResultData) obj).data;
        String str2 = "ProxyBillingActivityV2";
        int i = BillingLogger.resultFromIntent(intent, str2).responseCode;
        ResultReceiver receiver = activity.C;
        int i2 = ((ActivityResultData) obj).resultCode;
        if (receiver != null) {
            // A null intent sends null extras.
            receiver.send(i, intent == null ? null : intent.getExtras());
        }
        if (i2 != -1 || i != 0) {
            BillingLogger.logWarning(str2, new StringBuilder().append("External offer dialog finished with resultCode: ").append(i2).append(" and billing's responseCode: ").append(i).toString());
        }
        activity.finish();
    }

    @Override
    public final VectorValue valueAtNanos(long j, VectorValue obj, VectorValue obj2, VectorValue obj3) {
        // The animation-spec methods forward their arguments unchanged to the DelegateSpec target.
        return ((DelegateSpec) this.target).valueAtNanos(j, obj, obj2, obj3);
    }

    @Override
    public final pq0Descriptor get(int i) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return ((Descriptor[]) this.target)[i];
    }


    @Override
    public final boolean isEnabled() {
        ((DelegateSpec) this.target).getClass();
        // getClass only forces a null check on the target, and the result is always false.
        return false;
    }

    @Override
    public final VectorValue velocityAtNanos(long j, VectorValue obj, VectorValue obj2, VectorValue obj3) {
        return ((DelegateSpec) this.target).velocityAtNanos(j, obj, obj2, obj3);
    }

    @Override
    public final long durationNanos(VectorValue obj, VectorValue obj2, VectorValue obj3) {
        return ((DelegateSpec) this.target).durationNanos(obj, obj2, obj3);
    }

    @Override
    public final VectorValue endVelocity(VectorValue obj, VectorValue obj2, VectorValue obj3) {
        return ((DelegateSpec) this.target).endVelocity(obj, obj2, obj3);
    }

    @Override
    public final boolean supports(Class cls) {
        // the target holds two providers
        for (int i = 0; i < 2; i = (1 + i)) {
            // Returns on the first provider that supports cls. E.g. if only the second does, index
            // 0 fails and index 1 returns true.
            if (!((MessageInfoProvider[])this.target)[i].supports(cls)) {
            } else {

                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageSchemaInfo getFactory(Class type) {
        for (int i = 0; i < 2; i++) {
            MessageInfoProvider factory = ((MessageInfoProvider[]) this.target)[i];
            // Providers are tried in array order, so the first one that supports the type supplies
            // the factory even if both do.
            if (factory.supports(type)) {
                return factory.getFactory(type);
            }
        }
        // No provider matched, so the class name goes into the exception message.
        String typeName = type.getName();
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(typeName));
    }

    public final void writeGroup(int number, Object value, MessageWriterSchema schema) {
        ProtoMessage message = (ProtoMessage)value;
        ProtoOutput output = (ProtoOutput) this.target;
        // Group encoding: wire type 3 opens the group and wire type 4 with the same field number
        // closes it. The body is written between them with no length prefix.
        output.writeTag(number, 3);
        schema.writeTo(message, output.output);
        output.writeTag(number, 4);
    }

    public void requestToolbarUpdate() {
        // A new update task is started only when the node is attached, no earlier job is still
        // active and a controller is found through LOCAL_TOOLBAR. Otherwise nothing happens.
        ToolbarNode toolbar = (ToolbarNode)this.target;
        if(toolbar != null) {
            if(toolbar.isAttached) {
                TaskHandle updateJob = toolbar.updateJob;
                if(updateJob == null || !updateJob.isActive()) {
                    ToolbarController controller = (ToolbarController) LocalLookup.currentValueOf(toolbar, ToolbarLocals.LOCAL_TOOLBAR);
                    if(controller != null) {
                        TaskScope scope = toolbar.getCoroutineScope();
                        ToolbarUpdateTask task = new ToolbarUpdateTask(toolbar, controller, null, 2);
                        // The job is stored so that the next call sees it is still active and does
                        // not launch a second one.
                        toolbar.updateJob = Launcher.launch(scope, null, StartMode.UNDISPATCHED, task, 1);
                    }
                }
            }
            return;
        }
        // A null target is reported rather than silently ignored.
        ErrorReporter.report("ToolbarRequester is not initialized.");
        CheckUtil.unreachable();
    }

    public final void writeMessage(int number, Object value, MessageWriterSchema schema) {
        ProtoMessage message = (ProtoMessage)value;
        ProtoOutput output = (ProtoOutput)this.target;
        // Length-delimited field key, e.g. field 5 gives (5 << 3) | 2 = 42. It is followed by the
        // body's byte length and then the body.
        output.writeVarint((number << 3) | 2);
        output.writeVarint(message.serializedSize(schema));
        schema.writeTo(message, output.output);
    }
}
