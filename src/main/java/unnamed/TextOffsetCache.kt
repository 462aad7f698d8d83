/*
 * Returns the primary or secondary position of a text offset and caches the last result under a
 * key built from the offset, the axis and whether the offset is at a line edge. accumulate adds
 * heights into the same stored value, so a later cache hit returns the cached value plus whatever
 * was added since. The two constructors store different layout types, and each method casts layout
 * to the type it needs.
 */
package unnamed

public final class TextOffsetCache {

    /**
     * The value -1 never equals a key built from a nonnegative offset, so it means no cached
     * entry.
     */
    public var lastKey: Int

    public var accumulatedHeight: Float = 0f

    /**
     * measureOffset works only with the TextLayoutInfo constructor and accumulate only with the
     * HeightProvider one, because each casts this field.
     */
    public val layout: Any

    public constructor(lastKey: Int, layout: HeightProvider) {
        this.lastKey = lastKey
        this.layout = layout
    }

    public constructor(layout: TextLayoutInfo) {
        this.layout = layout
        lastKey = -1
    }

    public fun measureOffset(
        offset: Int,
        usePrimaryDirection: Boolean,
        cacheResult: Boolean,
        horizontal: Boolean
    ): Float {
        val c = layout as TextLayoutInfo
        // True when the offset sits at the start or end of its line.
        val clean: Boolean = if (usePrimaryDirection) {
            val line = LineUtils.lineForOffset(c.textLayout, offset, usePrimaryDirection)
            val lineStart = c.textLayout.getLineStart(line)
            val lineEnd = c.getLineEnd(line)
            offset == lineStart || offset == lineEnd
        } else {
            false
        }

        // For example, offset 7 measured horizontally and not at a line edge gives key 7 * 4 + 1 =
        // 29.
        val key = offset * 4 + if (horizontal) {
            if (clean) {
                0
            } else {
                1
            }
        } else {
            if (clean) {
                2
            } else {
                3
            }
        }

        if (lastKey == key) {
            return accumulatedHeight
        }

        val height = if (horizontal) {
            c.primaryPosition(offset, usePrimaryDirection)
        } else {
            c.secondaryPosition(offset, usePrimaryDirection)
        }

        // Uncached calls leave the stored key and value as they were.
        if (cacheResult) {
            accumulatedHeight = height
            lastKey = key
        }

        return height
    }

    suspend fun accumulate(endInclusive: Float){
        val floatValue = layout as HeightProvider
        val c = floatValue.heightFor(endInclusive)
        accumulatedHeight += c
    }
}
