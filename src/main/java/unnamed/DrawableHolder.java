/*
 * Value pair of a Drawable and a mirrored flag, with equality and hashing built from both fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableHolder {
    public final Drawable drawable;
    public final boolean mirrored;

    public DrawableHolder(Drawable drawable, boolean mirrored) {
        this.drawable = drawable;
        this.mirrored = mirrored;
    }

    @Override
    public final boolean equals(Object obj) {
        DrawableHolder drawableHolder;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableHolder)) {
            return false;
        }
        drawableHolder = ((DrawableHolder) obj);
        return zb1.b(drawable, drawableHolder.drawable) && mirrored == drawableHolder.mirrored;
    }

    @Override
    public final int hashCode() {
        // Example: a drawable hashing to 10 with mirrored true gives 310 + 1231 = 1541. A null
        // drawable throws NullPointerException here.
        return Boolean.hashCode(mirrored) + (drawable.hashCode() * 31);
    }
}
