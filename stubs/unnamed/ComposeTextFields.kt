// Stand-in for material3's OutlinedTextField as the category dialogs, the search field and the clip
// editor call it: an EditText showing the value, whose edits call onValueChange; its label is the
// hint; its modifier (the add-clip dialog's focus requester) applies to it. And Row with the
// default arrangement, for the top bar's buttons.
package unnamed

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class FieldView(context: Context) : EditText(context) {
    var onValueChange: ((String) -> Unit)? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                onValueChange?.invoke(s.toString())
            }
        })
    }
}

object TextFields {
    @JvmStatic fun outlinedTextField(value: String, onValueChange: (String) -> Unit, label: String?, composer: UiComposer, modifier: UiModifier? = null) =
        composer.emit(modifier, ::FieldView, {
            it.onValueChange = null
            if (it.text.toString() != value) it.setText(value)
            it.hint = label
            it.onValueChange = onValueChange
        })
}

/** Row with the default arrangement: a horizontal LinearLayout of what [content] emits. */
object Rows {
    @JvmStatic fun row(modifier: UiModifier?, composer: UiComposer, content: () -> Unit) =
        composer.emit(modifier, { android.widget.LinearLayout(it) }, {}) { content() }
}
