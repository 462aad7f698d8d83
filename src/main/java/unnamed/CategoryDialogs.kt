package unnamed

import androidx.lifecycle.viewModelScope
import app.pasteboard.R
import kotlinx.coroutines.launch

// The main screen's dialogs that ClipboardScreenBody calls, in their plainest form: new, edited and deleted categories (CategoryDialogs), a clip's detail and
// editor (ClipDetails).

/** A state remembered in the current group. */
internal fun UiComposer.rememberState(initial: Any?): MutableValue =
    rememberedValue() as? MutableValue ?: StateFactory.mutableOf(initial).also { updateRememberedValue(it) }

/** A text button. */
internal fun button(label: String, onClick: () -> Unit, composer: UiComposer, enabled: Boolean = true) =
    ContentSurface.show({ onClick(); Unit }, null, enabled, null, null, null,
        { _: Any?, inner: Any?, _: Any? -> TextLambda(label).invoke(inner, 0) }, composer, 0, 0)

object CategoryDialogs {
    /** A new category: its name and whether it is private; onCreate takes both. */
    @JvmStatic fun create(onCreate: Function2<*, *, *>, onDismiss: () -> Unit, privacy: Boolean, onUpgrade: () -> Unit, composer: UiComposer,
                          changed: Int) = form(R.string.category_new, null, onCreate, onDismiss, privacy, onUpgrade, composer)

    /** Renames a category or makes it private or public; onEdit takes the name and the privacy. */
    @JvmStatic fun edit(category: Category, onEdit: Function2<*, *, *>, onDismiss: () -> Unit, privacy: Boolean, onUpgrade: () -> Unit,
                        composer: UiComposer, changed: Int) = form(R.string.category_edit, category, onEdit, onDismiss, privacy, onUpgrade, composer)

    /**
     * The name field, the private switch and Save. Private categories are a pro feature: without
     * pro (privacy false) turning the switch on asks onUpgrade instead. A blank name is not saved.
     */
    private fun form(title: Int, category: Category?, onSave: Function2<*, *, *>, onDismiss: () -> Unit, privacy: Boolean,
                     onUpgrade: () -> Unit, composer: UiComposer) {
        Dialogs.dialog(onDismiss, null, { inner: Any?, _: Any? ->
            val c = inner as UiComposer
            val name = c.rememberState(category?.name ?: "")
            val isPrivate = c.rememberState(category?.isPrivate ?: false)
            Columns.column(null, c) {
                TextLambda(c.context.getString(title)).invoke(c, 0)
                TextFields.outlinedTextField(name.value as String, { name.value = it }, c.context.getString(R.string.category_name), c)
                TextLambda(c.context.getString(R.string.category_private)).invoke(c, 0)
                SwitchKt.Switch(isPrivate.value as Boolean, { on: Any? ->
                    if (on == true && !privacy) onUpgrade() else isPrivate.value = on
                    Unit
                }, null, null, true, null, null, c, 0, 0)
                button(c.context.getString(R.string.action_save), {
                    @Suppress("UNCHECKED_CAST")
                    if ((name.value as String).isNotBlank()) (onSave as Function2<Any?, Any?, Any?>).invoke((name.value as String).trim(), isPrivate.value)
                }, c)
                button(c.context.getString(R.string.action_cancel), onDismiss, c)
            }
            Unit
        }, composer, 0, 0)
    }

    /** The categories to choose from; a choice hands the category to onPick. */
    @JvmStatic fun pick(categories: List<*>, onPick: Function1<*, *>, onDismiss: () -> Unit, composer: UiComposer, changed: Int) =
        Dialogs.dialog(onDismiss, null, { inner: Any?, _: Any? ->
            val c = inner as UiComposer
            Columns.column(null, c) {
                for (category in categories) {
                    category as Category
                    c.startReplaceGroup(category.id.hashCode())
                    @Suppress("UNCHECKED_CAST")
                    button(category.name, { (onPick as Function1<Any?, Any?>).invoke(category) }, c)
                    c.end(false)
                }
            }
            Unit
        }, composer, 0, 0)

    /** Asks before deleting a category with its clips. */
    @JvmStatic fun delete(category: Category, onDelete: () -> Unit, onDismiss: () -> Unit, composer: UiComposer, changed: Int) =
        confirm(composer.context.getString(R.string.category_delete_confirm, category.name), onDelete, onDismiss, composer)

    /** A question, Delete (or [action]) and Cancel. */
    fun confirm(question: String, onDelete: () -> Unit, onDismiss: () -> Unit, composer: UiComposer, action: Int = R.string.action_delete) =
        Dialogs.dialog(onDismiss, null, { inner: Any?, _: Any? ->
            val c = inner as UiComposer
            Columns.column(null, c) {
                TextLambda(question).invoke(c, 0)
                button(c.context.getString(action), onDelete, c)
                button(c.context.getString(R.string.action_cancel), onDismiss, c)
            }
            Unit
        }, composer, 0, 0)
}

object ClipDetails {
    /**
     * A clip: its title and text; expanded, its text in an editor whose Save stores it
     * (saveClipCoroutine) and closes.
     */
    @JvmStatic fun show(clip: ClipEntity, viewModel: ClipViewModel, expanded: Boolean, onDismiss: () -> Unit, composer: UiComposer, changed: Int) =
        Dialogs.dialog(onDismiss, null, { inner: Any?, _: Any? ->
            val c = inner as UiComposer
            Columns.column(null, c) {
                if (clip.title != null) TextLambda(clip.title).invoke(c, 0)
                if (expanded) {
                    val text = c.rememberState(clip.text)
                    TextFields.outlinedTextField(text.value as String, { text.value = it }, null, c)
                    button(c.context.getString(R.string.action_save), {
                        viewModel.viewModelScope.launch {
                            saveClipCoroutine(clip.title, text.value as String, viewModel, clip.imageUri, clip.type, clip.id)
                            onDismiss()
                        }
                    }, c)
                } else {
                    TextLambda(clip.text).invoke(c, 0)
                }
                button(c.context.getString(R.string.action_cancel), onDismiss, c)
            }
            Unit
        }, composer, 0, 0)
}
