package unnamed

/** A row of clip_items. In a private category, text and title are stored encrypted. */
data class ClipEntity(
    @JvmField val id: Long = 0,
    @JvmField val text: String,
    @JvmField val imageUri: String? = null,
    @JvmField val title: String? = null,
    @JvmField val timestamp: Long = System.currentTimeMillis(),
    @JvmField val isPinned: Boolean = false,
    @JvmField val type: String = "text",
    @JvmField val categoryId: Long,
    @JvmField val deletedAt: Long = 0,
)
