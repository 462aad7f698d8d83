package unnamed

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.pasteboard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

// The add-clip dialog's own lambdas (ClipboardField).

/** rememberSaveable initial values: 0 the title, 1 the text (empty); 2 the tab (text); 3 the image (none). */
class StateInitializer(private val kind: Int) : () -> Any? {
    /**
     * Kinds 0 and 1 start as an empty string and kind 2 starts as tab 0. Every other kind starts
     * as null, meaning no image.
     */
    override fun invoke(): Any? = StateFactory.mutableOf(
        when (kind) {
            0, 1 -> ""
            2 -> 0
            else -> null
        }
    )
}

/** The image picker's result: the picked Uri (none when nothing was picked). */
class UriResultHandler(private val imageUri: MutableValue, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(uri: Any?) {
        // A null result, where nothing was picked, keeps the image that was already chosen.
        if (uri != null) imageUri.value = uri
    }
}

/** The dialog's dismissal: with input it asks whether to discard it, without it closes. */
class DismissHandler(private val isValidInput: Boolean, private val onDismiss: Function0<*>, private val discard: MutableValue,
                     private val kind: Int) : () -> Unit {
    override fun invoke() {
        // With input present, dismissal only raises the discard question. onDismiss runs later,
        // when the user confirms the discard.
        if (isValidInput) discard.value = true else onDismiss.invoke()
    }
}

/** LaunchedEffect(autofocus): focuses the text field and shows the keyboard. */
class AutofocusEffect(private val enabled: Boolean, private val focus: FocusHandle, private val inputMethodManager: InputMethodManager,
                      private val view: View, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When autofocus is off, the effect returns without touching focus or the keyboard.
        if (!enabled) return
        // The dialog's views are made after this effect starts.
        yield()
        // Focus is requested before showSoftInput, because the soft input is shown for the focused
        // view.
        focus.requestFocus()
        inputMethodManager.showSoftInput(view, 0)
    }
}

/** The restart block: ClipboardField again with the same arguments. */
class ClipboardFieldRestarter(private val viewModel: ClipViewModel, private val onDismiss: Function0<*>, private val changed: Int,
                              private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Setting bit 1 forces the restarted call to run its body rather than skip it.
        ClipboardField.ClipboardField(viewModel, onDismiss, composer as UiComposer, this.changed or 1)
        return Unit
    }
}

/**
 * The dialog's body: a title, the choice of a text or an image clip, the text field or the image
 * picker with the picked image's name, Save and Cancel; while [discard] is set, the question
 * whether to discard the input. Save stores the clip in the selected category and closes; a clip
 * refused (a category full of pinned clips) shows the limit's message.
 */
class ClipboardDialogContent(
    private val isValidInput: Boolean, private val onDismiss: Function0<*>, private val discard: MutableValue,
    private val saveEnabled: Boolean, private val title: MutableValue, private val tab: MutableValue,
    private val scope: CoroutineScope, private val viewModel: ClipViewModel, private val text: MutableValue,
    private val imageUri: MutableValue, private val context: Context, private val busy: MutableValue,
    private val exceeded: MutableValue, private val focus: FocusHandle, private val launcher: ResultLauncher
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        Columns.column(null, c) {
            TextLambda(context.getString(R.string.clip_add)).invoke(c, 0)
            TextFields.outlinedTextField(title.value as String, { title.value = it }, context.getString(R.string.clip_title), c)
            Rows.row(null, c) {
                listOf(R.string.clip_kind_text, R.string.clip_kind_image).forEachIndexed { index, label ->
                    Tabs.tab(tab.value == index, { tab.value = index }, null, true, TextLambda(context.getString(label)), null, 0L, 0L, null,
                        c, 0, 0)
                }
            }
            // Replace groups 0 and 1 keep the text and image branches apart. The end below closes
            // whichever one was started.
            if (tab.value == 0) {
                c.startReplaceGroup(0)
                TextFields.outlinedTextField(text.value as String, { text.value = it }, context.getString(R.string.clip_kind_text), c, focus)
            } else {
                c.startReplaceGroup(1)
                button(context.getString(R.string.ocr_from_gallery), { launcher.launch("image/*") }, c)
                val uri = imageUri.value as Uri?
                if (uri != null) TextLambda(uri.lastPathSegment ?: uri.toString()).invoke(c, 0)
            }
            c.end(false)
            // The notice gets its own group key, 2 or 3, depending on whether it is shown.
            c.startReplaceGroup(if (exceeded.value == true) 2 else 3)
            if (exceeded.value == true) TextLambda(context.getString(R.string.limit_notice)).invoke(c, 0)
            c.end(false)
            button(context.getString(R.string.action_save), {
                // busy is set before the coroutine starts and cleared once the add call returns,
                // whether or not the clip was saved.
                busy.value = true
                scope.launch {
                    // A blank title is stored as null rather than as spaces.
                    val clipTitle = (title.value as String).ifBlank { null }
                    val saved = if (tab.value == 0) viewModel.addTextClip(text.value as String, clipTitle, null)
                    else viewModel.addImageClip(imageUri.value.toString(), "image", clipTitle)
                    busy.value = false
                    // A refused clip keeps the dialog open and sets exceeded, which shows the
                    // limit notice on the next pass.
                    if (saved) onDismiss.invoke() else exceeded.value = true
                }
            }, c, saveEnabled)
            // Cancel uses the same handler as dismissal, so typed input still asks before it is
            // discarded.
            button(context.getString(R.string.action_cancel), DismissHandler(isValidInput, onDismiss, discard, 1), c)
        }
        // Groups 4 and 5 separate the with-question and without-question passes. The end below
        // closes either one.
        if (discard.value == true) {
            c.startReplaceGroup(4)
            @Suppress("UNCHECKED_CAST")
            CategoryDialogs.confirm(context.getString(R.string.discard_dialog_title), onDismiss as () -> Unit, { discard.value = false }, c,
                R.string.action_discard)
        } else {
            c.startReplaceGroup(5)
        }
        c.end(false)
        return Unit
    }
}
