/*
 * Four-argument callback whose behavior is chosen by kind. Kind 0 resolves a Typeface for a font
 * family, weight, style and synthesis through the caching resolver held by a ParagraphFonts. Any
 * other kind treats the arguments as the start of a drag for a SelectionController. It clamps the
 * pointer position into the layout's size and converts it. If the converted offset is not NaN, it
 * starts a drag, updates the selection, requests focus and hides the menu.
 */
package unnamed;

import android.graphics.Typeface;

public final class Function4Adapter
        implements Callback4 {
    public final int kind;
    public final Object target;

    public Function4Adapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object functionN, Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                ParagraphFonts fonts = (ParagraphFonts) target;
                ImmutableTypefaceResult resolveTypeface = ((CachingTypefaceResolver) fonts.fontResolver).resolve(
                        (FontFamilyRef) functionN, (FontWeightRef) obj,
                        ((FontStyleRef) obj2).value, ((FontSynthesisRef) obj3).value);
                // Results that are not ImmutableTypefaceResult are linked in front of
                // fonts.trackedTypefaces, so ParagraphFonts keeps a reference to each one;
                // immutable results are returned without tracking.
                if (!(resolveTypeface instanceof ImmutableTypefaceResult)) {
                    ValueHolder holder = new ValueHolder(resolveTypeface, fonts.trackedTypefaces);
                    fonts.trackedTypefaces = holder;
                    Object typeface = holder.value;
                    // getClass() acts as a null check and throws NullPointerException if no
                    // typeface was resolved.
                    typeface.getClass();
                    return (Typeface) typeface;
                } else {
                    Object value = resolveTypeface.value;
                    value.getClass();
                    return (Typeface) value;
                }
            }
            default: {
                final SelectionController controller = (SelectionController) target;
                boolean onDrag = (Boolean) functionN;
                LayoutHandle layoutCoordinates = (LayoutHandle) obj;
                Position position = (Position) obj2;
                AdjustmentMode isInTouchMode = (AdjustmentMode) obj3;
                // The size packs width in the high 32 bits and height in the low 32 bits as ints,
                // while the position packs two float bit patterns the same way. Example: a size of
                // 0x0000006400000032 is 100 by 50.
                final long viewportSize = layoutCoordinates.size();
                float width = (int) (viewportSize >> 32);
                float height = (int) (viewportSize & 0xFFFFFFFFL);
                long value = position.packedValue;
                // The position is used as it is only when 0 <= x <= width and 0 <= y <= height.
                if ((0.0f <= Float.intBitsToFloat((int) (value >> 32))
                        && Float.intBitsToFloat((int) (value >> 32)) <= width)
                        && (0.0f <= Float.intBitsToFloat((int) (value & 0xFFFFFFFFL))
                        && Float.intBitsToFloat((int) (value & 0xFFFFFFFFL)) <= height)) {
                    value = position.packedValue;
                } else {
                    // Clamp the position into the layout bounds
                    long oldOffset = position.packedValue;
                    // Each coordinate is clamped on its own: with size 100 by 50, (-5, 70) becomes
                    // (0, 50). The low word is masked so its sign bit does not spill into the x
                    // half.
                    value = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (oldOffset >> 32)) < 0.0f ? 0.0f
                            : Float.intBitsToFloat((int) (oldOffset >> 32)) > width ? width
                                    : Float.intBitsToFloat((int) (oldOffset >> 32))) << 32
                            | Float.floatToRawIntBits(Float.intBitsToFloat((int) (oldOffset & 0xFFFFFFFFL)) < 0.0f ? 0.0f
                                    : Float.intBitsToFloat((int) (oldOffset & 0xFFFFFFFFL)) > height ? height
                                            : Float.intBitsToFloat((int) (oldOffset & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
                }

                long offset = controller.convertPosition(layoutCoordinates, value);

                // 0x7FC00000 is the bit pattern of Float.NaN. Masking off both sign bits and
                // comparing with the doubled pattern detects a converted offset of NaN in both
                // coordinates, and then nothing happens.
                if ((offset & 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L) {
                    controller.beginDrag(onDrag);
                    controller.previousPosition = null;

                    long rawOffset = offset;
                    boolean isTouchMode = false;
                    // The second offset passed is the same NaN pair, and touch mode is fixed to
                    // false on this path.
                    controller.updateSelection(rawOffset, 0x7FC000007FC00000L, isTouchMode, isInTouchMode);

                    FocusHandle.request(controller.focusHandle);
                    controller.menuShown = false;
                    controller.refresh();
                    controller.dragActive = true;
                }
                // The unit value is returned in every case, including when the offset was NaN.
                return UnitResult.VALUE;
            }
        }
    }
}
