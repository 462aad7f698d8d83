/*
 * Compose UI for the gesture settings screen. gestureSettingsScreen reads three gesture actions
 * (swipe left, swipe right, click) from private shared preferences into remembered mutable state
 * and hands them to a scaffold's content lambda. A back handler calls onBack only while no dialog
 * is visible. gestureSettingRow draws one clickable row whose expanded flag drives an effect and
 * two surfaces. gestureActionLabel turns each GestureAction ordinal into a string resource. Each
 * composable opens a restart group and closes it at the end, and it registers a lambda that
 * re-invokes it with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.pasteboard.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Declares only static members.
 */
public abstract class GestureMenus {

  /** A single item in the settings list. */
  public static final void gestureSettingRow(
    final String action,
    final GestureAction settingKey,
    final Function1 onActionChange,
    final Function1 setValue,
    final UiComposer composer,
    final int index
  ) {
    // Paired with endRestartGroup at the end, which every path reaches, so the group stays
    // balanced.
    composer.startRestartGroup(-2126662013);
    // Adds change bits for three parameters on top of the incoming flags: 4, 32 or 256 when
    // changed, and 2, 16 or 128 when unchanged. Example: with index 0 and only action changed,
    // dirty is 4|16|128 = 148.
    final int dirty = index | (composer.changed(action) ? 4 : 2)
        | (composer.changed(settingKey.ordinal()) ? 32 : 16)
        | (composer.changedInstance(onActionChange) ? 256 : 128);
    // The masked bits equal 1170 (2+16+128+1024) only when all three tracked parameters report
    // unchanged and the low force bit is clear. Example: 148 & 0x493 = 148, which is not 1170, so
    // the body runs.
    if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
      // Remembered slots are read positionally: expanded flag, effect, row click, toggle, dismiss.
      // Their order must stay the same between compositions.
      Object remembered = composer.rememberedValue();
      final Object empty = ComposerConstants.EMPTY;
      if (remembered == empty) {
        remembered = StateFactory.mutableOf(Boolean.FALSE);
        composer.updateRememberedValue(remembered);
      }
      final MutableValue expanded = (MutableValue) remembered;
      final Boolean value = (Boolean) expanded.getValue();
      value.booleanValue();
      Object effect = composer.rememberedValue();
      if (effect == empty) {
        // Created once, and it captures setValue and the expanded state; the current flag is
        // passed as the key when it is launched.
        effect = new ToggleEffect(setValue, expanded, null, 1);
        composer.updateRememberedValue(effect);
      }
      Effects.launched(composer, (Function2) effect, value);
      final FillElement fill = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
      Object onRowClick = composer.rememberedValue();
      if (onRowClick == empty) {
        onRowClick = new ActionLambda(expanded, 14);
        composer.updateRememberedValue(onRowClick);
      }
      // The full-width element is made clickable with the remembered lambda and then padded by 16
      // and 12.
      final UiModifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(
          androidx.compose.foundation.ClickableKt.clickable(fill, false, null, (Function0) onRowClick, 15), 16.0F, 12.0F);
      final LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
      // The key hash, locals and modifier are captured before startNode so they describe the
      // column node.
      final int columnKeyHash = Long.hashCode(composer.compoundKey);
      final LocalValues columnLocals = composer.currentLocals();
      final UiModifier columnModifier = ModifierLayout.materialize(composer, rowModifier);
      Objects.requireNonNull(ComposeNodeKt.INSTANCE);
      final Function0 factory = ComposeNodeKt.constructor;
      composer.startNode();
      // A new node is created only while inserting; on recomposition the existing node is reused.
      if (composer.inserting) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      final Function2 setMeasurePolicy = ComposeNodeKt.setMeasurePolicy;
      ComposerSetter.set(composer, setMeasurePolicy, columnPolicy);
      final Function2 setLocalMap = ComposeNodeKt.setCompositionLocalMap;
      ComposerSetter.set(composer, setLocalMap, columnLocals);
      final Function2 setCompositeKeyHash = ComposeNodeKt.setCompositeKeyHash;
      // The composite key hash is written on insert, or when it differs from the remembered value,
      // which avoids redundant updates.
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
        ComposerReconcile.updateKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
      }
      final Function2 setModifier = ComposeNodeKt.setModifier;
      ComposerSetter.set(composer, setModifier, columnModifier);
      // dirty & 0xe forwards only the change bits of action to the text. The style comes from the
      // current AppTheme.
      TextKt.Text(action, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
          ((AppTheme) composer.consume(LocalAppTheme.local)).bodyLarge, composer, dirty & 0xe, 0,
          131070);
      final LayoutPolicy boxPolicy = BoxLayout.measurePolicy(BoxAlignment.DEFAULT, false);
      final int boxKeyHash = Long.hashCode(composer.compoundKey);
      final LocalValues boxLocals = composer.currentLocals();
      final UiModifier boxModifier = ModifierLayout.materialize(composer, EmptyModifier.INSTANCE);
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      ComposerSetter.set(composer, setMeasurePolicy, boxPolicy);
      ComposerSetter.set(composer, setLocalMap, boxLocals);
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
        ComposerReconcile.updateKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
      }
      ComposerSetter.set(composer, setModifier, boxModifier);
      Object onToggle = composer.rememberedValue();
      if (onToggle == empty) {
        onToggle = new ActionLambda(expanded, 15);
        composer.updateRememberedValue(onToggle);
      }
      // The surface uses the remembered toggle lambda, and its content lambda is built from
      // settingKey.
      ContentSurface.show((Function0) onToggle, null, false, null, null, null,
          ComposableLambda.rememberComposableLambda(1189815850, new GestureActionLambda(4, settingKey), composer),
          composer, 805306374, 510);
      // Read here so the second surface receives the flag as it stands after the effect is
      // launched.
      final boolean isExpanded = (Boolean) expanded.getValue();
      Object onDismiss = composer.rememberedValue();
      if (onDismiss == empty) {
        onDismiss = new ActionLambda(expanded, 16);
        composer.updateRememberedValue(onDismiss);
      }
      // This surface's content lambda captures onActionChange and the expanded state.
      ToggleRow.SwitchSurface(isExpanded, (Function0) onDismiss, null, 0L, null, null, null, 0L, 0.0F,
          ComposableLambda.rememberComposableLambda(1243615426, new GestureIconLambda(onActionChange, expanded, 0), composer),
          composer, 48);
      // The two ends close the box node and then the column node, in reverse order of the
      // startNode calls.
      composer.end(true);
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    final RestartScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      // The restart block captures every argument so the row can recompose on its own.
      endRestartGroup.updateBlock = new ScreenContentLambda(
        action, settingKey, onActionChange, setValue, index, 2);
    }
  }

  public static final void gestureSettingsScreen(
    final Function0 onBack,
    final UiComposer composer,
    final int index
  ) {
    // onBack must not be null; it is captured by lambdas below.
    Objects.requireNonNull(onBack);
    composer.startRestartGroup(-1716648986);
    // Only onBack is tracked: 4 when changed, 2 when unchanged.
    final int dirty = index | (composer.changedInstance(onBack) ? 4 : 2);
    // The body is skipped only when onBack reports unchanged and the force bit is clear.
    if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
      Object remembered = composer.rememberedValue();
      final Object empty = ComposerConstants.EMPTY;
      if (remembered == empty) {
        remembered = StateFactory.mutableOf(Boolean.FALSE);
        composer.updateRememberedValue(remembered);
      }
      final MutableValue dialogVisible = (MutableValue) remembered;
      final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
      Object prefsValue = composer.rememberedValue();
      if (prefsValue == empty) {
        // The preferences object is fetched once and remembered.
        prefsValue = context.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
        composer.updateRememberedValue(prefsValue);
      }
      final SharedPreferences prefs = (SharedPreferences) prefsValue;
      Object swipeLeft = composer.rememberedValue();
      final GestureAction.Companion companion = GestureAction.Companion;
      final String none = "none";
      if (swipeLeft == empty) {
        final String string = prefs.getString("gesture_swipe_left", "none");
        // Covers a null from getString so fromName always receives a name.
        final String key = string == null ? "none" : string;
        Objects.requireNonNull(companion);
        swipeLeft = StateFactory.mutableOf(GestureAction.fromName(key));
        composer.updateRememberedValue(swipeLeft);
      }
      final MutableValue swipeLeftValue = (MutableValue) swipeLeft;
      Object swipeRight = composer.rememberedValue();
      if (swipeRight == empty) {
        final String string = prefs.getString("gesture_swipe_right", "none");
        final String key = string != null ? string : none;
        Objects.requireNonNull(companion);
        swipeRight = StateFactory.mutableOf(GestureAction.fromName(key));
        composer.updateRememberedValue(swipeRight);
      }
      final MutableValue swipeRightValue = (MutableValue) swipeRight;
      Object click = composer.rememberedValue();
      if (click == empty) {
        // The click gesture defaults to view, while both swipes default to none.
        final String string = prefs.getString("gesture_click", "view");
        final String key = string != null ? string : "view";
        Objects.requireNonNull(companion);
        click = StateFactory.mutableOf(GestureAction.fromName(key));
        composer.updateRememberedValue(click);
      }
      final MutableValue clickValue = (MutableValue) click;
      // The top-bar lambda receives onBack. The content lambda receives the preferences, all three
      // action states and the dialog flag so it can change them.
      ScaffoldLayout.scaffold(null,
          ComposableLambda.rememberComposableLambda(463254690, new ArgLambda(onBack, 4), composer),
          null, null, null, 0, 0L, 0L, null,
          ComposableLambda.rememberComposableLambda(1853167351,
              new PreferencesLambda(prefs, swipeLeftValue, dialogVisible, swipeRightValue, clickValue), composer),
          composer, 805306416, 509);
      // While the dialog flag is true the handler is disabled, so a back press does not reach
      // onBack. dirty << 3 & 0x70 moves onBack's change bits into the second parameter's slot, so
      // 4 becomes 32.
      BackHandling.backHandler(!(Boolean) dialogVisible.getValue(), onBack, composer, dirty << 3 & 0x70);
    } else {
      composer.skipToGroupEnd();
    }
    final RestartScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateBlock = new ArgLambda(onBack, index, 5);
    }
  }

  public static final String gestureActionLabel(final GestureAction action, final UiComposer composer) {
    String string;
    // Ordinals 0 to 7 map, in order, to copy, pin, delete, share, move, edit, view and none. Each
    // case has its own group key.
    switch (action.ordinal()) {
      case 0 -> string = ComposerReconcile.stringResource(composer, -150223802, R.string.gesture_action_copy, composer, false);
      case 1 -> string = ComposerReconcile.stringResource(composer, -150221563, R.string.gesture_action_pin, composer, false);
      case 2 -> string = ComposerReconcile.stringResource(composer, -150219256, R.string.gesture_action_delete, composer, false);
      case 3 -> string = ComposerReconcile.stringResource(composer, -150216889, R.string.gesture_action_share, composer, false);
      case 4 -> string = ComposerReconcile.stringResource(composer, -150214586, R.string.gesture_action_move, composer, false);
      case 5 -> string = ComposerReconcile.stringResource(composer, -150212314, R.string.gesture_action_edit, composer, false);
      case 6 -> string = ComposerReconcile.stringResource(composer, -150210042, R.string.gesture_action_view, composer, false);
      case 7 -> string = ComposerReconcile.stringResource(composer, -150207770, R.string.gesture_action_none, composer, false);
      // Reached only for an ordinal outside 0 to 7. An empty replace group is opened and closed
      // before the throw.
      default -> {
        composer.startReplaceGroup(-150224601);
        composer.end(false);
        throw new kotlin.NoWhenBranchMatchedException();
      }
    }
    return string;
  }
}
