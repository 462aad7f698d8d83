/*
 * Observer that forwards data-set events to one of two targets chosen by mode. Mode 0 treats
 * target as a DataAdapter and mirrors the event onto it; any other mode treats target as a
 * ListPopup, re-showing it on change and dismissing it on invalidation.
 */
package unnamed;

import android.database.DataSetObserver;

public final class DataSetWatcher extends DataSetObserver {
    public final int mode;
    public final Object target;

    public DataSetWatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        int mode = this.mode;
        Object target = this.target;
        // target must be the type that mode selects, otherwise the cast throws ClassCastException.
        switch (mode) {
            case 0:
                DataAdapter adapter = (DataAdapter) target;
                // The flag is set before notifying, so listeners already see the new validity.
                adapter.dataValid = true;
                adapter.notifyDataSetChanged();
                return;
            default:
                ListPopup popup = (ListPopup) target;
                // Only a popup that is already on screen is shown again; a hidden one stays
                // hidden.
                if (popup.popupWindow.isShowing()) {
                    popup.show();
                }
                return;
        }
    }

    @Override
    public final void onInvalidated() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                DataAdapter adapter = (DataAdapter) target;
                adapter.dataValid = false;
                adapter.notifyDataSetInvalidated();
                return;
            default:
                ((ListPopup) target).dismiss();
                return;
        }
    }
}
