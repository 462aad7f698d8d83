package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;

/**
 * Lifecycle observer for the clipboard screen:
 * - ON_RESUME: refreshes IME and accessibility state and, unless limited, reloads the
 *   max-items setting capped at 20
 * - ON_PAUSE: clears the pending state
 * - ON_STOP: clears the highlight when categories exist, resets the query flow and clears the query
 */
public final class ClipboardLifecycleObserver implements al1 {
    public final ClipViewModel viewModel;
    public final Context context;
    public final py1 pendingState;

    public ClipboardLifecycleObserver(ClipViewModel viewModel, Context context, py1 pendingState) {
        this.viewModel = viewModel;
        this.context = context;
        this.pendingState = pendingState;
    }

    @Override
    public final void s(dl1 owner, uk1 event) {
        if (event == uk1.ON_RESUME) {
                viewModel.refreshImeState(context);
                viewModel.refreshAccessibilityState(context);
                if (!((Boolean) viewModel.limitState.f.getValue()).booleanValue()) {
                    SharedPreferences clampPrefs = context.getSharedPreferences("theclipboard_prefs", 0);
                    int persistedCap = clampPrefs.getInt("max_items_per_category", 20);
                    Integer integerTypeSafe = Integer.valueOf(Math.min(persistedCap, 20));
                    ky2 stateFlow = viewModel.maxItemsState;
                    stateFlow.j(null, integerTypeSafe);
                }
            }
        if (event == uk1.ON_PAUSE) {
                pendingState.setValue(null);
            }
        if (event == uk1.ON_STOP) {
            if (!((Collection) viewModel.categoriesFlow.getValue()).isEmpty()) {
                    viewModel.clearHighlight();
                }
            ky2 queryFlow = viewModel.queryFlow;
            queryFlow.j(null, am0.f);
                viewModel.clearQuery();
        }
    }
}
