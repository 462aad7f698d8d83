/*
 * Holds one of five Compose content bodies and runs the one chosen by branch when it is invoked
 * with a scope, a composer and change flags. Each constructor fixes the branch and stores the
 * captured values in the four generic slots, which invoke casts back per branch. Branch 1 draws an
 * action banner, 2 a hint card, 3 a paged onboarding screen, 0 three top-bar icon buttons, and any
 * other value a trash view. Every body keeps its callbacks in the composer's remembered slots and
 * rebuilds one only when a captured value reports a change or the slot is still empty. Layout
 * bodies emit nested nodes and must close each one with end(true), in reverse order of opening.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.pasteboard.R;

import java.util.List;
import java.util.Objects;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function3 so it can be passed where a three-argument content lambda is expected; the
 * branch field, not a subclass, decides the behaviour.
 */
public final class ComposeLambda2 implements Function3 {
    /**
     * Selects the body that invoke runs: 0 to 3 match explicit cases, and every other value falls
     * to the trash body, which the four-MutableState constructor reaches with 4.
     */
    public final int branch;
    /**
     * The four slots are typed Object because each branch stores different values in them; invoke
     * casts them back, so a slot filled with an unexpected type fails with ClassCastException on
     * the first invoke.
     */
    public final Object state;
    public final Object owner;
    public final Object context;
    public final Object extra;

    /**
     * Branch 2: state yields the hint id, owner and context feed the cached card callbacks, and
     * extra is the State checked by StateChecks.isSet.
     */
    public ComposeLambda2(State state, ClipViewModel owner, Context context, State extra) {
        this.branch = 2;
        this.state = state;
        this.owner = owner;
        this.context = context;
        this.extra = extra;
    }

    /**
     * Shared by branches 0 and 3, which both read owner, state, context and extra in this shape;
     * the caller supplies branch directly.
     */
    public ComposeLambda2(Object owner, Object state, MutableState context, Function0 extra, int branch) {
        this.branch = branch;
        this.owner = owner;
        this.state = state;
        this.context = context;
        this.extra = extra;
    }

    /**
     * Branch 4, the trash body: state is the item list, and context, extra and owner are captured
     * together with it by the grid's content lambda.
     */
    public ComposeLambda2(MutableState state, MutableState context, MutableState extra, ClipViewModel owner) {
        this.branch = 4;
        this.state = state;
        this.context = context;
        this.extra = extra;
        this.owner = owner;
    }

    /**
     * Branch 1: parameters go to the fields of the same name, so the MutableState lands in context
     * and the Android Context in extra, while state supplies the banner's SetupBannerState.
     */
    public ComposeLambda2(MutableState context, ClipViewModel owner, Context extra, State state) {
        this.branch = 1;
        this.context = context;
        this.owner = owner;
        this.extra = extra;
        this.state = state;
    }

