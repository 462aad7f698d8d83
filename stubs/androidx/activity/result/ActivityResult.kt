// Stand-in for androidx.activity's ActivityResult and ActivityResultLauncher, only as far as the
// Drive sign-in's handlers take them; the activity stand-in replaces it.
package androidx.activity.result

import android.content.Intent

class ActivityResult(val resultCode: Int, val data: Intent?)

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)
}
