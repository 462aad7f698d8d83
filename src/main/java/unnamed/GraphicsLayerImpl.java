/*
 * Keeps a drawing layer's transform, its cached inverse and its membership in the owner view's
 * layer lists. setSize and invalidate invalidate the owner and mark the layer attached. Attaching
 * puts the layer in ownerView.layerList, or in deferredLayers while the owner is in a layer pass.
 * updateLayerProperties then pushes size, pivot, density and layout direction into
 * layerProperties, applies them and detaches the layer again. calculateMatrix rebuilds
 * transformMatrix only while isMatrixDirty is set, and getInverseMatrix recomputes its cached
 * inverse only while isInverseDirty is set.
 */
package unnamed;

import android.view.ViewParent;

import java.util.ArrayList;

public final class GraphicsLayerImpl implements LayerProvider {
    /**
     * When true, invalidate does nothing.
     */
    public boolean isDrawingBlocked;
    public float[] inverseMatrix;
    /**
     * Tracks whether setLayerAttached last put this layer into the owner's lists, and guards both
     * invalidate and updateLayerProperties.
     */
    public boolean isLayerAttached;
    public int mutationCount;
    public LayerOutline outline;
    public boolean isMatrixDirty;
    public boolean isInverseDirty;
    public boolean isInverseValid;
    public LayerProperties layerProperties;
    public final OutlineResolver outlineResolver;
    public final OwnerView ownerView;
    public Function2 listener;
    public Lambda1Unit drawBlock;
    /**
     * Packed size; updateLayerProperties reads each of its two 32-bit halves as an int.
     */
    public long size;
    public final float[] transformMatrix;
    public DensityScope pivotValue;
    public LayoutDirection layoutDirection;
    public final ScratchRect scratchRect;
    /**
     * Packed pair of float fractions that are scaled by size into a pivot; PivotOrigin.Unspecified
     * turns this off.
     */
    public long pivotOffset;
    /**
     * Set from MatrixInversion.invert in calculateMatrix. While true, a dirty getInverseMatrix
     * returns calculateMatrix's array itself.
     */
    public boolean hasDefaultPivot;
    public final InvalidateAction invalidateAction;

    public GraphicsLayerImpl(LayerProperties properties, OutlineResolver outlineResolver, OwnerView owner, Function2 listener, Lambda1Unit drawBlock) {
        this.layerProperties = properties;
        this.outlineResolver = outlineResolver;
        this.ownerView = owner;
        this.listener = listener;
        this.drawBlock = drawBlock;
        this.size = 9223372034707292159L;
        this.transformMatrix = Matrix4.identity();
        this.pivotValue = DensityScopes.empty();
        this.layoutDirection = LayoutDirection.Ltr;
        this.scratchRect = new ScratchRect();
        this.pivotOffset = PivotOrigin.Unspecified;
        this.hasDefaultPivot = true;
        // Handed to layerProperties on every updateLayerProperties pass.
        this.invalidateAction = new InvalidateAction(12, this);
    }

    public final float[] getInverseMatrix() {
        float[] fArr = this.inverseMatrix;
        // Allocated lazily as an identity matrix and reused on later calls.
        if (fArr == null) {
            fArr = Matrix4.identity();
            this.inverseMatrix = fArr;
        }
        if (this.isInverseDirty) {
            this.isInverseDirty = false;
            float[] fArr2 = calculateMatrix();
            // In this case the array from calculateMatrix is returned as it is, and the cached
            // inverse is left untouched.
            if (this.hasDefaultPivot) {
                return fArr2;
            }
            // The inverse is written into the cached array. A transform without one leaves a NaN
            // in entry 0, and until isInverseDirty is set again the branch below returns null.
            if (!Matrix4.invertTo(fArr2, fArr)) {
                fArr[0] = Float.NaN;
                return null;
            }
        } else if (Float.isNaN(fArr[0])) {
            return null;
        }
        return fArr;
    }

