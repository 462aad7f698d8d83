/*
 * Creates an AnimatedValue once and keeps it across recompositions, then starts an effect lambda
 * and registers a dispose callback for it. The three remembered slots are read one after another
 * in a fixed order, so the rememberedValue calls must keep this sequence.
 */
package unnamed;

public abstract class AnimatableUtils {
    public static final AnimatedValue createAnimatable(AnimationTarget epochMillis, float value, float value2, FinishedListener finishedListener, UiComposer composer) {
        Float boxedValue = value;
        Float boxedValue2 = value2;
        Object objO = composer.rememberedValue();
        EmptyMarker emptyMarker = ComposerEmptyMarker.EMPTY;
        // The empty marker means this is the first composition, so the animatable is built only
        // then. Later calls reuse it, and new value arguments do not reset it here.
        if(objO == emptyMarker) {
            objO = new AnimatedValue(epochMillis, boxedValue, boxedValue2, finishedListener);
            composer.updateRememberedValue(objO);
        }
        AnimatedValue animatable = (AnimatedValue) objO;
        boolean listenerChanged = composer.changed(finishedListener);
        Object objO2 = composer.rememberedValue();
        // The effect lambda is rebuilt when finishedListener differs from the last composition or
        // on the first run. Otherwise the earlier lambda and the values it captured are kept.
        if(listenerChanged || objO2 == emptyMarker) {
            objO2 = new ValueUpdateLambda(boxedValue, animatable, boxedValue2, finishedListener, 3);
            composer.updateRememberedValue(objO2);
        }

        LaunchedEffectComposable.runEffect((Lambda0) objO2, composer);
        boolean targetChanged = composer.changed(epochMillis);
        Object objO3 = composer.rememberedValue();
        // Rebuilt when epochMillis changes, so the dispose callback captures the current target
        // together with the same animatable.
        if(targetChanged || objO3 == emptyMarker) {
            objO3 = new DisposeLambda(11, epochMillis, animatable);
            composer.updateRememberedValue(objO3);
        }

        LaunchedEffectComposable.runDisposableEffect(animatable, (ClickCallback) objO3, composer);
        return animatable;
    }
}
