package unnamed;

import java.util.Iterator;

// The bodies of SettingsStateContent's variants other than 9, 10 and 11 (the settings screen's),
// moved here from SettingsStateContent.java. Out of the build: nothing makes these variants (icon
// buttons over callbacks that no file holds, and a merged transform-origin lambda).
final class SettingsStateContentKinds {
    int variant;
    /**
     * The state every body works on. The callbacks are built over it, and variant 1 writes the
     * pivot into it.
     */
    StateValue state;

    /**
     * Returns Unit for every variant. Variant 1 takes two PixelRects, and every other variant
     * takes a Composer and an Integer. Other arguments fail at the first cast, and a null obj2
     * fails on unboxing.
     */
    Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        StateValue stateValue = this.state;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Bit 0 of obj2 is passed as it is. The second argument is false only when the low
                // two bits are exactly binary 10. So 2 and 6 give false, while 0, 1 and 3 give
                // true.
                if (composer.shouldExecute((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    // The callback is created once and reused on later recompositions. A new
                    // stateValue instance is not picked up here, unlike the cases that call
                    // changed().
                    Object remembered = composer.rememberedValue();
                    // The check is by identity with EMPTY, so any other remembered value, null
                    // included, is reused as it stands.
                    if (remembered == ComposerSlots.EMPTY) {
                        remembered = new StateClickCallback(stateValue, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    IconButtonKt.iconButton((GestureCallback) remembered, null, false, null, null, null, NavigationIcons.icon, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                // Takes the outer and inner rects and stores, as a packed pair, the centre of
                // their overlap in fractions of the inner rect's size.
                PixelRect outer = (PixelRect) obj;
                PixelRect inner = (PixelRect) obj2;
                int left = inner.left;
                int bottom = inner.bottom;
                int right = inner.right;
                int top = inner.top;
                int outerRight = outer.right;
                int outerTop = outer.top;
                int outerBottom = outer.bottom;
                int outerLeft = outer.left;
                // Position of the overlap's center within the inner rect, as fractions of its size
                float pivotY = 1.0f;
                float pivotX;
                // Inner wholly right of outer gives 0. Inner wholly left of outer gives 1. Zero
                // width gives 0 to avoid dividing by zero.
                if (left < outerRight) {
                    // Touching edges count as no overlap. A right equal to outerLeft gives 1, and
                    // a left equal to outerRight gives 0.
                    if (right <= outerLeft) {
                        pivotX = 1.0f;
                    } else if (inner.getWidth() != 0) {
                        int maxLeft = Math.max(outerLeft, left);
                        // The division by 2 is on ints before the float division. For example,
                        // outer 0..100 and inner 50..150 overlap on 50..100. The centre is 75, and
                        // (75 - 50) / 100 gives 0.25.
                        pivotX = (float) ((Math.min(outer.right, right) + maxLeft) / 2 - left) / inner.getWidth();
                    } else {
                        pivotX = 0.0f;
                    }
                } else {
                    pivotX = 0.0f;
                }
                // Same rule vertically. Inner wholly below outer gives 0. Inner wholly above keeps
                // the initial 1.0. Zero height gives 0.
                if (top < outerBottom) {
                    // Touching edges count as no overlap here too. A bottom equal to outerTop
                    // keeps 1, and a top equal to outerBottom gives 0.
                    if (bottom > outerTop) {
                        if (inner.getHeight() != 0) {
                            int maxTop = Math.max(outerTop, top);
                            // For example, outer 0..100 and inner 80..120 overlap on 80..100. The
                            // centre is 90, and (90 - 80) / 40 gives 0.25.
                            pivotY = (float) ((Math.min(outerBottom, bottom) + maxTop) / 2 - top) / inner.getHeight();
                        } else {
                            pivotY = 0.0f;
                        }
                    }
                } else {
                    pivotY = 0.0f;
                }
                // Both fractions lie in 0..1, since a non-empty overlap sits inside inner and the
                // other branches give 0 or 1. The x fraction is passed first.
                long packed = FloatPairs.pack(pivotX, pivotY);
                // Writing the state publishes the new pivot to anything reading it.
                stateValue.setValue(new PackedPair(packed));
                return unit;
            case 2:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    Object remembered2 = composer2.rememberedValue();
                    // Variants 2, 3, 7, 8 and the default build the callback once, as variant 0
                    // does, so a later stateValue instance is not picked up.
                    if (remembered2 == ComposerSlots.EMPTY) {
                        remembered2 = new StateClickCallback(stateValue, 9);
                        composer2.updateRememberedValue(remembered2);
                    }
                    IconButtonKt.iconButton((GestureCallback) remembered2, null, false, null, null, null, EditIcons.firstIcon, composer2, 805306374, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    Object remembered3 = composer3.rememberedValue();
                    if (remembered3 == ComposerSlots.EMPTY) {
                        remembered3 = new StateClickCallback(stateValue, 10);
                        composer3.updateRememberedValue(remembered3);
                    }
                    IconButtonKt.iconButton((GestureCallback) remembered3, null, false, null, null, null, EditIcons.secondIcon, composer3, 805306374, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer4 = (Composer) obj;
                if (composer4.shouldExecute((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    // The callback is rebuilt when stateValue changes, so it never holds a stale
                    // state. These cases pass 805306368, while the create-once cases pass
                    // 805306374.
                    boolean stateChanged = composer4.changed(stateValue);
                    Object remembered4 = composer4.rememberedValue();
                    if (stateChanged || remembered4 == ComposerSlots.EMPTY) {
                        remembered4 = new StateChangeCallback(stateValue, 3);
                        composer4.updateRememberedValue(remembered4);
                    }
                    IconButtonKt.iconButton((GestureCallback) remembered4, null, false, null, null, null, ActionIcons.firstIcon, composer4, 805306368, 510);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer5 = (Composer) obj;
                if (composer5.shouldExecute((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    boolean stateChanged2 = composer5.changed(stateValue);
                    Object remembered5 = composer5.rememberedValue();
                    if (stateChanged2 || remembered5 == ComposerSlots.EMPTY) {
                        remembered5 = new StateChangeCallback(stateValue, 1);
                        composer5.updateRememberedValue(remembered5);
                    }
                    IconButtonKt.iconButton((GestureCallback) remembered5, null, false, null, null, null, ActionIcons.secondIcon, composer5, 805306368, 510);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer6 = (Composer) obj;
                if (composer6.shouldExecute((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    boolean stateChanged3 = composer6.changed(stateValue);
                    Object remembered6 = composer6.rememberedValue();
                    if (stateChanged3 || remembered6 == ComposerSlots.EMPTY) {
                        remembered6 = new StateClickCallback(stateValue, 18);
                        composer6.updateRememberedValue(remembered6);
                    }
                    IconButtonKt.iconButton((GestureCallback) remembered6, null, false, null, null, null, ActionIcons.thirdIcon, composer6, 805306368, 510);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer7 = (Composer) obj;
                if (composer7.shouldExecute((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    Object remembered7 = composer7.rememberedValue();
                    if (remembered7 == ComposerSlots.EMPTY) {
                        remembered7 = new StateIconCallback(stateValue, 13);
                        composer7.updateRememberedValue(remembered7);
                    }
                    IconButtonKt.iconButton((GestureCallback) remembered7, null, false, null, null, null, DialogIcons.firstIcon, composer7, 805306374, 510);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer8 = (Composer) obj;
                if (composer8.shouldExecute((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    Object remembered8 = composer8.rememberedValue();
                    if (remembered8 == ComposerSlots.EMPTY) {
                        remembered8 = new StateIconCallback(stateValue, 14);
                        composer8.updateRememberedValue(remembered8);
                    }
                    IconButtonKt.iconButton((GestureCallback) remembered8, null, false, null, null, null, DialogIcons.secondIcon, composer8, 805306374, 510);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer12 = (Composer) obj;
                if (composer12.shouldExecute((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    // Rebuilt when stateValue changes, as in variants 4 to 6.
                    boolean stateChanged4 = composer12.changed(stateValue);
                    Object remembered11 = composer12.rememberedValue();
                    if (stateChanged4 || remembered11 == ComposerSlots.EMPTY) {
                        remembered11 = new StateButtonCallback(stateValue, 9);
                        composer12.updateRememberedValue(remembered11);
                    }
                    IconButtonKt.iconButton((GestureCallback) remembered11, null, false, null, null, null, ListIcons.firstIcon, composer12, 805306368, 510);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer13 = (Composer) obj;
                if (composer13.shouldExecute((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    boolean stateChanged5 = composer13.changed(stateValue);
                    Object remembered12 = composer13.rememberedValue();
                    if (stateChanged5 || remembered12 == ComposerSlots.EMPTY) {
                        remembered12 = new StateButtonCallback(stateValue, 4);
                        composer13.updateRememberedValue(remembered12);
                    }
                    IconButtonKt.iconButton((GestureCallback) remembered12, null, false, null, null, null, ListIcons.secondIcon, composer13, 805306368, 510);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            // Variant 14 and any unlisted value end up here, showing the menu icon.
            default:
                Composer composer14 = (Composer) obj;
                if (composer14.shouldExecute((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    Object remembered13 = composer14.rememberedValue();
                    if (remembered13 == ComposerSlots.EMPTY) {
                        remembered13 = new StateButtonCallback(stateValue, 11);
                        composer14.updateRememberedValue(remembered13);
                    }
                    IconButtonKt.iconButton((GestureCallback) remembered13, null, false, null, null, null, MenuIcons.icon, composer14, 805306374, 510);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;

        }
    }
}
