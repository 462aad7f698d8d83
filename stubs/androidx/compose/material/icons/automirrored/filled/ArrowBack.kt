// Stand-in for Compose material-icons' Icons.AutoMirrored.Filled.ArrowBack: the stand-in's placeholder icon.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import unnamed.ArrowBackIcon
import unnamed.ImageVector

val Icons.AutoMirrored.Filled.ArrowBack: ImageVector get() = ArrowBackIcon.get()
