package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.pasteboard.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * The clip row composables. In the build so far: the row's content (title, text or image, pin
 * mark, time), the row with its tap, long press and copy button, and the dispatch of a row gesture to its action; the rest is in
 * ClipboardItemUiRest.java, still out of the build.
 */
public abstract class ClipboardItemUi {
    public static final void ClipboardItemRow(ClipItem2 item, boolean isActive, Function1 onClick, UiComposer composer,
            int changed) {
        // The image URI is read once before the restart group starts. The same value decides both
        // the image branch and the remembered request key.
        String imageUri = item.imageUri;
        composer.startRestartGroup(765342911);
        // Each parameter owns a group of bits telling whether it changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isActive) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // The component may be skipped only when bit 0 is clear and all three parameter slots read
        // "unchanged": 2 | 16 | 128 = 146 (0x92). Any slot reading 4, 32 or 256 forces it to run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            float verticalPadding;
            if (isActive) {
                verticalPadding = 15.0F;
            } else {
                verticalPadding = 12.0F;
            }
            Object centerVertically = RowLayouts.centerVertically;
            UiModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier rowModifier = androidx.compose.foundation.layout.b.l(emptyModifier, 16.0F, verticalPadding, 12.0F,
                    verticalPadding);
            LayoutPolicy rowPolicy = RowLayouts.measurePolicy(RowLayouts.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKey);
            LocalValues rowLocalMap = composer.currentLocals();
            UiModifier rowMaterialized = ModifierLayout.materialize(composer, rowModifier);
            Function0 nodeFactory = ComposeNodeKt.constructor;
            composer.startNode();
            // A node is created only while inserting new content. On recomposition the existing
            // node is reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKt.setMeasurePolicy;
            ComposerSetter.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeNodeKt.setCompositionLocalMap;
            ComposerSetter.set(composer, setLocalMap, rowLocalMap);
            Function2 setKeyHash = ComposeNodeKt.setCompositeKeyHash;
            // The composite key hash is reapplied only on insert or when it differs from the
            // remembered value. This avoids redundant node updates.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposerReconcile.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeNodeKt.setModifier;
            ComposerSetter.set(composer, setModifier, rowMaterialized);
            // When active, the column gets an extra 38 of end padding beside its weighted width.
            UiModifier columnModifier = androidx.compose.foundation.layout.c.g(new LayoutWeightElement(1.0F, true),
                    isActive ? 38.0F : 0.0F, 0.0F, 2);
            Object start = Alignments.START;
            LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, start, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKey);
            LocalValues columnLocalMap = composer.currentLocals();
            UiModifier columnMaterialized = ModifierLayout.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, columnPolicy);
            ComposerSetter.set(composer, setLocalMap, columnLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposerReconcile.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, columnMaterialized);
            if (item.title != null) {
                composer.startReplaceGroup(1022170133);
                String title = item.title;
                TextStyle titleStyle = ((AppTheme) composer.consume(LocalAppTheme.local)).titleSmall;
                TextWeight weight = TextWeight.emphasized;
                TextKt.Text(title, androidx.compose.foundation.layout.b.m(emptyModifier, 0.0F, 0.0F, 0.0F, 2.0F, 7),
                        0L, 0L, weight, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 1572912, 24960, 110524);
            } else {
                composer.startReplaceGroup(1017583869);
            }
            composer.end(false);
            Object empty = ComposerConstants.EMPTY;
            if (imageUri != null) {
                composer.startReplaceGroup(1022580418);
                boolean uriChanged = composer.changed(imageUri);
                Object request = composer.rememberedValue();
                // The image request is remembered per URI. A new URI builds a new request;
                // otherwise the same request is reused across recompositions.
                if (uriChanged || request == empty) {
                    ImageRequestBuilder builder = new ImageRequestBuilder(context);
                    builder.data = imageUri;
                    // Images are requested at a fixed 1080x600 size instead of the view size.
                    // Scale.FILL with the crop content scale then fills the 200-high slot.
                    ImageSize size = new ImageSize(new PixelSize(1080), new PixelSize(600));
                    builder.sizeResolver = new FixedSizeResolver(size);
                    builder.resolvedLifecycle = null;
                    builder.resolvedSizeResolver = null;
                    builder.resolvedScale = null;
                    builder.scale = Scale.FILL;
                    builder.transitionFactory = new CrossfadeTransitionFactory(100);
                    request = builder.build();
                    composer.updateRememberedValue(request);
                }
                ImageRequest imageRequest = (ImageRequest) request;
                SolidColorPainter placeholder = new SolidColorPainter(ColorUtils.color(436207616));
                SolidColorPainter errorPainter = new SolidColorPainter(ColorUtils.color(436207616));
                UiModifier imageModifier = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.a,
                        0.0F, 200.0F, 1);
                composer.startReplaceGroup(1693837359);
                Object center = BoxAlignment.DEFAULT;
                Object imageLoader = ImageLoaderResolver.resolve(ImageLoaderKey.DEFAULT, composer);
                composer.startReplaceGroup(-1481548872);
                AsyncImageState imageState = new AsyncImageState(imageRequest, ModelEqualityDelegate.DEFAULT, imageLoader);
                FixedSizeResolver originalSizeResolver = SizeResolvers.ORIGINAL;
                AsyncImageContent.render(imageState, "image", imageModifier,
                        new PlaceholderTransform(placeholder, errorPainter, errorPainter, 19), null, center,
                        ContentScales.crop, composer, 1573296, 0);
                composer.end(false);
                composer.end(false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1023362827);
                String text = item.text;
                TextStyle bodyStyle = ((AppTheme) composer.consume(LocalAppTheme.local)).bodyLarge;
                // The overflow callback is rebuilt only when the item slot or the onClick slot
                // reads "changed" (4 and 256). Otherwise the remembered instance is reused.
                int callbackChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
                Object layoutCallback = composer.rememberedValue();
                if (callbackChanged != 0 || layoutCallback == empty) {
                    layoutCallback = new OverflowCallback(4, onClick, item);
                    composer.updateRememberedValue(layoutCallback);
                }
                TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 2, false, 3, 0, (Function1) layoutCallback,
                        bodyStyle, composer, 0, 24960, 45054);
                composer.end(false);
            }
            composer.end(true);
            UiModifier trailingModifier = androidx.compose.foundation.layout.b.m(emptyModifier, 12.0F, 0.0F, 0.0F, 0.0F, 14);
            LayoutPolicy trailingPolicy = RowLayouts.measurePolicy(RowLayouts.end, centerVertically, composer, 54);
            int trailingKeyHash = Long.hashCode(composer.compoundKey);
            LocalValues trailingLocalMap = composer.currentLocals();
            UiModifier trailingMaterialized = ModifierLayout.materialize(composer, trailingModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, trailingPolicy);
            ComposerSetter.set(composer, setLocalMap, trailingLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), trailingKeyHash)) {
                ComposerReconcile.updateKeyHash(trailingKeyHash, composer, trailingKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, trailingMaterialized);
            if (item.isPinned) {
                composer.startReplaceGroup(1179887589);
                IconComposable.Icon(PinIcon.get(), StringResources.stringResource(R.string.cd_pinned, composer),
                        androidx.compose.foundation.layout.c.j(emptyModifier, 14.0F),
                        ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).primary, composer, 384, 0);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.n(emptyModifier, 6.0F));
            } else {
                composer.startReplaceGroup(1173478091);
            }
            composer.end(false);
            String time = StringUtils.formatTimestamp(item.timestamp, context);
            TextStyle timeStyle = ((AppTheme) composer.consume(LocalAppTheme.local)).labelSmall;
            TextKt.Text(time, null,
                    ColorUtils.withAlpha(0.72F,
                            ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).onSurfaceVariant),
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 0, 0, 131066);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger a restart. Otherwise the lambda
        // re-invokes this function with the same arguments.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new WrappedComposable(item, isActive, onClick, changed);
        }
    }

    public static final void ClipboardItemWithActions(ClipItem2 item, boolean isActive, boolean selectionMode,
            boolean enabled, Function0 onCopy, Function0 onToggleSelection, Function0 onLongPress,
            Function0 onTap, UiModifier modifier, UiComposer composer, int changed) {
        String imageUri = item.imageUri;
        String title = item.title;
        String text = item.text;
        composer.startRestartGroup(-235274834);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isActive) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selectionMode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCopy) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onToggleSelection) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onLongPress) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onTap) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(modifier) ? 67108864 : 33554432;
        }
        // Nine slots, each set to its "unchanged" bit, give 0x2492492 = 38347922. The body is
        // skipped only when every parameter matches that pattern and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            Haptics haptics = (Haptics) composer.consume(Haptics.local);
            // The single-line flag is reset whenever the item's id, text, title or image changes.
            // Otherwise a toggled expand state would carry over to different content.
            boolean contentChanged = composer.changed(item.id) | composer.changed(text) | composer.changed(title)
                    | composer.changed(imageUri);
            Object state = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (contentChanged || state == empty) {
                // Collapsed to one line only for plain text without a newline. A title, an image
                // or a multi-line text starts expanded.
                state = StateFactory.mutableOf(title == null && imageUri == null && text.indexOf('\n') < 0);
                composer.updateRememberedValue(state);
            }
            MutableValue singleLineState = (MutableValue) state;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.a;
            UiModifier filled = modifier.then(fillMaxSize);
            long background;
            if (isActive) {
                composer.startReplaceGroup(1534175134);
                background = ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).surfaceContainer;
                composer.end(false);
            } else {
                composer.startReplaceGroup(1534177173);
                background = ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).background;
                composer.end(false);
            }
            UiModifier withBackground = androidx.compose.foundation.a.a(filled, background, null);
            int selectionBits = dirty & 0x380;
            // The long-click action captures selectionMode, haptics and onLongPress. It is rebuilt
            // when any of them changes, so it never fires a stale callback.
            boolean longClickChanged = selectionBits == 256 | composer.changedInstance(haptics)
                    | (0x380000 & dirty) == 1048576;
            Object longClick = composer.rememberedValue();
            if (longClickChanged || longClick == empty) {
                longClick = new ItemClickAction(selectionMode, haptics, onLongPress);
                composer.updateRememberedValue(longClick);
            }
            Function0 longClickAction = (Function0) longClick;
            // The tap action depends on selectionMode, onToggleSelection and onTap. Their
            // "changed" bits are 256, 131072 and 8388608.
            int clickChanged = (selectionBits == 256 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0)
                    | ((0x1c00000 & dirty) == 8388608 ? 1 : 0);
            Object click = composer.rememberedValue();
            if (clickChanged != 0 || click == empty) {
                click = new ItemClickAction(selectionMode, onToggleSelection, onTap);
                composer.updateRememberedValue(click);
            }
            UiModifier clickable = androidx.compose.foundation.a.e(withBackground, longClickAction, (Function0) click);
            Object topStart = BoxAlignment.DEFAULT;
            LayoutPolicy outerPolicy = BoxLayout.measurePolicy(topStart, false);
            int outerKeyHash = Long.hashCode(composer.compoundKey);
            LocalValues outerLocalMap = composer.currentLocals();
            UiModifier outerMaterialized = ModifierLayout.materialize(composer, clickable);
            Function0 nodeFactory = ComposeNodeKt.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKt.setMeasurePolicy;
            ComposerSetter.set(composer, setMeasurePolicy, outerPolicy);
            Function2 setLocalMap = ComposeNodeKt.setCompositionLocalMap;
            ComposerSetter.set(composer, setLocalMap, outerLocalMap);
            Function2 setKeyHash = ComposeNodeKt.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
                ComposerReconcile.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeNodeKt.setModifier;
            ComposerSetter.set(composer, setModifier, outerMaterialized);
            Object centerVertically = RowLayouts.centerVertically;
            Object start = RowLayouts.start;
            LayoutPolicy rowPolicy = RowLayouts.measurePolicy(start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKey);
            LocalValues rowLocalMap = composer.currentLocals();
            UiModifier rowMaterialized = ModifierLayout.materialize(composer, fillMaxSize);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, rowPolicy);
            ComposerSetter.set(composer, setLocalMap, rowLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposerReconcile.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, rowMaterialized);
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            LayoutPolicy contentPolicy = BoxLayout.measurePolicy(topStart, false);
            int contentKeyHash = Long.hashCode(composer.compoundKey);
            LocalValues contentLocalMap = composer.currentLocals();
            UiModifier contentMaterialized = ModifierLayout.materialize(composer, element);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, contentPolicy);
            ComposerSetter.set(composer, setLocalMap, contentLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), contentKeyHash)) {
                ComposerReconcile.updateKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, contentMaterialized);
            boolean singleLine = (Boolean) singleLineState.getValue();
            boolean stateChanged = composer.changed(singleLineState);
            Object toggle = composer.rememberedValue();
            if (stateChanged || toggle == empty) {
                toggle = new SingleLineToggle(singleLineState);
                composer.updateRememberedValue(toggle);
            }
            // Only the item slot is forwarded. isActive is replaced by the remembered single-line
            // flag and onClick by the remembered toggle, so the callee must compare those itself.
            ClipboardItemRow(item, singleLine, (Function1) toggle, composer, dirty & 0xe);
            composer.end(true);
            UiModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier actionsModifier = androidx.compose.foundation.layout.b.m(emptyModifier, 0.0F, 0.0F, 4.0F, 0.0F, 11);
            LayoutPolicy actionsPolicy = RowLayouts.measurePolicy(start, centerVertically, composer, 48);
            int actionsKeyHash = Long.hashCode(composer.compoundKey);
            LocalValues actionsLocalMap = composer.currentLocals();
            UiModifier actionsMaterialized = ModifierLayout.materialize(composer, actionsModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, actionsPolicy);
            ComposerSetter.set(composer, setLocalMap, actionsLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), actionsKeyHash)) {
                ComposerReconcile.updateKeyHash(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, actionsMaterialized);
            if (!selectionMode) {
                composer.startReplaceGroup(569209177);
                Dividers.verticalDivider(androidx.compose.foundation.layout.b.k(
                        androidx.compose.foundation.layout.c.e(emptyModifier, 52.0F), 0.0F, 6.0F, 1), 0.0F,
                        ColorUtils.withAlpha(0.08F, ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).onSurface),
                        composer, 6);
                IconButtons.iconButton(onCopy, androidx.compose.foundation.layout.c.j(emptyModifier, 48.0F), false,
                        null, null, ComposableLambda.rememberComposableLambda(40572487, new IconButtonContent(0, enabled), composer),
                        composer, dirty >> 12 & 0xe | 0x180030, 60);
                composer.end(false);
            } else {
                composer.startReplaceGroup(570856114);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.n(emptyModifier, 48.0F));
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GestureRowLambda(item, isActive, selectionMode, enabled, onCopy, onToggleSelection,
                    onLongPress, onTap, modifier, changed);
        }
    }

    public static final void dispatchGestureAction(GestureAction gestureAction, Function0 onCopy,
            Function0 onPin, Function0 onDelete, Function0 onShare, Function0 onMove,
            Function0 onEdit, Function0 onView, Function0 onConfigure) {
        switch (gestureAction.ordinal()) {
            case 0:
                {
                    onCopy.invoke();
                    return;
                }
            case 1:
                {
                    onPin.invoke();
                    return;
                }
            case 2:
                {
                    onDelete.invoke();
                    return;
                }
            case 3:
                {
                    onShare.invoke();
                    return;
                }
            case 4:
                {
                    onMove.invoke();
                    return;
                }
            case 5:
                {
                    onEdit.invoke();
                    return;
                }
            case 6:
                {
                    onView.invoke();
                    return;
                }
            case 7:
                {
                    onConfigure.invoke();
                    return;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
