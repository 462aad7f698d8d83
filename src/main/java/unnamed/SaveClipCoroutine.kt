package unnamed

import app.pasteboard.R

internal suspend fun saveClipCoroutine(
    title: String?,
    searchText: String?,
    viewModel: ClipViewModel,
    secondaryText: String,
    metadata: String,
    clipId: Long
) {
    val categories = viewModel.categories
    // A title that hz2.v rejects is stored as null.
    val normalizedTitle = if (title != null) hz2.H(title).toString().takeUnless { hz2.v(it) } else null
    val text = hz2.G(20000, searchText)
    val existing = viewModel.clips.f.value.firstOrNull { it.id == clipId }
    // An unchanged clip is not written again.
    if (existing != null && existing.text == text && existing.title == normalizedTitle && existing.secondaryText == secondaryText && existing.metadata == metadata) {
        return
    }
    var categoryId: Long? = existing?.categoryId
    // The clip is not in the loaded list, so categories are searched in order and the first match
    // wins. If none matches, categoryId stays null and the lock check is skipped.
    if (existing == null) {
        // Search each category's clips until one holds the clip
        for (category in categories.f.value) {
            val categoryClips = v65.e(viewModel.repository.clipsInCategory(category.id, viewModel.maxItems.value))
            categoryId = categoryClips.firstOrNull { it.id == clipId }?.categoryId
            if (categoryId != null) {
                break
            }
        }
    }
    if (categoryId != null) {
        val category = categories.f.value.firstOrNull { it.id == categoryId }
        // Saving into a locked private category shows a message and writes nothing. The built-in
        // text is used when there is no context.
        if (category != null && category.isPrivate && !viewModel.unlockedCategoryIds.value.contains(categoryId)) {
            val name = category.name
            val snackbarMessage = viewModel.snackbarMessage
            val context = viewModel.context
            val message = context?.getString(R.string.snackbar_category_locked, name)
                ?: "Private category \"$name\" is locked. Unlock to add new clips."
            snackbarMessage.j(null, message)
            return
        }
    }
    val clipboardRepository = viewModel.repository
    clipboardRepository.insertClip(clipId, text, normalizedTitle, secondaryText, metadata)
}
