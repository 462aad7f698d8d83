/*
 * Declares nested-scroll hooks for start, accept, pre-scroll, scroll and stop, each with an int
 * type argument. onNestedScroll also receives the NestedScrollView with its current and old scroll
 * offsets.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public interface NestedScrollCallbacks {
    boolean onStartNestedScroll(View child, View target, int nestedScrollAxes, int type);
    void onNestedScrollAccepted(View child, View target, int axes, int type);
    void onStopNestedScroll(View target, int type);
    void onNestedPreScroll(int dxConsumed, int dyConsumed, int[] consumed, int type);
    void onNestedScroll(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY, int type);
}
