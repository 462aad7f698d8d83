package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Image request settings; copy keeps everything except two toggles gated by the mask.
 */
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
     * Example: mask 0x1000 keeps precision but resets colorSpace to ENABLED; mask 0 resets both.
     */
    public static ImageRequestOptions copy(ImageRequestOptions options, int mask) {
        Policy policy = options.memoryPolicy;
        Policy policy2 = options.diskPolicy;
        Policy policy3 = options.networkPolicy;
        Policy policy4 = options.transformations;
        SizeResolver sizeResolver = options.sizeResolver;
        Scale scale = options.scale;
        Bitmap.Config config = options.bitmapConfig;
        Toggle enabled = Toggle.ENABLED;
        // Bits 0x1000 and 0x2000 keep precision and colorSpace; otherwise they reset to ENABLED
        Toggle precision = (mask & 0x1000) != 0 ? options.precision : enabled;
        Toggle colorSpace = (mask & 0x2000) != 0 ? options.colorSpace : enabled;
        Toggle lifecycle = options.lifecycle;
        return new ImageRequestOptions(policy, policy2, policy3, policy4, sizeResolver, scale, config, precision, colorSpace, lifecycle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageRequestOptions)) {
            return false;
        }
        // Must compare the same ten fields that hashCode mixes, so equal objects hash equally.
        return Intrinsics.areEqual(this.memoryPolicy, ((ImageRequestOptions) obj).memoryPolicy) && Intrinsics.areEqual(this.diskPolicy, ((ImageRequestOptions) obj).diskPolicy) && Intrinsics.areEqual(this.networkPolicy, ((ImageRequestOptions) obj).networkPolicy) && Intrinsics.areEqual(this.transformations, ((ImageRequestOptions) obj).transformations) && Intrinsics.areEqual(this.sizeResolver, ((ImageRequestOptions) obj).sizeResolver) && this.scale == ((ImageRequestOptions) obj).scale && this.bitmapConfig == ((ImageRequestOptions) obj).bitmapConfig && this.precision == ((ImageRequestOptions) obj).precision && this.colorSpace == ((ImageRequestOptions) obj).colorSpace && this.lifecycle == ((ImageRequestOptions) obj).lifecycle;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.memoryPolicy.hashCode() * 31;
        int hashCode2 = (hashCode + this.diskPolicy.hashCode()) * 31;
        int hashCode3 = (hashCode2 + this.networkPolicy.hashCode()) * 31;
        int hashCode4 = (hashCode3 + this.transformations.hashCode()) * 31;
        int hashCode5 = (hashCode4 + this.sizeResolver.hashCode()) * 31;
        int hashCode6 = (hashCode5 + this.scale.hashCode()) * 31;
        // The two combine calls fold in constant boolean terms; 923521 is 31 to the fourth power,
        // standing for the positions they fill.
        int combine = Support.combine(Support.combine((hashCode6 + this.bitmapConfig.hashCode()) * 31, 31, true), 923521, false);
        int hashCode7 = (this.precision.hashCode() + combine) * 31;
        int hashCode8 = (this.colorSpace.hashCode() + hashCode7) * 31;
        // Every field is dereferenced, so a null field makes hashing throw.
        return this.lifecycle.hashCode() + hashCode8;
    }
}
