/*
 * Packs several coroutine bodies into one SuspendLambda, with $state choosing which body runs.
 * invoke asks create for a fresh instance bound to the new continuation and then runs that
 * instance's invokeSuspend. For kinds 0 to 3, create throws IllegalStateException; any other kind
 * becomes kind 4. Kind 4 reads a Context, an int state and a mutable holder. When the state reads
 * 4, it stores in the holder whether ClipboardIMEService is among the system's enabled input
 * methods.
 */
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

public final class ClipTaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body: 0 to 3 throw, and any other value runs the input-method check.
     */
    public final int $state;
    /**
     * For kind 4, a MutableIntValue whose value decides whether the check runs.
     */
    public final Object $arg_1;
    /**
     * For kind 4, the MutableValue that receives the Boolean result.
     */
    public final Object $arg_2;
    /**
     * For kind 4, the Context, which create casts and hands to the new instance.
     */
    public Object L$0;

    // Keeps the first argument in L$0
    public ClipTaskContinuation(Object arg0, Object arg1, Object arg2, Continuation continuation, int kind) {
        super(2, continuation);
        this.$state = kind;
        this.L$0 = arg0;
        this.$arg_1 = arg1;
        this.$arg_2 = arg2;
    }

    // L$0 is assigned later by create when needed
    public ClipTaskContinuation(Object arg1, Object arg2, Continuation continuation, int kind) {
        super(2, continuation);
        this.$state = kind;
        this.$arg_1 = arg1;
        this.$arg_2 = arg2;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int kind = this.$state;
        Unit unit = Unit.INSTANCE;
        // Kind 0 and the default case drop invokeSuspend's result and return Unit, while kinds 1
        // to 3 return it. For kinds 0 to 3, create throws first, so invokeSuspend never runs for
        // them.
        switch (kind) {
            case 0:
                ((ClipTaskContinuation) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((ClipTaskContinuation) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(unit);
            case 2:
                return ((ClipTaskContinuation) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(unit);
            case 3:
                return ((ClipTaskContinuation) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(unit);
            default:
                ((ClipTaskContinuation) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        int kind = this.$state;
        switch (kind) {
            case 0: case 1: case 2: case 3:
                // Kinds 0 to 3 are in ClipTaskContinuationKinds.java, out of the build.
                throw new IllegalStateException("ClipTaskContinuation kind " + kind + " is not built");
            default:
                // Any kind outside 0 to 3 yields kind 4. The three arguments are copied through
                // casts that throw ClassCastException on the wrong type, and the scope argument is
                // not used.
                return new ClipTaskContinuation((Context) this.L$0, (MutableIntValue) this.$arg_1, (MutableValue) this.$arg_2, continuation, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.$state;
        Object unit = Unit.INSTANCE;
        Object arg2 = this.$arg_2;
        Object arg1 = this.$arg_1;
        // Rethrows if result carries a failure, before any kind is examined.
        ResultKt.throwOnFailure(result);
        switch (kind) {
            case 0: case 1: case 2: case 3:
                // Kinds 0 to 3 are in ClipTaskContinuationKinds.java, out of the build.
                throw new IllegalStateException("ClipTaskContinuation kind " + kind + " is not built");
            default:
                Context context = (Context) this.L$0;
                // The check only runs when the state reads 4; otherwise imeEnabledState is left as
                // it was.
                if (((MutableIntValue) arg1).getIntValue() == 4) {
                    Object systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                    // Names ClipboardIMEService within the context's package, for comparison
                    // against each enabled input method's component.
                    ComponentName componentName = new ComponentName(context, (Class<?>) ClipboardIMEService.class);
                    MutableValue imeEnabledState = (MutableValue) arg2;
                    List<InputMethodInfo> enabledInputMethodList = inputMethodManager.getEnabledInputMethodList();
                    Boolean enabledValue = Boolean.TRUE;
                    // Starts as FALSE, so an empty list or no match reports disabled, and the loop
                    // stops at the first match. Example: with two enabled methods where only the
                    // second has the ClipboardIMEService component, the first compare fails, and
                    // the second sets TRUE and breaks.
                    Boolean imeEnabled = Boolean.FALSE;
                    if (!enabledInputMethodList.isEmpty()) {
                        Iterator<InputMethodInfo> inputMethods = enabledInputMethodList.iterator();
                        while (inputMethods.hasNext()) {
                            if (Intrinsics.areEqual(inputMethods.next().getComponent(), componentName)) {
                                imeEnabled = enabledValue;
                                break;
                            }
                        }
                    }
                    // Written on every pass through the check, so a holder that held TRUE goes
                    // back to FALSE once the service is no longer enabled.
                    imeEnabledState.setValue(imeEnabled);
                }
                return unit;
        }
    }
}
