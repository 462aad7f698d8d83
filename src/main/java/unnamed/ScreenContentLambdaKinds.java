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
            case 3:
                {
                    Feature feature = (Feature) captured4;
                    String text = (String) captured1;
                    GestureCallback callback1 = (GestureCallback) captured2;
                    GestureCallback callback2 = (GestureCallback) captured3;
                    UiComposer c = (UiComposer) composer;
                    int intValue = (Integer) changed;
                    if (c.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        AlignmentValue alignment = Alignments.rowAlignment;
                        ModifierChain padded = androidx.compose.foundation.layout.b.j(modifier, 16.0F, 8.0F);
                        RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.rowArrangement, alignment, c, 48);
                        int hashCode = Long.hashCode(c.compoundKeyHash);
                        LocalValueMap localMap = c.currentLocalMap();
                        ModifierChain chain = ModifierLayout.materialize(c, padded);
                        UiNodeHolder.companion.getClass();
                        NodeFactory factory = UiNodeSetters.factory;
                        c.startReusableNode();
                        // When inserting, a new layout node is created; on recomposition the
                        // existing node is reused, so the setters below must run in both cases.
                        if (c.inserting) {
                            c.createNode(factory);
                        } else {
                            c.useNode();
                        }
                        ComposerSetter.set(c, UiNodeSetters.setMeasurePolicy, rowPolicy);
                        ComposerSetter.set(c, UiNodeSetters.setLocalMap, localMap);
                        ComposeNodeUpdater keyHashSetter = UiNodeSetters.setKeyHash;
                        // The key hash is written only when it differs from the remembered one,
                        // which avoids needless node updates.
                        if (c.inserting || !Checks.areEqual(c.rememberedValue(), hashCode)) {
                            ComposerReconcile.applyKeyHash(hashCode, c, hashCode, keyHashSetter);
                        }
                        ComposerSetter.set(c, UiNodeSetters.setModifier, chain);
                        VectorIcon icon = IconCache.lightbulb;
                        // The lightbulb vector is built once and cached in a static field; later
                        // compositions reuse it.
                        if (icon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.Lightbulb", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultTint = ImageVectorDefaults.defaultFill;
                            SolidBrush tint = new SolidBrush(Colors.iconFill);
                            VectorPathBuilder path = new VectorPathBuilder(24);
                            path.moveTo(9.0F, 21.0F);
                            path.curveToRelative(0.0F, 0.5F, 0.4F, 1.0F, 1.0F, 1.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.curveToRelative(0.6F, 0.0F, 1.0F, -0.5F, 1.0F, -1.0F);
                            path.verticalLineToRelative(-1.0F);
                            path.lineTo(9.0F, 20.0F);
                            path.verticalLineToRelative(1.0F);
                            path.close();
                            path.moveTo(12.0F, 2.0F);
                            path.curveTo(8.1F, 2.0F, 5.0F, 5.1F, 5.0F, 9.0F);
                            path.curveToRelative(0.0F, 2.4F, 1.2F, 4.5F, 3.0F, 5.7F);
                            path.lineTo(8.0F, 17.0F);
                            path.curveToRelative(0.0F, 0.5F, 0.4F, 1.0F, 1.0F, 1.0F);
                            path.horizontalLineToRelative(6.0F);
                            path.curveToRelative(0.6F, 0.0F, 1.0F, -0.5F, 1.0F, -1.0F);
                            path.verticalLineToRelative(-2.3F);
                            path.curveToRelative(1.8F, -1.3F, 3.0F, -3.4F, 3.0F, -5.7F);
                            path.curveToRelative(0.0F, -3.9F, -3.1F, -7.0F, -7.0F, -7.0F);
                            path.close();
                            VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, 0, tint);
                            icon = builder.build();
                            IconCache.lightbulb = icon;
                        }
                        LocalKey tintLocal = ColorSchemeLocals.scheme;
                        IconViews.icon(icon, null, null, ((AppColors) c.consume(tintLocal)).contentColor, c, 48, 4);
                        // Each branch opens a replace group with its own key so the composer can
                        // tell the two layouts apart; both branches are closed by the end(false)
                        // below.
                        if (feature != null) {
                            c.startReplaceGroup(-1344331798);
                            Spacers.spacer(c, androidx.compose.foundation.layout.c.n(modifier, 8.0F));
                            Dividers.divider(null, c, 0);
                        } else {
                            c.startReplaceGroup(-1346034256);
                        }
                        c.end(false);
                        Spacers.spacer(c, androidx.compose.foundation.layout.c.n(modifier, 8.0F));
                        TextStyleSpec style = ((ColorSchemeHolder) c.consume(LocalAppTheme.current)).bodyStyle;
                        long textColor = ((AppColors) c.consume(tintLocal)).contentColor;
                        Texts.text(text, new LayoutWeightElement(1.0F, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                style, c, 0, 0, 131064);
                        // The action button appears only when both a feature and its callback
                        // exist; otherwise an empty group keeps the group structure balanced.
                        if (feature != null && callback1 != null) {
                            c.startReplaceGroup(-1343878206);
                            Buttons.iconButton(callback1, null, false, null, null, null, IconComposables.actionIcon, c, 805306368, 510);
                        } else {
                            c.startReplaceGroup(-1346034256);
                        }
                        c.end(false);
                        IconButtonComposable.button(callback2, null, false, null, null, IconComposables.dismissIcon, c, 1572864, 62);
                        // end(true) closes the reusable node opened by startReusableNode.
                        c.end(true);
                    } else {
                        c.skipToGroupEnd();
                    }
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
