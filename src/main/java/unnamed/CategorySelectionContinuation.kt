/*
 * Moves the selected clips into one category, or refuses with a snackbar message when the category
 * has too few free slots. The selection and limit come from view model state, and the room check
 * uses one snapshot of the stored clips. Each clip is then reassigned on the IO dispatcher, the
 * limit is enforced, the selection is cleared and the target category is selected.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import np.NPFog

suspend fun ClipViewModel.selectCategoryItems(categoryId: Long, variant: Int) {
    val selectedIds = selectedCategories.value
    val stored = repository.clipsInCategory(categoryId, maxItems.value).first()
    val max = maxItems.value
    // Example: a maximum of 10 with 7 stored leaves 3 slots, so selecting 4 clips shows the
    // message and moves nothing.
    val remainingSlots = max - stored.size
    if (selectedIds.size > remainingSlots) {
        val categories = repository.categories().first()
        val name = categories.find { it.id == categoryId }?.name ?: "Category"
        context?.let {
            snackbarMessage.value = it.getString(NPFog.d(2114434374), name, remainingSlots, selectedIds.size)
            return
        } ?: run {
            snackbarMessage.value = "Not enough room in $name: can fit $remainingSlots of ${selectedIds.size} selected."
            return
        }
    } else {
        for (id in selectedIds) {
            // Re-read on each pass so that earlier moves count toward the room check.
            val current = repository.clipsInCategory(categoryId, maxItems.value).first()
            // Move only while the category has room or holds an unpinned clip
            if (
                current.size < maxItems.value || (
                    current.isNotEmpty() && !current.all { it.isPinned }
                )
            ) {
                withContext(Dispatchers.IO) {
                    if (variant == 0) {
                        repository.updateItemCategory(id, categoryId)
                    } else {
                        repository.updateItemCategory(id, categoryId)
                    }
                    return@withContext
                }
            }
        }
        repository.enforceLimit(categoryId, maxItems.value)
        clearSelectedCategories()
        selectCategory(categoryId)
        return
    }
}
