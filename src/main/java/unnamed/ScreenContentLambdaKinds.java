package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.pasteboard.R;

import java.util.ArrayList;
import java.util.List;

// The bodies of ScreenContentLambda's kinds other than 9, moved here from ScreenContentLambda.java
// so that kind 9 (the main activity's screens) could come into the build first. Still out of the
// build; each case goes back into ScreenContentLambda.invoke's switch when it compiles.
final class ScreenContentLambdaKinds {
    /**
     * Kind 4 stores the fab state in captured4 and the two scroll flags in captured1 and
     * captured3.
     */
    ScreenContentLambdaKinds(FabState captured4, StateValue captured2, StateValue captured1, StateValue captured3) {
        this.kind = 4;
        this.captured4 = captured4;
        this.captured2 = captured2;
        this.captured1 = captured1;
        this.captured3 = captured3;
    }

    Object invoke(Object composer, Object changed) {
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
                        if (invalid || remembered == emptyState) {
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
                        boolean invalid = c.changedInstance(context);
                        Object remembered = c.rememberedValue();
                        if (invalid || remembered == emptyState) {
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
            case 2:
                {
                    String text = (String) captured4;
                    GestureAction action = (GestureAction) captured1;
                    ClickCallback click1 = (ClickCallback) captured2;
                    ClickCallback click2 = (ClickCallback) captured3;
                    UiComposer c = (UiComposer) composer;
                    ((Integer) changed).getClass();
                    // ChangedFlags.update(3073) is passed as the callee's changed flags; the
                    // caller's own mask is not forwarded.
                    ShareDialogs.itemActions(text, action, click1, click2, c, ChangedFlags.update(3073));
                    return unit;
                }
            case 4:
                {
                    FabState fab = (FabState) captured4;
                    StateValue state1 = (StateValue) captured2;
                    ScrollStateValue state2 = (ScrollStateValue) captured1;
                    ScrollStateValue state3 = (StateValue) captured3;
                    UiComposer c = (UiComposer) composer;
                    int intValue = (Integer) changed;
                    if (c.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // The button slides to -72 while a clip state value is present and to -32
                        // otherwise, animated over 300 ms.
                        ScrollStateValue offsetState = AnimatedFloatState.animate((ClipState) fab.state.getValue() != null ? -72.0F : -32.0F, Tweens.tween(300, 6, null),
                                "fabOffset", c, 432, 8);
                        // The add button is hidden while either flag is true; the else branch
                        // still opens a group so every path calls end(false) once.
                        if (!(Boolean) state2.getValue() && !(Boolean) state3.getValue()) {
                            c.startReplaceGroup(660174165);
                            boolean stateChanged = c.changed(state1);
                            Object remembered = c.rememberedValue();
                            if (stateChanged || remembered == emptyState) {
                                remembered = new ToggleHandler(state1, 5);
                                c.updateRememberedValue(remembered);
                            }
                            FloatingAddButton.show((GestureCallback) remembered,
                                    androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.b.g(modifier,
                                    ((DpValue) offsetState.getValue()).value), "add_clip_button"), null, 0L, 0L, null, c, 12582912);
                        } else {
                            c.startReplaceGroup(633253982);
                        }
                        c.end(false);
                    } else {
                        c.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ClipViewModel viewModel = (ClipViewModel) captured4;
                    GestureCallback callback1 = (GestureCallback) captured1;
                    GestureCallback callback2 = (GestureCallback) captured2;
                    ModifierChain chain = (ModifierChain) captured3;
                    UiComposer c = (UiComposer) composer;
                    ((Integer) changed).getClass();
                    ClipboardScreens.ClipboardScreen(viewModel, callback1, callback2, chain, c, ChangedFlags.update(1));
                    return unit;
                }
            case 6:
                {
                    String text = (String) captured4;
                    ClipViewModel viewModel = (ClipViewModel) captured1;
                    ClickCallback click1 = (ClickCallback) captured2;
                    GestureCallback callback = (GestureCallback) captured3;
                    UiComposer c = (UiComposer) composer;
                    ((Integer) changed).getClass();
                    ClipboardScreens.CategoryChooserDialog(text, viewModel, click1, callback, c, ChangedFlags.update(1));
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
                        boolean invalid = c.changedInstance(context) | c.changedInstance(viewModel);
                        Object remembered = c.rememberedValue();
                        if (invalid || remembered == emptyState) {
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
