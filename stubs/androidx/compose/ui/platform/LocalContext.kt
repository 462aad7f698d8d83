// Stand-in for Compose UI's LocalContext as the source-level Compose files read it (LocalContext.current).
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.CompositionLocal

val LocalContext = CompositionLocal<Context>(AndroidCompositionLocals_androidKt.LocalContext)
