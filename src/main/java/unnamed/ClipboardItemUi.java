/*
 * Draws one clipboard entry as a Compose row and adds selection, copying, a configurable tap
 * action and horizontal swipes on top of it. SwipeableClipboardItem is the outermost layer. It
 * keeps the swipe offset, direction and drag flags in remembered state and hands them to a
 * pointer-input handler. While a swipe has progress it draws GestureActionIndicator behind the
 * row, and it draws ClipboardItemWithActions on top. That function adds the background, the click
 * and long-press handling and the copy button, and it renders ClipboardItemRow with a single-line
 * flag that it owns. gestureLabelRes, gestureTint and dispatchGestureAction map a GestureAction's
 * ordinal to its label, tint and callback.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.State;

import java.util.ArrayList;

import kotlin.ranges.RangesKt;

import app.pasteboard.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * The clip row composables: the row's content (title, text or image, pin mark, time), the row with
 * its tap, long press and copy button, the swipeable row with the indicator of the action a swipe
 * runs, and the dispatch of a row gesture to its action.
 */
public abstract class ClipboardItemUi {
    /**
     * Builds an outer Row that holds two parts. The first is a weighted Column with an optional
     * title followed by either an image or the text. The second is a trailing Row with an optional
     * pin icon and the formatted time. The boolean only changes the vertical padding (15 against
     * 12) and the column's 38 minimum height. ClipboardItemWithActions passes its single-line flag
     * here, not isActive. onClick is never called directly; it only goes into the text's layout
     * callback. changed holds a force bit in bit 0, then three state bits each for item, the flag
     * and onClick.
     */
    public static final void ClipboardItemRow(ClipEntity item, boolean isActive, Function1 onClick, UiComposer composer,
            int changed) {
        // imageUri is read once; a null value selects the text branch further down instead of the
        // image branch.
        String imageUri = item.imageUri;
        // Opens the restartable group for this call. Both the executing path and the skipping path
        // must reach endRestartGroup at the bottom, which is where the restart lambda gets
        // attached.
        composer.startRestartGroup(765342911);
        // Each parameter owns a group of bits telling whether it changed since the last composition.
        int dirty;
        // Bits 1–3 belong to item. When the caller left them at 0 (uncertain), the composer
        // compares item with the value it stored last time and writes 4 for changed or 2 for
        // unchanged. Example: changed = 0 with an equal item gives dirty = 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same test for the flag in bits 4–6 (32 means changed, 16 means the same). If the caller
        // already set bits inside 0x30, no comparison is made.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isActive) ? 32 : 16;
        }
        // onClick is compared by instance, so a new lambda object reads as changed even when it
        // behaves the same.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 0x93 keeps the force bit plus the low state bit of all three parameters. 146 is
        // 2|16|128, which means every parameter is unchanged and no force is set; only then may
        // the composer skip. Example: dirty = 2|32|128 = 162 masks to 130, not 146, so the body
        // runs because the flag changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The Context is needed twice below: by the image request builder and by the timestamp
            // formatter.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            float verticalPadding;
            // The flag adds 3 to both the top and the bottom padding: 15 when true, 12 when false.
            if (isActive) {
                verticalPadding = 15.0F;
            } else {
                verticalPadding = 12.0F;
            }
            Object centerVertically = RowLayouts.centerVertically;
            UiModifier emptyModifier = EmptyModifier.INSTANCE;
            // All four sides are given: start 16, end 12, and the flag-dependent value on top and
            // bottom.
            UiModifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(emptyModifier, 16.0F, verticalPadding, 12.0F,
                    verticalPadding);
            // Children are placed from the start and centred vertically.
            LayoutPolicy rowPolicy = RowLayouts.measurePolicy(RowLayouts.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKey);
            LocalValues rowLocalMap = composer.currentLocals();
            UiModifier rowMaterialized = ModifierLayout.materialize(composer, rowModifier);
            Function0 nodeFactory = ComposeNodeKt.constructor;
            // From startNode to the modifier setter, this is the node pattern used for every
            // layout node in this class. A node is created only while inserting and reused
            // otherwise. Then the measure policy, the composition locals, the key hash and the
            // materialized modifier are pushed into it. Each startNode is later matched by an
            // end(true), in reverse order.
            composer.startNode();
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
            // The key hash is written only on first insertion or when the remembered hash differs,
            // so an unchanged node does not rewrite it on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposerReconcile.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeNodeKt.setModifier;
            ComposerSetter.set(composer, setModifier, rowMaterialized);
            // The column takes the row's remaining width through weight 1 with fill. Its minimum
            // height is 38 when the flag is true and 0 otherwise; mask 2 leaves the maximum at its
            // default.
            UiModifier columnModifier = androidx.compose.foundation.layout.SizeKt.heightIn(new LayoutWeightElement(1.0F, true),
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
            // The title branch and the no-title branch each open a replace group with its own key,
            // so the slot table can tell them apart when a title appears or disappears. The empty
            // group keeps the same group shape on both paths.
            if (item.title != null) {
                composer.startReplaceGroup(1022170133);
                String title = item.title;
                TextStyle titleStyle = ((AppTheme) composer.consume(LocalAppTheme.local)).titleSmall;
                TextWeight weight = TextWeight.emphasized;
                // The title gets 2 of bottom padding (mask 7 leaves start, top and end at their
                // defaults), the emphasized weight and titleSmall.
                TextKt.Text(title, androidx.compose.foundation.layout.PaddingKt.padding(emptyModifier, 0.0F, 0.0F, 0.0F, 2.0F, 7),
                        0L, 0L, weight, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 1572912, 24960, 110524);
            } else {
                composer.startReplaceGroup(1017583869);
            }
            // Closes whichever of the two replace groups the branch opened.
            composer.end(false);
            // rememberedValue returns EMPTY for a slot that holds nothing yet. Every remember
            // block in this class compares against it to decide whether to build its value.
            Object empty = ComposerConstants.EMPTY;
            // A non-null imageUri replaces the text entirely; the text is drawn only when there is
            // no image.
            if (imageUri != null) {
                composer.startReplaceGroup(1022580418);
                // The request is remembered with the URI string as its key. A new ImageRequest is
                // built only when the URI changes or the slot is new; otherwise the stored one is
                // reused.
                boolean uriChanged = composer.changed(imageUri);
                Object request = composer.rememberedValue();
                if (uriChanged || request == empty) {
                    ImageRequestBuilder builder = new ImageRequestBuilder(context);
                    builder.data = imageUri;
                    // The request asks for a fixed 1080 by 600 pixel size with FILL scaling,
                    // whatever the laid-out size, and uses a crossfade factory given 100.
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
                // The placeholder and the error painter are two painters built from the same color
                // value.
                SolidColorPainter placeholder = new SolidColorPainter(ColorUtils.color(436207616));
                SolidColorPainter errorPainter = new SolidColorPainter(ColorUtils.color(436207616));
                // The image fills the maximum width and is at most 200 tall; mask 1 leaves the
                // minimum at its default.
                UiModifier imageModifier = androidx.compose.foundation.layout.SizeKt.heightIn(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth,
                        0.0F, 200.0F, 1);
                composer.startReplaceGroup(1693837359);
                Object center = BoxAlignment.DEFAULT;
                Object imageLoader = ImageLoaderResolver.resolve(ImageLoaderKey.DEFAULT, composer);
                composer.startReplaceGroup(-1481548872);
                // The async image state combines the remembered request, the default equality
                // delegate and the resolved loader. It is rendered cropped and centred, with
                // "image" as its description.
                AsyncImageState imageState = new AsyncImageState(imageRequest, ModelEqualityDelegate.DEFAULT, imageLoader);
                FixedSizeResolver originalSizeResolver = SizeResolvers.ORIGINAL;
                AsyncImageContent.render(imageState, "image", imageModifier,
                        new PlaceholderTransform(placeholder, errorPainter, errorPainter, 19), null, center,
                        ContentScales.crop, composer, 1573296, 0);
                // Three end calls close, innermost first, the group opened with -1481548872, the
                // one opened with 1693837359 and the image branch group.
                composer.end(false);
                composer.end(false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1023362827);
                String text = item.text;
                TextStyle bodyStyle = ((AppTheme) composer.consume(LocalAppTheme.local)).bodyLarge;
                // Keys for the layout callback: (dirty & 0xe) == 4 means item changed, and (dirty
                // & 0x380) == 256 means onClick changed. Either one forces a new OverflowCallback.
                // A recomposition where only the flag changed keeps the old callback.
                int callbackChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
                Object layoutCallback = composer.rememberedValue();
                if (callbackChanged != 0 || layoutCallback == empty) {
                    layoutCallback = new OverflowCallback(4, onClick, item);
                    composer.updateRememberedValue(layoutCallback);
                }
                // The remembered callback goes into the text composable together with the body
                // style, so it is the only route by which onClick reaches the text.
                TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 2, false, 3, 0, (Function1) layoutCallback,
                        bodyStyle, composer, 0, 24960, 45054);
                composer.end(false);
            }
            // Closes the column node opened above, so the trailing row becomes the outer row's
            // second child.
            composer.end(true);
            // The trailing row gets 12 of start padding; mask 14 leaves top, end and bottom at
            // their defaults.
            UiModifier trailingModifier = androidx.compose.foundation.layout.PaddingKt.padding(emptyModifier, 12.0F, 0.0F, 0.0F, 0.0F, 14);
            // Trailing children are pushed toward the end and centred vertically.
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
            // A pinned item shows a pin icon of size 14 in the primary color, with a
            // content-description string, followed by a 6-wide spacer before the time.
            if (item.isPinned) {
                composer.startReplaceGroup(1179887589);
                IconComposable.Icon(PinIcon.get(), StringResources.stringResource(R.string.cd_pinned, composer),
                        androidx.compose.foundation.layout.SizeKt.size(emptyModifier, 14.0F),
                        ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).primary, composer, 384, 0);
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(emptyModifier, 6.0F));
            } else {
                composer.startReplaceGroup(1173478091);
            }
            composer.end(false);
            // The timestamp is formatted with the Context and drawn in labelSmall, using
            // onSurfaceVariant at 0.72 alpha.
            String time = StringUtils.formatTimestamp(item.timestamp, context);
            TextStyle timeStyle = ((AppTheme) composer.consume(LocalAppTheme.local)).labelSmall;
            TextKt.Text(time, null,
                    ColorUtils.withAlpha(0.72F,
                            ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).onSurfaceVariant),
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 0, 0, 131066);
            // Closes the trailing row node; the next end closes the outer row node.
            composer.end(true);
            composer.end(true);
        } else {
            // Skipping keeps the nodes from the last composition unchanged.
            composer.skipToGroupEnd();
        }
        // When a scope comes back, it is given a lambda that calls this function again with the
        // same arguments and the original changed bits.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new WrappedComposable(item, isActive, onClick, changed);
        }
    }

    /**
     * Wraps ClipboardItemRow in a full-width clickable Box whose background depends on isActive.
     * At the end of the row it puts a copy button, or a spacer in selection mode. The row's
     * single-line flag is owned here: it is remembered against the item's content, and a toggle
     * for it is passed as the row's onClick. changed carries nine three-bit slots, from item in
     * bits 1–3 to modifier in bits 25–27.
     */
    public static final void ClipboardItemWithActions(ClipEntity item, boolean isActive, boolean selectionMode,
            boolean enabled, Function0 onCopy, Function0 onToggleSelection, Function0 onLongPress,
            Function0 onTap, UiModifier modifier, UiComposer composer, int changed) {
        // These three fields, with the item id, are the remember keys for the single-line flag.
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
        // 0x2492493 keeps the force bit plus the low state bit of all nine slots. 38347922 is
        // 0x2492492, meaning every parameter is unchanged; any changed parameter or the force bit
        // runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            // Haptics comes from a composition local and is used only when building the long-press
            // action.
            Haptics haptics = (Haptics) composer.consume(Haptics.local);
            // If any of the four comparisons reports a change, the single-line flag is recreated,
            // so a new or edited item starts from its computed default again. The
            // non-short-circuit | makes every changed() call run each time, which keeps the slot
            // sequence fixed.
            boolean contentChanged = composer.changed(item.id) | composer.changed(text) | composer.changed(title)
                    | composer.changed(imageUri);
            Object state = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (contentChanged || state == empty) {
                // The flag starts true only for plain text: no title, no image and no line break.
                // Text that contains a newline starts as false. text is read only when both title
                // and imageUri are null, and in that case it must not be null.
                state = StateFactory.mutableOf(title == null && imageUri == null && text.indexOf('\n') < 0);
                composer.updateRememberedValue(state);
            }
            MutableValue singleLineState = (MutableValue) state;
            FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            // The caller's modifier comes first and is then made to fill the maximum width.
            UiModifier filled = modifier.then(fillMaxSize);
            long background;
            // An active item gets surfaceContainer and any other gets background. Each branch
            // reads the theme inside its own keyed group.
            if (isActive) {
                composer.startReplaceGroup(1534175134);
                background = ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).surfaceContainer;
                composer.end(false);
            } else {
                composer.startReplaceGroup(1534177173);
                background = ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).background;
                composer.end(false);
            }
            UiModifier withBackground = androidx.compose.foundation.BackgroundKt.background(filled, background, null);
            // selectionBits == 256 means selectionMode changed since the last composition.
            int selectionBits = dirty & 0x380;
            // The long-press action is rebuilt when selectionMode, the haptics instance or
            // onLongPress changes. (0x380000 & dirty) == 1048576 is onLongPress's slot, bits
            // 19–21, reading changed.
            boolean longClickChanged = selectionBits == 256 | composer.changedInstance(haptics)
                    | (0x380000 & dirty) == 1048576;
            Object longClick = composer.rememberedValue();
            if (longClickChanged || longClick == empty) {
                longClick = new ItemClickAction(selectionMode, haptics, onLongPress);
                composer.updateRememberedValue(longClick);
            }
            Function0 longClickAction = (Function0) longClick;
            // The click action depends on selectionMode, onToggleSelection (bits 16–18, where
            // 131072 means changed) and onTap (bits 22–24, where 8388608 means changed).
            int clickChanged = (selectionBits == 256 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0)
                    | ((0x1c00000 & dirty) == 8388608 ? 1 : 0);
            Object click = composer.rememberedValue();
            if (clickChanged != 0 || click == empty) {
                click = new ItemClickAction(selectionMode, onToggleSelection, onTap);
                composer.updateRememberedValue(click);
            }
            // Both actions go into one combined clickable placed on the full-width background
            // layer.
            UiModifier clickable = androidx.compose.foundation.ClickableKt.combinedClickable(withBackground, longClickAction, (Function0) click);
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
            // The inner row uses only the fill-width element, so the click handling and the
            // background stay on the outer box.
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
            // The content box takes all the width left after the actions row, through weight 1
            // with fill.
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
            // The flag is read during composition, so toggling it recomposes this function and
            // redraws the row with the new value.
            boolean singleLine = (Boolean) singleLineState.getValue();
            // The toggle lambda is remembered against the state object itself. That object changes
            // only when the content keys above replace it.
            boolean stateChanged = composer.changed(singleLineState);
            Object toggle = composer.rememberedValue();
            if (stateChanged || toggle == empty) {
                toggle = new SingleLineToggle(singleLineState);
                composer.updateRememberedValue(toggle);
            }
            // The row's boolean receives the single-line flag, not isActive. dirty & 0xe forwards
            // only item's state bits, so the row does not compare item a second time. The flag and
            // toggle slots are left at 0, so the row compares them itself.
            ClipboardItemRow(item, singleLine, (Function1) toggle, composer, dirty & 0xe);
            composer.end(true);
            UiModifier emptyModifier = EmptyModifier.INSTANCE;
            // The actions row gets 4 of end padding; mask 11 leaves start, top and bottom at their
            // defaults.
            UiModifier actionsModifier = androidx.compose.foundation.layout.PaddingKt.padding(emptyModifier, 0.0F, 0.0F, 4.0F, 0.0F, 11);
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
            // Outside selection mode, a divider 52 tall comes before a copy button of size 48. In
            // selection mode, a spacer 48 wide takes the button's place.
            if (!selectionMode) {
                composer.startReplaceGroup(569209177);
                // The divider is 52 tall with 6 of vertical padding (mask 1 leaves the horizontal
                // padding at its default), and its color is onSurface at 0.08 alpha.
                Dividers.verticalDivider(androidx.compose.foundation.layout.PaddingKt.padding(
                        androidx.compose.foundation.layout.SizeKt.height(emptyModifier, 52.0F), 0.0F, 6.0F, 1), 0.0F,
                        ColorUtils.withAlpha(0.08F, ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).onSurface),
                        composer, 6);
                // dirty >> 12 & 0xe moves onCopy's state bits (13–15) down to bits 1–3, the
                // button's first slot, so the button reuses this function's comparison. Example:
                // 0x4000 >> 12 = 0x4, which reads as changed. The button's content is a remembered
                // composable lambda built with enabled.
                IconButtons.iconButton(onCopy, androidx.compose.foundation.layout.SizeKt.size(emptyModifier, 48.0F), false,
                        null, null, ComposableLambda.rememberComposableLambda(40572487, new IconButtonContent(0, enabled), composer),
                        composer, dirty >> 12 & 0xe | 0x180030, 60);
                composer.end(false);
            } else {
                composer.startReplaceGroup(570856114);
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(emptyModifier, 48.0F));
                composer.end(false);
            }
            // Closes the actions row; the next two ends close the inner row and the outer box.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures every argument plus the original changed bits, so a
            // restart calls this function again unchanged.
            scope.updateBlock = new GestureRowLambda(item, isActive, selectionMode, enabled, onCopy, onToggleSelection,
                    onLongPress, onTap, modifier, changed);
        }
    }

    /**
     * Runs the callback chosen by the action's ordinal, in the same order that gestureLabelRes
     * uses for labels. Ordinal 0 calls onCopy, 1 onPin, 2 onDelete, 3 onShare, 4 onMove, 5 onEdit,
     * 6 onView and 7 onConfigure. Any other ordinal throws NoWhenBranchMatchedException, and since
     * ordinal() is called on gestureAction it must not be null.
     */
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
                // Reached only for an ordinal outside 0–7.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Draws the colored strip behind a swiped row. Its background alpha grows with progress, and
     * an icon plus label sit toward the side that the swipe uncovers. offset is read only for its
     * sign; SwipeableClipboardItem passes its swipe direction value here. progress is clamped to
     * 0..1, and the pin action on a pinned item switches to the unpin label.
     */
    public static final void GestureActionIndicator(int offset, float progress, GestureAction gestureAction,
            boolean isPinned, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1753156131);
        // Every parameter is compared whatever bits the caller supplied, and gestureAction is
        // compared by its ordinal.
        int dirty = changed | (composer.changed(offset) ? 4 : 2) | (composer.changed(progress) ? 32 : 16)
                | (composer.changed(gestureAction.ordinal()) ? 256 : 128) | (composer.changed(isPinned) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192);
        // 0x2493 masks the force bit and the five low state bits. 9362 = 2|16|128|1024|8192 means
        // nothing changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            int swipedLeft;
            if (offset < 0) {
                swipedLeft = 1;
            } else {
                swipedLeft = 0;
            }
            // Nothing to show while the item is not displaced.
            if (swipedLeft == 0 && (offset > 0 ? 1 : 0) == 0) {
                // This early path closes the restart group itself and returns, so the
                // endRestartGroup at the bottom is not reached. A restart lambda is still attached
                // so that a later recomposition can run this function again.
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new GestureIndicatorLambda(offset, progress, gestureAction, isPinned, modifier, changed, 0);
                    return;
                }
                return;
            }
            // Out-of-range progress is clamped: 1.4 becomes 1.0 and -0.2 becomes 0.0, which keeps
            // the alpha and icon size below within their ranges.
            float clampedProgress = RangesKt.coerceIn(progress, 0.0F, 1.0F);
            long background;
            // The background depends on the ordinal. Ordinals 0 and 1 get primaryContainer, 2 gets
            // errorContainer, 3 to 6 get tertiaryContainer and 7 gets surfaceVariant. Each case
            // reads the theme inside its own keyed group.
            switch (gestureAction.ordinal()) {
                case 0:
                case 1:
                    composer.startReplaceGroup(-1155843667);
                    background = ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).primaryContainer;
                    composer.end(false);
                    break;
                case 2:
                    composer.startReplaceGroup(-1155846549);
                    background = ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).errorContainer;
                    composer.end(false);
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    composer.startReplaceGroup(-1155839378);
                    background = ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).tertiaryContainer;
                    composer.end(false);
                    break;
                case 7:
                    composer.startReplaceGroup(-1155837013);
                    background = ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).surfaceVariant;
                    composer.end(false);
                    break;
                default:
                    // The group is opened and closed before the throw, so no group is left open.
                    composer.startReplaceGroup(-1155848539);
                    composer.end(false);
                    throw new NoWhenBranchMatchedException();
            }
            GestureIconData iconData;
            // A pinned item with the pin action shows the pin icon with the unpin label; its tint
            // comes from gestureTint as usual.
            if (gestureAction == GestureAction.PIN && isPinned) {
                composer.startReplaceGroup(-1471114762);
                iconData = new GestureIconData(PinIcon.get(), gestureTint(gestureAction, composer),
                        StringResources.stringResource(R.string.gesture_action_unpin, composer));
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1470908364);
                ImageVector icon;
                // The icon depends on the ordinal. Ordinals 4 and 6 come from static fields that
                // are filled on first use; the others come from icon getters.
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
                            // The arrow vector is built on first use and stored in
                            // MiscIcons.arrowForward, so later calls reuse it without rebuilding
                            // the path.
                            icon = MiscIcons.arrowForward;
                            if (icon != null) {
                                break;
                            }
                            // The viewport and size are both 24 by 24, and the single path is
                            // filled with a solid brush.
                            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowForward", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, true, 96);
                            int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                            SolidColorBrush fill = new SolidColorBrush(ColorUtils.color(0xFF000000));
                            VectorPathBuilder path = new VectorPathBuilder(24);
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
                            ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill);
                            icon = builder.build();
                            MiscIcons.arrowForward = icon;
                            break;
                        }
                    case 5:
                        icon = EditIcon.get();
                        break;
                    case 6:
                        {
                            // The visibility vector is built once the same way and stored in
                            // VisibilityIcon.cached. Its path has three closed subpaths, each
                            // starting with moveTo.
                            icon = VisibilityIcon.cached;
                            if (icon != null) {
                                break;
                            }
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Visibility", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                    0, false, 96);
                            int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                            SolidColorBrush fill = new SolidColorBrush(ColorUtils.color(0xFF000000));
                            VectorPathBuilder path = new VectorPathBuilder(24);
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
                            ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill);
                            icon = builder.build();
                            VisibilityIcon.cached = icon;
                            break;
                        }
                    case 7:
                        icon = MiscIcons.settings();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // One tint is used for both the icon and the label text.
                long tint = gestureTint(gestureAction, composer);
                int labelRes;
                // This switch repeats gestureLabelRes. The two must change together, or the
                // indicator label and the accessibility label for the same action will differ.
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
                        throw new NoWhenBranchMatchedException();
                }
                String label = StringResources.stringResource(labelRes, composer);
                iconData = new GestureIconData(icon, tint, label);
                composer.end(false);
            }
            // A negative offset means the row moved left and uncovered the right edge, so the
            // content is centred at the end; otherwise it is centred at the start.
            Object contentAlignment = swipedLeft != 0 ? BoxAlignments.centerEnd : BoxAlignments.centerStart;
            UiModifier emptyModifier = EmptyModifier.INSTANCE;
            int paddingMask;
            float startPadding;
            float endPadding;
            // Padding goes only on the side where the content sits. A left swipe gives end 24
            // (mask 11 leaves start, top and bottom at their defaults). A right swipe gives start
            // 24 (mask 14 leaves top, end and bottom at their defaults).
            if (swipedLeft != 0) {
                paddingMask = 11;
                startPadding = 0.0F;
                endPadding = 24.0F;
            } else {
                paddingMask = 14;
                startPadding = 24.0F;
                endPadding = 0.0F;
            }
            UiModifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(emptyModifier, startPadding, 0.0F, endPadding,
                    0.0F, paddingMask);
            // Alpha = 0.7 × progress + 0.3, so the background is 0.3 with no progress, 0.65 at
            // half and fully opaque at 1. The caller's modifier comes first; from the swipe row it
            // is matchParentSize.
            UiModifier backgroundModifier = androidx.compose.foundation.BackgroundKt.background(modifier,
                    ColorUtils.withAlpha(0.7F * clampedProgress + 0.3F, background), ShapeDefault.RECTANGLE);
            // The box places its single row child using the alignment chosen above.
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(contentAlignment, false);
            int boxKeyHash = Long.hashCode(composer.compoundKey);
            LocalValues boxLocalMap = composer.currentLocals();
            UiModifier boxMaterialized = ModifierLayout.materialize(composer, backgroundModifier);
            Function0 nodeFactory = ComposeNodeKt.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKt.setMeasurePolicy;
            ComposerSetter.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeNodeKt.setCompositionLocalMap;
            ComposerSetter.set(composer, setLocalMap, boxLocalMap);
            Function2 setKeyHash = ComposeNodeKt.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposerReconcile.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeNodeKt.setModifier;
            ComposerSetter.set(composer, setModifier, boxMaterialized);
            Object centerVertically = RowLayouts.centerVertically;
            LayoutPolicy rowPolicy = RowLayouts.measurePolicy(RowLayouts.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKey);
            LocalValues rowLocalMap = composer.currentLocals();
            UiModifier rowMaterialized = ModifierLayout.materialize(composer, paddedModifier);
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
            // The icon grows from 80% to 100% of its size as the swipe progresses.
            UiModifier iconModifier = androidx.compose.foundation.layout.SizeKt.size(emptyModifier,
                    (clampedProgress * 0.2F + 0.8F) * 20.0F);
            // At progress 0 the icon is 16 across, at 0.5 it is 18 and at 1 it is 20. It has no
            // content description; the label next to it shows the text.
            IconComposable.Icon(iconData.icon, null, iconModifier, iconData.tint, composer, 48, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(emptyModifier, 8.0F));
            TextWeight weight = TextWeight.emphasized;
            TextStyle labelStyle = ((AppTheme) composer.consume(LocalAppTheme.local)).titleMedium;
            // The label uses titleMedium, the emphasized weight and the same tint as the icon.
            TextKt.Text(iconData.label, null, iconData.tint, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 1572864, 0, 131002);
            // Closes the icon row; the next end closes the background box.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This restart lambda is built with 1 as its last argument, while the early-return
            // path uses 0.
            scope.updateBlock = new GestureIndicatorLambda(offset, progress, gestureAction, isPinned, modifier, changed, 1);
        }
    }

    /**
     * Puts the row from ClipboardItemWithActions over a GestureActionIndicator inside a clipped,
     * full-width box, and moves the row sideways by an animated offset. The offset, direction,
     * dragging and threshold-notified states are remembered without keys and last while this call
     * stays in the composition. They are shared with the pointer-input handler and with the
     * derived progress and threshold states. A tap on the row runs tapAction rather than a fixed
     * callback. Change bits use two words: dirty for the first ten parameters and dirty1 for the
     * next nine.
     */
    public static final void SwipeableClipboardItem(ClipEntity item, boolean isActive, boolean selectionMode,
            boolean enabled, GestureAction swipeLeftAction, GestureAction swipeRightAction, GestureAction tapAction,
            Function0 onCopy, Function0 onToggleSelection, Function0 onLongPress, Function0 onView,
            Function0 onPin, Function0 onDelete, Function0 onShare, Function0 onMove,
            Function0 onEdit, Function0 onConfigure, boolean gesturesEnabled, UiModifier modifier,
            UiComposer composer, int changed) {
        // pinned is read once to choose the unpin labels for semantics; the indicator further down
        // reads item.isPinned again.
        boolean pinned = item.isPinned;
        composer.startRestartGroup(-389581933);
        // Every parameter is compared whatever the caller's bits say, and the three GestureAction
        // values are compared by ordinal.
        int baseDirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(isActive) ? 32 : 16)
                | (composer.changed(selectionMode) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024);
        int withLeft = baseDirty | (composer.changed(swipeLeftAction.ordinal()) ? 16384 : 8192);
        int withRight = withLeft | (composer.changed(swipeRightAction.ordinal()) ? 131072 : 65536);
        int withTap = withRight | (composer.changed(tapAction.ordinal()) ? 1048576 : 524288);
        int dirty = withTap | (composer.changedInstance(onCopy) ? 8388608 : 4194304)
                | (composer.changedInstance(onToggleSelection) ? 67108864 : 33554432)
                | (composer.changedInstance(onLongPress) ? 536870912 : 268435456);
        // dirty1 uses the same three-bit slots for onView through gesturesEnabled. Its ninth slot
        // is fixed at 0x6000000, whose low bit reads as unchanged, so the modifier never makes the
        // body run by itself.
        int dirty1 = (composer.changedInstance(onView) ? 4 : 2) | (composer.changedInstance(onPin) ? 32 : 16)
                | (composer.changedInstance(onDelete) ? 256 : 128) | (composer.changedInstance(onShare) ? 2048 : 1024)
                | (composer.changedInstance(onMove) ? 16384 : 8192) | (composer.changedInstance(onEdit) ? 131072 : 65536)
                | (composer.changedInstance(onConfigure) ? 1048576 : 524288)
                | (composer.changed(gesturesEnabled) ? 8388608 : 4194304) | 0x6000000;
        UiModifier usedModifier;
        // The body runs if the force bit is set or any of the nineteen parameters reads changed.
        // 0x12492493 and 0x2492493 mask the low state bit of each slot. 306783378 and 38347922 are
        // those masks with every slot reading unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x2492493 & dirty1) != 38347922)) {
            Haptics haptics = (Haptics) composer.consume(Haptics.local);
            DensityScope density = (DensityScope) composer.consume(DensityScope.local);
            // Both distances are converted with the current density. At density 2.5, the 200
            // threshold becomes 500 px and the 18 slop becomes 45 px.
            float actionThreshold = density.toPx(200.0F);
            float dragSlop = density.toPx(18.0F);
            Object offsetValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // This is a remember with no keys: the value is made on first composition and kept
            // afterwards. These remember calls must keep their order, because each one takes the
            // next slot.
            if (offsetValue == empty) {
                offsetValue = new FloatState(0.0F);
                composer.updateRememberedValue(offsetValue);
            }
            FloatState swipeOffset = (FloatState) offsetValue;
            Object directionValue = composer.rememberedValue();
            if (directionValue == empty) {
                // The direction starts at 0. The indicator is drawn only when it is nonzero, and
                // its sign picks the left action (negative) or the right action.
                directionValue = new ParcelableIntState(0);
                composer.updateRememberedValue(directionValue);
            }
            ParcelableIntState swipeDirection = (ParcelableIntState) directionValue;
            Object draggingValue = composer.rememberedValue();
            if (draggingValue == empty) {
                draggingValue = StateFactory.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(draggingValue);
            }
            MutableValue dragging = (MutableValue) draggingValue;
            Object notifiedValue = composer.rememberedValue();
            if (notifiedValue == empty) {
                // Holds whether the threshold haptic has already fired. It is passed to both the
                // effect and the gesture handler.
                notifiedValue = StateFactory.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(notifiedValue);
            }
            MutableValue thresholdNotified = (MutableValue) notifiedValue;
            Object progressValue = composer.rememberedValue();
            if (progressValue == empty) {
                // Progress and the threshold-reached flag are derived from the offset state and
                // the threshold captured here. They are read as a Number and as a Boolean
                // respectively, and are recomputed only when the offset they read changes.
                progressValue = DerivedStates.derivedStateOf(new SwipeThresholdCheck(actionThreshold, swipeOffset, 0));
                composer.updateRememberedValue(progressValue);
            }
            State swipeProgress = (State) progressValue;
            Object reachedValue = composer.rememberedValue();
            if (reachedValue == empty) {
                reachedValue = DerivedStates.derivedStateOf(new SwipeThresholdCheck(actionThreshold, swipeOffset, 1));
                composer.updateRememberedValue(reachedValue);
            }
            State thresholdReached = (State) reachedValue;
            // Reading floatValue here makes this composition depend on the offset. Every change
            // recomposes and gives the animation its new target.
            float currentOffset = swipeOffset.floatValue();
            // Follow the finger directly while dragging, animate back otherwise.
            AnimationSpec spec;
            // dragging is read here as well, so starting or ending a drag switches between the
            // snap spec and the tween spec.
            if ((Boolean) dragging.getValue()) {
                spec = new SnapSpec();
            } else {
                spec = AnimationSpecs.tween(250, 6, null);
            }
            // animateFloat returns a State that is not read here; only the offset lambda below
            // reads it.
            State animatedOffset = FloatAnimations.animateFloat(currentOffset, spec, composer);
            Boolean reached = (Boolean) thresholdReached.getValue();
            boolean hapticsChanged = composer.changedInstance(haptics);
            Object effect = composer.rememberedValue();
            // The effect's block is rebuilt only when haptics changes. The launch is keyed on
            // reached, so every flip between reached and not reached cancels the running effect
            // and starts it again.
            if (hapticsChanged || effect == empty) {
                effect = new SwipeEffect(haptics, thresholdReached, thresholdNotified, null, 0);
                composer.updateRememberedValue(effect);
            }
            Effects.launched(composer, (Function2) effect, reached);
            GestureAction pin = GestureAction.PIN;
            GestureAction none = GestureAction.NONE;
            String leftLabel;
            // A NONE action gets an empty label. The pin action on a pinned item gets the unpin
            // label, and every other action uses gestureLabelRes. Each branch has its own group
            // key, so switching between branches keeps the slot table aligned.
            if (swipeLeftAction != none) {
                composer.startReplaceGroup(-1031880269);
                if (swipeLeftAction == pin && pinned) {
                    leftLabel = ComposerReconcile.stringResource(composer, -726021056, R.string.gesture_action_unpin,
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
                    rightLabel = ComposerReconcile.stringResource(composer, -726012448,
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
            // The outer box is full width and clipped to its bounds, so an offset row does not
            // draw beyond the box.
            UiModifier clipped = ClipModifiers.clipToBounds(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth);
            // Each mask isolates one slot, and comparing it with that slot's changed value tests
            // that parameter. For example, leftBits == 16384 means swipeLeftAction in bits 13–15
            // changed.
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
            // The semantics block is rebuilt when either action, either label or any of the eight
            // action callbacks changes. onToggleSelection, onLongPress and tapAction are not among
            // its keys.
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
            // The semantics lambda, built from both actions, their labels and the eight callbacks,
            // is attached to the clipped outer box.
            UiModifier semantics = SemanticsModifiers.semantics(clipped, false, (Function1) accessibility);
            Object topStart = BoxAlignment.DEFAULT;
            LayoutPolicy outerPolicy = BoxLayout.measurePolicy(topStart, false);
            int outerKeyHash = Long.hashCode(composer.compoundKey);
            LocalValues outerLocalMap = composer.currentLocals();
            UiModifier outerMaterialized = ModifierLayout.materialize(composer, semantics);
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
            // The indicator is drawn behind the row only while progress is above 0, a direction is
            // set and selection mode is off. A negative direction picks swipeLeftAction, and
            // matchParentSize makes the indicator fill the box.
            if (((Number) swipeProgress.getValue()).floatValue() > 0.0F && swipeDirection.currentValue() != 0
                    && !selectionMode) {
                composer.startReplaceGroup(1658286123);
                // The direction value is passed as the indicator's offset, which reads it only for
                // its sign.
                GestureActionIndicator(swipeDirection.currentValue(), ((Number) swipeProgress.getValue()).floatValue(),
                        swipeDirection.currentValue() < 0 ? swipeLeftAction : swipeRightAction, item.isPinned,
                        androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(), composer, 0);
            } else {
                composer.startReplaceGroup(1643975593);
            }
            composer.end(false);
            boolean animatedChanged = composer.changed(animatedOffset);
            Object offsetLambda = composer.rememberedValue();
            if (animatedChanged || offsetLambda == empty) {
                // The offset reaches the modifier as a lambda over the animated state. The state
                // is therefore read at placement, not in this composition.
                offsetLambda = new SwipeRowLambda(animatedOffset, 0);
                composer.updateRememberedValue(offsetLambda);
            }
            Function1 offsetProvider = (Function1) offsetLambda;
            UiModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier offsetModifier = androidx.compose.foundation.layout.OffsetKt.offset(emptyModifier, offsetProvider);
            // selectionMode and gesturesEnabled become the pointer-input keys; the handler
            // instance is built separately below.
            Boolean selectionKey = selectionMode;
            Boolean gesturesKey = gesturesEnabled;
            int selectionBits = dirty & 0x380;
            // The handler is rebuilt when any of these changes: either action, selectionMode,
            // gesturesEnabled ((dirty1 & 0x1c00000) == 8388608), the slop or threshold in pixels,
            // or any of the eight action callbacks.
            boolean handlerChanged = leftBits == 16384 | (selectionBits == 256 | (dirty1 & 0x1c00000) == 8388608
                    | composer.changed(dragSlop) | composer.changed(actionThreshold)) | rightBits == 131072
                    | copyBits == 8388608 | pinBits == 32 | deleteBits == 256 | shareBits == 2048
                    | moveBits == 16384 | editBits == 131072 | viewBits == 4 | configureBits == 1048576;
            Object handlerValue = composer.rememberedValue();
            if (handlerChanged || handlerValue == empty) {
                // The handler receives both distances, both actions, the callbacks, the four
                // keyless states and the threshold-reached state. It works on the same state
                // objects this composition reads.
                handlerValue = new SwipeGestureHandler(selectionMode, gesturesEnabled, dragSlop, actionThreshold,
                        swipeLeftAction, swipeRightAction, onCopy, onPin, onDelete, onShare, onMove, onEdit, onView,
                        onConfigure, swipeDirection, dragging, swipeOffset, thresholdReached, thresholdNotified);
                composer.updateRememberedValue(handlerValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
            // Pointer input comes after the offset in the modifier chain.
            UiModifier gestureModifier = offsetModifier.then(new SuspendPointerInputElement(selectionKey, gesturesKey,
                    handler, 4));
            int noChange = 0;
            LayoutPolicy innerPolicy = BoxLayout.measurePolicy(topStart, false);
            int innerKeyHash = Long.hashCode(composer.compoundKey);
            LocalValues innerLocalMap = composer.currentLocals();
            UiModifier innerMaterialized = ModifierLayout.materialize(composer, gestureModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, innerPolicy);
            ComposerSetter.set(composer, setLocalMap, innerLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                ComposerReconcile.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, innerMaterialized);
            // The tap handler is keyed on tapAction (bits 19–21, where 1048576 means changed) and
            // on the eight action callbacks.
            int tapChanged = ((dirty & 0x380000) == 1048576 ? 1 : 0) | (copyBits == 8388608 ? 1 : 0)
                    | (pinBits == 32 ? 1 : 0) | (deleteBits == 256 ? 1 : 0) | (shareBits == 2048 ? 1 : 0)
                    | (moveBits == 16384 ? 1 : 0) | (editBits == 131072 ? 1 : 0) | (viewBits == 4 ? 1 : 0)
                    | (configureBits == 1048576 ? 1 : noChange);
            Object tapValue = composer.rememberedValue();
            if (tapChanged != 0 || tapValue == empty) {
                // ActionHandler is built from tapAction and the eight callbacks. It is passed on
                // as the row's onTap.
                tapValue = new ActionHandler(tapAction, onCopy, onPin, onDelete, onShare, onMove, onEdit, onView,
                        onConfigure, 2);
                composer.updateRememberedValue(tapValue);
            }
            Function0 onTap = (Function0) tapValue;
            // shifted = dirty >> 9 lines up onCopy (bits 22–24), onToggleSelection (25–27) and
            // onLongPress (28–30) with their slots in ClipboardItemWithActions (bits 13–21).
            // Example: onCopy changed, 8388608 >> 9 = 16384, which is that slot's changed value.
            // The first four slots pass through unchanged and the modifier slot is fixed at
            // 0x6000000. onTap's slot is left 0, so it gets compared there.
            int shifted = dirty >> 9;
            // The row receives an empty modifier; its layout and gestures come from the boxes
            // around it.
            ClipboardItemWithActions(item, isActive, selectionMode, enabled, onCopy, onToggleSelection, onLongPress, onTap,
                    emptyModifier, composer, dirty & 0xe | 0x6000000 | dirty & 0x70 | selectionBits | dirty & 0x1c00
                            | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000);
            // Closes the offset box; the next end closes the clipped outer box.
            composer.end(true);
            composer.end(true);
            usedModifier = emptyModifier;
        } else {
            // When skipping, the caller's modifier is the one stored in the restart lambda.
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures all nineteen arguments, the chosen modifier and the
            // original changed bits.
            scope.updateBlock = new SwipeLambda(item, isActive, selectionMode, enabled, swipeLeftAction, swipeRightAction,
                    tapAction, onCopy, onToggleSelection, onLongPress, onView, onPin, onDelete, onShare, onMove, onEdit,
                    onConfigure, gesturesEnabled, usedModifier, changed);
        }
    }

    /**
     * Returns one fixed color for ordinal 2 and another for ordinal 7. Every other ordinal gets
     * one of two fixed colors, chosen by whether the system is in dark theme. Only that last
     * branch reads a composition value, and each branch opens and closes its own keyed group.
     */
    public static final long gestureTint(GestureAction gestureAction, UiComposer composer) {
        int ordinal = gestureAction.ordinal();
        if (ordinal != 2) {
            if (ordinal != 7) {
                composer.startReplaceGroup(489943005);
                long tint = IsDarkTheme.isSystemInDarkTheme(composer) ? ColorUtils.color(0xFFFFFFFF) : ColorUtils.color((int) 4279858898L);
                composer.end(false);
                return tint;
            }
            composer.startReplaceGroup(489942001);
            composer.end(false);
            return ColorUtils.color((int) 4288585374L);
        }
        composer.startReplaceGroup(489940965);
        composer.end(false);
        return ColorUtils.color(0xFFFFFFFF);
    }

    /**
     * Maps an ordinal to its label string resource, in the same order as dispatchGestureAction;
     * ordinal 7 uses the configure hint string. SwipeableClipboardItem uses it for its
     * accessibility labels, and any other ordinal throws NoWhenBranchMatchedException.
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
                throw new NoWhenBranchMatchedException();
        }
    }
}