    /**
     * scopeArg is the receiver scope of the content, composerArg the UiComposer and flagsArg the
     * Integer change bitmask; every branch returns Unit, and a null scope fails requireNonNull
     * before anything is emitted.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // All slots are read once up front; each case then casts only the ones it uses.
        int branch = this.branch;
        EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
        Object state = this.state;
        Object unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for a slot that was never written; each cache
        // check compares against it by identity.
        Object emptyState = ComposerConstants.EMPTY;
        Object ownerValue = this.owner;
        Object extraValue = this.extra;
        Object contextValue = this.context;
        switch (branch) {
            case 1:
                {
                    MutableValue stateValue = (MutableValue) contextValue;
                    ClipViewModel viewModel = (ClipViewModel) ownerValue;
                    Context context = (Context) extraValue;
                    Object visibilityScope = scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) flagsArg).getClass();
                    Objects.requireNonNull(visibilityScope);
                    // The banner's enabled flag comes from the SetupBannerState that state holds
                    // at this invocation.
                    boolean enabled = ((SetupBannerState) ((State) state).getValue()).getReprompt();
                    // The first callback captures stateValue and is rebuilt only when the composer
                    // reports stateValue changed or the slot is empty, so later passes hand the
                    // banner the same instance.
                    boolean stateChanged = composer.changed(stateValue);
                    Object cached = composer.rememberedValue();
                    if (stateChanged || cached == emptyState) {
                        cached = new ActionLambda(stateValue, 21);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 callback = (Function0) cached;
                    // Using | rather than || runs both changedInstance checks on every pass, so
                    // neither comparison is dropped when the other already reports a change.
                    boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(context);
                    // Remembered slots are read in sequence, ActionLambda first and
                    // OnboardingAction second; swapping the two lookups would give each cache the
                    // other's stored value.
                    Object cached2 = composer.rememberedValue();
                    if (changed || cached2 == emptyState) {
                        cached2 = new OnboardingAction(viewModel, context, 1);
                        composer.updateRememberedValue(cached2);
                    }
                    // The banner gets the reprompt flag, the stateValue callback and the
                    // view-model callback, in that order.
                    Banners.actionBanner(enabled, callback, (Function0) cached2, composer, 0);
                    return unit;
                }
            case 2:
                {
                    ClipViewModel viewModel = (ClipViewModel) ownerValue;
                    Context context = (Context) contextValue;
                    State stateObject = (State) extraValue;
                    Object visibilityScope = scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) flagsArg).getClass();
                    Objects.requireNonNull(visibilityScope);
                    // A null id, or one outside the ten known hints, leaves label null, and no
                    // card is drawn.
                    String hintId = (String) ((State) state).getValue();
                    Function0 action = null;
                    String label;
                    // Null or unknown ids break out of l2 and fall into the empty label group
                    // below; a resolved label breaks out of l1 and skips that group.
                    l1: {
                        l2: {
                            if (hintId != null) {
                                int labelRes;
                                int labelKey;
                                // Each known id picks its string resource and the key passed to
                                // stringResource; for example hint_ocr picks R.string.hint_ocr.
                                switch (hintId) {
                                    case "hint_ime":
                                        labelRes = R.string.hint_ime;
                                        labelKey = -1560179837;
                                        break;
                                    case "hint_ocr":
                                        labelRes = R.string.hint_ocr;
                                        labelKey = -1560167645;
                                        break;
                                    case "hint_categories":
                                        labelRes = R.string.hint_categories;
                                        labelKey = -1560182326;
                                        break;
                                    case "hint_backup":
                                        labelRes = R.string.hint_backup;
                                        labelKey = -1560170010;
                                        break;
                                    case "hint_search":
                                        labelRes = R.string.hint_search;
                                        labelKey = -1560174874;
                                        break;
                                    case "hint_settings":
                                        labelRes = R.string.hint_settings;
                                        labelKey = -1560165208;
                                        break;
                                    case "hint_gestures":
                                        labelRes = R.string.hint_gestures;
                                        labelKey = -1560177400;
                                        break;
                                    case "hint_long_press":
                                        labelRes = R.string.hint_long_press;
                                        labelKey = -1560187446;
                                        break;
                                    case "hint_share":
                                        labelRes = R.string.hint_share;
                                        labelKey = -1560184891;
                                        break;
                                    case "hint_trash":
                                        labelRes = R.string.hint_trash;
                                        labelKey = -1560172443;
                                        break;
                                    default:
                                        break l2;
                                }
                                // The label is resolved through the composer under labelKey, so
                                // each hint's lookup has its own key.
                                label = ComposerReconcile.stringResource(composer, labelKey, labelRes, composer, false);
                                break l1;
                            }
                        }
                        // Opens and closes an empty group with its own key, so a missing label
                        // still leaves a group at this position.
                        composer.startReplaceGroup(-1120415781);
                        composer.end(false);
                        label = null;
                    }
                    // A missing label and a present label use different group keys, so switching
                    // from no hint to a hint replaces the group rather than reusing the old
                    // contents.
                    if (label == null) {
                        composer.startReplaceGroup(-1120346465);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1120346464);
                        Feature feature;
                        // Only five ids map to a Feature: hint_categories, hint_settings,
                        // hint_long_press, hint_share and hint_trash still show a card but with
                        // feature null. Example: hint_backup gives CLOUD_BACKUP, hint_trash gives
                        // null.
                        if (hintId != null) {
                            // Once a label exists, a null view model throws here before any
                            // callback captures it.
                            Objects.requireNonNull(viewModel);
                            switch (hintId) {
                                case "hint_ime":
                                    feature = Feature.IME_KEYBOARD;
                                    break;
                                case "hint_ocr":
                                    feature = Feature.OCR;
                                    break;
                                case "hint_backup":
                                    feature = Feature.CLOUD_BACKUP;
                                    break;
                                case "hint_search":
                                    feature = Feature.GLOBAL_SEARCH;
                                    break;
                                case "hint_gestures":
                                    feature = Feature.GESTURE_CUSTOMIZATION;
                                    break;
                                default:
                                    feature = null;
                                    break;
                            }
                        } else {
                            feature = null;
                        }
                        // The feature action is only offered while the flag in stateObject is not set
                        if (feature != null && !StateChecks.isSet(stateObject)) {
                            composer.startReplaceGroup(476374268);
                            // The feature action is keyed on the view model instance and the
                            // feature's ordinal, so moving to another feature rebuilds the
                            // ClipboardWriter.
                            boolean changed = composer.changedInstance(viewModel) | composer.changed(feature.ordinal());
                            Object cached = composer.rememberedValue();
                            if (changed || cached == emptyState) {
                                cached = new ClipboardWriter(13, viewModel, feature);
                                composer.updateRememberedValue(cached);
                            }
                            action = (Function0) cached;
                            composer.end(false);
                        } else {
                            // A separate empty group for the no-action case keeps the group
                            // structure distinct, and action stays null.
                            composer.startReplaceGroup(476474521);
                            composer.end(false);
                        }
                        // The card's other callback captures state, the view model and the context
                        // and is rebuilt when any of them reports a change; | keeps all three
                        // checks running.
                        boolean changed = composer.changed(state) | composer.changedInstance(viewModel) | composer.changedInstance(context);
                        Object cached = composer.rememberedValue();
                        if (changed || cached == emptyState) {
                            cached = new TripleCaptureAction(state, viewModel, context, 6);
                            composer.updateRememberedValue(cached);
                        }
                        // For hint_ocr with the flag unset, feature is OCR and action is the
                        // remembered ClipboardWriter; for hint_trash both feature and action are
                        // null.
                        HintCards.hintCard(label, (Function0) cached, null, feature, action, composer, 0);
                        // Closes the group opened for a non-null label.
                        composer.end(false);
                    }
                    return unit;
                }
            case 3:
                {
                    // Branch 3 reads owner as a ResultLauncher, state as the current page index,
                    // context as a Boolean state and extra as the action for the final page.
                    ResultLauncher launcher = (ResultLauncher) ownerValue;
                    MutableIntValue pageState = (MutableIntValue) state;
                    State stateValue = (MutableState) contextValue;
                    Function0 action = (Function0) extraValue;
                    BoxConstraints constraints = (BoxConstraints) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    Object alignment = RowLayouts.centerVertically;
                    Object biasAlignment = EdgeAlignments.centerStart;
                    Objects.requireNonNull(constraints);
                    // When the caller's flags carry no change bits for constraints (mask 6 all
                    // clear), the composer is asked, and 4 is set for changed or 2 for unchanged.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(constraints) ? 4 : 2;
                    }
                    // shouldExecute gets bit 0 and whether the masked flags differ from 18; for
                    // example flags 2 gives 2 & 0x13 = 2, so true is passed, while flags 18 passes
                    // false. When it returns false the group is skipped.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        float baseSize;
                        float factor;
                        // Taller containers give the scroll area a smaller share: a max height of
                        // 1000 gives 1000 * 0.68 = 680, while 800 gives 800 * 0.82 = 656. Exactly
                        // 850 takes the 0.82 branch because the comparison is strict.
                        if (Float.compare(constraints.getMaxHeight(), 850.0F) > 0) {
                            baseSize = constraints.getMaxHeight();
                            factor = 0.68F;
                        } else {
                            baseSize = constraints.getMaxHeight();
                            factor = 0.82F;
                        }
                        float size = baseSize * factor;
                        // Top padding of the content column is 5% of the max height, e.g. 50 for a
                        // height of 1000.
                        float spacing = constraints.getMaxHeight() * 0.05F;
                        androidx.compose.foundation.layout.FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
                        // The root box fills the whole max size; the scroll box and the bottom
                        // column are both its children.
                        LayoutPolicy rootPolicy = BoxLayout.measurePolicy(BoxAlignment.DEFAULT, false);
                        int rootKeyHash = Long.hashCode(composer.compoundKey);
                        LocalValues rootLocals = composer.currentLocals();
                        UiModifier rootModifier = ModifierLayout.materialize(composer, fillMaxSize);
                        Function0 nodeFactory = ComposeNodeKt.constructor;
                        // Every layout below emits its node in the same order: startNode, create
                        // the node when inserting or reuse the existing one, then set measure
                        // policy, composition locals, key hash and modifier. Policy, locals and
                        // modifier are computed before startNode, and each node is closed later by
                        // end(true).
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeNodeKt.setMeasurePolicy;
                        ComposerSetter.set(composer, setMeasurePolicy, rootPolicy);
                        Function2 setLocals = ComposeNodeKt.setCompositionLocalMap;
                        ComposerSetter.set(composer, setLocals, rootLocals);
                        Function2 setHash = ComposeNodeKt.setCompositeKeyHash;
                        // The key hash is written only while inserting or when the remembered hash
                        // differs, so an unchanged hash causes no update on recomposition.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                            ComposerReconcile.updateKeyHash(rootKeyHash, composer, rootKeyHash, setHash);
                        }
                        Function2 setModifier = ComposeNodeKt.setModifier;
                        ComposerSetter.set(composer, setModifier, rootModifier);
                        FillElement fillElement = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
                        // The scroll box has the fixed height size at full max width and scrolls
                        // vertically, using the scroll state that rememberScroll returns from the
                        // composer.
                        UiModifier scrollModifier = ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.height(fillElement, size), ScrollStates.rememberScroll(composer), true);
                        Object boxAlignment = CenterAlignments.center;
                        LayoutPolicy scrollPolicy = BoxLayout.measurePolicy(boxAlignment, false);
                        int scrollKeyHash = Long.hashCode(composer.compoundKey);
                        LocalValues scrollLocals = composer.currentLocals();
                        UiModifier scrollNodeModifier = ModifierLayout.materialize(composer, scrollModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(composer, setMeasurePolicy, scrollPolicy);
                        ComposerSetter.set(composer, setLocals, scrollLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), scrollKeyHash)) {
                            ComposerReconcile.updateKeyHash(scrollKeyHash, composer, scrollKeyHash, setHash);
                        }
                        ComposerSetter.set(composer, setModifier, scrollNodeModifier);
                        // Pads by 24 on the sides and by spacing on top, so the content starts
                        // lower on taller screens.
                        UiModifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(fillElement, 24.0F, spacing, 24.0F, 0.0F, 8);
                        Object horizontalAlignment = CenterAlignments.centerHorizontally;
                        // The content column stacks from the top and centres its children
                        // horizontally.
                        LayoutPolicy contentPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, horizontalAlignment, composer, 48);
                        int contentKeyHash = Long.hashCode(composer.compoundKey);
                        LocalValues contentLocals = composer.currentLocals();
                        UiModifier contentModifier = ModifierLayout.materialize(composer, paddedModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(composer, setMeasurePolicy, contentPolicy);
                        ComposerSetter.set(composer, setLocals, contentLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), contentKeyHash)) {
                            ComposerReconcile.updateKeyHash(contentKeyHash, composer, contentKeyHash, setHash);
                        }
                        ComposerSetter.set(composer, setModifier, contentModifier);
                        // Every page first shows OnboardingSlide for the current index and a 16
                        // spacer; the chain below then adds one page-specific part.
                        OnboardingScreens.OnboardingSlide(pageState.getIntValue(), 0, composer);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, 16.0F));
                        int page = pageState.getIntValue();
                        // Pages 0 to 5 each add one composable under their own group key, and any
                        // other index opens an empty group. Example: page 3 adds ProHeader, page 4
                        // adds OnboardingCta.
                        if (page != 0) {
                            if (page != 1) {
                                if (page != 2) {
                                    if (page != 3) {
                                        if (page != 4) {
                                            if (page != 5) {
                                                // Page 5 and out-of-range pages share the end(false)
                                                // below, which closes whichever of the two groups
                                                // was opened.
                                                composer.startReplaceGroup(-107701691);
                                            } else {
                                                composer.startReplaceGroup(1243674158);
                                                OnboardingScreens.SpacerLine(0, composer);
                                            }
                                            composer.end(false);
                                        } else {
                                            composer.startReplaceGroup(1243660432);
                                            // The CTA receives the Boolean that stateValue
                                            // currently holds; a non-Boolean value fails the cast.
                                            boolean keyboardEnabled = (Boolean) stateValue.getValue();
                                            // The toggle callback wraps the launcher and is
                                            // rebuilt when the launcher instance changes.
                                            boolean launcherChanged = composer.changedInstance(launcher);
                                            Object cached = composer.rememberedValue();
                                            if (launcherChanged || cached == emptyState) {
                                                cached = new LauncherAction(launcher, 3);
                                                composer.updateRememberedValue(cached);
                                            }
                                            Function0 onToggle = (Function0) cached;
                                            Object cached2 = composer.rememberedValue();
                                            // This step action captures pageState and is created
                                            // only while the slot is empty, never on later passes.
                                            if (cached2 == emptyState) {
                                                cached2 = new PageStepAction(pageState, 1);
                                                composer.updateRememberedValue(cached2);
                                            }
                                            OnboardingScreens.OnboardingCta(keyboardEnabled, onToggle, (Function0) cached2, composer, 384);
                                            composer.end(false);
                                        }
                                    } else {
                                        composer.startReplaceGroup(1243658286);
                                        OnboardingScreens.ProHeader(0, composer);
                                        composer.end(false);
                                    }
                                } else {
                                    composer.startReplaceGroup(1243656309);
                                    OnboardingScreens.SectionDivider(0, composer);
                                    composer.end(false);
                                }
                            } else {
                                composer.startReplaceGroup(1243654201);
                                OnboardingScreens.CaptureSteps(0, composer);
                                composer.end(false);
                            }
                        } else {
                            composer.startReplaceGroup(1243652368);
                            OnboardingScreens.ScreenBackground(0, composer);
                            composer.end(false);
                        }
                        // Closes the content column and then the scroll box, in that order,
                        // returning to the root box.
                        composer.end(true);
                        composer.end(true);
                        // The bottom column is placed with an offset of size, the value that also
                        // sets the scroll box's height. It gets the colour scheme's background on
                        // a rectangle and horizontal padding of 24.
                        UiModifier bottomModifier = androidx.compose.foundation.layout.OffsetKt.offset(fillElement, size);
                        long backgroundColor = ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).background;
                        Object backgroundShape = ShapeModifiers.rectangle;
                        UiModifier bottomPadded = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.BackgroundKt.background(bottomModifier, backgroundColor, backgroundShape), 24.0F, 0.0F, 2);
                        LayoutPolicy bottomPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, horizontalAlignment, composer, 48);
                        int bottomKeyHash = Long.hashCode(composer.compoundKey);
                        LocalValues bottomLocals = composer.currentLocals();
                        UiModifier bottomNodeModifier = ModifierLayout.materialize(composer, bottomPadded);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(composer, setMeasurePolicy, bottomPolicy);
                        ComposerSetter.set(composer, setLocals, bottomLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), bottomKeyHash)) {
                            ComposerReconcile.updateKeyHash(bottomKeyHash, composer, bottomKeyHash, setHash);
                        }
                        ComposerSetter.set(composer, setModifier, bottomNodeModifier);
                        // A full-width box holds the back control at centre-start, the dots row in
                        // the centre and the buttons row at centre-end.
                        LayoutPolicy navPolicy = BoxLayout.measurePolicy(boxAlignment, false);
                        int navKeyHash = Long.hashCode(composer.compoundKey);
                        LocalValues navLocals = composer.currentLocals();
                        UiModifier navModifier = ModifierLayout.materialize(composer, fillElement);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(composer, setMeasurePolicy, navPolicy);
                        ComposerSetter.set(composer, setLocals, navLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), navKeyHash)) {
                            ComposerReconcile.updateKeyHash(navKeyHash, composer, navKeyHash, setHash);
                        }
                        ComposerSetter.set(composer, setModifier, navModifier);
                        int currentPage = pageState.getIntValue();
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        // On any page after the first, a back button wired to PageStepAction with
                        // mode 2 appears; on page 0 an 88 by 40 spacer fills the start slot
                        // instead.
                        if (currentPage > 0) {
                            composer.startReplaceGroup(-996177018);
                            Object cached = composer.rememberedValue();
                            if (cached == emptyState) {
                                cached = new PageStepAction(pageState, 2);
                                composer.updateRememberedValue(cached);
                            }
                            ContentSurface.show((Function0) cached, boxScope.align(modifierCompanion, biasAlignment), false, null, null, null, OnboardingButtonLabels.backLabel, composer, 805306374, 508);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-995798694);
                            Spacers.spacer(composer, boxScope.align(androidx.compose.foundation.layout.SizeKt.size(modifierCompanion, 88.0F, 40.0F), biasAlignment));
                            composer.end(false);
                        }
                        // The row is tagged dotsIndicator so tests can find it, and its children
                        // are spaced 6 apart.
                        UiModifier dotsModifier = androidx.compose.ui.platform.TestTagKt.testTag(modifierCompanion, "dotsIndicator");
                        LayoutPolicy dotsPolicy = RowLayouts.measurePolicy(new SpacedArrangement(6.0F, new SpacedAlignment(2)), alignment, composer, 6);
                        int dotsKeyHash = Long.hashCode(composer.compoundKey);
                        LocalValues dotsLocals = composer.currentLocals();
                        UiModifier dotsNodeModifier = ModifierLayout.materialize(composer, dotsModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(composer, setMeasurePolicy, dotsPolicy);
                        ComposerSetter.set(composer, setLocals, dotsLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), dotsKeyHash)) {
                            ComposerReconcile.updateKeyHash(dotsKeyHash, composer, dotsKeyHash, setHash);
                        }
                        ComposerSetter.set(composer, setModifier, dotsNodeModifier);
                        composer.startReplaceGroup(-43747933);
                        // One dot per onboarding page; the current page's dot is larger and highlighted
                        for (int dot = 0; dot < 6; dot++) {
                            // Six dots are drawn on every page. For page 2, dot 2 is 10 wide in
                            // the primary colour and the other five are 8 wide in OutlineVariant;
                            // a page index of 6 or more highlights none.
                            UiModifier dotModifier = ShapeModifiers.clip(androidx.compose.foundation.layout.SizeKt.size(modifierCompanion, dot == pageState.getIntValue() ? 10.0F : 8.0F), ShapeModifiers.circle);
                            long dotColor;
                            if (dot == pageState.getIntValue()) {
                                // Each colour choice has its own group key, so changing which dot
                                // is current replaces the group.
                                composer.startReplaceGroup(-614828040);
                                dotColor = ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).primary;
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-614823585);
                                dotColor = ColorSchemeLocals.value(ColorKey.OutlineVariant, composer);
                                composer.end(false);
                            }
                            ShapeModifiers.box(androidx.compose.foundation.BackgroundKt.background(dotModifier, dotColor, backgroundShape), composer, 0);
                        }
                        composer.end(false);
                        // Closes the dots row; the buttons row that follows is another child of
                        // the same box.
                        composer.end(true);
                        UiModifier buttonsModifier = boxScope.align(modifierCompanion, EdgeAlignments.centerEnd);
                        LayoutPolicy buttonsPolicy = RowLayouts.measurePolicy(RowLayouts.start, alignment, composer, 0);
                        int buttonsKeyHash = Long.hashCode(composer.compoundKey);
                        LocalValues buttonsLocals = composer.currentLocals();
                        UiModifier buttonsNodeModifier = ModifierLayout.materialize(composer, buttonsModifier);
                        Function0 buttonsFactory = ComposeNodeKt.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(buttonsFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, buttonsPolicy);
                        ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, buttonsLocals);
                        Function2 buttonsSetHash = ComposeNodeKt.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                            ComposerReconcile.updateKeyHash(buttonsKeyHash, composer, buttonsKeyHash, buttonsSetHash);
                        }
                        ComposerSetter.set(composer, ComposeNodeKt.setModifier, buttonsNodeModifier);
                        // Pages below 5 show Next, which advances through PageStepAction mode 0
                        // and is remembered once; page 5 and beyond show the finish button wired
                        // to extra. Example: page 4 shows Next, page 5 shows finish.
                        if (pageState.getIntValue() < 5) {
                            composer.startReplaceGroup(97845023);
                            Object cached = composer.rememberedValue();
                            if (cached == emptyState) {
                                cached = new PageStepAction(pageState, 0);
                                composer.updateRememberedValue(cached);
                            }
                            Buttons.filled((Function0) cached, null, false, null, null, null, null, OnboardingButtonLabels.nextLabel, composer, 805306374, 510);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(98084033);
                            Buttons.filled(action, null, false, null, null, null, null, OnboardingButtonLabels.finishLabel, composer, 805306368, 510);
                            composer.end(false);
                        }
                        // Closes the buttons row and then the nav box, returning to the bottom
                        // column.
                        composer.end(true);
                        composer.end(true);
                        // The footer sits in the bottom column below the nav box, at full width
                        // with 12 above and 16 below, in onSurface at 35% alpha.
                        String footer = StringResources.stringResource(R.string.onboarding_privacy_footer, composer);
                        TextStyle footerStyle = ((AppTheme) composer.consume(LocalAppTheme.local)).bodySmall;
                        long footerColor = ColorUtils.withAlpha(0.35F, ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).onSurface);
                        TextKt.Text(footer, androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 0.0F, 12.0F, 0.0F, 16.0F, 5), footerColor, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, footerStyle, composer, 48, 0, 130040);
                        // Closes the bottom column and then the root box, balancing the seven
                        // startNode calls.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        // When skipped, the previously emitted tree stays as it is.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 0:
                {
                    // Branch 0 reads owner as the view model, context as a value captured by the
                    // middle button, and extra as the settings action.
                    ClipViewModel viewModel = (ClipViewModel) ownerValue;
                    Object stateValue = contextValue;
                    Function0 action = (Function0) extraValue;
                    Object scope = scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    Objects.requireNonNull(scope);
                    // Same skip scheme as branch 3, but the mask is 0x11 against 16 and the flags
                    // are used as given, with no change probe: flags 16 passes false, flags 0
                    // passes true.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        boolean vmChanged = composer.changedInstance(viewModel);
                        Object cached = composer.rememberedValue();
                        if (vmChanged || cached == emptyState) {
                            // The search button's callback is a bound reference to the view
                            // model's activateSearch and is rebuilt only when the view model
                            // instance changes.
                            BoundMethodRef activate = new BoundMethodRef(0, viewModel, ClipViewModel.class, "activateSearch", "activateSearch()V", 0, 0, 8);
                            composer.updateRememberedValue(activate);
                            cached = activate;
                        }
                        // The search and settings buttons carry test tags; the middle button has
                        // none.
                        IconButtons.iconButton((Function0) cached, androidx.compose.ui.platform.TestTagKt.testTag(modifierCompanion, "search_button"), false, null, null, TopBarIcons.searchIcon, composer, 1572912, 60);
                        boolean changed = composer.changed(state) | composer.changed(stateValue) | composer.changedInstance(viewModel);
                        Object cached2 = composer.rememberedValue();
                        if (changed || cached2 == emptyState) {
                            // The middle button's callback captures the view model, state and
                            // stateValue and is rebuilt when any of them reports a change.
                            cached2 = new TripleCaptureAction(viewModel, state, stateValue, 7);
                            composer.updateRememberedValue(cached2);
                        }
                        IconButtons.iconButton((Function0) cached2, null, false, null, null, TopBarIcons.actionIcon, composer, 1572864, 62);
                        // The settings action is passed straight through, with no caching.
                        IconButtons.iconButton(action, androidx.compose.ui.platform.TestTagKt.testTag(modifierCompanion, "settings_button"), false, null, null, TopBarIcons.settingsIcon, composer, 1572912, 60);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Branch 4, and any branch outside 0 to 3, lands here: state is the list of
                    // trash items, context and extra are MutableValues handed to the grid lambda,
                    // and owner is the view model.
                    MutableValue stateValue = (MutableValue) contextValue;
                    MutableValue stateObject = (MutableValue) extraValue;
                    ClipViewModel viewModel = (ClipViewModel) ownerValue;
                    PaddingSpec padding = (PaddingSpec) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    Objects.requireNonNull(padding);
                    // As in branch 3, the composer is asked whether padding changed only when the
                    // caller set neither change bit.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // The list is read twice, once to test for emptiness and once for its
                        // size, each time from whatever the MutableValue holds.
                        MutableValue trashItems = (MutableValue) state;
                        // An empty trash shows a centered message, otherwise the item count and the list
                        if (((List) trashItems.getValue()).isEmpty()) {
                            composer.startReplaceGroup(938341489);
                            // The empty-state box fills the max size inside the given padding.
                            UiModifier boxModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, padding);
                            LayoutPolicy emptyPolicy = BoxLayout.measurePolicy(BoxAlignment.DEFAULT, false);
                            int keyHash = Long.hashCode(composer.compoundKey);
                            LocalValues locals = composer.currentLocals();
                            UiModifier nodeModifier = ModifierLayout.materialize(composer, boxModifier);
                            Function0 nodeFactory = ComposeNodeKt.constructor;
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, emptyPolicy);
                            ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, locals);
                            Function2 setHash = ComposeNodeKt.setCompositeKeyHash;
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                                ComposerReconcile.updateKeyHash(keyHash, composer, keyHash, setHash);
                            }
                            ComposerSetter.set(composer, ComposeNodeKt.setModifier, nodeModifier);
                            // Shows the trash_empty string in bodyLarge with the onSurfaceVariant
                            // colour.
                            String text = ComposeResourceStrings.getStringRes(R.string.trash_empty, composer);
                            TextStyle emptyStyle = ((AppTheme) composer.consume(LocalAppTheme.local)).bodyLarge;
                            TextKt.Text(text, null, ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 0, 0, 131066);
                            // end(true) closes the box node and end(false) closes the replace
                            // group opened for the empty case.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(938829553);
                            // The non-empty column applies only the given padding and does not
                            // fill the size.
                            UiModifier columnModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion, padding);
                            LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                            int keyHash = Long.hashCode(composer.compoundKey);
                            LocalValues locals = composer.currentLocals();
                            UiModifier nodeModifier = ModifierLayout.materialize(composer, columnModifier);
                            Function0 nodeFactory = ComposeNodeKt.constructor;
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, columnPolicy);
                            ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, locals);
                            Function2 setHash = ComposeNodeKt.setCompositeKeyHash;
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                                ComposerReconcile.updateKeyHash(keyHash, composer, keyHash, setHash);
                            }
                            ComposerSetter.set(composer, ComposeNodeKt.setModifier, nodeModifier);
                            // The count text formats trash_count with the current list size; for
                            // example three items pass 3.
                            String text = ComposeResourceStrings.getFormattedStringRes(R.string.trash_count, new Object[]{((List) trashItems.getValue()).size()}, composer);
                            TextStyle countStyle = ((AppTheme) composer.consume(LocalAppTheme.local)).titleSmall;
                            long countColor = ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).onSurfaceVariant;
                            TextKt.Text(text, androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion, 16.0F, 8.0F), countColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, countStyle, composer, 48, 0, 131064);
                            // The grid's content lambda captures the list, the view model and both
                            // MutableValues; | keeps every changed check running, so the lambda is
                            // rebuilt when any of them differs.
                            boolean changed = composer.changed(trashItems) | composer.changed(stateValue) | composer.changed(stateObject) | composer.changedInstance(viewModel);
                            Object cached = composer.rememberedValue();
                            if (changed || cached == emptyState) {
                                cached = new QuadCaptureLambda(trashItems, viewModel, stateValue, stateObject, 16);
                                composer.updateRememberedValue(cached);
                            }
                            // The remembered lambda goes to LazyLayouts.grid as its Function1
                            // argument.
                            LazyLayouts.grid(0, 511, null, null, null, composer, null, (Function1) cached, null, null, null, false);
                            // Closes the column node and then the non-empty replace group.
                            composer.end(true);
                            composer.end(false);
                        }
                    } else {
                        // When skipped, the previous trash content stays as it is.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