    // Rebuilds the 4x4 transform around the pivot when it is marked dirty
    public final float[] calculateMatrix() {
        long j = this.layerProperties.packedPivot;
        float[] androidMatrix = this.transformMatrix;
        if (this.isMatrixDirty) {
            LayerProperties layerProperties = this.layerProperties;
            // When the masked pivot equals this constant, the pivot is derived from this.size
            // instead.
            if ((9223372034707292159L & j) == 9205357640488583168L) {
                j = BackspaceIconHolder.toPacked(SizeConverter.toSize(this.size));
            }
            // The high 32 bits hold the pivot's x float, and the low 32 bits hold its y float.
            float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
            float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
            TransformState transformState = layerProperties.transformState;
            float f = transformState.rotationX;
            float f2 = transformState.rotationY;
            float f4 = transformState.scaleX;
            float f5 = transformState.scaleY;
            // All three angles are 0, so each sin is 0 and each cos is 1. The products then reduce
            // to scaleX at entry 0, scaleY at entry 5 and 1 at entry 10, with zeros elsewhere in
            // the upper 3x3.
            float sin = (float) Math.sin(0.0d);
            float cos = (float) Math.cos(0.0d);
            float f6 = -sin;
            float f7 = (f2 * cos) - (1.0f * sin);
            float f8 = (f2 * sin) + (1.0f * cos);
            float sin2 = (float) Math.sin(0.0d);
            float cos2 = (float) Math.cos(0.0d);
            float f9 = -sin2;
            float f10 = sin * sin2;
            float f11 = sin * cos2;
            float f12 = cos * sin2;
            float f13 = cos * cos2;
            float f14 = (f * cos2) + (f8 * sin2);
            float f15 = (-f) * sin2;
            float f16 = (cos2 * f8) + f15;
            float sin3 = (float) Math.sin(0.0d);
            float cos3 = (float) Math.cos(0.0d);
            float f17 = -sin3;
            float f18 = ((cos2 * cos3) + (sin3 * f10)) * f4;
            float f19 = (sin3 * cos) * f4;
            float f20 = f4 * ((sin3 * f11) + (f9 * cos3));
            float f21 = f5 * ((cos3 * f10) + (f17 * cos2));
            float f22 = cos * cos3 * f5;
            float f23 = f5 * ((cos3 * f11) + (f17 * f9));
            float f24 = f12 * 1.0f;
            float f25 = f6 * 1.0f;
            float f26 = f13 * 1.0f;
            // Arrays shorter than 16 are left unchanged, but the dirty flag is still cleared
            // below.
            if (androidMatrix.length >= 16) {
                androidMatrix[0] = f18;
                androidMatrix[1] = f19;
                androidMatrix[2] = f20;
                androidMatrix[3] = 0.0f;
                androidMatrix[4] = f21;
                androidMatrix[5] = f22;
                androidMatrix[6] = f23;
                androidMatrix[7] = 0.0f;
                androidMatrix[8] = f24;
                androidMatrix[9] = f25;
                androidMatrix[10] = f26;
                androidMatrix[11] = 0.0f;
                // The translation row keeps the pivot fixed under scaling and adds the
                // transform-state values. Example: pivot x 50, scaleX 2 and rotationX 0 give entry
                // 12 = 2*(-50) - 0 + 0 + 50 = -50. Entry 14 works out to f16, which is 1.
                float f27 = -intBitsToFloat;
                androidMatrix[12] = ((f18 * f27) - (f21 * intBitsToFloat2)) + f14 + intBitsToFloat;
                androidMatrix[13] = ((f19 * f27) - (f22 * intBitsToFloat2)) + f7 + intBitsToFloat2;
                androidMatrix[14] = ((f27 * f20) - (intBitsToFloat2 * f23)) + f16;
                androidMatrix[15] = 1.0f;
            }
            this.isMatrixDirty = false;
            this.hasDefaultPivot = MatrixInversion.invert(androidMatrix);
        }
        return androidMatrix;
    }

    public final void invalidate() {
        // Returning here means repeated calls before the next updateLayerProperties invalidate the
        // owner only once.
        if (this.isLayerAttached || this.isDrawingBlocked) {
            return;
        }
        this.ownerView.invalidate();
        setLayerAttached(true);
    }

