package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import app.pasteboard.ime.ClipboardIMEService;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * One class serves five suspend tasks, and $state picks the task in invoke, create and
 * invokeSuspend. create passes the same number on, except that any value above 3 becomes 4.
 */
public final class ClipTaskContinuation extends SuspendLambda implements Function2<java.lang.Object, java.lang.Object, java.lang.Object> {
    public final int $state;
    public final java.lang.Object $arg_1;
    public final java.lang.Object $arg_2;
    public java.lang.Object L$0;

    // Keeps the first argument in L$0
    public ClipTaskContinuation(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.$state = i;
        this.L$0 = obj;
        this.$arg_1 = obj2;
        this.$arg_2 = obj3;
    }

    // L$0 is assigned later by create when needed
    public ClipTaskContinuation(java.lang.Object obj, java.lang.Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.$state = i;
        this.$arg_1 = obj;
        this.$arg_2 = obj2;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        int i = this.$state;
        Unit unit = Unit.INSTANCE;
        // States 0 and 4 throw away the result of invokeSuspend and return Unit. States 1 to 3
        // hand their result back to the caller.
        switch (i) {
            case 0:
                ((ClipTaskContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((ClipTaskContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 2:
                return ((ClipTaskContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 3:
                return ((ClipTaskContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            default:
                ((ClipTaskContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, java.lang.Object obj) {
        int i = this.$state;
        switch (i) {
            case 0: case 1: case 2: case 3:
                // Kinds 0 to 3 are in ClipTaskContinuationKinds.java, out of the build.
                throw new IllegalStateException("ClipTaskContinuation kind " + i + " is not built");
            default:
                return new ClipTaskContinuation((Context) this.L$0, (MutableIntValue) this.$arg_1, (MutableValue) this.$arg_2, continuation, 4);
        }
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        int i = this.$state;
        java.lang.Object obj2 = Unit.INSTANCE;
        java.lang.Object obj3 = this.$arg_2;
        java.lang.Object obj4 = this.$arg_1;
        // Rethrows when the task resumes with a failure, before any state is read or written.
        ResultKt.throwOnFailure(obj);
        switch (i) {
            case 0: case 1: case 2: case 3:
                // Kinds 0 to 3 are in ClipTaskContinuationKinds.java, out of the build.
                throw new IllegalStateException("ClipTaskContinuation kind " + i + " is not built");
            default:
                Context context = (Context) this.L$0;
                // The check only runs when the state reads 4; otherwise stateValue is left as it
                // was.
                if (((MutableIntValue) obj4).getIntValue() == 4) {
                    Object systemService = context.getSystemService("input_method");
                    InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                    ComponentName componentName = new ComponentName(context, (Class<?>) ClipboardIMEService.class);
                    MutableValue stateValue2 = (MutableValue) obj3;
                    List<InputMethodInfo> enabledInputMethodList = inputMethodManager.getEnabledInputMethodList();
                    Boolean bool2 = Boolean.TRUE;
                    Boolean bool3 = Boolean.FALSE;
                    // Starts from false, so an empty list or no matching ComponentName stores
                    // false. A match stops the scan and stores true.
                    if (!enabledInputMethodList.isEmpty()) {
                        Iterator<InputMethodInfo> it2 = enabledInputMethodList.iterator();
                        while (it2.hasNext()) {
                            if (Intrinsics.areEqual(it2.next().getComponent(), componentName)) {
                                bool3 = bool2;
                                break;
                            }
                        }
                    }
                    stateValue2.setValue(bool3);
                }
                return obj2;
        }
    }
}
