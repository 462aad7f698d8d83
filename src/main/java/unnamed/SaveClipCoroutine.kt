/*
 * Saves a clip from the view model. The title is trimmed and a blank title becomes null, and the
 * text is cut to 20000 characters. An existing clip with the same fields is left alone, and a clip
 * in a private category that is not unlocked is refused with a snackbar message instead of being
 * inserted.
 */
package unnamed

import app.pasteboard.R
import kotlinx.coroutines.flow.first

internal suspend fun saveClipCoroutine(
    title: String?,
    searchText: String?,
    viewModel: ClipViewModel,
    secondaryText: String?,
    metadata: String,
    clipId: Long
) {
    val categories = viewModel.categories
    // A blank title is stored as null.
    val normalizedTitle = if (title != null) title.trim().takeUnless { it.isBlank() } else null
    // searchText must be non-null or this throws, and take keeps at most the first 20000
    // characters.
    val text = searchText!!.take(20000)
    val existing = viewModel.clips.value.firstOrNull { it.id == clipId }
    if (existing != null && existing.text == text && existing.title == normalizedTitle && existing.imageUri == secondaryText && existing.type == metadata) {
        return
    }
    var categoryId: Long? = existing?.categoryId
    // A clip not found in viewModel.clips is looked up in the first emission of each category's
    // clip flow, capped at maxItems, until one holds clipId; if none does, categoryId stays null
    // and the lock check is skipped.
    if (existing == null) {
        // Search each category's clips until one holds the clip
        for (category in categories.value) {
            val categoryClips = viewModel.repository.clipsInCategory(category.id, viewModel.maxItems.value).first()
            categoryId = categoryClips.firstOrNull { it.id == clipId }?.categoryId
            if (categoryId != null) {
                break
            }
        }
    }
    if (categoryId != null) {
        val category = categories.value.firstOrNull { it.id == categoryId }
        if (category != null && category.isPrivate && !viewModel.unlockedCategoryIds.value.contains(categoryId)) {
            val name = category.name
            val snackbarMessage = viewModel.snackbarMessage
            val context = viewModel.context
            // Without a context, the message falls back to a built-in English string.
            val message = context?.getString(R.string.snackbar_category_locked, name)
                ?: "Private category \"$name\" is locked. Unlock to add new clips."
            snackbarMessage.value = message
            return
        }
    }
    val clipboardRepository = viewModel.repository
    clipboardRepository.insertClip(clipId, text, normalizedTitle, secondaryText, metadata)
}
