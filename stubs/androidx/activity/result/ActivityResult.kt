// Stand-in for androidx.activity's ActivityResult and ActivityResultLauncher, as far as the Drive
// sign-in's handlers take them.
package androidx.activity.result

import android.content.Intent

class ActivityResult(val resultCode: Int, val data: Intent?)

abstract class ActivityResultLauncher<in I> {
    abstract fun launch(input: I)
}
