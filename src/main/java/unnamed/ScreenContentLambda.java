/*
 * Bundles several Compose bodies into one Function2, and the integer kind set at construction
 * picks which one invoke runs. The four captured fields carry the values each body needs, and
 * their types differ by kind. Most kinds treat invoke's arguments as a UiComposer and an Integer
 * change mask and emit UI: the main activity's screen switcher with its overlays, a hint row with
 * a lightbulb icon, an animated add button, a language list, and thin forwarders to other screen
 * composables. Kind 7 instead treats the arguments as a String and a Boolean and pastes text into
 * a category. Composable bodies cache their callbacks in composer slots so the same instances
 * survive recomposition.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.runtime.State;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.pasteboard.MainActivity;
import app.pasteboard.R;

import android.content.SharedPreferences;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * invoke switches on kind, and a kind value that no case matches falls to the default body, which
 * renders the language list.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Fixed per instance and never changed afterwards. Five constructors set 1, 10, 9, 7 or 4
     * themselves, and the two Object constructors take it as a parameter.
     */
    public final int kind;
    /**
     * The captured slots are untyped. invoke casts each one to the type its kind expects, so if a
     * constructor is given values that don't fit the kind, the call fails with ClassCastException
     * inside invoke rather than at construction.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * Kind 1 stores its arguments in parameter order: the Context in captured1, then the three
     * MutableValues in captured2, captured3 and captured4.
     */
    public ScreenContentLambda(Context captured1, MutableValue captured2, MutableValue captured3, MutableValue captured4) {
        this.kind = 1;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }

    /**
     * Kind 10 puts the ClipViewModel into captured4 and the two MutableValues into captured2 and
     * captured3, so the slot order differs from the parameter order.
     */
    public ScreenContentLambda(Context captured1, ClipViewModel captured4, MutableValue captured2, MutableValue captured3) {
        this.kind = 10;
        this.captured1 = captured1;
        this.captured4 = captured4;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * Kind 9 drives the main screen switcher. The activity goes to captured4, the preferences to
     * captured1, the settings ScrollPosition to captured3 and the theme MutableValue to captured2,
     * which matches the casts at the top of the kind 9 case.
     */
    public ScreenContentLambda(MainActivity captured4, SharedPreferences captured1, ScrollPosition captured3, MutableValue captured2) {
        this.kind = 9;
        this.captured4 = captured4;
        this.captured1 = captured1;
        this.captured3 = captured3;
        this.captured2 = captured2;
    }

    /**
     * Kind 7 is the paste callback. The category goes to captured4, the view model to captured3,
     * the context to captured1, and the MutableValue that the paste resets to captured2.
     */
    public ScreenContentLambda(Category captured4, ClipViewModel captured3, Context captured1, MutableValue captured2) {
        this.kind = 7;
        this.captured4 = captured4;
        this.captured3 = captured3;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    /**
     * Generic form for four-value kinds, with the arguments rotated: the first lands in captured4
     * and the rest fill captured1, captured2 and captured3 in order. A kind 3 instance built as
     * (feature, label, onAction, onDismiss) reads those values back from captured4, captured1,
     * captured2 and captured3.
     */
    public ScreenContentLambda(Object captured1, Object captured2, Object captured3, Object captured4, int kind) {
        this.kind = kind;
        this.captured4 = captured1;
        this.captured1 = captured2;
        this.captured2 = captured3;
        this.captured3 = captured4;
    }

    /**
     * Fills the same slots in the same rotated order as the five-argument constructor. Of its two
     * int parameters, only kind is kept.
     */
    public ScreenContentLambda(Object captured1, Object captured2, Object captured3, Object captured4, int unused, int kind) {
        this.kind = kind;
        this.captured4 = captured1;
        this.captured1 = captured2;
        this.captured2 = captured3;
        this.captured3 = captured4;
    }

    /**
     * Kind 4 renders the add button. The message host goes to captured4, the menu-visible
     * MutableValue to captured2, and the two boolean States that hide the button to captured1 and
     * captured3.
     */
    public ScreenContentLambda(MessageHostState captured4, MutableValue captured2, State captured1, State captured3) {
        this.kind = 4;
        this.captured4 = captured4;
        this.captured2 = captured2;
        this.captured1 = captured1;
        this.captured3 = captured3;
    }

    /**
     * Dispatches on kind. Composable kinds read composer as a UiComposer and changed as the
     * Integer change mask, while kind 7 reads them as the clip text and a Boolean flag. Each body
     * that completes returns Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        // Slot marker. When rememberedValue returns this object, nothing is cached in that slot
        // yet, so each remember block below builds a fresh value and stores it.
        Object emptyState = ComposerConstants.EMPTY;
        boolean fallback = false;
        Object unit = kotlin.Unit.INSTANCE;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        Object captured4 = this.captured4;
        // Each kind is a separate lambda body; the captured fields hold its arguments.
        switch (kind) {
            case 9:
                {
                    MainActivity activity = (MainActivity) captured4;
                    SharedPreferences prefs = (SharedPreferences) captured1;
                    ScrollPosition settingsScroll = (ScrollPosition) captured3;
                    MutableValue themeState = (MutableValue) captured2;
                    UiComposer c = (UiComposer) composer;
                    int dirty = (Integer) changed;
                    int stability = MainActivity.stability;
                    // The body runs only when shouldExecute accepts the low bits of dirty. With
                    // dirty 3 it receives (1, true); with dirty 2 it receives (0, false). When it
                    // returns false, skipToGroupEnd is called in place of the whole body.
                    if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                        // Seven flags, A to G, each come from Saveables.remember with an empty
                        // inputs array. Each DefaultState initializer is itself cached in a slot
                        // first, so the same instance is passed on every recomposition.
                        Object[] inputsA = new Object[0];
                        Object initA = c.rememberedValue();
                        if (initA == emptyState) {
                            initA = new DefaultState(27);
                            c.updateRememberedValue(initA);
                        }
                        MutableValue stateA = (MutableValue) Saveables.remember(inputsA, (Function0) initA, c, 48);
                        Object[] inputsB = new Object[0];
                        Object initB = c.rememberedValue();
                        if (initB == emptyState) {
                            initB = new DefaultState(21);
                            c.updateRememberedValue(initB);
                        }
                        MutableValue stateB = (MutableValue) Saveables.remember(inputsB, (Function0) initB, c, 48);
                        Object[] inputsC = new Object[0];
                        Object initC = c.rememberedValue();
                        if (initC == emptyState) {
                            initC = new DefaultState(22);
                            c.updateRememberedValue(initC);
                        }
                        MutableValue stateC = (MutableValue) Saveables.remember(inputsC, (Function0) initC, c, 48);
                        Object[] inputsD = new Object[0];
                        Object initD = c.rememberedValue();
                        if (initD == emptyState) {
                            initD = new DefaultState(23);
                            c.updateRememberedValue(initD);
                        }
                        MutableValue stateD = (MutableValue) Saveables.remember(inputsD, (Function0) initD, c, 48);
                        Object[] inputsE = new Object[0];
                        Object initE = c.rememberedValue();
                        if (initE == emptyState) {
                            initE = new DefaultState(24);
                            c.updateRememberedValue(initE);
                        }
                        MutableValue stateE = (MutableValue) Saveables.remember(inputsE, (Function0) initE, c, 48);
                        Object[] inputsF = new Object[0];
                        Object initF = c.rememberedValue();
                        if (initF == emptyState) {
                            initF = new DefaultState(25);
                            c.updateRememberedValue(initF);
                        }
                        MutableValue stateF = (MutableValue) Saveables.remember(inputsF, (Function0) initF, c, 48);
                        Object[] inputsG = new Object[0];
                        Object initG = c.rememberedValue();
                        if (initG == emptyState) {
                            initG = new DefaultState(26);
                            c.updateRememberedValue(initG);
                        }
                        MutableValue stateG = (MutableValue) Saveables.remember(inputsG, (Function0) initG, c, 48);
                        // The flags are tested in the fixed order C, G, F, E, D, A, so when
                        // several are true the first one wins; with none true, the clipboard
                        // screen shows. Each branch opens its own replace group key and closes it
                        // with end(false).
                        if ((Boolean) stateC.getValue()) {
                            c.startReplaceGroup(150752814);
                            // Each full-screen branch gives its screen a callback built from the
                            // same flag that selected the branch. The callback is rebuilt only
                            // when that flag's state object changes or the slot is still empty.
                            boolean stateChanged = c.changed(stateC);
                            Object remembered = c.rememberedValue();
                            if (stateChanged || remembered == emptyState) {
                                remembered = new ClipCallbacks(stateC, 6);
                                c.updateRememberedValue(remembered);
                            }
                            ImeSettingsScreen.ImeSettings((Function0) remembered, c, 0);
                            c.end(false);
                        } else if ((Boolean) stateG.getValue()) {
                            c.startReplaceGroup(150885215);
                            // activity.viewModel is read fresh in each branch. If it is still
                            // null, the Kotlin uninitialized-property exception is thrown, so the
                            // activity must assign the view model before this content composes.
                            ClipViewModel viewModel = activity.viewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            boolean stateChanged = c.changed(stateG);
                            Object remembered = c.rememberedValue();
                            if (stateChanged || remembered == emptyState) {
                                remembered = new ClipCallbacks(stateG, 7);
                                c.updateRememberedValue(remembered);
                            }
                            DetailScreen.show(viewModel, (Function0) remembered, c, 0);
                            c.end(false);
                        } else if ((Boolean) stateF.getValue()) {
                            c.startReplaceGroup(151030264);
                            boolean stateChanged = c.changed(stateF);
                            Object remembered = c.rememberedValue();
                            if (stateChanged || remembered == emptyState) {
                                remembered = new ClipCallbacks(stateF, 8);
                                c.updateRememberedValue(remembered);
                            }
                            DriveBackupScreen.show((Function0) remembered, c, 0);
                            c.end(false);
                        } else if ((Boolean) stateE.getValue()) {
                            c.startReplaceGroup(151145677);
                            ClipViewModel viewModel = activity.viewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            boolean stateChanged = c.changed(stateE);
                            Object remembered = c.rememberedValue();
                            if (stateChanged || remembered == emptyState) {
                                remembered = new ClipCallbacks(stateE, 9);
                                c.updateRememberedValue(remembered);
                            }
                            DriveRestore.show(viewModel, (Function0) remembered, c, 0);
                            c.end(false);
                        } else if ((Boolean) stateD.getValue()) {
                            c.startReplaceGroup(151281488);
                            boolean stateChanged = c.changed(stateD);
                            Object remembered = c.rememberedValue();
                            if (stateChanged || remembered == emptyState) {
                                remembered = new ClipCallbacks(stateD, 10);
                                c.updateRememberedValue(remembered);
                            }
                            ShareDialogs.show((Function0) remembered, c, 0);
                            c.end(false);
                        } else if ((Boolean) stateA.getValue()) {
                            c.startReplaceGroup(151439495);
                            ClipViewModel viewModel = activity.viewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // Collected only in this branch, so it is subscribed only while the
                            // settings show. The settings take it as "keyboard enabled": the
                            // view model's imeEnabled.
                            MutableValue imeEnabledState = States.collect(viewModel.getImeEnabled(), c);
                            // The view model is read again, with the same null check, for the
                            // settings call itself; the earlier read only supplied the imeEnabled
                            // flow.
                            ClipViewModel settingsViewModel = activity.viewModel;
                            if (settingsViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // Values for this composition: the keyboard flag from the collected
                            // flow, flag B as the scroll-to-top input, and the theme string from
                            // the captured theme state.
                            boolean keyboardEnabled = (Boolean) imeEnabledState.getValue();
                            boolean scrollToTop = (Boolean) stateB.getValue();
                            String theme = (String) themeState.getValue();
                            boolean stateAChanged = c.changed(stateA);
                            Object rememberedA = c.rememberedValue();
                            if (stateAChanged || rememberedA == emptyState) {
                                rememberedA = new ClipCallbacks(stateA, 11);
                                c.updateRememberedValue(rememberedA);
                            }
                            Function0 onBack = (Function0) rememberedA;
                            boolean stateBChanged = c.changed(stateB);
                            Object rememberedB = c.rememberedValue();
                            if (stateBChanged || rememberedB == emptyState) {
                                rememberedB = new ClipCallbacks(stateB, 12);
                                c.updateRememberedValue(rememberedB);
                            }
                            Function0 onScrolledToTop = (Function0) rememberedB;
                            // The theme handler captures both prefs and themeState, but only a new
                            // prefs instance rebuilds it. themeState comes from the constructor
                            // and stays the same object for the life of this instance.
                            boolean prefsChanged = c.changedInstance(prefs);
                            Object rememberedClick = c.rememberedValue();
                            if (prefsChanged || rememberedClick == emptyState) {
                                rememberedClick = new ActionCallback(16, prefs, themeState);
                                c.updateRememberedValue(rememberedClick);
                            }
                            Function1 onThemeSelected = (Function1) rememberedClick;
                            // Each remaining callback here is both keyed on and built from a
                            // single flag. E, D, G, F and C each get a ClipCallbacks with its own
                            // int, and these ints differ from the ones the full-screen branches
                            // above use for the same flags.
                            boolean stateEChanged = c.changed(stateE);
                            Object rememberedE = c.rememberedValue();
                            if (stateEChanged || rememberedE == emptyState) {
                                rememberedE = new ClipCallbacks(stateE, 0);
                                c.updateRememberedValue(rememberedE);
                            }
                            Function0 openBackup = (Function0) rememberedE;
                            boolean stateDChanged = c.changed(stateD);
                            Object rememberedD = c.rememberedValue();
                            if (stateDChanged || rememberedD == emptyState) {
                                rememberedD = new ClipCallbacks(stateD, 1);
                                c.updateRememberedValue(rememberedD);
                            }
                            Function0 openGestures = (Function0) rememberedD;
                            boolean stateGChanged = c.changed(stateG);
                            Object rememberedG = c.rememberedValue();
                            if (stateGChanged || rememberedG == emptyState) {
                                rememberedG = new ClipCallbacks(stateG, 2);
                                c.updateRememberedValue(rememberedG);
                            }
                            Function0 openTrash = (Function0) rememberedG;
                            boolean stateFChanged = c.changed(stateF);
                            Object rememberedF = c.rememberedValue();
                            if (stateFChanged || rememberedF == emptyState) {
                                rememberedF = new ClipCallbacks(stateF, 3);
                                c.updateRememberedValue(rememberedF);
                            }
                            Function0 openCloud = (Function0) rememberedF;
                            boolean stateCChanged = c.changed(stateC);
                            Object rememberedC = c.rememberedValue();
                            if (stateCChanged || rememberedC == emptyState) {
                                rememberedC = new ClipCallbacks(stateC, 4);
                                c.updateRememberedValue(rememberedC);
                            }
                            // All settings values and callbacks go in one call. settingsScroll is
                            // the captured ScrollPosition, so the settings scroll state is held by
                            // this instance rather than in a remembered slot.
                            MainScreens.show(settingsViewModel, onBack, scrollToTop, onScrolledToTop, theme, onThemeSelected, openBackup, openGestures, openTrash, openCloud, (Function0) rememberedC, keyboardEnabled,
                                    settingsScroll, c, 0);
                            c.end(false);
                        } else {
                            c.startReplaceGroup(152546288);
                            ClipViewModel viewModel = activity.viewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // The toggle callback captures flags A and B, so it is rebuilt if
                            // either state object changes. The non-short-circuit | evaluates both
                            // changed calls every time, so each composition reads the same
                            // sequence of slots.
                            boolean invalid = c.changed(stateA) | c.changed(stateB);
                            Object remembered = c.rememberedValue();
                            if (invalid || remembered == emptyState) {
                                remembered = new ToggleCallback(stateA, stateB, 4);
                                c.updateRememberedValue(remembered);
                            }
                            Function0 callback = (Function0) remembered;
                            boolean stateChanged = c.changed(stateD);
                            Object rememberedD = c.rememberedValue();
                            if (stateChanged || rememberedD == emptyState) {
                                rememberedD = new ClipCallbacks(stateD, 5);
                                c.updateRememberedValue(rememberedD);
                            }
                            // The clipboard screen gets null for its modifier and 0 for its
                            // changed flags, and receives the toggle and flag-D callbacks.
                            ClipboardScreens.ClipboardScreen(viewModel, callback, (Function0) rememberedD, null, c, 0);
                            c.end(false);
                        }
                        // The overlays below compose after whichever screen branch ran, so they
                        // are present for every branch, including settings and the full-screen
                        // pages.
                        ClipViewModel viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // showOnboarding is collected outside the branches, so it stays subscribed
                        // whichever screen is showing.
                        MutableValue showOnboardingState = States.collect(viewModel.showOnboarding, c);
                        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.LocalContext);
                        // Both arms open a group, so the single end(false) after them always
                        // closes exactly one. The false arm's group stays empty.
                        if ((Boolean) showOnboardingState.getValue()) {
                            c.startReplaceGroup(153010079);
                            // The onboarding dialog callback captures the activity and the
                            // LocalContext value, and is rebuilt when either instance changes.
                            boolean invalid = c.changedInstance(activity) | c.changedInstance(context);
                            Object remembered = c.rememberedValue();
                            if (invalid || remembered == emptyState) {
                                remembered = new ClipboardWriter(17, activity, context);
                                c.updateRememberedValue(remembered);
                            }
                            OnboardingScreens.DialogHost((Function0) remembered, c, 0);
                        } else {
                            c.startReplaceGroup(145829239);
                        }
                        c.end(false);
                        // shareState holds either a pending SharePayload or null. Null opens an
                        // empty group; a payload opens the chooser group, with each arm using its
                        // own key.
                        SharePayload sharePayload = (SharePayload) activity.shareState.getValue();
                        if (sharePayload == null) {
                            c.startReplaceGroup(153202650);
                        } else {
                            c.startReplaceGroup(153202651);
                            // The dialog title is "Save " joined with the payload title, so a
                            // payload titled Notes gives "Save Notes".
                            String title = "Save ".concat(sharePayload.title);
                            ClipViewModel chooserViewModel = activity.viewModel;
                            if (chooserViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // The select handler captures both the activity and the payload, so a
                            // new payload rebuilds it. The dismiss handler captures only the
                            // activity.
                            boolean invalid = c.changedInstance(activity) | c.changedInstance(sharePayload);
                            Object rememberedClick = c.rememberedValue();
                            if (invalid || rememberedClick == emptyState) {
                                rememberedClick = new ActionCallback(17, activity, sharePayload);
                                c.updateRememberedValue(rememberedClick);
                            }
                            Function1 onSelect = (Function1) rememberedClick;
                            boolean activityChanged = c.changedInstance(activity);
                            Object rememberedDismiss = c.rememberedValue();
                            if (activityChanged || rememberedDismiss == emptyState) {
                                rememberedDismiss = new ClickCallbackAdapter(20, activity);
                                c.updateRememberedValue(rememberedDismiss);
                            }
                            ClipboardScreens.CategoryChooserDialog(title, chooserViewModel, onSelect, (Function0) rememberedDismiss, c, 0);
                        }
                        c.end(false);
                    } else {
                        c.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Hint row, built in this order: a lightbulb icon, an optional divider, the
                    // label taking the remaining width, an optional action button, then a dismiss
                    // button that always shows.
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    Feature feature = (Feature) captured4;
                    String label = (String) captured1;
                    Function0 onAction = (Function0) captured2;
                    Function0 onDismiss = (Function0) captured3;
                    UiComposer c = (UiComposer) composer;
                    int dirty = (Integer) changed;
                    if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                        Object alignment = RowLayouts.centerVertically;
                        // Adds padding of 16 horizontally and 8 vertically around the row.
                        // Children are arranged from the start and centered vertically.
                        UiModifier padded = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 16.0F, 8.0F);
                        LayoutPolicy rowPolicy = RowLayouts.measurePolicy(RowLayouts.start, alignment, c, 48);
                        // The steps below emit the row's layout node: start the node, create it
                        // when inserting or reuse the existing one, then apply the measure policy,
                        // the locals, the key hash and the modifier. The end(true) near the bottom
                        // closes this node.
                        int hashCode = Long.hashCode(c.compoundKey);
                        LocalValues localMap = c.currentLocals();
                        UiModifier chain = ModifierLayout.materialize(c, padded);
                        Function0 factory = ComposeNodeKt.constructor;
                        c.startNode();
                        if (c.inserting) {
                            c.createNode(factory);
                        } else {
                            c.useNode();
                        }
                        ComposerSetter.set(c, ComposeNodeKt.setMeasurePolicy, rowPolicy);
                        ComposerSetter.set(c, ComposeNodeKt.setCompositionLocalMap, localMap);
                        Function2 keyHashSetter = ComposeNodeKt.setCompositeKeyHash;
                        // The key hash is written on insert, or when the cached value differs from
                        // the current compound-key hash. This skips the update on recompositions
                        // where the hash is unchanged.
                        if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), hashCode)) {
                            ComposerReconcile.updateKeyHash(hashCode, c, hashCode, keyHashSetter);
                        }
                        ComposerSetter.set(c, ComposeNodeKt.setModifier, chain);
                        // The lightbulb vector is built once in a 24 by 24 viewport and stored in
                        // the static LightbulbIconHolder.cached. Later compositions find it
                        // non-null and reuse it without rebuilding the path.
                        ImageVector icon = LightbulbIconHolder.cached;
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Lightbulb", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
                            SolidColorBrush fill = new SolidColorBrush(Colors.BLACK);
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
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                            icon = builder.build();
                            LightbulbIconHolder.cached = icon;
                        }
                        LocalKey colorSchemeLocal = ColorSchemeLocals.localColorScheme;
                        // The icon is tinted with the color scheme's onSurfaceVariant, the same
                        // color the label uses below.
                        IconComposable.Icon(icon, null, null, ((ThemeColorScheme) c.consume(colorSchemeLocal)).onSurfaceVariant, c, 48, 4);
                        // The spacer and divider appear only when a feature is captured. The else
                        // arm opens an empty group so the shared end(false) stays balanced.
                        if (feature != null) {
                            c.startReplaceGroup(-1344331798);
                            Spacers.spacer(c, androidx.compose.foundation.layout.SizeKt.width(modifier, 8.0F));
                            Dividers.verticalDivider(null, 0.0F, ColorSchemeLocals.value(ColorKey.OutlineVariant, c), c, 0);
                        } else {
                            c.startReplaceGroup(-1346034256);
                        }
                        c.end(false);
                        Spacers.spacer(c, androidx.compose.foundation.layout.SizeKt.width(modifier, 8.0F));
                        TextStyle style = ((AppTheme) c.consume(LocalAppTheme.local)).bodyLarge;
                        long textColor = ((ThemeColorScheme) c.consume(colorSchemeLocal)).onSurfaceVariant;
                        // A weight of 1 with fill true gives the label all the width the
                        // fixed-size children leave, which pushes the dismiss button to the end of
                        // the row.
                        TextKt.Text(label, new LayoutWeightElement(1.0F, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                style, c, 0, 0, 131064);
                        // The action button needs both a feature and an onAction callback. A
                        // feature with a null onAction shows only the divider, not the button.
                        if (feature != null && onAction != null) {
                            c.startReplaceGroup(-1343878206);
                            ContentSurface.show(onAction, null, false, null, null, null, IconComposables.actionIcon, c, 805306368, 510);
                        } else {
                            c.startReplaceGroup(-1346034256);
                        }
                        c.end(false);
                        // The dismiss button has no condition and is always the last child.
                        // end(true) then closes the node opened by startNode.
                        IconButtons.iconButton(onDismiss, null, false, null, null, IconComposables.dismissIcon, c, 1572864, 62);
                        c.end(true);
                    } else {
                        c.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Here invoke works as a plain callback: composer carries the clip text and
                    // changed carries the Boolean flag, not composition state.
                    Category category = (Category) captured4;
                    ClipViewModel viewModel = (ClipViewModel) captured3;
                    Context context = (Context) captured1;
                    MutableValue state = (MutableValue) captured2;
                    String text = (String) composer;
                    boolean makePrivate = (Boolean) changed;
                    // A null text throws NullPointerException before either branch runs.
                    Objects.requireNonNull(text);
                    // A locked category with a false flag must pass the biometric prompt first; the
                    // paste runs in the success callback.
                    if (category.isPrivate && !makePrivate) {
                        Objects.requireNonNull(viewModel);
                        // This branch leaves the state untouched; the view model, category, text,
                        // flag and state all go to ClipPasteCallback.
                        ClipboardScreens.showBiometricPrompt(context, new PreviewCallback(viewModel, 0), new ClipPasteCallback(viewModel, category, text, makePrivate, state));
                    } else {
                        // Reached when the category is not private, or when the flag is true. The
                        // paste is launched in the view model's scope and the state is cleared at
                        // once, without waiting for the coroutine to finish.
                        long id = category.id;
                        Objects.requireNonNull(viewModel);
                        CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ClipEffect(viewModel, id, text, makePrivate, null), 3);
                        state.setValue(null);
                    }
                    return unit;
                }
            case 2:
                {
                    // Thin forwarder: the rotated slots hold the label, the action and two
                    // callbacks. changed is only unboxed, which throws if it is null.
                    String label = (String) captured4;
                    GestureAction action = (GestureAction) captured1;
                    Function1 onActionChange = (Function1) captured2;
                    Function1 setValue = (Function1) captured3;
                    UiComposer c = (UiComposer) composer;
                    ((Integer) changed).getClass();
                    // 3073 is passed as the callee's changed flags; the caller's own mask is not
                    // forwarded.
                    GestureMenus.gestureSettingRow(label, action, onActionChange, setValue, c, 3073);
                    return unit;
                }
            case 4:
                {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // Add button host. The animated offset depends on whether messageHost
                    // currently holds a message string, and it is read as a DpValue on each
                    // composition.
                    MessageHostState messageHost = (MessageHostState) captured4;
                    MutableValue menuVisibleState = (MutableValue) captured2;
                    State categoryViewState = (State) captured1;
                    State searchActiveState = (State) captured3;
                    UiComposer c = (UiComposer) composer;
                    int dirty = (Integer) changed;
                    if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                        // The button slides to -72 while a message is shown and to -32 otherwise,
                        // animated over 300 ms.
                        State offsetState = AnimatedFloatState.animate((String) messageHost.state.getValue() != null ? -72.0F : -32.0F, AnimationSpecs.tween(300, 6, null),
                                "fabOffset", c, 432, 8);
                        // The button is hidden while either the category view or search is active.
                        // The else arm's empty group keeps the end(false) balanced.
                        if (!(Boolean) categoryViewState.getValue() && !(Boolean) searchActiveState.getValue()) {
                            c.startReplaceGroup(660174165);
                            boolean stateChanged = c.changed(menuVisibleState);
                            Object remembered = c.rememberedValue();
                            if (stateChanged || remembered == emptyState) {
                                remembered = new ClipCallbacks(menuVisibleState, 5);
                                c.updateRememberedValue(remembered);
                            }
                            // The test tag "add_clip_button" lets UI tests find the button. The
                            // click handler is keyed on, and built from, the menu-visible state
                            // object.
                            FloatingAddButton.show((Function0) remembered,
                                    androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.OffsetKt.offset(modifier,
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
                    // Forwards the four captured values to ClipboardScreen and passes 1 as its
                    // changed flags, not the caller's mask; the caller's mask is only unboxed.
                    ClipViewModel viewModel = (ClipViewModel) captured4;
                    Function0 onBack = (Function0) captured1;
                    Function0 onNavigateToSettings = (Function0) captured2;
                    UiModifier modifier = (UiModifier) captured3;
                    UiComposer c = (UiComposer) composer;
                    ((Integer) changed).getClass();
                    ClipboardScreens.ClipboardScreen(viewModel, onBack, onNavigateToSettings, modifier, c, 1);
                    return unit;
                }
            case 6:
                {
                    // Same forwarding shape for the category chooser: text, view model, select
                    // callback and dismiss callback, with 1 as the changed flags.
                    String text = (String) captured4;
                    ClipViewModel viewModel = (ClipViewModel) captured1;
                    Function1 onSelect = (Function1) captured2;
                    Function0 onDismiss = (Function0) captured3;
                    UiComposer c = (UiComposer) composer;
                    ((Integer) changed).getClass();
                    ClipboardScreens.CategoryChooserDialog(text, viewModel, onSelect, onDismiss, c, 1);
                    return unit;
                }
            case 0: case 1: case 8: case 10:
                // These kinds are in ScreenContentLambdaKinds.java, out of the build.
                throw new IllegalStateException("ScreenContentLambda kind " + kind + " is not built");
            default:
                {
                    // Any kind not matched by another case lands here and renders the language
                    // list: a column with one settings item per entry in MainScreens.languages.
                    SharedPreferences prefs = (SharedPreferences) captured4;
                    Context context = (Context) captured1;
                    MutableValue language = (MutableValue) captured2;
                    MutableValue showLanguageDialog = (MutableValue) captured3;
                    UiComposer c = (UiComposer) composer;
                    int dirty = (Integer) changed;
                    if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                        // The column is anchored top-start, and its node goes through the same
                        // start, create-or-reuse and setter sequence as the hint row.
                        LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, c, 0);
                        int hashCode = Long.hashCode(c.compoundKey);
                        LocalValues localMap = c.currentLocals();
                        UiModifier chain = ModifierLayout.materialize(c, EmptyModifier.INSTANCE);
                        Function0 factory = ComposeNodeKt.constructor;
                        c.startNode();
                        if (c.inserting) {
                            c.createNode(factory);
                        } else {
                            c.useNode();
                        }
                        ComposerSetter.set(c, ComposeNodeKt.setMeasurePolicy, columnPolicy);
                        ComposerSetter.set(c, ComposeNodeKt.setCompositionLocalMap, localMap);
                        Function2 keyHashSetter = ComposeNodeKt.setCompositeKeyHash;
                        if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), hashCode)) {
                            ComposerReconcile.updateKeyHash(hashCode, c, hashCode, keyHashSetter);
                        }
                        ComposerSetter.set(c, ComposeNodeKt.setModifier, chain);
                        // The loop runs inside one replace group, which is closed by end(false)
                        // before end(true) closes the column node.
                        c.startReplaceGroup(1364318769);
                        // Iterates MainScreens.languages in order. An empty list leaves the column
                        // with no items.
                        for (LanguageOption option : MainScreens.languages) {
                            String label;
                            // Only the code "system" takes the localized string resource; every
                            // other option shows its own label. The else arm opens and immediately
                            // closes an empty group.
                            if (option.code.equals("system")) {
                                label = ComposerReconcile.stringResource(c, 117973567, R.string.settings_language_system, c, false);
                            } else {
                                c.startReplaceGroup(117975449);
                                c.end(false);
                                label = option.label;
                            }
                            // Three non-short-circuit checks make every item read the same slots.
                            // A change in the option, the prefs instance or the context rebuilds
                            // that item's click handler.
                            boolean invalid = c.changed(option) | c.changedInstance(prefs) | c.changedInstance(context);
                            Object remembered = c.rememberedValue();
                            SharedPreferences prefsCopy;
                            Context contextCopy;
                            if (!invalid && remembered != emptyState) {
                                prefsCopy = prefs;
                                contextCopy = context;
                            } else {
                                // The handler is rebuilt when the option, prefs or context
                                // changes; the local copies keep the captured values in step with
                                // the loop variables.
                                remembered = new LanguageItemClick(option, prefsCopy = prefs, contextCopy = context, language, showLanguageDialog);
                                c.updateRememberedValue(remembered);
                            }
                            // The remembered handler becomes the item's click action. The label
                            // and the trailing content are wrapped as remembered composable
                            // lambdas with fixed keys, and the trailing lambda gets the option and
                            // the language state.
                            UiModifier clickable = androidx.compose.foundation.ClickableKt.clickable(EmptyModifier.INSTANCE, false, null, (Function0) remembered, 15);
                            SettingsItemKt.settingsItem(ComposableLambda.rememberComposableLambda(-796708660, new VersionText(label, 5, (byte) 0), c), clickable, null, null,
                                    ComposableLambda.rememberComposableLambda(2098588369, new ItemSelectCallback(15, option, language), c), null, c, 196614, 476);
                            prefs = prefsCopy;
                            context = contextCopy;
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
