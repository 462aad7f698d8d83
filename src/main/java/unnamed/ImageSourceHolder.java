/*
 * Resolves a composable's image source into an ImageRequest. A ready request is returned as is;
 * any other data is wrapped in a request built with the current Context and remembered across
 * recompositions. ZERO_INSETS and defaultResolver are shared constants.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ImageSourceHolder {
    public static final long ZERO_INSETS = Beta.pack(0, 0, 0, 0);
    public static final ImageTransform defaultResolver = new ImageTransform(ImageSize.ORIGINAL);

    public static final ImageRequest rememberImageSource(Object data, UiComposer composer) {
        composer.startGroup(1087186730);
        // A ready request skips the inner group and the remembered slot, so only the outer group
        // is closed.
        if (data instanceof ImageRequest) {
            ImageRequest imageRequest = (ImageRequest) data;
            composer.endGroup(false);
            return imageRequest;
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        composer.startGroup(-1245195153);
        // The non-short-circuit | runs both checks, so each one is recorded. The request is
        // rebuilt when the context or the data changes, or on first composition while the slot is
        // still empty.
        boolean changed = composer.changed(context) | composer.changed(data);
        Object value = composer.rememberedValue();
        if (changed || value == ComposerEmptyMarker.INSTANCE) {
            ImageRequestBuilder builder = new ImageRequestBuilder(context);
            builder.data = data;
            value = builder.build();
            composer.updateRememberedValue(value);
        }
        ImageRequest request = (ImageRequest) value;
        composer.endGroup(false);
        // Closes the inner group and then the outer one, matching the two startGroup calls.
        composer.endGroup(false);
        return request;
    }
}
