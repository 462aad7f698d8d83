/*
 * Reads the per-category item limit from shared preferences, defaulting to 20, then trims each
 * requested category in order to that limit, passing referenceId.
 */
package unnamed

import app.pasteboard.MainActivity

internal suspend fun trimCategoriesCoroutine(
    activity: MainActivity,
    request: TrimRequest,
    referenceId: Long
) {
    val sharedPreferences = activity.getSharedPreferences("theclipboard_prefs", 0)
    val maxItems = sharedPreferences.getInt("max_items_per_category", 20)
    val categoryIds = request.categories
    for (categoryId in categoryIds) {
        trimCategory(activity, categoryId, false, maxItems = maxItems, referenceId = referenceId)
    }
}
