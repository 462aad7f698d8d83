package unnamed

import app.pasteboard.R

// CategoryScreensKt's lambdas: the dialogs' buttons, the gesture hint, the search results' list and the restarts.

/**
 * Kinds 13 and 16: a setup dialog's Enable; 14 and 17: its Not now; 15: the gesture hint (Set up
 * gestures, which opens the gesture settings). With a changed flag (kind 12): lockedCategoryNotice's
 * restart.
 */
class CallbackContent private constructor(private val action: Function0<*>, private val changed: Int, private val kind: Int, unused: Unit) :
    Function2<Any?, Any?, Any?> {
    constructor(action: Function0<*>, kind: Int) : this(action, 0, kind, Unit)

    constructor(action: Function0<*>, changed: Int, kind: Int) : this(action, changed, kind, Unit)

    override fun invoke(composer: Any?, force: Any?): Any? {
        val c = composer as UiComposer
        when (kind) {
            12 -> CategoryScreensKt.lockedCategoryNotice(action, c, changed or 1)
            13, 16 -> button(c.context.getString(R.string.action_enable), { action.invoke() }, c)
            14, 17 -> button(c.context.getString(R.string.action_not_now), { action.invoke() }, c)
            15 -> button(c.context.getString(R.string.gesture_hint_configure), { action.invoke() }, c)
        }
        return Unit
    }
}

/** showTopBar's (kind 0) and showToolbar's (kind 1) restarts. */
class DialogRestart(private val onConfirm: Function0<*>, private val onDismiss: Function0<*>, private val changed: Int, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? =
        if (kind == 0) CategoryScreensKt.showTopBar(onConfirm, onDismiss, composer as UiComposer, changed or 1)
        else CategoryScreensKt.showToolbar(onConfirm, onDismiss, composer as UiComposer, changed or 1)
}

class ContentSurfaceRestart(private val content: Function0<*>, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? = CategoryScreensKt.contentSurface(content, composer as UiComposer, changed or 1)
}

/** searchResults' restart. */
class SearchResultsRestart(private vararg val args: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        val a = args
        @Suppress("UNCHECKED_CAST")
        CategoryScreensKt.searchResults(a[0] as String, a[1] as List<*>, a[2] as Boolean, a[3] as List<*>, a[4] as Boolean, a[5] as Function0<*>,
            a[6] as Set<*>, a[7] as Boolean, a[8] as Long?, a[9] as Function1<*, *>, a[10] as Function1<*, *>, a[11] as Function1<*, *>,
            a[12] as Function1<*, *>, a[13] as Function1<*, *>, a[14] as Function1<*, *>, a[15] as Function1<*, *>, a[16] as Function1<*, *>,
            a[17] as Function1<*, *>, a[18] as Function0<*>, a[19] as Boolean, a[20] as UiModifier, composer as UiComposer, a[21] as Int or 1)
        return Unit
    }
}

/**
 * The search results' list: the gesture hint when no gesture is set; the public categories'
 * results, each under its category's name; then, where there are private categories, their results
 * once unlocked, or else Unlock (onUnlock), which asks the biometric gate. Each result is a list row
 * (ClipListContent, the search form) with the same actions as the list's.
 */
class SearchResultsContent(
    private val gesturesDisabled: Boolean, private val publicGroups: List<*>, private val hasPrivate: Boolean, private val unlocked: Boolean,
    private val privateGroups: List<*>, private val onConfigure: Function0<*>, private val selectedIds: Set<*>, private val selectionMode: Boolean,
    private val highlightedId: Long?, private val left: GestureAction, private val right: GestureAction, private val click: GestureAction,
    private val onCopy: Function1<*, *>, private val onToggleSelection: Function1<*, *>, private val onLongPress: Function1<*, *>,
    private val onView: Function1<*, *>, private val onPin: Function1<*, *>, private val onDelete: Function1<*, *>, private val onShare: Function1<*, *>,
    private val onMove: Function1<*, *>, private val onEdit: Function1<*, *>, private val gesturesEnabled: Boolean, private val onUnlock: Function0<*>,
) : (Any?) -> Any? {
    override fun invoke(lazyScope: Any?): Any? {
        val scope = lazyScope as LazyScope
        if (gesturesDisabled) scope.item("hint", null) { _: Any?, c: Any?, _: Any? -> CategoryScreensKt.contentSurface(onConfigure, c as UiComposer, 0) }
        groups(scope, publicGroups)
        if (hasPrivate && !unlocked) scope.item("unlock", null) { _: Any?, c: Any?, _: Any? ->
            button((c as UiComposer).context.getString(R.string.action_unlock), { onUnlock.invoke() }, c)
        }
        if (unlocked) groups(scope, privateGroups)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun groups(scope: LazyScope, groups: List<*>) {
        for (group in groups as List<Pair<Category, List<ClipEntity>>>) {
            val (category, clips) = group
            scope.item(category.id, null) { _: Any?, c: Any?, _: Any? ->
                val name = if (category.isDefault) (c as UiComposer).context.getString(R.string.default_category_name) else category.name
                TextLambda(name).invoke(c, 0)
            }
            scope.items(clips.size, { index: Any? -> clips[index as Int].id }, null, ClipListContent(clips, selectedIds, clips, selectionMode,
                highlightedId, left, right, click, onCopy, onToggleSelection, onLongPress, onView, onPin, onDelete, onShare, onMove, onEdit,
                onConfigure, gesturesEnabled, 1))
        }
    }
}

/** The lock icon. */
object AppIcons {
    private val lock = ImageVector("Lock")

    @JvmStatic fun lockIcon() = lock
}
