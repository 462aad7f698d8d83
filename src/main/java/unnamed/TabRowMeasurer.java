/*
 * Measure step for a row of tabs. It composes the tabs, finds the height of the tallest tab, and
 * measures every tab at that height with a minimum width of 90 dp. It also records each tab's
 * content width in dp minus the text padding on both sides. The layout is the sum of the tab
 * widths plus padding on each side, and placement is handed to TabRowPlacement together with the
 * widths and measured tabs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TabRowMeasurer implements Function2 {
   public final ComposableLambda leftPadding;
   public final ComposableLambda rightPadding;
   public final ScrollableTabData scrollState;
   public final int maxTabs;
   public final Function3 tabContent;
   public final float tabSpacing;

   public TabRowMeasurer(float tabSpacing, ComposableLambda leftPadding, ComposableLambda rightPadding, ScrollableTabData scrollState, int maxTabs, Function3 tabContent) {
      this.tabSpacing = tabSpacing;
      this.leftPadding = leftPadding;
      this.rightPadding = rightPadding;
      this.scrollState = scrollState;
      this.maxTabs = maxTabs;
      this.tabContent = tabContent;
   }

   @Override
   public final Object invoke(Object scope, Object constraints) {
      SubcomposeMeasureScope measureScope = (SubcomposeMeasureScope)scope;
      Constraints rowConstraints = (Constraints)constraints;
      // Minimum tab width is 90 dp in pixels; padding is tabSpacing in pixels.
      int minTabWidth = measureScope.roundToPx(90.0F);
      int padding = measureScope.roundToPx(this.tabSpacing);
      // The tab measurables come from composing leftPadding in the Tabs slot.
      List tabMeasurables = measureScope.subcompose(this.leftPadding, TabSlots.Tabs);
      Number maxHeight = 0;
      int tabCount = tabMeasurables.size();

      // The row is as tall as the tallest tab.
      for (int index = 0; index < tabCount; index++) {
         // Intrinsic height is asked with unbounded width, so a tab's text is not wrapped when
         // finding its height.
         maxHeight = Math.max(maxHeight.intValue(), ((Measurable)tabMeasurables.get(index)).maxIntrinsicHeight(Integer.MAX_VALUE));
      }

      int layoutHeight = maxHeight.intValue();
      // Every tab gets the same height bounds, min and max both layoutHeight, and minTabWidth as
      // minimum width.
      long tabConstraints = Constraints.copy(rowConstraints.value, minTabWidth, 0, layoutHeight, layoutHeight, 2);
      ArrayList placeables = new ArrayList();
      ArrayList contentWidths = new ArrayList();
      int measurableCount = tabMeasurables.size();

      for (int index = 0; index < measurableCount; index++) {
         Measurable measurable = (Measurable)tabMeasurables.get(index);
         Placeable placeable = measurable.measure(tabConstraints);
         // Takes the smaller of the tab's intrinsic width at its measured height and its real
         // width. For example, content needing 120 px in a tab widened to 150 px by the minimum
         // gives 120 px, converted to dp before the text padding is subtracted.
         float contentWidth = measureScope.toDp(Math.min(measurable.maxIntrinsicWidth(placeable.height), placeable.width));
         float textPadding = TabKt.HorizontalTextPadding * 2;
         placeables.add(placeable);
         contentWidths.add(new Dp(contentWidth - textPadding));
      }

      // Starts with padding on both sides; for example, 16 px padding and tabs of 100 and 120 px
      // give 32 + 220 = 252.
      Number totalWidth = padding * 2;
      int placeableCount = placeables.size();

      for (int index = 0; index < placeableCount; index++) {
         totalWidth = totalWidth.intValue() + ((Placeable)placeables.get(index)).width;
      }

      int layoutWidth = totalWidth.intValue();
      TabRowPlacement placement = new TabRowPlacement(padding, placeables, measureScope, this.rightPadding, this.scrollState, this.maxTabs, contentWidths, rowConstraints, layoutWidth, layoutHeight, this.tabContent);
      // No alignment lines are reported, and all tab positioning happens in placement.
      return measureScope.layout(layoutWidth, layoutHeight, EmptyMap.INSTANCE, placement);
   }
}
