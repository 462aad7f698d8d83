/*
 * Wraps an XML resource parser with a reusable float buffer and a configuration-change mask, and
 * reads attribute values through it. Each getter first asks XmlAttrs whether the named attribute
 * is on the parser's current element. When it is not, the getter falls back to a default. On every
 * path it ORs the TypedArray's changing configurations into config. Equality, hashing and toString
 * cover the parser and config but not the buffer.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class AndroidVectorParser {
    public final XmlPullParser xmlParser;
    public final NumberBuffer pathBuffer;
    /**
     * Accumulated mask of getChangingConfigurations from every TypedArray read through the
     * getters; addConfigChanges only ever ORs bits into it.
     */
    public int config;

    public AndroidVectorParser(XmlResourceParser parser) {
        this.xmlParser = parser;
        NumberBuffer buffer = new NumberBuffer(23, false);
        // The buffer starts with room for 64 floats.
        buffer.values = new float[64];
        this.pathBuffer = buffer;
        this.config = 0;
    }

    public final ColorValue getComplexColor(TypedArray typedArray, Resources.Theme theme, String str, int i) {
        ColorValue g;
        if (XmlAttrs.hasAttribute(xmlParser, str)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(i, typedValue);
            int i2 = typedValue.type;
            // Types 28 to 31 are TypedValue's color-int range (TYPE_FIRST_COLOR_INT to
            // TYPE_LAST_COLOR_INT), so data already holds the color and no resource lookup is
            // needed.
            if (i2 >= 28 && i2 <= 31) {
                int i3 = typedValue.data;
                g = new ColorValue(i3, null);
                addConfigChanges(typedArray.getChangingConfigurations());
                return g;
            }
            Resources resources = typedArray.getResources();
            int resourceId = typedArray.getResourceId(i, 0);
            // Any other type is treated as a reference to a color resource to inflate; a thrown
            // exception is logged and the method falls through to the default below.
            try {
                g = ColorValue.inflate(resources, resourceId, theme);
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                g = null;
            }
            if (g != null) {
                addConfigChanges(typedArray.getChangingConfigurations());
                return g;
            }
        }
        // Reached when the attribute is absent, or when inflation threw or returned null; the
        // result is then ColorValue(0, null).
        g = new ColorValue(0, null);
        addConfigChanges(typedArray.getChangingConfigurations());
        return g;
    }

    public final float getFloatAttribute(TypedArray typedArray, String str, int i, float f) {
        if (XmlAttrs.hasAttribute(xmlParser, str)) {
            f = typedArray.getFloat(i, f);
        }
        addConfigChanges(typedArray.getChangingConfigurations());
        return f;
    }

    public final void addConfigChanges(int i) {
        config = i | this.config;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AndroidVectorParser)) {
            return false;
        }
        AndroidVectorParser other2 = (AndroidVectorParser) other;
        if (!ObjectsKt.isEqual(xmlParser, other2.xmlParser)) {
            return false;
        }
        return config == other2.config;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(config) + xmlParser.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return ComposerReconcile.finish(new StringBuilder("AndroidVectorParser(xmlParser=").append(xmlParser).append(", config="), this.config, ')');
    }
}
