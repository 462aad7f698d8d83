/*
 * Immutable bundle of ten image request settings compared by value. copy rebuilds an instance that
 * keeps every field except precision and colorSpace, which a bit mask either keeps or resets to
 * ENABLED. equals and hashCode both cover all ten fields, so two instances with the same settings
 * match as map keys.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class ImageRequestOptions {
    public final Policy transformations;
    public final SizeResolver sizeResolver;
    public final Scale scale;
    public final Bitmap.Config bitmapConfig;
    public final Toggle precision;
    public final Toggle colorSpace;
    public final Policy networkPolicy;
    public final Policy memoryPolicy;
    public final Policy diskPolicy;
    public final Toggle lifecycle;

    /**
     * Parameter order differs from field order: the three policies come first, then
     * transformations, sizeResolver, scale, bitmapConfig and the three toggles.
     */
    public ImageRequestOptions(Policy memoryPolicy, Policy diskPolicy, Policy networkPolicy, Policy transformations, SizeResolver sizeResolver, Scale scale, Bitmap.Config bitmapConfig, Toggle precision, Toggle colorSpace, Toggle lifecycle) {
        this.memoryPolicy = memoryPolicy;
        this.diskPolicy = diskPolicy;
        this.networkPolicy = networkPolicy;
        this.transformations = transformations;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.bitmapConfig = bitmapConfig;
        this.precision = precision;
        this.colorSpace = colorSpace;
        this.lifecycle = lifecycle;
    }

    /**
     * Only bits 0x1000 and 0x2000 of mask are read. Mask 0x1000 keeps precision and sets
     * colorSpace to ENABLED, mask 0 sets both to ENABLED, and 0x3000 returns an equal copy.
     */
    public static ImageRequestOptions copy(ImageRequestOptions options, int mask) {
        Policy memoryPolicy = options.memoryPolicy;
        Policy diskPolicy = options.diskPolicy;
        Policy networkPolicy = options.networkPolicy;
        Policy transformations = options.transformations;
        SizeResolver sizeResolver = options.sizeResolver;
        Scale scale = options.scale;
        Bitmap.Config bitmapConfig = options.bitmapConfig;
        Toggle enabled = Toggle.ENABLED;
        // Bits 0x1000 and 0x2000 keep precision and colorSpace; otherwise they reset to ENABLED
        Toggle precision = (mask & 0x1000) != 0 ? options.precision : enabled;
        Toggle colorSpace = (mask & 0x2000) != 0 ? options.colorSpace : enabled;
        Toggle lifecycle = options.lifecycle;
        return new ImageRequestOptions(memoryPolicy, diskPolicy, networkPolicy, transformations, sizeResolver, scale, bitmapConfig, precision, colorSpace, lifecycle);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageRequestOptions)) {
            return false;
        }
        // The policies, transformations and sizeResolver are compared with null-tolerant areEqual;
        // scale, bitmapConfig and the three toggles are compared by reference.
        return Intrinsics.areEqual(this.memoryPolicy, ((ImageRequestOptions) other).memoryPolicy) && Intrinsics.areEqual(this.diskPolicy, ((ImageRequestOptions) other).diskPolicy) && Intrinsics.areEqual(this.networkPolicy, ((ImageRequestOptions) other).networkPolicy) && Intrinsics.areEqual(this.transformations, ((ImageRequestOptions) other).transformations) && Intrinsics.areEqual(this.sizeResolver, ((ImageRequestOptions) other).sizeResolver) && this.scale == ((ImageRequestOptions) other).scale && this.bitmapConfig == ((ImageRequestOptions) other).bitmapConfig && this.precision == ((ImageRequestOptions) other).precision && this.colorSpace == ((ImageRequestOptions) other).colorSpace && this.lifecycle == ((ImageRequestOptions) other).lifecycle;
    }

    @Override
    public final int hashCode() {
        // A multiply-by-31 chain in field order. Each field's hashCode is called directly, so
        // every field must be non-null here even though equals accepts nulls.
        int memoryHash = this.memoryPolicy.hashCode() * 31;
        int diskHash = (memoryHash + this.diskPolicy.hashCode()) * 31;
        int networkHash = (diskHash + this.networkPolicy.hashCode()) * 31;
        int transformationsHash = (networkHash + this.transformations.hashCode()) * 31;
        int sizeResolverHash = (transformationsHash + this.sizeResolver.hashCode()) * 31;
        int scaleHash = (sizeResolverHash + this.scale.hashCode()) * 31;
        // Two Support.combine steps are folded in after bitmapConfig and before the toggles.
        // Changing their arguments changes every hash but not equality.
        int configHash = Support.combine(Support.combine((scaleHash + this.bitmapConfig.hashCode()) * 31, 31, true), 923521, false);
        int precisionHash = (this.precision.hashCode() + configHash) * 31;
        int colorSpaceHash = (this.colorSpace.hashCode() + precisionHash) * 31;
        return this.lifecycle.hashCode() + colorSpaceHash;
    }
}
