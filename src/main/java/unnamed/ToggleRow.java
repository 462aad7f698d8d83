/*
 * Two composables that resolve defaults before drawing. ThemedSurface forwards a menu item to
 * MenuItemLayout.menuItem. SwitchSurface tracks popup visibility and shows content through
 * PopupHost.popup. Both compute per-parameter change bits, skip the body when all read unchanged,
 * resolve defaults between startDefaults and endDefaults, and store the resolved values in the
 * restart scope. DefaultModifier is the PopupConfig that SwitchSurface uses when defaults are
 * applied.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ToggleRow {

    public static final PopupConfig DefaultModifier = new PopupConfig(14, true);

    public static final void ThemedSurface(Function2 text, Function0 onClick, UiModifier modifier, Function2 trailingIcon, boolean enabled, ItemColors colors, PaddingSpec padding, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-532959117);
        // onClick is the second parameter, so its result lands in bits 4-6: 32 for changed, 16 for
        // unchanged. The bits 1-3 for text are taken from changed as given.
        int dirty = (composer.changedInstance(onClick) ? 32 : 16) | changed;
        int dirty2 = dirty | 0x180;
        // Bit 3 of defaults marks trailingIcon as omitted. Its slot is then forced to 0xc00, and
        // the icon becomes null when defaults are applied.
        int iconDefault = defaults & 8;
        Function2 icon;
        if (iconDefault != 0) {
            dirty2 = dirty | 0xd80;
            icon = trailingIcon;
        } else if ((changed & 0xc00) == 0) {
            icon = trailingIcon;
            dirty2 |= composer.changedInstance(trailingIcon) ? 2048 : 1024;
        } else {
            icon = trailingIcon;
        }
        int dirty3 = dirty2 | 0x6cb6000;
        PaddingSpec itemPadding;
        ItemColors itemColors;
        UiModifier itemModifier;
        // 38347922 is 0x2492492, the unchanged marker of nine 3-bit slots from bit 1 through bit
        // 25. The second argument is false only when all nine read unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty3 & 1, (0x2492493 & dirty3) != 38347922)) {
            composer.startDefaults();
            int flags;
            // With bit 0 of changed set and getDefaultsInvalid false, the given modifier, colors
            // and padding are kept as passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                itemColors = colors;
                itemPadding = padding;
                flags = dirty3 & ~0x380000;
                itemModifier = modifier;
            } else {
                if (iconDefault != 0) {
                    icon = null;
                }
                float defaultElevation = MenuMetrics.defaultElevation;
                ThemeColorScheme scheme = (ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme);
                itemColors = scheme.cachedItemColors;
                if (itemColors == null) {
                    // Built once per color scheme and cached on it.
                    long textColor = ColorSchemeLocals.fromToken(scheme, ItemTokens.textColor);
                    long leadingIconColor = ColorSchemeLocals.fromToken(scheme, ItemTokens.leadingIconColor);
                    long trailingIconColor = ColorSchemeLocals.fromToken(scheme, ItemTokens.trailingIconColor);
                    long disabledTextColor = ColorSchemeLocals.fromToken(scheme, ItemTokens.disabledTextColor);
                    // Each disabled color is its token color with the matching opacity token
                    // applied through ColorUtils.withAlpha.
                    long fadedTextColor = ColorUtils.withAlpha(ItemTokens.disabledTextOpacity, disabledTextColor);
                    long disabledLeadingIconColor = ColorSchemeLocals.fromToken(scheme, ItemTokens.disabledLeadingIconColor);
                    long fadedLeadingIconColor = ColorUtils.withAlpha(ItemTokens.disabledLeadingIconOpacity, disabledLeadingIconColor);
                    long disabledTrailingIconColor = ColorSchemeLocals.fromToken(scheme, ItemTokens.disabledTrailingIconColor);
                    long fadedTrailingIconColor = ColorUtils.withAlpha(ItemTokens.disabledTrailingIconOpacity, disabledTrailingIconColor);
                    // Constructor order is text, leading icon and trailing icon, then the three
                    // faded variants in the same order.
                    itemColors = new ItemColors(textColor, leadingIconColor, trailingIconColor, fadedTextColor, fadedLeadingIconColor, fadedTrailingIconColor);
                    scheme.cachedItemColors = itemColors;
                }
                flags = dirty3 & ~0x380000;
                FixedPadding defaultPadding = MenuMetrics.defaultPadding;
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                itemPadding = defaultPadding;
                itemModifier = emptyModifier;
                enabled = true;
            }
            composer.endDefaults();
            // 0xffffffe clears bit 0 and bits 28-31 of flags. The parameter order matches
            // menuItem's, so each slot passes through in place.
            MenuItemLayout.menuItem(text, onClick, itemModifier, icon, enabled, itemColors, itemPadding, composer, 0xffffffe & flags);
        } else {
            composer.skipToGroupEnd();
            itemModifier = modifier;
            itemColors = colors;
            itemPadding = padding;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The scope stores the resolved modifier, colors, padding and icon, along with the
            // caller's changed and defaults.
            restartScope.updateBlock = new ThemedSurfaceRestart(text, onClick, itemModifier, icon, enabled, itemColors, itemPadding, changed, defaults);
        }
    }

    /**
     * Shows content in a popup menu while expanded and keeps it composed until its visibility
     * state also reads false. When defaults apply, it resolves offset, scroll, shape, color,
     * elevation, modifier and properties.
     */
    public static final void SwitchSurface(boolean expanded, Function0 onDismiss, UiModifier modifier, long offset, ScrollPosition scroll, PopupConfig properties, ShapeSpec shape, long containerColor, float elevation, ComposableContent content, UiComposer composer, int changed) {
        composer.startRestartGroup(1725609375);
        int dirty;
        // expanded fills bits 1-3 (4 changed, 2 unchanged) and onDismiss fills bits 4-6 (32 or
        // 16); the remaining slots get fixed marker bits below instead of comparisons.
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        int dirty2 = dirty | 0xd80;
        if ((changed & 0x6000) == 0) {
            dirty2 = dirty | 0x2d80;
        }
        int dirty3 = 0x30000 | dirty2;
        if ((0x180000 & changed) == 0) {
            dirty3 = 0xb0000 | dirty2;
        }
        int dirty4 = ((0xc00000 & changed) == 0 ? dirty3 | 0x400000 : dirty3) | 0x36000000;
        PopupConfig popupConfig;
        UiModifier menuModifier;
        ScrollPosition menuScroll;
        ShapeSpec menuShape;
        // 306783378 is 0x12492492, the unchanged marker of ten slots from bit 1 through bit 28,
        // one per parameter. The second argument is false only when all ten read unchanged and bit
        // 0 is clear.
        if (composer.shouldExecute(dirty4 & 1, (0x12492493 & dirty4) != 306783378)) {
            composer.startDefaults();
            int flags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // 0xfe071fff clears bits 13-15 and 19-24 of dirty4; the same mask is used on both
                // branches.
                flags = dirty4 & 0xfe071fff;
                menuModifier = modifier;
                menuScroll = scroll;
                popupConfig = properties;
                menuShape = shape;
            } else {
                // Packs two zero floats into the offset.
                offset = (long) Float.floatToRawIntBits(0.0F) << 32 | 0xffffffffL & Float.floatToRawIntBits(0.0F);
                // The packed offset above is 0L, since floatToRawIntBits(0.0F) is 0 for both
                // halves.
                menuScroll = ScrollStates.rememberScroll(composer);
                float defaultElevation = MenuMetrics.defaultElevation;
                menuShape = ShapeResolver.resolve(MenuTokens.containerShapeKey, composer);
                containerColor = ColorSchemeLocals.value(MenuTokens.containerColorKey, composer);
                flags = dirty4 & 0xfe071fff;
                elevation = MenuMetrics.defaultElevation;
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                popupConfig = DefaultModifier;
                menuModifier = emptyModifier;
            }
            composer.endDefaults();
            Object rememberedVisibility = composer.rememberedValue();
            ComposerConstants empty = ComposerConstants.EMPTY;
            // The visibility state is created once with false; its target is overwritten with
            // expanded on every composition that runs the body.
            if (rememberedVisibility == empty) {
                rememberedVisibility = new VisibilityState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedVisibility);
            }
            VisibilityState visibility = (VisibilityState) rememberedVisibility;
            Boolean targetValue = expanded;
            visibility.target.setValue(targetValue);
            // The popup is dropped only when both current and target read false, so after expanded
            // turns false it stays composed until current is false too. The two branches use
            // different group keys so their slots do not mix.
            if (!(Boolean) visibility.current.getValue() && !(Boolean) visibility.target.getValue()) {
                composer.startReplaceGroup(1166965571);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1165905588);
                Object originValue = composer.rememberedValue();
                // transformOrigin starts at OriginValue.DEFAULT and is shared by the OriginUpdater
                // given to the position provider and by MenuContent.
                if (originValue == empty) {
                    long defaultOrigin = OriginValue.DEFAULT;
                    originValue = StateFactory.mutableOf(new OriginValue(defaultOrigin));
                    composer.updateRememberedValue(originValue);
                }
                MutableValue transformOrigin = (MutableValue) originValue;
                ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.localDensity);
                // The provider captures offset and density; it is rebuilt when density reports
                // changed or when bits 10-12 of flags read 2048.
                boolean providerChanged = (flags & 0x1c00) == 2048 | composer.changed(density);
                Object providerValue = composer.rememberedValue();
                if (providerChanged || providerValue == empty) {
                    providerValue = new MenuPositionProvider(offset, density, new OriginUpdater(transformOrigin, 1));
                    composer.updateRememberedValue(providerValue);
                }
                // flags >> 9 & 0x380 moves bits 16-18, the properties slot, into bits 7-9, the
                // slot of popup's third argument. onDismiss keeps bits 4-6, and 0xc00 fills the
                // content lambda's slot.
                PopupHost.popup((MenuPositionProvider) providerValue, onDismiss, popupConfig, ComposableLambda.rememberComposableLambda(-917492520, new MenuContent(menuModifier, visibility, transformOrigin, menuScroll, menuShape, containerColor, elevation, content), composer), composer,
                        flags >> 9 & 0x380 | (flags & 0x70 | 0xc00), 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            menuModifier = modifier;
            menuScroll = scroll;
            popupConfig = properties;
            menuShape = shape;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The scope stores the resolved values, so a defaulted offset is replayed as 0L, along
            // with the caller's changed.
            restartScope.updateBlock = new SwitchSurfaceRestart(expanded, onDismiss, menuModifier, offset, menuScroll, popupConfig, menuShape, containerColor, elevation, content, changed);
        }
    }
}
