// Stand-in for Compose UI's FocusRequester, as the add-clip dialog makes it, and its
// Modifier.focusRequester: as a modifier it takes the view it is applied to, which requestFocus
// focuses.
package unnamed

import android.view.View

class FocusHandle : UiModifier {
    private var view: View? = null

    override fun applyTo(view: View) {
        this.view = view
    }

    fun requestFocus() {
        view?.requestFocus()
    }
}