    public final void updatePosition(long j) {
        OwnerView ownerView = this.ownerView;
        // Resets elevation first whenever the owner marks it dirty.
        if (ownerView.isElevationDirty) {
            ownerView.resetElevation(-4.0f);
        }
        LayerProperties layerProperties = this.layerProperties;
        // Translation and transform are updated only when the offset changes. The parent is
        // notified either way, as long as one exists.
        if (!OffsetUtil.equal(layerProperties.translation, j)) {
            layerProperties.translation = j;
            layerProperties.updateTransform(j, layerProperties.size);
        }
        ViewParent parent = ownerView.getParent();
        if (parent == null) {
            return;
        }
        // Tells the parent through the standard ViewParent callback that the owner view needs
        // redrawing.
        parent.onDescendantInvalidated(ownerView, ownerView);
    }

    public final void setSize(long j) {
        // An unchanged size returns before the elevation reset and the invalidate call.
        if (SizeUtil.equal(j, this.size)) {
            return;
        }
        OwnerView ownerView = this.ownerView;
        if (ownerView.isElevationDirty) {
            ownerView.resetElevation(-4.0f);
        }
        this.size = j;
        invalidate();
    }

    public final void setLayerAttached(boolean z) {
        // Only a change of state touches the lists, so repeated calls with the same value do
        // nothing.
        if (z != this.isLayerAttached) {
            this.isLayerAttached = z;
            OwnerView ownerView = this.ownerView;
            ArrayList arrayList = ownerView.layerList;
            boolean z2 = ownerView.isInLayerPass;
            if (!z) {
                // During a layer pass, a detach only clears the flag and leaves both lists as they
                // are.
                if (z2) {
                    return;
                }
                arrayList.remove(this);
                ArrayList arrayList2 = ownerView.deferredLayers;
                if (arrayList2 != null) {
                    arrayList2.remove(this);
                    return;
                }
                return;
            }
            // Outside a pass, the layer joins layerList directly. During a pass it goes to
            // deferredLayers instead, which is created on first use, so layerList is not changed
            // mid-pass.
            if (!z2) {
                arrayList.add(this);
                return;
            }
            ArrayList arrayList3 = ownerView.deferredLayers;
            if (arrayList3 == null) {
                arrayList3 = new ArrayList();
                ownerView.deferredLayers = arrayList3;
            }
            arrayList3.add(this);
        }
    }

    public final void updateLayerProperties() {
        // Does nothing unless the layer is attached.
        if (this.isLayerAttached) {
            // When a pivot fraction is set and the size has changed, the pivot becomes fraction
            // times size. Example: fractions 0.5 and 0.5 with a 200 by 100 size give x 100 and y
            // 50, packed with x in the high half.
            if (!PivotOrigin.equal(this.pivotOffset, PivotOrigin.Unspecified) && !SizeUtil.equal(this.layerProperties.size, this.size)) {
                LayerProperties layerProperties = this.layerProperties;
                long j = this.size;
                long j2 = this.pivotOffset;
                float intBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32)) * ((int) (j >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (j2 & 4294967295L)) * ((int) (j & 4294967295L));
                layerProperties.setPivot((Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat) << 32));
            }
            LayerProperties layerProperties2 = this.layerProperties;
            DensityScope density = this.pivotValue;
            LayoutDirection layoutDirection = this.layoutDirection;
            long j3 = this.size;
            // With an unchanged size, only density and layout direction are copied. Otherwise size
            // and transform are refreshed first.
            if (SizeUtil.equal(layerProperties2.size, j3)) {
                layerProperties2.density = density;
                layerProperties2.layoutDirection = layoutDirection;
            } else {
                layerProperties2.size = j3;
                layerProperties2.updateTransform(layerProperties2.translation, j3);
                // A pivotSize equal to this constant sets needsUpdate and rebuilds the cache.
                if (layerProperties2.pivotSize == 9205357640488583168L) {
                    layerProperties2.needsUpdate = true;
                    layerProperties2.updateCache();
                }
                layerProperties2.density = density;
                layerProperties2.layoutDirection = layoutDirection;
            }
            layerProperties2.invalidateAction = this.invalidateAction;
            layerProperties2.applyProperties();
            // Detaching after applying lets the next invalidate reach the owner again.
            setLayerAttached(false);
        }
    }
}
