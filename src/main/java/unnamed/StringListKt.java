package unnamed;

import java.util.Collection;

public abstract class StringListKt {
	/**
	 * This wraps a single string into a one-element text list.
	 */
	public static final StringListHolder toTextList(String self) {
		return new StringListHolder(StringLists.of(self));
	}

	// Packs the raw bits of the first float into the high half and the second into the low half.
	public static final long packFloats(float high, float low) {
		long highBits = Float.floatToRawIntBits(high);
		// Masking the low bits stops sign extension. Without it, a low value with its top bit set,
		// such as -0.0f, would fill the high half with ones.
		return Float.floatToRawIntBits(low) & 0xffffffffL | highBits << 32;
	}

	public static final String[] toStringArray(TextHolder textHolder) {
		// This throws ClassCastException unless the holder is a StringListHolder whose items are a
		// Collection. The empty array argument only fixes the result type.
		return (String[]) ((Collection) ((StringListHolder) textHolder).items).toArray(new String[0]);
	}
}
