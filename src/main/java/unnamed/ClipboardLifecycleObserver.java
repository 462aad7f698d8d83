package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;

import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Lifecycle observer for the clipboard screen:
 * - ON_RESUME: refreshes IME and accessibility state and, unless limited, reloads the
 *   max-items setting capped at 20
 * - ON_PAUSE: clears the pending state
 * - ON_STOP: clears the highlight when categories exist, resets the query flow and clears the query
 */
public final class ClipboardLifecycleObserver implements LifecycleEventObserver {
    public final ClipViewModel viewModel;
    public final Context context;
    public final MutableValue pendingState;

    public ClipboardLifecycleObserver(ClipViewModel viewModel, Context context, MutableValue pendingState) {
        this.viewModel = viewModel;
        this.context = context;
        this.pendingState = pendingState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_RESUME) {
                viewModel.refreshImeState(context);
                viewModel.refreshAccessibilityState(context);
                if (!((Boolean) viewModel.isPro().getValue()).booleanValue()) {
                    SharedPreferences clampPrefs = context.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
                    int persistedCap = clampPrefs.getInt("max_items_per_category", 20);
                    Integer integerTypeSafe = Integer.valueOf(Math.min(persistedCap, 20));
                    MutableStateFlow stateFlow = viewModel._maxItems;
                    stateFlow.setValue(integerTypeSafe);
                }
            }
        if (event == LifecycleEvent.ON_PAUSE) {
                pendingState.setValue(null);
            }
        if (event == LifecycleEvent.ON_STOP) {
            if (!((Collection) viewModel.getCategories().getValue()).isEmpty()) {
                    viewModel.clearSelectedCategories();
                }
            MutableStateFlow queryFlow = viewModel._unlockedCategories;
            queryFlow.setValue(SetsKt.emptySet());
                viewModel.clearImeQuery();
        }
    }
}
