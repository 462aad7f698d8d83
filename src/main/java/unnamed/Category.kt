package unnamed

/** A row of categories. The clips of a private category are stored encrypted. */
data class Category(
    @JvmField val id: Long = 0,
    @JvmField val name: String,
    @JvmField val isPrivate: Boolean = false,
    @JvmField val isDefault: Boolean = false,
    @JvmField val sortOrder: Int = 0,
)

/** The clips of one category that matched a search. */
data class CategoryClips(val category: Category, val clips: List<ClipEntity>)
