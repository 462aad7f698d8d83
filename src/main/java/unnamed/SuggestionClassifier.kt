/*
 * Classifies a text range with a platform TextClassifier and caches the latest result behind a
 * mutex, so a request for the same text and range is skipped. Locales come from the given
 * preferences in their order, or else from the first current default entry.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.withLock

class SuggestionClassifier(val scope: CoroutineContext, val context: Context, val settings: Settings, val localePrefs: LocalePreferences?) {

    var classifier: TextClassifier? = null
    val mutex = ClipMutex()
    /**
     * Holds the last classification with its text and range key; it is null until the first
     * classification is stored.
     */
    val cache = StateFactory.stateOf<CachedResult?>(null)
    val lock = Any()

    fun getLocales(): LocaleList {
        val prefs = localePrefs
        if (prefs != null) {
            return LocaleList(*prefs.entries.map { it.locale }.toTypedArray())
        }
        return LocaleList(LocaleDefaults.instance.current().entries[0].locale)
    }

    companion object {
        @JvmStatic
        suspend fun classifyCached(owner: SuggestionClassifier, text: CharSequence, range: Long, classifier: TextClassifier) {
            val cache = owner.cache
            val mutex = owner.mutex
            mutex.withLock {
                val value = cache.value
                // the cached result already covers this text and range
                if (value != null && value.key == range && text == value.text) return
            }
            // The mutex is held only while reading and writing the cache, not during
            // classification, so when calls overlap the last one to store keeps its result.
            val textClassification = classifier.classifyText(TextClassification.Request.Builder(text, TextRanges.start(range), TextRanges.end(range)).setDefaultLocales(owner.getLocales()).build())
            mutex.withLock {
                cache.value = CachedResult(text, range, textClassification)
            }
        }
    }
}
