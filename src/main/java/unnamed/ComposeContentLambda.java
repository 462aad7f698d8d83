/*
 * Supplies small composable bodies for icons, text labels and two layouts as one Function2, and
 * its kind field selects which body runs. A caller builds an instance with a kind, and the
 * composition runtime later invokes it with a UiComposer and an Integer of changed flags; invoke
 * casts both and routes to one private method. Each body first asks the composer whether it must
 * execute, and otherwise skips to the end of its group. Seven icon bodies build an ImageVector
 * path on first use and store it in a static holder field, which later calls from any instance
 * read back. The two layout bodies open a node, apply its setters and children, and close it with
 * end(true).
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import app.pasteboard.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves as the lambda for many slots, so the body that runs is fixed when the instance
 * is built and cannot change later.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the body invoke runs: 0 through 28 each map to one method, and any other value,
     * including negatives and 29 or more, falls to the default branch and runs tapActionSubtitle.
     */
    public final int kind;

    /**
     * Does no range check, so an out-of-range kind is accepted here and only shows its effect when
     * invoke reaches the default branch.
     */
    public ComposeContentLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Emits one icon whose content description comes from a string resource, looked up through the
     * same composer so that the lookup takes part in the composition.
     */
    private Object cancelSelectionIcon(UiComposer composer, int changed) {
        // Bit 0 of the changed flags is passed as-is, and bits 0 and 1 together equal 2 when the
        // slot reports no changed inputs. Only then may the composer skip. For example, changed = 2
        // gives (changed & 3) != 2 as false, so the body can be skipped. changed = 3 or changed = 0
        // makes it run.
        // Every body below uses this same test, so a change to the flag layout must be made in all
        // of them.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Passes null for the modifier and 0L for the tint, with 0 and 12 as the trailing
            // ints; the other plain icon bodies use these same trailing values.
            IconComposable.Icon(CancelIcon.get(), StringResources.stringResource(R.string.cd_cancel_selection, composer), null, 0L, composer, 0, 12);
        } else {
            // On the skip path nothing is emitted, and the composer keeps the content from the
            // previous pass for this group in place.
            composer.skipToGroupEnd();
        }
        // Function2 must return an Object, so each body returns the shared Unit instance in place
        // of void, on both the execute and the skip path.
        return Unit.INSTANCE;
    }

    /**
     * Shows a single line of resource text; every argument to Text except the string and the
     * composer is a default value.
     */
    private Object extractedTextLabel(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Everything but the resolved string is passed as null, 0, 0L or false, with 0, 0 and
            // 262142 at the end; the other plain labels below repeat exactly this argument list.
            TextKt.Text(StringResources.stringResource(R.string.ocr_extracted_text_label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same shape as cancelSelectionIcon, with a different vector and description resource.
     */
    private Object editClipIcon(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconComposable.Icon(EditIcon.get(), StringResources.stringResource(R.string.cd_edit_clip, composer), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Title text for a discard dialog; it pairs with discardDialogMessage, kind 4, which has the
     * same shape.
     */
    private Object discardDialogTitle(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextKt.Text(StringResources.stringResource(R.string.discard_dialog_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body text that goes with discardDialogTitle, built with the same default-only Text call.
     */
    private Object discardDialogMessage(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextKt.Text(StringResources.stringResource(R.string.discard_dialog_message, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the other plain icon bodies, this one passes a null content description and 48 in
     * place of 0 as the first trailing int.
     */
    private Object decorativeIcon(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconComposable.Icon(NullIcon.get(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Title text for the first-time limit dialog; firstTimeLimitMessage, kind 7, supplies the
     * message.
     */
    private Object firstTimeLimitTitle(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextKt.Text(StringResources.stringResource(R.string.dialog_first_time_limit_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Message text that goes with firstTimeLimitTitle, built with the same default-only Text call.
     */
    private Object firstTimeLimitMessage(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextKt.Text(StringResources.stringResource(R.string.dialog_first_time_limit_message, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The description reuses the action_delete string rather than a separate cd_ resource, so a
     * change to that action label also changes what this icon announces.
     */
    private Object deleteIcon(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconComposable.Icon(DeleteIcon.get(), StringResources.stringResource(R.string.action_delete, composer), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the icon from an ImageVector built here instead of fetching one from a get() helper,
     * so the path data lives in this method.
     */
    private Object moreOptionsIcon(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The cache is a static field, so the vector is built at most once per holder value,
            // and every instance and every kind-9 call after the first reuses it.
            ImageVector imageVector = MoreVertIconHolder.cached;
            // Build the vector once and cache it
            if (imageVector == null) {
                // The name string and four 24.0F values set the vector's name and its size and
                // viewport; the path coordinates below lie within the 0 to 24 viewport.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                // Paths are filled with solid black here; the colour on screen comes from the Icon
                // call below, which passes 0L as its tint.
                SolidColorBrush brush = new SolidColorBrush(Colors.BLACK);
                VectorPathBuilder path = new VectorPathBuilder(24);
                // Three closed subpaths, each a circle of radius 2: this one starts at (12, 8) and
                // its curves pass through (14, 6), (12, 4) and (10, 6), so it is centred at (12,
                // 6). The next two are centred at (12, 12) and (12, 18).
                path.moveTo(12.0F, 8.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                path.close();
                path.moveTo(12.0F, 10.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(12.0F, 16.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                // All subpaths go in as one path node list with a single brush, so they share one
                // fill.
                ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
                imageVector = builder.build();
                // Stored only after build() succeeds, so a failure while building leaves the
                // holder null and the next call tries again.
                MoreVertIconHolder.cached = imageVector;
            }
            // The cached vector is drawn the same way as the plain icons, with a resource
            // description and the shared 0 and 12 trailing ints.
            IconComposable.Icon(imageVector, StringResources.stringResource(R.string.cd_more_options, composer), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Label text for a copy action; moveLabel, duplicateLabel and shareLabel, kinds 11 to 13,
     * follow the same pattern.
     */
    private Object copyLabel(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextKt.Text(StringResources.stringResource(R.string.action_copy, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Label text for a move action, with the same default-only Text arguments as copyLabel.
     */
    private Object moveLabel(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextKt.Text(StringResources.stringResource(R.string.action_move, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Label text for a duplicate action, built the same way as copyLabel.
     */
    private Object duplicateLabel(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextKt.Text(StringResources.stringResource(R.string.action_duplicate, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Label text for a share action, built the same way as copyLabel.
     */
    private Object shareLabel(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextKt.Text(StringResources.stringResource(R.string.action_share, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the app name, the only plain label that sets a font weight.
     */
    private Object appNameTitle(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // FontWeights.semiBold goes in the weight position; alongside it the trailing ints are
            // 1572864 and 262078, where the default-only labels pass 0 and 262142.
            TextKt.Text(StringResources.stringResource(R.string.app_name, composer), null, 0L, 0L, FontWeights.semiBold, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same lazy build-and-cache pattern as moreOptionsIcon, writing to its own holder so the two
     * cached vectors never overwrite each other.
     */
    private Object searchIcon(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // A null holder means no kind-15 call has built the vector yet; once it is set, the
            // builder code below is never reached again.
            ImageVector imageVector = SearchIconHolder.cached;
            if (imageVector == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidColorBrush brush = new SolidColorBrush(Colors.BLACK);
                VectorPathBuilder path = new VectorPathBuilder(24);
                // The outer subpath traces a circle of radius 6.5 centred at (9.5, 9.5), from (3,
                // 9.5) to (16, 9.5), joined to a handle that runs out toward (20.49, 19).
                path.moveTo(15.5F, 14.0F);
                path.horizontalLineToRelative(-0.79F);
                path.lineToRelative(-0.28F, -0.27F);
                path.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                path.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                path.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
                path.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
                path.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                path.lineToRelative(0.27F, 0.28F);
                path.verticalLineToRelative(0.79F);
                path.lineToRelative(5.0F, 4.99F);
                path.lineTo(20.49F, 19.0F);
                path.lineToRelative(-4.99F, -5.0F);
                path.close();
                // The second subpath is a circle of radius 4.5 around the same centre, from (5,
                // 9.5) to (14, 9.5); under the fill rule the builder uses, it produces the lens
                // opening.
                path.moveTo(9.5F, 14.0F);
                path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
                path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
                path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
                imageVector = builder.build();
                SearchIconHolder.cached = imageVector;
            }
            // Drawn like the other cached icons, with the cd_search description and the shared
            // trailing ints.
            IconComposable.Icon(imageVector, StringResources.stringResource(R.string.cd_search, composer), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a larger vector from eight closed subpaths on first use and caches it in its own
     * holder.
     */
    private Object ocrIcon(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The holder is read once into a local, so the Icon call below uses that local even if
            // another call stores a new value in the holder meanwhile.
            ImageVector imageVector = DocumentScannerIconHolder.cached;
            if (imageVector == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.DocumentScanner", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidColorBrush brush = new SolidColorBrush(Colors.BLACK);
                VectorPathBuilder path = new VectorPathBuilder(24);
                // The first four subpaths are L-shaped brackets at the four corners; this one
                // spans x 2 to 7 and y 1 to 6.
                path.moveTo(7.0F, 3.0F);
                path.horizontalLineTo(4.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineTo(2.0F);
                path.verticalLineTo(1.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineTo(3.0F);
                path.close();
                path.moveTo(22.0F, 6.0F);
                path.verticalLineTo(1.0F);
                path.horizontalLineToRelative(-5.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(3.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineTo(22.0F);
                path.close();
                path.moveTo(7.0F, 21.0F);
                path.horizontalLineTo(4.0F);
                path.verticalLineToRelative(-3.0F);
                path.horizontalLineTo(2.0F);
                path.verticalLineToRelative(5.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineTo(21.0F);
                path.close();
                path.moveTo(20.0F, 18.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(-3.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineToRelative(-5.0F);
                path.horizontalLineTo(20.0F);
                path.close();
                // A rounded rectangle from (5, 4) to (19, 20), with a corner radius of 2 made by
                // the relative curves.
                path.moveTo(19.0F, 18.0F);
                path.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                path.horizontalLineTo(7.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                path.verticalLineTo(6.0F);
                path.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                path.horizontalLineToRelative(10.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                path.verticalLineTo(18.0F);
                path.close();
                // Three 6-by-2 bars from x 9 to 15, starting at y 8, 11 and 14, one unit apart.
                path.moveTo(15.0F, 8.0F);
                path.horizontalLineTo(9.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(6.0F);
                path.verticalLineTo(8.0F);
                path.close();
                path.moveTo(15.0F, 11.0F);
                path.horizontalLineTo(9.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(6.0F);
                path.verticalLineTo(11.0F);
                path.close();
                path.moveTo(15.0F, 14.0F);
                path.horizontalLineTo(9.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(6.0F);
                path.verticalLineTo(14.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
                imageVector = builder.build();
                DocumentScannerIconHolder.cached = imageVector;
            }
            // Uses the cd_ocr string as the description, with the same trailing ints as the other
            // plain icons.
            IconComposable.Icon(imageVector, StringResources.stringResource(R.string.cd_ocr, composer), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same shape as cancelSelectionIcon, with the vector taken from SettingsIcon.get().
     */
    private Object settingsIcon(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconComposable.Icon(SettingsIcon.get(), StringResources.stringResource(R.string.cd_settings, composer), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The vector comes from SeedIcon.get(), and the description from the cd_add_clip resource.
     */
    private Object addClipIcon(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconComposable.Icon(SeedIcon.get(), StringResources.stringResource(R.string.cd_add_clip, composer), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Has no content: when the composer says to execute, nothing is emitted, and otherwise it
     * skips the group just as the other bodies do.
     */
    private Object emptyContent(UiComposer composer, int changed) {
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Small text using the theme's labelSmall style, coloured with the scheme's onPrimary colour.
     */
    private Object getProLabel(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String label = StringResources.stringResource(R.string.upgrade_dialog_get_pro, composer);
            // Both theme values are read through composer.consume, so this body reads the theme
            // and colour scheme currently in scope.
            TextStyle labelStyle = ((AppTheme) composer.consume(LocalAppTheme.local)).labelSmall;
            long textColor = ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).onPrimary;
            // The padding call on the empty modifier adds 4 dp horizontally and 1 dp vertically
            // around the text; textColor takes the colour slot, and labelStyle is passed as the
            // style argument.
            TextKt.Text(label, androidx.compose.foundation.layout.PaddingKt.padding(EmptyModifier.INSTANCE, 4.0F, 1.0F), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits one layout node by hand, holding a 20 dp icon and a small badge, with every step of
     * the node protocol written out in sequence.
     */
    private Object getProIconWithBadge(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Box layout node holding the pro icon and the badge
            FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            // A box measure policy with the default alignment, passing false as its second
            // argument.
            LayoutPolicy measurePolicy = BoxLayout.measurePolicy(BoxAlignment.DEFAULT, false);
            // Long.hashCode folds the 64-bit compound key into an int by XOR of its high and low
            // halves; for example, compoundKey 0x1_0000_0002 gives 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composer.compoundKey);
            // The key hash, locals and materialized modifier are all taken before startNode, and
            // the setters below apply them to the node.
            LocalValues localMap = composer.currentLocals();
            UiModifier modifier = ModifierLayout.materialize(composer, fillMaxSize);
            Function0 factory = ComposeNodeKt.constructor;
            // Opens the node group; it must stay paired with the end(true) call below, otherwise
            // the composer's group nesting goes out of balance.
            composer.startNode();
            // On first insertion a node is built with the factory; on recomposition the existing
            // node at this slot is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Measure policy and locals are pushed through the setter helper each time; the key
            // hash below is written only when it is needed.
            ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, measurePolicy);
            ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, localMap);
            Function2 setKeyHash = ComposeNodeKt.setCompositeKeyHash;
            // Writes the key hash only on insertion or when the remembered value differs. For
            // example, if the stored hash is 3 and keyHash is still 3, the update is skipped.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerReconcile.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            // The modifier is set last, after the key hash step, and the children emitted next
            // become children of this node.
            ComposerSetter.set(composer, ComposeNodeKt.setModifier, modifier);
            ImageVector proIcon = ProBadgeIcon.get();
            String label = StringResources.stringResource(R.string.upgrade_dialog_get_pro, composer);
            UiModifier iconModifier = androidx.compose.foundation.layout.SizeKt.size(EmptyModifier.INSTANCE, 20.0F);
            LocalKey colorLocal = ColorSchemeLocals.localColorScheme;
            // The icon is tinted with onSurfaceVariant at half alpha (0.5), and it also gets the
            // upgrade_dialog_get_pro string as its description.
            IconComposable.Icon(proIcon, label, iconModifier, ColorUtils.withAlpha(0.5F, ((ThemeColorScheme) composer.consume(colorLocal)).onSurfaceVariant), composer, 384, 0);
            // The scheme is read again for the badge colour, so the badge uses primary while the
            // icon uses onSurfaceVariant.
            long badgeColor = ((ThemeColorScheme) composer.consume(colorLocal)).primary;
            Object shape = RoundedShapes.ofDp(4.0F);
            Object topEnd = EdgeAlignments.topEnd;
            // The badge modifier is aligned to the top end first and then padded by 4 dp, which
            // places it 4 dp inside that corner; align comes from BoxScopeInstance, and these
            // calls sit inside the box node opened above.
            Surfaces.surface(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(EmptyModifier.INSTANCE, topEnd),
                    4.0F), shape, badgeColor, 0L, 0.0F, 0.0F, BadgeContents.dotContent, composer, 12582912, 120);
            // Closes the node opened by startNode, after all child content has been emitted.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a row node by hand with the same node protocol as getProIconWithBadge: a 16 dp icon, a
     * spacer and a semibold label.
     */
    private Object getProRow(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Row layout node with the pro icon followed by its label
            UiModifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, 4.0F);
            Object centerVertically = RowLayouts.centerVertically;
            // Row policy built from a centred arrangement and vertical centring; unlike the box
            // policy it takes the composer and the flag 54.
            LayoutPolicy rowPolicy = RowLayouts.measurePolicy(CenterAlignments.center, centerVertically, composer, 54);
            // Same fold as in getProIconWithBadge; it must be computed before startNode, as the
            // key hash update below relies on it.
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalValues localMap = composer.currentLocals();
            UiModifier modifier = ModifierLayout.materialize(composer, rowModifier);
            Function0 factory = ComposeNodeKt.constructor;
            composer.startNode();
            // Same create-or-reuse branch as the box: the factory runs only while inserting.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, rowPolicy);
            ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, localMap);
            Function2 setKeyHash = ComposeNodeKt.setCompositeKeyHash;
            // Skips the key hash write when the remembered value already equals keyHash and
            // nothing is being inserted.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerReconcile.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerSetter.set(composer, ComposeNodeKt.setModifier, modifier);
            ImageVector proIcon = ProBadgeIcon.get();
            UiModifier iconModifier = androidx.compose.foundation.layout.SizeKt.size(EmptyModifier.INSTANCE, 16.0F);
            LocalKey colorLocal = ColorSchemeLocals.localColorScheme;
            // The icon has no content description and is tinted with onPrimaryContainer, the same
            // colour given to the label text below.
            IconComposable.Icon(proIcon, null, iconModifier, ((ThemeColorScheme) composer.consume(colorLocal)).onPrimaryContainer, composer, 432, 0);
            // A spacer modified only by a 2 dp height, placed between the icon and the label.
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(EmptyModifier.INSTANCE, 2.0F));
            String label = StringResources.stringResource(R.string.upgrade_dialog_get_pro, composer);
            TextStyle labelStyle = ((AppTheme) composer.consume(LocalAppTheme.local)).labelMedium;
            TextWeight weight = FontWeights.semiBold;
            // labelMedium is the base style, with semiBold passed as an explicit weight and
            // onPrimaryContainer as the colour.
            TextKt.Text(label, null, ((ThemeColorScheme) composer.consume(colorLocal)).onPrimaryContainer, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 1572864, 0,
                    131002);
            // Closes the row node; leaving it out would leave the group opened by startNode
            // unclosed.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a keyboard outline with key squares, caches it in its own holder, and draws it at 20
     * dp with the onSurface colour.
     */
    private Object switchKeyboardIcon(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ImageVector imageVector = KeyboardIconHolder.cached;
            if (imageVector == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Keyboard", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidColorBrush brush = new SolidColorBrush(Colors.BLACK);
                VectorPathBuilder path = new VectorPathBuilder(24);
                // Keeps a direct reference to the builder's node list, since one node below is
                // appended to it by hand and the finished list is passed to addPath.
                ArrayList nodes = path.nodes;
                path.moveTo(20.0F, 7.0F);
                path.verticalLineToRelative(10.0F);
                path.lineTo(4.0F, 17.0F);
                path.lineTo(4.0F, 7.0F);
                path.horizontalLineToRelative(16.0F);
                // A relative move node added straight to the list: after the line to (4, 7) and a
                // relative line of 16 units, the current point is (20, 7), so this moves to (20,
                // 5) before the line back to (4, 5).
                nodes.add(new RelativeMoveToNode(0.0F, -2.0F));
                path.lineTo(4.0F, 5.0F);
                path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                path.lineTo(2.0F, 17.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(16.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(22.0F, 7.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                // Each of the next eleven subpaths is a 2-by-2 key square, except the one at (8,
                // 14), which is 8 wide to form the wide bottom key.
                path.moveTo(11.0F, 8.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(-2.0F);
                path.close();
                path.moveTo(11.0F, 11.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(-2.0F);
                path.close();
                path.moveTo(8.0F, 8.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(8.0F, 10.0F);
                path.close();
                path.moveTo(8.0F, 11.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(8.0F, 13.0F);
                path.close();
                path.moveTo(5.0F, 11.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(5.0F, 13.0F);
                path.close();
                path.moveTo(5.0F, 8.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(5.0F, 10.0F);
                path.close();
                path.moveTo(8.0F, 14.0F);
                path.horizontalLineToRelative(8.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(8.0F, 16.0F);
                path.close();
                path.moveTo(14.0F, 11.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(-2.0F);
                path.close();
                path.moveTo(14.0F, 8.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(-2.0F);
                path.close();
                path.moveTo(17.0F, 11.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(-2.0F);
                path.close();
                path.moveTo(17.0F, 8.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(-2.0F);
                path.close();
                // Passes the same list held in nodes, which now also contains the hand-added move
                // node.
                ImageVectorBuilder.addPath(builder, nodes, 0, brush);
                imageVector = builder.build();
                KeyboardIconHolder.cached = imageVector;
            }
            // Sized at 20 dp by the size modifier and tinted with the scheme's onSurface colour;
            // 384 and 0 are the trailing ints that every sized icon in this class uses.
            IconComposable.Icon(imageVector, StringResources.stringResource(R.string.ime_cd_switch_keyboard, composer),
                    androidx.compose.foundation.layout.SizeKt.size(EmptyModifier.INSTANCE, 20.0F), ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).onSurface, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Single-subpath icon for the space key, cached in its own holder.
     */
    private Object spaceBarIcon(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ImageVector imageVector = SpaceBarIconHolder.cached;
            if (imageVector == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.SpaceBar", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidColorBrush brush = new SolidColorBrush(Colors.BLACK);
                VectorPathBuilder path = new VectorPathBuilder(24);
                // Traces a U: down from (18, 9) to 13, left to 6, up to 9, left to 4, down 6 to
                // 15, right 16 to 20, up to 9, then left 2 back to 18.
                path.moveTo(18.0F, 9.0F);
                path.verticalLineToRelative(4.0F);
                path.horizontalLineTo(6.0F);
                path.verticalLineTo(9.0F);
                path.horizontalLineTo(4.0F);
                path.verticalLineToRelative(6.0F);
                path.horizontalLineToRelative(16.0F);
                path.verticalLineTo(9.0F);
                path.horizontalLineToRelative(-2.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
                imageVector = builder.build();
                SpaceBarIconHolder.cached = imageVector;
            }
            // The only keyboard icon sized at 24 dp, while the others use 20 dp, and its
            // description comes from the ime_space_label resource.
            IconComposable.Icon(imageVector, StringResources.stringResource(R.string.ime_space_label, composer), androidx.compose.foundation.layout.SizeKt.size(EmptyModifier.INSTANCE, 24.0F),
                    ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).onSurface, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Backspace key icon, built and cached like the others; its colour comes from onSurface.
     */
    private Object backspaceIcon(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ImageVector imageVector = BackspaceIconHolder.cached;
            if (imageVector == null) {
                // Differs from the other builders only in the boolean argument, which is true here
                // and in enterIcon, and false elsewhere.
                ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.Backspace", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidColorBrush brush = new SolidColorBrush(Colors.BLACK);
                VectorPathBuilder path = new VectorPathBuilder(24);
                path.moveTo(22.0F, 3.0F);
                path.lineTo(7.0F, 3.0F);
                path.curveToRelative(-0.69F, 0.0F, -1.23F, 0.35F, -1.59F, 0.88F);
                path.lineTo(0.0F, 12.0F);
                path.lineToRelative(5.41F, 8.11F);
                path.curveToRelative(0.36F, 0.53F, 0.9F, 0.89F, 1.59F, 0.89F);
                path.horizontalLineToRelative(15.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(24.0F, 5.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                // The second subpath is a cross centred at (14, 12) whose arms end at the corners
                // (9, 7) to (19, 17).
                path.moveTo(19.0F, 15.59F);
                path.lineTo(17.59F, 17.0F);
                path.lineTo(14.0F, 13.41F);
                path.lineTo(10.41F, 17.0F);
                path.lineTo(9.0F, 15.59F);
                path.lineTo(12.59F, 12.0F);
                path.lineTo(9.0F, 8.41F);
                path.lineTo(10.41F, 7.0F);
                path.lineTo(14.0F, 10.59F);
                path.lineTo(17.59F, 7.0F);
                path.lineTo(19.0F, 8.41F);
                path.lineTo(15.41F, 12.0F);
                path.lineTo(19.0F, 15.59F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
                imageVector = builder.build();
                BackspaceIconHolder.cached = imageVector;
            }
            IconComposable.Icon(imageVector, StringResources.stringResource(R.string.ime_cd_backspace, composer), androidx.compose.foundation.layout.SizeKt.size(EmptyModifier.INSTANCE, 20.0F),
                    ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).onSurface, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Enter key icon; unlike the other keyboard icons it is tinted with onPrimaryContainer rather
     * than onSurface.
     */
    private Object enterIcon(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ImageVector imageVector = EnterIconHolder.cached;
            if (imageVector == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.KeyboardReturn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidColorBrush brush = new SolidColorBrush(Colors.BLACK);
                VectorPathBuilder path = new VectorPathBuilder(24);
                // One closed outline: a vertical bar at x 19 to 21 from y 7 to 13, joined to a
                // left-pointing arrowhead whose tip is at (2, 12).
                path.moveTo(19.0F, 7.0F);
                path.verticalLineToRelative(4.0F);
                path.horizontalLineTo(5.83F);
                path.lineToRelative(3.58F, -3.59F);
                path.lineTo(8.0F, 6.0F);
                path.lineToRelative(-6.0F, 6.0F);
                path.lineToRelative(6.0F, 6.0F);
                path.lineToRelative(1.41F, -1.41F);
                path.lineTo(5.83F, 13.0F);
                path.horizontalLineTo(21.0F);
                path.verticalLineTo(7.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
                imageVector = builder.build();
                EnterIconHolder.cached = imageVector;
            }
            // onPrimaryContainer here has to stay readable against whatever container this icon is
            // placed on.
            IconComposable.Icon(imageVector, StringResources.stringResource(R.string.ime_cd_enter, composer), androidx.compose.foundation.layout.SizeKt.size(EmptyModifier.INSTANCE, 20.0F),
                    ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).onPrimaryContainer, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Title text for the keyboard settings screen, built with the same default-only Text call as
     * the other plain labels.
     */
    private Object imeSettingsTitle(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextKt.Text(StringResources.stringResource(R.string.ime_settings_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Title text for the tap-action setting; tapActionSubtitle, the default branch, supplies its
     * subtitle.
     */
    private Object tapActionTitle(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextKt.Text(StringResources.stringResource(R.string.settings_ime_tap_action_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached for kind 29 and for any other value outside 0 to 28, because invoke's default branch
     * calls it.
     */
    private Object tapActionSubtitle(UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextKt.Text(StringResources.stringResource(R.string.settings_ime_tap_action_subtitle, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Both arguments are cast without checks, so a composer that is not a UiComposer or a changed
     * value that is not an Integer throws ClassCastException before any body runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // A plain switch on the fixed kind, so the same instance always sends each call to the
        // same method.
        switch (this.kind) {
            case 0:
                return cancelSelectionIcon((UiComposer) composer, ((Integer) changed).intValue());
            case 1:
                return extractedTextLabel((UiComposer) composer, ((Integer) changed).intValue());
            case 2:
                return editClipIcon((UiComposer) composer, ((Integer) changed).intValue());
            case 3:
                return discardDialogTitle((UiComposer) composer, ((Integer) changed).intValue());
            case 4:
                return discardDialogMessage((UiComposer) composer, ((Integer) changed).intValue());
            case 5:
                return decorativeIcon((UiComposer) composer, ((Integer) changed).intValue());
            case 6:
                return firstTimeLimitTitle((UiComposer) composer, ((Integer) changed).intValue());
            case 7:
                return firstTimeLimitMessage((UiComposer) composer, ((Integer) changed).intValue());
            case 8:
                return deleteIcon((UiComposer) composer, ((Integer) changed).intValue());
            case 9:
                return moreOptionsIcon((UiComposer) composer, ((Integer) changed).intValue());
            case 10:
                return copyLabel((UiComposer) composer, ((Integer) changed).intValue());
            case 11:
                return moveLabel((UiComposer) composer, ((Integer) changed).intValue());
            case 12:
                return duplicateLabel((UiComposer) composer, ((Integer) changed).intValue());
            case 13:
                return shareLabel((UiComposer) composer, ((Integer) changed).intValue());
            case 14:
                return appNameTitle((UiComposer) composer, ((Integer) changed).intValue());
            case 15:
                return searchIcon((UiComposer) composer, ((Integer) changed).intValue());
            case 16:
                return ocrIcon((UiComposer) composer, ((Integer) changed).intValue());
            case 17:
                return settingsIcon((UiComposer) composer, ((Integer) changed).intValue());
            case 18:
                return addClipIcon((UiComposer) composer, ((Integer) changed).intValue());
            case 19:
                return emptyContent((UiComposer) composer, ((Integer) changed).intValue());
            case 20:
                return getProLabel((UiComposer) composer, ((Integer) changed).intValue());
            case 21:
                return getProIconWithBadge((UiComposer) composer, ((Integer) changed).intValue());
            case 22:
                return getProRow((UiComposer) composer, ((Integer) changed).intValue());
            case 23:
                return switchKeyboardIcon((UiComposer) composer, ((Integer) changed).intValue());
            case 24:
                return spaceBarIcon((UiComposer) composer, ((Integer) changed).intValue());
            case 25:
                return backspaceIcon((UiComposer) composer, ((Integer) changed).intValue());
            case 26:
                return enterIcon((UiComposer) composer, ((Integer) changed).intValue());
            case 27:
                return imeSettingsTitle((UiComposer) composer, ((Integer) changed).intValue());
            case 28:
                return tapActionTitle((UiComposer) composer, ((Integer) changed).intValue());
            // Catches every kind not listed above, so there is no error path for unknown kinds.
            default:
                return tapActionSubtitle((UiComposer) composer, ((Integer) changed).intValue());
        }
    }
}
