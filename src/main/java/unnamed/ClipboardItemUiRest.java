package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.pasteboard.R;

import java.util.ArrayList;

// The parts of ClipboardItemUi not in the build yet, moved here from ClipboardItemUi.java when its
// dispatchGestureAction came in; still out of the build. They go back into ClipboardItemUi.java
// when they compile.
abstract class ClipboardItemUiRest {
    public static final void GestureActionIndicator(int offset, float progress, GestureAction gestureAction,
            boolean isPinned, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1753156131);
        int dirty = changed | (composer.changed(offset) ? 4 : 2) | (composer.changed(progress) ? 32 : 16)
                | (composer.changed(gestureAction.ordinal()) ? 256 : 128) | (composer.changed(isPinned) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192);
        // 0x2492 = 9362 is the "all unchanged" pattern for the five parameters. Here every slot is
        // always compared, so bits from the caller are only ORed in.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            int swipedLeft;
            if (offset < 0) {
                swipedLeft = 1;
            } else {
                swipedLeft = 0;
            }
            // Nothing to show while the item is not displaced.
            if (swipedLeft == 0 && (offset > 0 ? 1 : 0) == 0) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new GestureIndicatorLambda(offset, progress, gestureAction, isPinned, modifier, changed, 0);
                    return;
                }
                return;
            }
            // The progress can exceed 0..1 while dragging past the threshold, so it is clamped
            // before being used for alpha and size.
            float clampedProgress = MathUtils.clamp(progress, 0.0F, 1.0F);
            long background;
            // Ordinal cases must stay in step with the icon and label switches below and with
            // gestureLabelRes and dispatchGestureAction. Any unmapped ordinal reaches
            // throwNoWhenBranch.
            switch (gestureAction.ordinal()) {
                case 0:
                case 1:
                    composer.startReplaceGroup(-1155843667);
                    background = ((ClipboardColors) composer.consume(LocalClipboardColors.local)).primaryContainer;
                    composer.end(false);
                    break;
                case 2:
                    composer.startReplaceGroup(-1155846549);
                    background = ((ClipboardColors) composer.consume(LocalClipboardColors.local)).errorContainer;
                    composer.end(false);
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    composer.startReplaceGroup(-1155839378);
                    background = ((ClipboardColors) composer.consume(LocalClipboardColors.local)).tertiaryContainer;
                    composer.end(false);
                    break;
                case 7:
                    composer.startReplaceGroup(-1155837013);
                    background = ((ClipboardColors) composer.consume(LocalClipboardColors.local)).surfaceVariant;
                    composer.end(false);
                    break;
                default:
                    composer.startReplaceGroup(-1155848539);
                    composer.end(false);
                    CheckUtil.throwNoWhenBranch();
                    return;
            }
            GestureIconData iconData;
            // A pin gesture on an already pinned item is shown as "unpin" with the pin icon,
            // instead of the usual pin label.
            if (gestureAction == GestureAction.PIN && isPinned) {
                composer.startReplaceGroup(-1471114762);
                iconData = new GestureIconData(PinIcon.get(), gestureTint(gestureAction, composer),
                        StringResources.stringResource(R.string.gesture_action_unpin, composer));
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1470908364);
                ImageVector icon;
                switch (gestureAction.ordinal()) {
                    case 0:
                        icon = CopyIcon.get();
                        break;
                    case 1:
                        icon = PinIcon.get();
                        break;
                    case 2:
                        icon = DeleteIcon.get();
                        break;
                    case 3:
                        icon = ShareIcon.get();
                        break;
                    case 4:
                        {
                            icon = MiscIcons.arrowForward;
                            if (icon != null) {
                                break;
                            }
                            VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.ArrowForward", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, true, 96);
                            int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                            SolidColorBrush fill = new SolidColorBrush(ColorValues.BLACK);
                            PathBuilder path = new PathBuilder(24);
                            path.moveTo(12.0F, 4.0F);
                            path.lineToRelative(-1.41F, 1.41F);
                            path.lineTo(16.17F, 11.0F);
                            path.horizontalLineTo(4.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(12.17F);
                            path.lineToRelative(-5.58F, 5.59F);
                            path.lineTo(12.0F, 20.0F);
                            path.lineToRelative(8.0F, -8.0F);
                            path.close();
                            VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill);
                            icon = builder.build();
                            MiscIcons.arrowForward = icon;
                            break;
                        }
                    case 5:
                        icon = EditIcon.get();
                        break;
                    case 6:
                        {
                            icon = VisibilityIcon.cached;
                            if (icon != null) {
                                break;
                            }
                            VectorBuilder builder = new VectorBuilder("Filled.Visibility", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                    0, false, 96);
                            int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                            SolidColorBrush fill = new SolidColorBrush(ColorValues.BLACK);
                            PathBuilder path = new PathBuilder(24);
                            path.moveTo(12.0F, 4.5F);
                            path.curveTo(7.0F, 4.5F, 2.73F, 7.61F, 1.0F, 12.0F);
                            path.curveToRelative(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                            path.reflectiveCurveToRelative(9.27F, -3.11F, 11.0F, -7.5F);
                            path.curveToRelative(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                            path.close();
                            path.moveTo(12.0F, 17.0F);
                            path.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                            path.reflectiveCurveToRelative(2.24F, -5.0F, 5.0F, -5.0F);
                            path.reflectiveCurveToRelative(5.0F, 2.24F, 5.0F, 5.0F);
                            path.reflectiveCurveToRelative(-2.24F, 5.0F, -5.0F, 5.0F);
                            path.close();
                            path.moveTo(12.0F, 9.0F);
                            path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                            path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
                            path.reflectiveCurveToRelative(3.0F, -1.34F, 3.0F, -3.0F);
                            path.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
                            path.close();
                            VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill);
                            icon = builder.build();
                            VisibilityIcon.cached = icon;
                            break;
                        }
                    case 7:
                        icon = MiscIcons.settings();
                        break;
                    default:
                        CheckUtil.throwNoWhenBranch();
                        return;
                }
                long tint = gestureTint(gestureAction, composer);
                int labelRes;
                switch (gestureAction.ordinal()) {
                    case 0:
                        labelRes = R.string.gesture_action_copy;
                        break;
                    case 1:
                        labelRes = R.string.gesture_action_pin;
                        break;
                    case 2:
                        labelRes = R.string.gesture_action_delete;
                        break;
                    case 3:
                        labelRes = R.string.gesture_action_share;
                        break;
                    case 4:
                        labelRes = R.string.gesture_action_move;
                        break;
                    case 5:
                        labelRes = R.string.gesture_action_edit;
                        break;
                    case 6:
                        labelRes = R.string.gesture_action_view;
                        break;
                    case 7:
                        labelRes = R.string.gesture_hint_configure;
                        break;
                    default:
                        CheckUtil.throwNoWhenBranch();
                        return;
                }
                String label = StringResources.stringResource(labelRes, composer);
                iconData = new GestureIconData(icon, tint, label);
                composer.end(false);
            }
            // Swiping left reveals the background on the right, so content aligns to the end with
            // 24 of end padding. A right swipe mirrors this.
            BiasAlignment contentAlignment = swipedLeft != 0 ? Alignments.centerEnd : Alignments.centerStart;
            Modifier2 emptyModifier = Modifier2.INSTANCE;
            int paddingMask;
            float startPadding;
            float endPadding;
            if (swipedLeft != 0) {
                paddingMask = 11;
                startPadding = 0.0F;
                endPadding = 24.0F;
            } else {
                paddingMask = 14;
                startPadding = 24.0F;
                endPadding = 0.0F;
            }
            Modifier paddedModifier = androidx.compose.foundation.layout.b.m(emptyModifier, startPadding, 0.0F, endPadding,
                    0.0F, paddingMask);
            Modifier backgroundModifier = androidx.compose.foundation.a.a(modifier,
                    ColorValues.withAlpha(0.7F * clampedProgress + 0.3F, background), ShapeDefault.RECTANGLE);
            BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(contentAlignment, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, backgroundModifier);
            NodeFactory nodeFactory = ComposeNodeFields.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFields.setMeasurePolicy;
            ComposerSetter.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = ComposeNodeFields.setCompositionLocalMap;
            ComposerSetter.set(composer, setLocalMap, boxLocalMap);
            NodeSetter setKeyHash = ComposeNodeFields.setCompositeKeyHash;
            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposerReconcile.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFields.setModifier;
            ComposerSetter.set(composer, setModifier, boxMaterialized);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Alignment3.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, rowPolicy);
            ComposerSetter.set(composer, setLocalMap, rowLocalMap);
            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposerReconcile.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, rowMaterialized);
            // The icon grows from 80% to 100% of its size as the swipe progresses.
            Modifier iconModifier = androidx.compose.foundation.layout.c.j(emptyModifier,
                    (clampedProgress * 0.2F + 0.8F) * 20.0F);
            IconComposable.icon(iconData.icon, null, iconModifier, iconData.tint, composer, 48, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.n(emptyModifier, 8.0F));
            TextWeight weight = TextWeight.emphasized;
            TextStyle labelStyle = ((AppTheme) composer.consume(LocalAppTheme.local)).titleMedium;
            TextComposable.text(iconData.label, null, iconData.tint, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 1572864, 0, 131002);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GestureIndicatorLambda(offset, progress, gestureAction, isPinned, modifier, changed, 1);
        }
    }

    public static final void SwipeableClipboardItem(ClipItem2 item, boolean isActive, boolean selectionMode,
            boolean enabled, GestureAction swipeLeftAction, GestureAction swipeRightAction, GestureAction tapAction,
            GestureCallback onCopy, GestureCallback onToggleSelection, GestureCallback onLongPress, GestureCallback onView,
            GestureCallback onPin, GestureCallback onDelete, GestureCallback onShare, GestureCallback onMove,
            GestureCallback onEdit, GestureCallback onConfigure, boolean gesturesEnabled, Modifier modifier,
            Composer composer, int changed) {
        boolean pinned = item.pinned;
        composer.startRestartGroup(-389581933);
        int baseDirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(isActive) ? 32 : 16)
                | (composer.changed(selectionMode) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024);
        int withLeft = baseDirty | (composer.changed(swipeLeftAction.ordinal()) ? 16384 : 8192);
        int withRight = withLeft | (composer.changed(swipeRightAction.ordinal()) ? 131072 : 65536);
        int withTap = withRight | (composer.changed(tapAction.ordinal()) ? 1048576 : 524288);
        int dirty = withTap | (composer.changedInstance(onCopy) ? 8388608 : 4194304)
                | (composer.changedInstance(onToggleSelection) ? 67108864 : 33554432)
                | (composer.changedInstance(onLongPress) ? 536870912 : 268435456);
        // The last term pre-fills the modifier's slot in dirty1. The modifier is never compared
        // here, so its slot always counts as unchanged in the check below.
        int dirty1 = (composer.changedInstance(onView) ? 4 : 2) | (composer.changedInstance(onPin) ? 32 : 16)
                | (composer.changedInstance(onDelete) ? 256 : 128) | (composer.changedInstance(onShare) ? 2048 : 1024)
                | (composer.changedInstance(onMove) ? 16384 : 8192) | (composer.changedInstance(onEdit) ? 131072 : 65536)
                | (composer.changedInstance(onConfigure) ? 1048576 : 524288)
                | (composer.changed(gesturesEnabled) ? 8388608 : 4194304) | 0x6000000;
        Modifier usedModifier;
        // The parameters span two dirty words. The component is skipped only when both words
        // report every slot as unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x2492493 & dirty1) != 38347922)) {
            Haptics haptics = (Haptics) composer.consume(LocalProvider.hapticFeedback);
            DensityScope density = (DensityScope) composer.consume(LocalProvider.density);
            // Both distances are given in dp and converted to pixels. This keeps the swipe
            // threshold and the drag slop the same physical size across screen densities.
            float actionThreshold = density.toPx(200.0F);
            float dragSlop = density.toPx(18.0F);
            Object offsetValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmptyMarker.EMPTY;
            // These states are remembered without keys, so they survive recomposition for the
            // lifetime of this item's slot. They are never reset by parameter changes.
            if (offsetValue == empty) {
                offsetValue = new FloatState(0.0F);
                composer.updateRememberedValue(offsetValue);
            }
            FloatState swipeOffset = (FloatState) offsetValue;
            Object directionValue = composer.rememberedValue();
            if (directionValue == empty) {
                directionValue = new IntState(0);
                composer.updateRememberedValue(directionValue);
            }
            IntState swipeDirection = (IntState) directionValue;
            Object draggingValue = composer.rememberedValue();
            if (draggingValue == empty) {
                draggingValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(draggingValue);
            }
            MutableState dragging = (MutableState) draggingValue;
            Object notifiedValue = composer.rememberedValue();
            if (notifiedValue == empty) {
                notifiedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(notifiedValue);
            }
            MutableState thresholdNotified = (MutableState) notifiedValue;
            Object progressValue = composer.rememberedValue();
            if (progressValue == empty) {
                // Progress and "threshold reached" are derived from the offset and the threshold.
                // Readers recompose only when the derived value changes, not on every pixel of
                // drag.
                progressValue = StateFactory.derivedStateOf(new SwipeThresholdCheck(actionThreshold, swipeOffset, 0));
                composer.updateRememberedValue(progressValue);
            }
            ReadableState swipeProgress = (ReadableState) progressValue;
            Object reachedValue = composer.rememberedValue();
            if (reachedValue == empty) {
                reachedValue = StateFactory.derivedStateOf(new SwipeThresholdCheck(actionThreshold, swipeOffset, 1));
                composer.updateRememberedValue(reachedValue);
            }
            ReadableState thresholdReached = (ReadableState) reachedValue;
            float currentOffset = swipeOffset.floatValue();
            // Follow the finger directly while dragging, animate back otherwise.
            AnimationSpec spec;
            if ((Boolean) dragging.getValue()) {
                spec = new SnapSpec();
            } else {
                spec = AnimationSpecs.tween(250, 6, null);
            }
            ReadableState animatedOffset = FloatAnimations.animateFloat(currentOffset, spec, composer);
            Boolean reached = (Boolean) thresholdReached.getValue();
            boolean hapticsChanged = composer.changedInstance(haptics);
            Object effect = composer.rememberedValue();
            if (hapticsChanged || effect == empty) {
                // The effect is keyed on the reached flag, so it relaunches each time the
                // threshold is crossed in either direction. thresholdNotified is passed so the
                // handler can track whether feedback was already given.
                effect = new SwipeEffect(haptics, thresholdReached, thresholdNotified, null, 0);
                composer.updateRememberedValue(effect);
            }
            LaunchedEffectComposable.launchedEffect(composer, (SuspendAction) effect, reached);
            GestureAction pin = GestureAction.PIN;
            GestureAction none = GestureAction.NONE;
            String leftLabel;
            // An unused side gets an empty label. The same pinned-to-unpin substitution as the
            // indicator applies.
            if (swipeLeftAction != none) {
                composer.startReplaceGroup(-1031880269);
                if (swipeLeftAction == pin && pinned) {
                    leftLabel = ComposerReconcile.groupedStringResource(composer, -726021056, R.string.gesture_action_unpin,
                            composer, false);
                } else {
                    composer.startReplaceGroup(-726019159);
                    leftLabel = StringResources.stringResource(gestureLabelRes(swipeLeftAction), composer);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1031693589);
                composer.end(false);
                leftLabel = "";
            }
            String rightLabel;
            if (swipeRightAction != none) {
                composer.startReplaceGroup(-1031614351);
                if (swipeRightAction == pin && pinned) {
                    rightLabel = ComposerReconcile.groupedStringResource(composer, -726012448,
                            R.string.gesture_action_unpin, composer, false);
                } else {
                    composer.startReplaceGroup(-726010550);
                    rightLabel = StringResources.stringResource(gestureLabelRes(swipeRightAction), composer);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1031425749);
                composer.end(false);
                rightLabel = "";
            }
            Modifier clipped = ClipModifiers.clipToBounds(androidx.compose.foundation.layout.c.a);
            int leftBits = dirty & 0xe000;
            boolean leftChanged = leftBits == 16384 | composer.changed(leftLabel);
            int copyBits = dirty & 0x1c00000;
            int editBits = dirty1 & 0x70000;
            int viewBits = dirty1 & 0xe;
            int configureBits = dirty1 & 0x380000;
            int rightBits = dirty & 0x70000;
            int pinBits = dirty1 & 0x70;
            int deleteBits = dirty1 & 0x380;
            int shareBits = dirty1 & 0x1c00;
            int moveBits = dirty1 & 0xe000;
            // The accessibility actions are rebuilt when either action, either label or any
            // callback they can dispatch changes.
            boolean actionsChanged = editBits == 131072 | (leftChanged | copyBits == 8388608 | pinBits == 32
                    | deleteBits == 256 | shareBits == 2048 | moveBits == 16384) | viewBits == 4
                    | configureBits == 1048576 | rightBits == 131072 | composer.changed(rightLabel);
            Object accessibility = composer.rememberedValue();
            if (actionsChanged || accessibility == empty) {
                ClickLambdaPair actions = new ClickLambdaPair(swipeLeftAction, leftLabel, swipeRightAction, rightLabel,
                        onCopy, onPin, onDelete, onShare, onMove, onEdit, onView, onConfigure);
                composer.updateRememberedValue(actions);
                accessibility = actions;
            }
            Modifier semantics = SemanticsModifiers.semantics(clipped, false, (ClickCallback) accessibility);
            BiasAlignment topStart = Alignments.topStart;
            BoxMeasurePolicy outerPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap outerLocalMap = composer.currentCompositionLocalMap();
            Modifier outerMaterialized = ModifierMaterializer.materialize(composer, semantics);
            NodeFactory nodeFactory = ComposeNodeFields.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFields.setMeasurePolicy;
            ComposerSetter.set(composer, setMeasurePolicy, outerPolicy);
            NodeSetter setLocalMap = ComposeNodeFields.setCompositionLocalMap;
            ComposerSetter.set(composer, setLocalMap, outerLocalMap);
            NodeSetter setKeyHash = ComposeNodeFields.setCompositeKeyHash;
            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), outerKeyHash)) {
                ComposerReconcile.applyCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFields.setModifier;
            ComposerSetter.set(composer, setModifier, outerMaterialized);
            // The indicator shows only while the item is displaced, the direction is known and
            // selection mode is off. A negative direction picks the left action.
            if (((Number) swipeProgress.getValue()).floatValue() > 0.0F && swipeDirection.intValue() != 0
                    && !selectionMode) {
                composer.startReplaceGroup(1658286123);
                GestureActionIndicator(swipeDirection.intValue(), ((Number) swipeProgress.getValue()).floatValue(),
                        swipeDirection.intValue() < 0 ? swipeLeftAction : swipeRightAction, item.pinned,
                        androidx.compose.foundation.layout.a.a.b(), composer, 0);
            } else {
                composer.startReplaceGroup(1643975593);
            }
            composer.end(false);
            boolean animatedChanged = composer.changed(animatedOffset);
            Object offsetLambda = composer.rememberedValue();
            if (animatedChanged || offsetLambda == empty) {
                offsetLambda = new SwipeRowLambda(animatedOffset, 0);
                composer.updateRememberedValue(offsetLambda);
            }
            ClickCallback offsetProvider = (ClickCallback) offsetLambda;
            Modifier2 emptyModifier = Modifier2.INSTANCE;
            // The offset is supplied as a lambda reading the animated state. Movement then updates
            // placement without recomposing this function.
            Modifier offsetModifier = androidx.compose.foundation.layout.b.f(emptyModifier, offsetProvider);
            Boolean selectionKey = selectionMode;
            Boolean gesturesKey = gesturesEnabled;
            int selectionBits = dirty & 0x380;
            // The gesture handler captures every callback, both actions, both thresholds and the
            // shared states. It must be rebuilt when any captured input changes, or a drag would
            // dispatch the old action.
            boolean handlerChanged = leftBits == 16384 | (selectionBits == 256 | (dirty1 & 0x1c00000) == 8388608
                    | composer.changed(dragSlop) | composer.changed(actionThreshold)) | rightBits == 131072
                    | copyBits == 8388608 | pinBits == 32 | deleteBits == 256 | shareBits == 2048
                    | moveBits == 16384 | editBits == 131072 | viewBits == 4 | configureBits == 1048576;
            Object handlerValue = composer.rememberedValue();
            if (handlerChanged || handlerValue == empty) {
                handlerValue = new SwipeGestureHandler(selectionMode, gesturesEnabled, dragSlop, actionThreshold,
                        swipeLeftAction, swipeRightAction, onCopy, onPin, onDelete, onShare, onMove, onEdit, onView,
                        onConfigure, swipeDirection, dragging, swipeOffset, thresholdReached, thresholdNotified);
                composer.updateRememberedValue(handlerValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
            PointerInputConfig defaultConfig = PointerInputDefaults.DEFAULT;
            // The pointer input is keyed on selectionMode and gesturesEnabled. Changing either
            // restarts the gesture coroutine with the current handler.
            Modifier gestureModifier = offsetModifier.then(new SuspendPointerInputElement(selectionKey, gesturesKey,
                    handler, 4));
            int noChange = 0;
            BoxMeasurePolicy innerPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocalMap = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = ModifierMaterializer.materialize(composer, gestureModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, innerPolicy);
            ComposerSetter.set(composer, setLocalMap, innerLocalMap);
            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), innerKeyHash)) {
                ComposerReconcile.applyCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, innerMaterialized);
            // The tap handler depends on tapAction and the callbacks it can dispatch, not on the
            // swipe actions.
            int tapChanged = ((dirty & 0x380000) == 1048576 ? 1 : 0) | (copyBits == 8388608 ? 1 : 0)
                    | (pinBits == 32 ? 1 : 0) | (deleteBits == 256 ? 1 : 0) | (shareBits == 2048 ? 1 : 0)
                    | (moveBits == 16384 ? 1 : 0) | (editBits == 131072 ? 1 : 0) | (viewBits == 4 ? 1 : 0)
                    | (configureBits == 1048576 ? 1 : noChange);
            Object tapValue = composer.rememberedValue();
            if (tapChanged != 0 || tapValue == empty) {
                tapValue = new ActionHandler(tapAction, onCopy, onPin, onDelete, onShare, onMove, onEdit, onView,
                        onConfigure, 2);
                composer.updateRememberedValue(tapValue);
            }
            GestureCallback onTap = (GestureCallback) tapValue;
            // Shifting right by 9 moves the slots for onCopy, onToggleSelection and onLongPress
            // from this method's layout into the callee's. For example, 0x1c00000 >> 9 = 0xe000.
            // Only those three slots are forwarded. onTap gets no forwarded bits, so the callee
            // compares it itself, and the modifier slot is forced to 0x6000000.
            int shifted = dirty >> 9;
            ClipboardItemWithActions(item, isActive, selectionMode, enabled, onCopy, onToggleSelection, onLongPress, onTap,
                    emptyModifier, composer, dirty & 0xe | 0x6000000 | dirty & 0x70 | selectionBits | dirty & 0x1c00
                            | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000);
            composer.end(true);
            composer.end(true);
            usedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwipeLambda(item, isActive, selectionMode, enabled, swipeLeftAction, swipeRightAction,
                    tapAction, onCopy, onToggleSelection, onLongPress, onView, onPin, onDelete, onShare, onMove, onEdit,
                    onConfigure, gesturesEnabled, usedModifier, changed);
        }
    }

    public static final Rect2 measureGestureOffset(Density density, int offset, TransformedText transformedText,
            TextLayoutResult layoutResult, boolean rtl, int width) {
        Rect2 cursorRect;
        if (layoutResult != null) {
            // The caller's offset is in original text coordinates and is mapped into the
            // transformed text before querying the cursor. Without a layout the rect is zero.
            cursorRect = layoutResult.getCursorRect(transformedText.offsetMapping.originalToTransformed(offset));
        } else {
            cursorRect = Rect2.ZERO;
        }
        float left = cursorRect.left;
        int thickness = density.roundToPx(2.0F);
        // In right-to-left layouts the 2-pixel bar is mirrored against the width. For example,
        // width 100 and left 30 give 68..70; left-to-right gives 30..32.
        return Rect2.copy(cursorRect, rtl ? width - left - thickness : left, rtl ? width - left : thickness + left, 0.0F,
                10);
    }

    /**
     * Ordinal 2 always tints white and ordinal 7 uses a fixed color. All others depend on the dark
     * theme. Each branch opens its own replace group so the group structure stays stable when the
     * action changes.
     */
    public static final long gestureTint(GestureAction gestureAction, Composer composer) {
        int ordinal = gestureAction.ordinal();
        if (ordinal != 2) {
            if (ordinal != 7) {
                composer.startReplaceGroup(489943005);
                long tint = IsDarkTheme.isDark(composer) ? ColorValues.WHITE : Colors.fromLong(4279858898L);
                composer.end(false);
                return tint;
            }
            composer.startReplaceGroup(489942001);
            composer.end(false);
            return Colors.fromLong(4288585374L);
        }
        composer.startReplaceGroup(489940965);
        composer.end(false);
        return ColorValues.WHITE;
    }

    /**
     * This mirrors the label switch in GestureActionIndicator, which also returns the pin label
     * for a pinned item. Any other ordinal throws.
     */
    public static final int gestureLabelRes(GestureAction gestureAction) {
        switch (gestureAction.ordinal()) {
            case 0:
                return R.string.gesture_action_copy;
            case 1:
                return R.string.gesture_action_pin;
            case 2:
                return R.string.gesture_action_delete;
            case 3:
                return R.string.gesture_action_share;
            case 4:
                return R.string.gesture_action_move;
            case 5:
                return R.string.gesture_action_edit;
            case 6:
                return R.string.gesture_action_view;
            case 7:
                return R.string.gesture_hint_configure;
            default:
                CheckUtil.throwNoWhenBranch();
                return 0;
        }
    }

    /**
     * Exactly one callback runs per action. Ordinals outside 0..7 throw rather than being ignored.
     */
}
