package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pasteboard.R

// The settings screen the router shows for flag A, in its plainest form until its first-commit
// body (SettingsScreen.java and its lambdas, still out) comes in: the theme, the copy-on-open and
// autofocus switches (stored as the preferences that MainActivity and the add-clip field read),
// then the rows that open the keyboard settings, gestures, trash, local backup and cloud backup.

object SettingsList {
    private val themes = listOf("system" to R.string.settings_theme_system, "light" to R.string.settings_theme_light,
        "dark" to R.string.settings_theme_dark)

    @JvmStatic fun show(onBack: () -> Unit, theme: String?, onThemeSelected: (String) -> Unit, rows: List<Pair<Int, () -> Unit>>) {
        BackHandler(onBack = onBack)
        Scaffold(topBar = {
            TopAppBar(title = { Text(stringResource(R.string.settings_title)) }, navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            })
        }) { padding ->
            Column(modifier = Modifier.padding(padding).padding(16.dp)) {
                Text(stringResource(R.string.settings_theme_title))
                for ((value, label) in themes) {
                    TextButton(onClick = { onThemeSelected(value) }) { Text((if (value == theme) "● " else "○ ") + stringResource(label)) }
                }
                switch("Copy on open", "copy_on_open")
                switch("Autofocus content", "autofocus_content")
                for ((label, open) in rows) TextButton(onClick = open) { Text(stringResource(label)) }
            }
        }
    }

    private fun switch(label: String, key: String) {
        val prefs = LocalContext.current.getSharedPreferences("theclipboard_prefs", 0)
        val on = remember { mutableStateOf(prefs.getBoolean(key, true)) }
        Text(label)
        Switch(on.value) {
            on.value = it
            prefs.edit().putBoolean(key, it).apply()
        }
    }
}
