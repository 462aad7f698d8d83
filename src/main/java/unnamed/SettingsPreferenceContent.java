/*
 * Composable content for two settings rows, picked by which constructor was used. Each variant
 * emits a box layout node and shows a content surface opened through a remembered action on
 * visibleState. It then shows a switch surface driven by visibleState, whose inner content binds
 * the preferences. Variant 0 shows a settings block for settingsState, and variant 1 shows a text
 * row whose label depends on settingsState's current value. The remembered slots are read in a
 * fixed order, which must stay the same across recompositions.
 */
package unnamed;

import android.content.SharedPreferences;

import app.pasteboard.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsPreferenceContent implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1, and used to pick the branch in invoke.
     */
    public final int variant;
    public final ParcelableIntState settingsState;
    public final MutableValue visibleState;
    public final SharedPreferences preferences;

    /**
     * Putting settingsState first selects variant 1; the two constructors differ only in argument
     * order.
     */
    public SettingsPreferenceContent(ParcelableIntState settingsState, MutableValue visibleState, SharedPreferences preferences) {
        this.variant = 1;
        this.settingsState = settingsState;
        this.visibleState = visibleState;
        this.preferences = preferences;
    }

    public SettingsPreferenceContent(MutableValue visibleState, ParcelableIntState settingsState, SharedPreferences preferences) {
        this.variant = 0;
        this.visibleState = visibleState;
        this.settingsState = settingsState;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Object empty = ComposerConstants.EMPTY;
        switch (this.variant) {
            case 0: {
                UiComposer composer = (UiComposer) composerObject;
                int changed = (Integer) changedObject;
                // The body runs only if composer.shouldExecute agrees, given bit 0 of changed and
                // whether the low two bits differ from 2; otherwise the whole group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LayoutPolicy measurePolicy = BoxLayout.measurePolicy(BoxAlignment.DEFAULT, false);
                    int currentCompositeKeyHash = Long.hashCode(composer.compoundKey);
                    LocalValues localMap = composer.currentLocals();
                    UiModifier modifier = ModifierLayout.materialize(composer, EmptyModifier.INSTANCE);
                    Function0 constructor = ComposeNodeKt.constructor;
                    // A new node is created while inserting and the existing one is reused
                    // otherwise; the setters that follow then apply the policy, locals and
                    // modifier.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, measurePolicy);
                    ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, localMap);
                    Function2 updater = ComposeNodeKt.setCompositeKeyHash;
                    // The key hash is pushed when inserting or when the remembered value differs
                    // from the current hash.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                        ComposerReconcile.updateKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, updater);
                    }
                    ComposerSetter.set(composer, ComposeNodeKt.setModifier, modifier);
                    // Each remembered action is built only when its slot is empty on first
                    // composition, so later recompositions pass the same instance.
                    Object openAction = composer.rememberedValue();
                    if (openAction == empty) {
                        openAction = new ValueAction(this.visibleState, 23);
                        composer.updateRememberedValue(openAction);
                    }
                    ContentSurface.show((Function0) openAction, null, false, null, null, null, ComposableLambda.rememberComposableLambda(660562680, new SettingsBlock(6, this.settingsState), composer), composer, 805306374, 510);
                    // The switch and both remembered actions share visibleState.
                    boolean visible = (Boolean) this.visibleState.getValue();
                    Object dismissAction = composer.rememberedValue();
                    if (dismissAction == empty) {
                        dismissAction = new ValueAction(this.visibleState, 24);
                        composer.updateRememberedValue(dismissAction);
                    }
                    ToggleRow.SwitchSurface(visible, (Function0) dismissAction, null, 0L, null, null, null, 0L, 0.0f, ComposableLambda.rememberComposableLambda(-387503776, new PreferenceBinder(this.preferences, this.settingsState, this.visibleState, 0), composer), composer, 48);
                    // Closes the node opened by startNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LayoutPolicy measurePolicy = BoxLayout.measurePolicy(BoxAlignment.DEFAULT, false);
                    int currentCompositeKeyHash = Long.hashCode(composer.compoundKey);
                    LocalValues localMap = composer.currentLocals();
                    UiModifier modifier = ModifierLayout.materialize(composer, EmptyModifier.INSTANCE);
                    Function0 constructor = ComposeNodeKt.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, measurePolicy);
                    ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, localMap);
                    Function2 updater = ComposeNodeKt.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                        ComposerReconcile.updateKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, updater);
                    }
                    ComposerSetter.set(composer, ComposeNodeKt.setModifier, modifier);
                    // Picks the label and its group key: 120 gives the compact string, 200 the
                    // tall one, and any other value the normal one.
                    int height = this.settingsState.currentValue();
                    int groupKey;
                    int labelRes;
                    if (height != 120) {
                        if (height != 200) {
                            groupKey = -677274184;
                            labelRes = R.string.settings_ime_keyboard_height_normal;
                        } else {
                            groupKey = -677277226;
                            labelRes = R.string.settings_ime_keyboard_height_tall;
                        }
                    } else {
                        groupKey = -677280327;
                        labelRes = R.string.settings_ime_keyboard_height_compact;
                    }
                    // Each branch passes its own group key, so the composer keeps the three
                    // resource lookups apart.
                    String title = ComposerReconcile.stringResource(composer, groupKey, labelRes, composer, false);
                    Object openAction = composer.rememberedValue();
                    if (openAction == empty) {
                        openAction = new ValueAction(this.visibleState, 25);
                        composer.updateRememberedValue(openAction);
                    }
                    // Same shape as variant 0, but the surface shows the chosen title, and the
                    // actions use codes 25 and 26 in place of 23 and 24.
                    ContentSurface.show((Function0) openAction, null, false, null, null, null, ComposableLambda.rememberComposableLambda(-2124382791, new TextRow(title, 2), composer), composer, 805306374, 510);
                    boolean visible = (Boolean) this.visibleState.getValue();
                    Object dismissAction = composer.rememberedValue();
                    if (dismissAction == empty) {
                        dismissAction = new ValueAction(this.visibleState, 26);
                        composer.updateRememberedValue(dismissAction);
                    }
                    // PreferenceBinder gets 1 here and 0 in the other branch.
                    ToggleRow.SwitchSurface(visible, (Function0) dismissAction, null, 0L, null, null, null, 0L, 0.0f, ComposableLambda.rememberComposableLambda(1122518049, new PreferenceBinder(this.preferences, this.settingsState, this.visibleState, 1), composer), composer, 48);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
