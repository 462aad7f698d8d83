package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.pasteboard.R;

import java.util.ArrayList;
import java.util.List;

// The bodies of ScreenContentLambda's kinds 0, 1, 8 and 10, moved here from
// ScreenContentLambda.java. Out of the build: nothing makes these kinds (dialog buttons over
// ClipboardEffect, and the restart of ClipboardBar, which no file holds).
final class ScreenContentLambdaKinds {
    Object invoke(Object composer, Object changed) {
        // Only kinds 0, 1, 8 and 10 are handled here.
        switch (kind) {
            case 0:
                {
                    LaunchScope scope = (LaunchScope) captured4;
                    Context context = (Context) captured1;
                    StateValue state1 = (StateValue) captured2;
                    StateValue state2 = (StateValue) captured3;
                    UiComposer c = (UiComposer) composer;
                    int intValue = (Integer) changed;
                    // Bit 0 of the mask forces execution, and a low-two-bit value of 2 means
                    // nothing changed, so the body may be skipped and skipToGroupEnd is called
                    // instead.
                    if (c.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // The click handler is rebuilt only when the scope or context instance
                        // changes, or on first composition when the slot still holds the empty
                        // marker.
                        boolean invalid = c.changedInstance(scope) | c.changedInstance(context);
                        Object remembered = c.rememberedValue();
                        // emptyState marks a slot never written, so the first composition always
                        // builds the handler.
                        if (invalid || remembered == emptyState) {
                            // Kind 0's effect takes scope, the first state, context and the second
                            // state, in that order.
                            remembered = new ClipboardEffect(scope, state1, context, state2);
                            c.updateRememberedValue(remembered);
                        }
                        Buttons.iconButton((GestureCallback) remembered, null, false, null, null, null, ActionButtonIcons.scopedIcon, c, 805306368, 510);
                    } else {
                        c.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Context context = (Context) captured1;
                    StateValue state1 = (StateValue) captured2;
                    StateValue state2 = (StateValue) captured3;
                    StateValue state3 = (StateValue) captured4;
                    UiComposer c = (UiComposer) composer;
                    int intValue = (Integer) changed;
                    if (c.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // Only the context instance is compared; the three states are not, so new
                        // state instances keep the old handler.
                        boolean invalid = c.changedInstance(context);
                        Object remembered = c.rememberedValue();
                        if (invalid || remembered == emptyState) {
                            // The trailing 0 picks ClipboardEffect's kind, with context first and
                            // then the three states.
                            ClipboardEffect effect1 = new ClipboardEffect((Object) context, (Object) state1, (Object) state2, (Object) state3, 0);
                            c.updateRememberedValue(effect1);
                            remembered = effect1;
                        }
                        Buttons.iconButton((GestureCallback) remembered, null, false, null, null, null, ActionButtonIcons.contextIcon, c, 805306368, 510);
                    } else {
                        c.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    GestureCallback callback = (GestureCallback) captured4;
                    ModifierChain mod = (ModifierChain) captured1;
                    ClipSettings settings = (ClipSettings) captured2;
                    ClipHost host = (ClipHost) captured3;
                    UiComposer c = (UiComposer) composer;
                    ((Integer) changed).getClass();
                    // The bar always gets the flags from ChangedFlags.update(1), whatever changed
                    // held.
                    ClipboardBar.show(callback, mod, settings, host, c, ChangedFlags.update(1));
                    return unit;
                }
            case 10:
                {
                    Context context = (Context) captured1;
                    ClipViewModel viewModel = (ClipViewModel) captured4;
                    StateValue state1 = (StateValue) captured2;
                    StateValue state2 = (StateValue) captured3;
                    UiComposer c = (UiComposer) composer;
                    int intValue = (Integer) changed;
                    // The fallback is false, so this equals the plain test used by the other
                    // kinds.
                    if (c.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        // A new context or view model instance rebuilds the handler.
                        boolean invalid = c.changedInstance(context) | c.changedInstance(viewModel);
                        Object remembered = c.rememberedValue();
                        if (invalid || remembered == emptyState) {
                            // The trailing 4 picks ClipboardEffect's kind, with context and view
                            // model first, then the two states.
                            remembered = new ClipboardEffect(context, viewModel, state1, state2, 4);
                            c.updateRememberedValue(remembered);
                        }
                        Buttons.iconButton((GestureCallback) remembered, null, false, null, null, null, ViewModelActionIcons.icon, c, 805306368, 510);
                    } else {
                        c.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
