package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.pasteboard.MainActivity;
import app.pasteboard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One class serves many small composable lambdas; the kind field picks which body invoke runs, and
 * the four captured fields hold that body's arguments with a meaning that depends on kind.
 */
public final class ScreenContentLambda implements TwoArgFunction {
    public final int kind;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * Kind 1 stores the arguments in the same order they are passed.
     */
    public ScreenContentLambda(Context captured1, StateValue captured2, StateValue captured3, StateValue captured4) {
        this.kind = 1;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }

    /**
     * Kind 10 keeps the view model in captured4, so invoke must read it from there and not from
     * captured2 or captured3.
     */
    public ScreenContentLambda(Context captured1, ClipViewModel captured4, StateValue captured2, StateValue captured3) {
        this.kind = 10;
        this.captured1 = captured1;
        this.captured4 = captured4;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * Kind 9 keeps the activity in captured4 and the share menu state in captured3; invoke reads
     * these slots by position, so the order here must match.
     */
    public ScreenContentLambda(MainActivity captured4, ClipboardSource captured1, ShareMenuState captured3, StateValue captured2) {
        this.kind = 9;
        this.captured4 = captured4;
        this.captured1 = captured1;
        this.captured3 = captured3;
        this.captured2 = captured2;
    }

    /**
     * Kind 7 puts the item in captured4 and the view model in captured3, unlike kind 10, which
     * keeps the view model in captured4.
     */
    public ScreenContentLambda(ClipItem captured4, ClipViewModel captured3, Context captured1, StateValue captured2) {
        this.kind = 7;
        this.captured4 = captured4;
        this.captured3 = captured3;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    /**
     * Generic form: the first argument goes to captured4 and the rest shift down one slot, so
     * callers pass arguments in the order the case body reads them.
     */
    public ScreenContentLambda(Object captured1, Object captured2, Object captured3, Object captured4, int kind) {
        this.kind = kind;
        this.captured4 = captured1;
        this.captured1 = captured2;
        this.captured2 = captured3;
        this.captured3 = captured4;
    }

    /**
     * Same slot mapping as the five-argument form; the extra int is never stored, so it only gives
     * the overload a different signature.
     */
    public ScreenContentLambda(Object captured1, Object captured2, Object captured3, Object captured4, int unused, int kind) {
        this.kind = kind;
        this.captured4 = captured1;
        this.captured1 = captured2;
        this.captured2 = captured3;
        this.captured3 = captured4;
    }

    /**
     * Kind 4 stores the fab state in captured4 and the two scroll flags in captured1 and
     * captured3.
     */
    public ScreenContentLambda(FabState captured4, StateValue captured2, StateValue captured1, StateValue captured3) {
        this.kind = 4;
        this.captured4 = captured4;
        this.captured2 = captured2;
        this.captured1 = captured1;
        this.captured3 = captured3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        ModifierCompanion modifier = ModifierCompanion.instance;
        EmptyState emptyState = ComposerDefaults.empty;
        boolean fallback = false;
        UnitResult unit = UnitResult.instance;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        Object captured4 = this.captured4;
        // Each kind is a separate lambda body; the captured fields hold its arguments.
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
                    ClipboardScreens.ShowItemPreview(text, viewModel, click1, callback, c, ChangedFlags.update(1));
                    return unit;
                }
            case 7:
                {
                    ClipItem item = (ClipItem) captured4;
                    ClipViewModel viewModel = (ClipViewModel) captured3;
                    Context context = (Context) captured1;
                    StateValue state = (StateValue) captured2;
                    String text = (String) composer;
                    // Kind 7 receives the text and a Boolean flag instead of a composer and mask.
                    boolean booleanValue = (Boolean) changed;
                    text.getClass();
                    // A locked item with a false flag must pass the biometric prompt first; the
                    // paste runs in the success callback.
                    if (item.locked && !booleanValue) {
                        viewModel.getClass();
                        ClipboardScreens.showBiometricPrompt(context, new PreviewCallback(viewModel, 0), new ClipPasteCallback(viewModel, item, text, booleanValue, state));
                    } else {
                        long id = item.id;
                        viewModel.getClass();
                        Coroutines.launch(ViewModelScopes.of(viewModel), null, null, new ClipEffect(viewModel, id, text, booleanValue, null), 3);
                        // The state is cleared right away only on the unlocked path; on the locked
                        // path clearing is left to the callback.
                        state.setValue(null);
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
                    ClipboardBar.show(callback, mod, settings, host, c, ChangedFlags.update(1));
                    return unit;
                }
            case 9:
                {
                    MainActivity activity = (MainActivity) captured4;
                    ClipboardSource source = (ClipboardSource) captured1;
                    ShareMenuState shareMenu = (ShareMenuState) captured3;
                    ScrollStateValue state1 = (StateValue) captured2;
                    UiComposer c = (UiComposer) composer;
                    int intValue = (Integer) changed;
                    // Read once before composing; it is not used later in this body.
                    int defaultCount = MainActivity.stability;
                    if (c.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // Seven saved boolean states, each with its own default id; they must stay
                        // in this order because remembered slots are matched by position.
                        Object[] inputsA = new Object[0];
                        Object initA = c.rememberedValue();
                        if (initA == emptyState) {
                            initA = new DefaultState(27);
                            c.updateRememberedValue(initA);
                        }
                        StateValue stateA = (StateValue) ComposeStates.rememberSaved(inputsA, (GestureCallback) initA, c, 48);
                        Object[] inputsB = new Object[0];
                        Object initB = c.rememberedValue();
                        if (initB == emptyState) {
                            initB = new DefaultState(21);
                            c.updateRememberedValue(initB);
                        }
                        StateValue stateB = (StateValue) ComposeStates.rememberSaved(inputsB, (GestureCallback) initB, c, 48);
                        Object[] inputsC = new Object[0];
                        Object initC = c.rememberedValue();
                        if (initC == emptyState) {
                            initC = new DefaultState(22);
                            c.updateRememberedValue(initC);
                        }
                        StateValue stateC = (StateValue) ComposeStates.rememberSaved(inputsC, (GestureCallback) initC, c, 48);
                        Object[] inputsD = new Object[0];
                        Object initD = c.rememberedValue();
                        if (initD == emptyState) {
                            initD = new DefaultState(23);
                            c.updateRememberedValue(initD);
                        }
                        StateValue stateD = (StateValue) ComposeStates.rememberSaved(inputsD, (GestureCallback) initD, c, 48);
                        Object[] inputsE = new Object[0];
                        Object initE = c.rememberedValue();
                        if (initE == emptyState) {
                            initE = new DefaultState(24);
                            c.updateRememberedValue(initE);
                        }
                        StateValue stateE = (StateValue) ComposeStates.rememberSaved(inputsE, (GestureCallback) initE, c, 48);
                        Object[] inputsF = new Object[0];
                        Object initF = c.rememberedValue();
                        if (initF == emptyState) {
                            initF = new DefaultState(25);
                            c.updateRememberedValue(initF);
                        }
                        StateValue stateF = (StateValue) ComposeStates.rememberSaved(inputsF, (GestureCallback) initF, c, 48);
                        Object[] inputsG = new Object[0];
                        Object initG = c.rememberedValue();
                        if (initG == emptyState) {
                            initG = new DefaultState(26);
                            c.updateRememberedValue(initG);
                        }
                        StateValue stateG = (StateValue) ComposeStates.rememberSaved(inputsG, (GestureCallback) initG, c, 48);
                        // Screens are checked in fixed priority order: IME settings, detail, drive
                        // backup, drive restore, share, then the main screen, and the clipboard
                        // screen when no flag is set. Only the first true flag is shown.
                        if ((Boolean) stateC.getValue()) {
                            c.startReplaceGroup(150752814);
                            boolean stateChanged = c.changed(stateC);
                            Object remembered = c.rememberedValue();
                            if (stateChanged || remembered == emptyState) {
                                remembered = new ClipCallbacks(stateC, 6);
                                c.updateRememberedValue(remembered);
                            }
                            ImeSettingsScreen.show((GestureCallback) remembered, c, 0);
                            c.end(false);
                        } else if ((Boolean) stateG.getValue()) {
                            c.startReplaceGroup(150885215);
                            ClipViewModel viewModel = activity.viewModel;
                            // activity.viewModel is a late-initialised property; reaching this
                            // point before it is set throws instead of composing with null.
                            if (viewModel == null) {
                                Checks.throwUninitialized("viewModel");
                                throw null;
                            }
                            boolean stateChanged = c.changed(stateG);
                            Object remembered = c.rememberedValue();
                            if (stateChanged || remembered == emptyState) {
                                remembered = new ClipCallbacks(stateG, 7);
                                c.updateRememberedValue(remembered);
                            }
                            DetailScreen.show(viewModel, (GestureCallback) remembered, c, 0);
                            c.end(false);
                        } else if ((Boolean) stateF.getValue()) {
                            c.startReplaceGroup(151030264);
                            boolean stateChanged = c.changed(stateF);
                            Object remembered = c.rememberedValue();
                            if (stateChanged || remembered == emptyState) {
                                remembered = new ClipCallbacks(stateF, 8);
                                c.updateRememberedValue(remembered);
                            }
                            DriveBackupUtils.show((GestureCallback) remembered, c, 0);
                            c.end(false);
                        } else if ((Boolean) stateE.getValue()) {
                            c.startReplaceGroup(151145677);
                            ClipViewModel viewModel = activity.viewModel;
                            if (viewModel == null) {
                                Checks.throwUninitialized("viewModel");
                                throw null;
                            }
                            boolean stateChanged = c.changed(stateE);
                            Object remembered = c.rememberedValue();
                            if (stateChanged || remembered == emptyState) {
                                remembered = new ClipCallbacks(stateE, 9);
                                c.updateRememberedValue(remembered);
                            }
                            DriveRestore.show(viewModel, (GestureCallback) remembered, c, 0);
                            c.end(false);
                        } else if ((Boolean) stateD.getValue()) {
                            c.startReplaceGroup(151281488);
                            boolean stateChanged = c.changed(stateD);
                            Object remembered = c.rememberedValue();
                            if (stateChanged || remembered == emptyState) {
                                remembered = new ClipCallbacks(stateD, 10);
                                c.updateRememberedValue(remembered);
                            }
                            ShareDialogs.show((GestureCallback) remembered, c, 0);
                            c.end(false);
                        } else if ((Boolean) stateA.getValue()) {
                            c.startReplaceGroup(151439495);
                            ClipViewModel viewModel = activity.viewModel;
                            if (viewModel == null) {
                                Checks.throwUninitialized("viewModel");
                                throw null;
                            }
                            // Collected only in this branch, so the search state is subscribed
                            // only while the main screen shows.
                            ScrollStateValue hintState = StateFactory.collect(viewModel.searchState, c);
                            ClipViewModel viewModel1 = activity.viewModel;
                            if (viewModel1 == null) {
                                Checks.throwUninitialized("viewModel");
                                throw null;
                            }
                            boolean booleanValue = (Boolean) hintState.getValue();
                            boolean booleanValue1 = (Boolean) stateB.getValue();
                            String value = (String) state1.getValue();
                            boolean stateAChanged = c.changed(stateA);
                            Object rememberedA = c.rememberedValue();
                            if (stateAChanged || rememberedA == emptyState) {
                                rememberedA = new ClipCallbacks(stateA, 11);
                                c.updateRememberedValue(rememberedA);
                            }
                            GestureCallback callbackA = (GestureCallback) rememberedA;
                            boolean stateBChanged = c.changed(stateB);
                            Object rememberedB = c.rememberedValue();
                            if (stateBChanged || rememberedB == emptyState) {
                                rememberedB = new ClipCallbacks(stateB, 12);
                                c.updateRememberedValue(rememberedB);
                            }
                            GestureCallback callbackB = (GestureCallback) rememberedB;
                            boolean sourceChanged = c.changedInstance(source);
                            Object rememberedClick = c.rememberedValue();
                            if (sourceChanged || rememberedClick == emptyState) {
                                rememberedClick = new ActionCallback(16, source, state1);
                                c.updateRememberedValue(rememberedClick);
                            }
                            ClickCallback click = (ClickCallback) rememberedClick;
                            boolean stateEChanged = c.changed(stateE);
                            Object rememberedE = c.rememberedValue();
                            if (stateEChanged || rememberedE == emptyState) {
                                rememberedE = new ClipCallbacks(stateE, 0);
                                c.updateRememberedValue(rememberedE);
                            }
                            GestureCallback callbackC = (GestureCallback) rememberedE;
                            boolean stateDChanged = c.changed(stateD);
                            Object rememberedD = c.rememberedValue();
                            if (stateDChanged || rememberedD == emptyState) {
                                rememberedD = new ClipCallbacks(stateD, 1);
                                c.updateRememberedValue(rememberedD);
                            }
                            GestureCallback callbackD = (GestureCallback) rememberedD;
                            boolean stateGChanged = c.changed(stateG);
                            Object rememberedG = c.rememberedValue();
                            if (stateGChanged || rememberedG == emptyState) {
                                rememberedG = new ClipCallbacks(stateG, 2);
                                c.updateRememberedValue(rememberedG);
                            }
                            GestureCallback callbackE = (GestureCallback) rememberedG;
                            boolean stateFChanged = c.changed(stateF);
                            Object rememberedF = c.rememberedValue();
                            if (stateFChanged || rememberedF == emptyState) {
                                rememberedF = new ClipCallbacks(stateF, 3);
                                c.updateRememberedValue(rememberedF);
                            }
                            GestureCallback callbackF = (GestureCallback) rememberedF;
                            boolean stateCChanged = c.changed(stateC);
                            Object rememberedC = c.rememberedValue();
                            if (stateCChanged || rememberedC == emptyState) {
                                rememberedC = new ClipCallbacks(stateC, 4);
                                c.updateRememberedValue(rememberedC);
                            }
                            MainScreens.show(viewModel1, callbackA, booleanValue1, callbackB, value, click, callbackC, callbackD, callbackE, callbackF, (GestureCallback) rememberedC, booleanValue,
                                    shareMenu, c, 0);
                            c.end(false);
                        } else {
                            c.startReplaceGroup(152546288);
                            ClipViewModel viewModel = activity.viewModel;
                            if (viewModel == null) {
                                Checks.throwUninitialized("viewModel");
                                throw null;
                            }
                            // The toggle handler captures both stateA and stateB, so it is rebuilt
                            // if either one changes.
                            boolean invalid = c.changed(stateA) | c.changed(stateB);
                            Object remembered = c.rememberedValue();
                            if (invalid || remembered == emptyState) {
                                remembered = new ToggleCallback(stateA, stateB, 4);
                                c.updateRememberedValue(remembered);
                            }
                            GestureCallback callback = (GestureCallback) remembered;
                            boolean stateChanged = c.changed(stateD);
                            Object rememberedD = c.rememberedValue();
                            if (stateChanged || rememberedD == emptyState) {
                                rememberedD = new ClipCallbacks(stateD, 5);
                                c.updateRememberedValue(rememberedD);
                            }
                            ClipboardScreens.ClipboardScreen(viewModel, callback, (GestureCallback) rememberedD, null, c, 0);
                            c.end(false);
                        }
                        // The preview and share overlays below render after whichever screen was
                        // chosen, so they are drawn on top of it.
                        ClipViewModel viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Checks.throwUninitialized("viewModel");
                            throw null;
                        }
                        ScrollStateValue hintState = StateFactory.collect(viewModel.showOnboarding, c);
                        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.b);
                        if ((Boolean) hintState.getValue()) {
                            c.startReplaceGroup(153010079);
                            boolean invalid = c.changedInstance(activity) | c.changedInstance(context);
                            Object remembered = c.rememberedValue();
                            if (invalid || remembered == emptyState) {
                                remembered = new ClipboardWriter(17, activity, context);
                                c.updateRememberedValue(remembered);
                            }
                            OnboardingScreens.show((GestureCallback) remembered, c, 0);
                        } else {
                            c.startReplaceGroup(145829239);
                        }
                        c.end(false);
                        // A null share item opens an empty group; a non-null item shows a save
                        // preview titled, for example, "Save notes.txt" for a share item named
                        // notes.txt.
                        SharePayload value = (SharePayload) activity.shareState.getValue();
                        if (value == null) {
                            c.startReplaceGroup(153202650);
                        } else {
                            c.startReplaceGroup(153202651);
                            String s = "Save ".concat(value.title);
                            ClipViewModel viewModel1 = activity.viewModel;
                            if (viewModel1 == null) {
                                Checks.throwUninitialized("viewModel");
                                throw null;
                            }
                            boolean invalid = c.changedInstance(activity) | c.changedInstance(value);
                            Object rememberedClick = c.rememberedValue();
                            if (invalid || rememberedClick == emptyState) {
                                rememberedClick = new ActionCallback(17, activity, value);
                                c.updateRememberedValue(rememberedClick);
                            }
                            ClickCallback click = (ClickCallback) rememberedClick;
                            boolean activityChanged = c.changedInstance(activity);
                            Object rememberedDismiss = c.rememberedValue();
                            if (activityChanged || rememberedDismiss == emptyState) {
                                rememberedDismiss = new ClickCallbackAdapter(20, activity);
                                c.updateRememberedValue(rememberedDismiss);
                            }
                            ClipboardScreens.ShowItemPreview(s, viewModel1, click, (GestureCallback) rememberedDismiss, c, 0);
                        }
                        c.end(false);
                    } else {
                        c.skipToGroupEnd();
                    }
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
            default:
                {
                    ClipboardSource source = (ClipboardSource) captured4;
                    Context context = (Context) captured1;
                    StateValue state1 = (StateValue) captured2;
                    StateValue state2 = (StateValue) captured3;
                    UiComposer c = (UiComposer) composer;
                    int intValue = (Integer) changed;
                    if (c.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, c, 0);
                        int hashCode = Long.hashCode(c.compoundKeyHash);
                        LocalValueMap localMap = c.currentLocalMap();
                        ModifierChain chain = ModifierLayout.materialize(c, modifier);
                        UiNodeHolder.companion.getClass();
                        NodeFactory factory = UiNodeSetters.factory;
                        c.startReusableNode();
                        if (c.inserting) {
                            c.createNode(factory);
                        } else {
                            c.useNode();
                        }
                        ComposerSetter.set(c, UiNodeSetters.setMeasurePolicy, columnPolicy);
                        ComposerSetter.set(c, UiNodeSetters.setLocalMap, localMap);
                        ComposeNodeUpdater keyHashSetter = UiNodeSetters.setKeyHash;
                        if (c.inserting || !Checks.areEqual(c.rememberedValue(), hashCode)) {
                            ComposerReconcile.applyKeyHash(hashCode, c, hashCode, keyHashSetter);
                        }
                        ComposerSetter.set(c, UiNodeSetters.setModifier, chain);
                        c.startReplaceGroup(1364318769);
                        // One list row per language; the loop sits inside a replace group so
                        // changing the list length does not shift slots outside it.
                        for (LanguageOption option : (List<LanguageOption>) MainScreens.languages) {
                            String s;
                            // The "system" entry shows a localized string; other entries show
                            // their own label. The else branch opens and closes an empty group to
                            // keep the group structure of both branches the same.
                            if (option.code.equals("system")) {
                                s = ComposerReconcile.groupedString(c, 117973567, R.string.settings_language_system, c, false);
                            } else {
                                c.startReplaceGroup(117975449);
                                c.end(false);
                                s = option.label;
                            }
                            boolean invalid = c.changed(option) | c.changedInstance(source) | c.changedInstance(context);
                            Object remembered = c.rememberedValue();
                            ClipboardSource source2;
                            Context context1;
                            if (!invalid && remembered != emptyState) {
                                source2 = source;
                                context1 = context;
                            } else {
                                // The handler is rebuilt when the option, source or context
                                // changes; the local copies keep the captured values in step with
                                // the loop variables.
                                remembered = new LanguageItemClick(option, source2 = source, context1 = context, state1, state2);
                                c.updateRememberedValue(remembered);
                            }
                            ModifierChain clickable = androidx.compose.foundation.a.d(modifier, false, null, (GestureCallback) remembered, 15);
                            ItemComposables.listItem(ComposableLambdas.rememberLambda(-796708660, new LabelText(s, 5, (byte) 0), c), clickable, null, null,
                                    ComposableLambdas.rememberLambda(2098588369, new ItemSelectCallback(15, option, state1), c), null, c, 196614, 476);
                            source = source2;
                            context = context1;
                        }
                        c.end(false);
                        c.end(true);
                    } else {
                        c.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
