/*
 * Keeps the state of a clipboard-history screen. It covers the selected category's clips, search
 * results, private-category locks, a per-category item cap that follows the pro state, setup
 * banners for an input method and an accessibility service, and a one-at-a-time hint system.
 * Screen state lives in MutableStateFlows that are combined and collected in viewModelScope. clips
 * and searchResults re-query the repository through flatMapLatest whenever the query, category,
 * unlocked set or cap changes. Hint and banner pacing lives in fields mirrored to the
 * "theclipboard_prefs" SharedPreferences, so loadPreferences has to run before the refresh and
 * hint methods, or they work from the field defaults. Adding a clip checks the lock and a
 * pinned-full category, inserts, trims to the cap, then runs the limit check.
 */
package unnamed

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.widget.Toast
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pasteboard.ClipApplication
import app.pasteboard.service.ClipboardAccessibilityService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import np.NPFog
import java.io.File
import java.util.Locale

/**
 * The opt-in covers flatMapLatest, which clips and searchResults use to switch to a fresh
 * repository query each time their inputs change.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ClipViewModel(
    val repository: ClipRepository,
    @JvmField val billingManager: BillingManager,
    private val application: ClipApplication
) : ViewModel() {

    /**
     * While true, refreshImeState only marks setup as checked and returns, leaving the IME state
     * and banner as they were.
     */
    var imeCheckPaused = false
    /**
     * While true, refreshAccessibilityState only marks setup as checked and returns, leaving the
     * accessibility state and banner untouched.
     */
    var accessibilityCheckPaused = false
    var isRefreshing = false
    /**
     * Mirrors the suppress_setup_reminders preference. While true, updateHintState picks no hint
     * at all, not even the trash hint.
     */
    private var suppressReminders = false
    /**
     * Counts hints and banners started, stored as hint_daily_count. Once it reaches 2, no new
     * banner and no new regular hint is started, though a regular hint already on screen can stay.
     */
    @JvmField var hintDailyCount = 0
    /**
     * Read from and written back to hint_last_reset_day together with the daily count. No shown
     * method changes its value.
     */
    @JvmField var hintLastResetDay = -1
    /**
     * Time of the last hint dismissal in epoch ms, with 0 meaning none. For 30 minutes after a
     * non-zero value, banners and regular hints are held back.
     */
    @JvmField var lastHintDismissedMs = 0L

    // Track whether any hint was already shown this session
    private var hintShownThisSession = false

    // Last category checked against the limit, used to skip repeated checks within 500 ms
    private var lastLimitCheckCategory = -1L
    private var lastLimitCheckMs = 0L
    /**
     * Becomes true the first time a category reaches the cap. From then on, reaching the cap sets
     * a message instead of raising the education prompt again.
     */
    @JvmField var limitEducationShown = false
    @JvmField var preferencesLoaded = false
    /**
     * The pending debounce from searchImeQuery. It is cancelled when a newer query arrives or IME
     * search is cleared, so an older query never overwrites a newer one.
     */
    private var searchJob: Job? = null

    /**
     * The per-category cap: 2000 clips for pro and 20 otherwise. The init collector keeps it in
     * step with later pro-state changes, and clips re-queries each time it changes.
     */
    @JvmField val _maxItems = MutableStateFlow(if (billingManager.proState.value is ProState.Pro) 2000 else 20)
    val maxItems: StateFlow<Int> = _maxItems.asStateFlow()

    private val _showLimitEducation = MutableStateFlow(false)
    val showLimitEducation: StateFlow<Boolean> = _showLimitEducation.asStateFlow()

    /**
     * Name of the category that first reached the cap, set together with the education prompt.
     */
    private val _limitCategoryName = MutableStateFlow("")

    /**
     * Carries user-facing messages: a locked private category, a category full of pinned clips, or
     * a cap reached. The same flow is exposed as snackbarMessage.
     */
    private val _highlightQuery = MutableStateFlow<String?>(null)
    val highlightQuery: StateFlow<String?> = _highlightQuery.asStateFlow()

    // Debounced search text
    private val _searchQuery = MutableStateFlow("")

    /**
     * The text exactly as typed, updated at once. _searchQuery only follows it after the 300 ms
     * debounce.
     */
    private val _imeQuery = MutableStateFlow("")
    val imeQuery: StateFlow<String> = _imeQuery.asStateFlow()

    private val searchDebounceMs = 300L

    /**
     * Whether the accessibility service is among the enabled services, as last read by
     * refreshAccessibilityState.
     */
    private val _accessibilityEnabled = MutableStateFlow(false)
    val accessibilityEnabled: StateFlow<Boolean> = _accessibilityEnabled.asStateFlow()

    /**
     * Request to show the accessibility banner. It is only visible in setupBanners while the
     * service is still off.
     */
    @JvmField val _showAccessibilityBanner = MutableStateFlow(false)

    /**
     * Whether the input method is enabled, as last read by refreshImeState.
     */
    private val _imeEnabled = MutableStateFlow(false)
    val imeEnabled: StateFlow<Boolean> = _imeEnabled.asStateFlow()

    /**
     * Request to show the IME banner. _accessibilityReprompt marks that the accessibility banner
     * is a repeat shown after the 3-day cooldown.
     */
    @JvmField val _showImeBanner = MutableStateFlow(false)
    @JvmField val _accessibilityReprompt = MutableStateFlow(false)

    /**
     * A banner shows only while its flag is set and its service is still off, so enabling a
     * service hides its banner even while the flag stays true. For example, imeBanner true with
     * imeOn true gives an IME part of false. The reprompt flag passes through unchanged.
     */
    val setupBanners: StateFlow<SetupBannerState> = combine(
        _showImeBanner, _imeEnabled, _showAccessibilityBanner, _accessibilityEnabled, _accessibilityReprompt
    ) { imeBanner, imeOn, accessibilityBanner, accessibilityOn, reprompt ->
        SetupBannerState(imeBanner && !imeOn, accessibilityBanner && !accessibilityOn, reprompt)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, SetupBannerState(false, false, false))

    /**
     * Starts true unless the onboarding_completed preference is set, as read in init. imeGuard
     * exposes the same value read-only.
     */
    @JvmField val showOnboarding = MutableStateFlow(false)
    val imeGuard: StateFlow<Boolean> = showOnboarding.asStateFlow()

    /**
     * Filled from the session_count preference by loadPreferences.
     */
    @JvmField val sessionCount = MutableStateFlow(0)

    /**
     * Started eagerly, so it holds the current pro state even before any screen collects it.
     */
    val isPro: StateFlow<Boolean> = billingManager.proState.map { it is ProState.Pro }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val formattedPrice = billingManager.skuFlow

    private val _billingEvents = MutableSharedFlow<String>(replay = 0, extraBufferCapacity = 1)
    val billingEvents: SharedFlow<String> = _billingEvents.asSharedFlow()

    /**
     * The feature that triggered the upgrade prompt, with null meaning no prompt. It is cleared on
     * dismissal, after a purchase attempt and whenever the state turns pro.
     */
    private val _upgradePrompt = MutableStateFlow<Feature?>(null)
    val upgradePrompt: StateFlow<Feature?> = _upgradePrompt.asStateFlow()

    // ── Interactive hint system + feature education ──
    @JvmField val _hintState = MutableStateFlow(HintState())

    // Order in which the regular hints are offered
    private val hintOrder = listOf(
        "hint_long_press", "hint_share", "hint_categories", "hint_ime", "hint_search",
        "hint_ocr", "hint_backup", "hint_gestures", "hint_settings"
    )

    /**
     * While true, no regular hint is offered, though a pending trash hint can still appear.
     * replayHint clears it.
     */
    @JvmField val _hintsBlocked = MutableStateFlow(false)
    /**
     * Becomes true on the first IME or accessibility refresh. Until then updateHintState shows no
     * hint, so no hint appears before the banner state is known.
     */
    @JvmField val _setupChecked = MutableStateFlow(false)

    /**
     * Key of the hint currently on screen, from hintOrder or "hint_trash", or null for none.
     */
    private val _activeHint = MutableStateFlow<String?>(null)
    val activeHint: StateFlow<String?> = _activeHint.asStateFlow()

    /**
     * Fires after a clip is pinned. The single buffered slot lets setPinned's emit return without
     * waiting for a collector that is still busy.
     */
    private val _pendingAction = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val pendingAction: SharedFlow<Unit> = _pendingAction.asSharedFlow()

    /**
     * Category ids toggled on by toggleSelectedCategory. hasSelection turns true as soon as the
     * set is non-empty.
     */
    private val _selectedCategories = MutableStateFlow<Set<Long>>(emptySet())
    val selectedCategories: StateFlow<Set<Long>> = _selectedCategories.asStateFlow()

    val hasSelection: StateFlow<Boolean> = _selectedCategories.map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Stays subscribed while the eager flows built on it run. That keeps .value current for
     * searchSections, syncPrivateCategories, createCategory and deleteCategory.
     */
    val categories: StateFlow<List<Category>> = repository.categories()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Null until the init collector selects the first category, after which it changes only
     * through selectCategory or deleteCategory.
     */
    private val _categoryId = MutableStateFlow<Long?>(null)
    val categoryId: StateFlow<Long?> = _categoryId.asStateFlow()

    /**
     * Private categories unlocked in this instance. The init collector trims the set to the ids
     * that are still private.
     */
    @JvmField val _unlockedCategories = MutableStateFlow<Set<Long>>(emptySet())

    /**
     * Whether the search UI is open. Together with a non-blank query, it turns searchResults on.
     */
    private val _searchActive = MutableStateFlow(false)
    val searchActive: StateFlow<Boolean> = _searchActive.asStateFlow()

    /**
     * When true, search also covers private categories. syncPrivateCategories sets it and
     * clearImeQuery clears it.
     */
    private val _privateUnlocked = MutableStateFlow(false)
    val privateUnlocked: StateFlow<Boolean> = _privateUnlocked.asStateFlow()

    val trashCount: StateFlow<Int> = repository.observeTrashCount()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    val trashItems: StateFlow<List<ClipEntity>> = repository.observeTrash()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Started eagerly because the init collector uses every emission to trim the unlocked set. The
     * mapping to a set runs on the IO dispatcher.
     */
    val privateCategoryIds: StateFlow<Set<Long>> = repository.observePrivateCategoryIds()
        .map { it.toSet() }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    val hasPrivateCategories: StateFlow<Boolean> = categories.map { cats -> cats.any { it.isPrivate } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Yields null while search is inactive or the query is blank. Otherwise it searches with the
     * ids of locked private categories excluded; for example, query "abc" while locked, with
     * private categories 3 and 5, calls search("abc", {3, 5}). Once private categories are
     * unlocked, the exclusion set is empty. flatMapLatest drops a running search when any input
     * changes.
     */
    val searchResults: StateFlow<Pair<List<Pair<Category, List<ClipEntity>>>, List<Pair<Category, List<ClipEntity>>>>?> = combine(
        _searchQuery, _searchActive, _privateUnlocked, categories
    ) { query, active, unlocked, cats ->
        if (!active || query.isBlank()) null
        else query to (if (unlocked) emptySet<Long>() else cats.filter { it.isPrivate }.map { it.id }.toSet())
    }.flatMapLatest { request ->
        if (request == null) flowOf(null)
        else repository.search(request.first, request.second).map { found -> searchSections(found) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /** The results by category, as the screen's two sections show them: the public categories', then the private ones'. */
    private fun searchSections(found: List<ClipEntity>) = categories.value.map { category -> category to found.filter { it.categoryId == category.id } }
        .filter { it.second.isNotEmpty() }.partition { !it.first.isPrivate }

    /**
     * True only for a selected private category that has not been unlocked. For example, id 4,
     * private, with unlocked {2} gives true; null or a public id gives false.
     */
    val isCategoryLocked: StateFlow<Boolean> = combine(
        _categoryId, categories, _unlockedCategories
    ) { id, cats, unlocked ->
        id != null && id !in unlocked && cats.any { it.id == id && it.isPrivate }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Resolves which category to show: the selected one, else the first category. The key becomes
     * null during a text search or when that category is locked, which yields an empty list.
     */
    val clips: StateFlow<List<ClipEntity>> = combine(
        _searchQuery, _categoryId, categories, _unlockedCategories
    ) { query, selectedId, cats, unlocked ->
        val id = selectedId ?: cats.firstOrNull()?.id
        val locked = id != null && id !in unlocked && cats.any { it.id == id && it.isPrivate }
        // distinctUntilChanged keeps the repository query alive when categories re-emit but the
        // resolved id stays the same. A change in the cap still re-runs the query through the
        // combine that follows.
        if (query.isNotBlank() || locked) null else id
    }.distinctUntilChanged()
        .combine(_maxItems) { id, limit -> id to limit }
        .flatMapLatest { (id, limit) ->
            if (id == null) flowOf(emptyList()) else repository.clipsInCategory(id, limit)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Starts the long-running collectors that keep the cap, the selection and the unlocked set
     * consistent, then decides whether onboarding shows.
     */
    init {
        val limit = _maxItems.value
        val prefs = application.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE)
        if ((prefs?.getInt("max_items_per_category", 0) ?: 0) > limit) {
            _maxItems.value = limit
        }

        // Follows every pro-state change, for example a purchase made after this view model was
        // created.
        viewModelScope.launch {
            billingManager.proState.collect { state ->
                _maxItems.value = if (state is ProState.Pro) 2000 else 20
            }
        }
        // Selects the first category only while nothing is selected, so a later user choice is
        // never overwritten by a new categories emission.
        viewModelScope.launch {
            categories.collect { cats ->
                if (_categoryId.value == null) {
                    cats.firstOrNull()?.let { _categoryId.value = it.id }
                }
            }
        }
        // Keeps only unlocked ids that are still private, so a deleted or made-public category
        // drops out. For example, unlocked {2, 4} with private ids {4, 7} gives {4}.
        viewModelScope.launch {
            privateCategoryIds.collect { ids ->
                _unlockedCategories.update { unlocked -> unlocked.intersect(ids) }
            }
        }
        // Expired trash is purged once, each time this view model is created.
        viewModelScope.launch {
            repository.purgeExpiredTrash()
        }
        // Becoming pro closes any open upgrade prompt, since the feature it asked for is now
        // available.
        viewModelScope.launch {
            billingManager.proState.collect { state ->
                if (state is ProState.Pro) _upgradePrompt.value = null
            }
        }

        // Onboarding is shown until the onboarding_completed flag is stored as true.
        val onboardingPrefs = application.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE)
        val onboardingDone = onboardingPrefs != null && onboardingPrefs.readBoolean("onboarding_completed", false)
        showOnboarding.value = !onboardingDone
    }

    /**
     * Returns false for blank text, a locked private category, a category filled with pinned
     * clips, or any exception. The target is the given category, else the selected one, else the
     * default, else id 1.
     */
    suspend fun addTextClip(text: String, title: String?, categoryId: Long?): Boolean {
        if (text.isBlank()) return false
        return try {
            val targetId = categoryId ?: _categoryId.value ?: (repository.defaultCategory()?.id ?: 1L)
            val category = repository.categories().first().firstOrNull { it.id == targetId }
            // A private category can only receive clips after being unlocked. A message is set
            // instead, taken from a string resource with an English fallback.
            if (category != null && category.isPrivate && targetId !in _unlockedCategories.value) {
                val name = category.name
                _highlightQuery.value = application?.getString(NPFog.d(2114434373), name)
                    ?: "Private category \"$name\" is locked. Unlock to add new clips."
                return false
            }
            // The query returns at most cap clips, so a size equal to the cap means the category
            // is full. If every one of those is pinned, the clip is refused with a message.
            val existing = repository.clipsInCategory(targetId, _maxItems.value).first()
            if (existing.size >= _maxItems.value && existing.all { it.isPinned }) {
                val name = repository.categories().first().firstOrNull { it.id == targetId }?.name ?: "Category"
                _highlightQuery.value = application?.getString(NPFog.d(2114434746), name)
                    ?: "$name is full of pinned clips. Unpin one to add new."
                return false
            }
            // A title that is blank after trimming is stored as null. The text itself is trimmed
            // and cut to 20000 characters.
            val cleanTitle = title?.trim()?.let { if (it.isBlank()) null else it }
            val clip = ClipEntity(
                text = text.trim().take(20000),
                title = cleanTitle,
                timestamp = System.currentTimeMillis(),
                isPinned = false,
                type = "text",
                categoryId = targetId
            )
            // Insert first, then trim the category to the cap, then run the cap check, so the
            // count seen by checkCategoryLimit is the one after trimming.
            repository.insert(clip)
            repository.enforceLimit(targetId, _maxItems.value)
            checkCategoryLimit(targetId)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Follows the same steps as addTextClip but always targets the selected, default or id 1
     * category. It stores empty text with the given image URI and type, and has no blank check.
     */
    suspend fun addImageClip(imageUri: String, type: String, title: String?): Boolean {
        return try {
            val targetId = _categoryId.value ?: (repository.defaultCategory()?.id ?: 1L)
            val category = repository.categories().first().firstOrNull { it.id == targetId }
            if (category != null && category.isPrivate && targetId !in _unlockedCategories.value) {
                val name = category.name
                _highlightQuery.value = application?.getString(NPFog.d(2114434373), name)
                    ?: "Private category \"$name\" is locked. Unlock to add new clips."
                return false
            }
            val existing = repository.clipsInCategory(targetId, _maxItems.value).first()
            if (existing.size >= _maxItems.value && existing.all { it.isPinned }) {
                val name = repository.categories().first().firstOrNull { it.id == targetId }?.name ?: "Category"
                _highlightQuery.value = application?.getString(NPFog.d(2114434746), name)
                    ?: "$name is full of pinned clips. Unpin one to add new."
                return false
            }
            val cleanTitle = title?.trim()?.let { if (it.isBlank()) null else it }
            val clip = ClipEntity(
                text = "",
                imageUri = imageUri,
                title = cleanTitle,
                timestamp = System.currentTimeMillis(),
                isPinned = false,
                type = type,
                categoryId = targetId
            )
            repository.insert(clip)
            repository.enforceLimit(targetId, _maxItems.value)
            checkCategoryLimit(targetId)
            true
        } catch (e: Exception) {
            false
        }
    }

    /** Refresh Accessibility state and resume setup. */
    fun refreshAccessibilityState(context: Context) {
        // Marked before the pause check, so hints can be picked even while the accessibility check
        // is paused.
        _setupChecked.value = true
        if (accessibilityCheckPaused) return
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return
        // The service counts as enabled only if an enabled generic-feedback service matches both
        // this app's package and the service's class name.
        val enabled = manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC)
            .any {
                it.resolveInfo.serviceInfo.packageName == context.packageName
                        && it.resolveInfo.serviceInfo.name == ClipboardAccessibilityService::class.java.name
            }
        _accessibilityEnabled.value = enabled
        if (enabled) {
            _showAccessibilityBanner.value = false
            _accessibilityReprompt.value = false
        } else {
            val prefs = context.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE)
            val dismissed = prefs.readBoolean("suppress_setup_reminders", false)
            val setupDismissed = prefs.getLong("setup_banner_dismissed_at", 0L)
            // After two dismissals of the accessibility banner, it is never shown again.
            val dismissCount = prefs.getInt("accessibility_setup_dismiss_count", 0)
            // The banner is hidden first and set again below only when every pacing rule allows
            // it.
            _showAccessibilityBanner.value = false
            // User dismissed 2+ times - stop nagging
            if (!dismissed && dismissCount < 2) {
                val now = System.currentTimeMillis()
                val recentlyDismissed = lastHintDismissedMs > 0L && now - lastHintDismissedMs < 30 * 60 * 1000
                // A banner that was never dismissed is offered as a first prompt. A dismissed one
                // comes back only more than 3 days later, as a reprompt. For example, dismissed 4
                // days ago, dismissed once, no hint dismissal in the last 30 minutes and a daily
                // count of 1 shows it with reprompt true.
                if (setupDismissed == 0L) {
                    if (!recentlyDismissed && hintDailyCount < 2) {
                        _showAccessibilityBanner.value = true
                        _accessibilityReprompt.value = false
                        // Counts toward the daily limit, though only the first banner or hint of a
                        // session is counted here.
                        incrementHintCount(context)
                    }
                } else if (now - setupDismissed > 3 * 24 * 60 * 60 * 1000 && !recentlyDismissed && hintDailyCount < 2) {
                    // Cooldown expired - re-prompt after 3 days
                    _showAccessibilityBanner.value = true
                    _accessibilityReprompt.value = true
                    incrementHintCount(context)
                }
            }
        }
        // Re-picks the hint, since a visible banner takes precedence over any hint.
        updateHintState()
    }

    fun refreshImeState(context: Context) {
        // Marked before the pause check, so hints are not held back while the IME check is paused.
        _setupChecked.value = true
        if (imeCheckPaused) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        // The input method is matched by its component name, built from this app's package and a
        // fixed class name.
        val component = ComponentName(context, "app.pasteboard.ime.ClipboardIMEService")
        val enabled = imm.enabledInputMethodList.any { it.component == component }
        _imeEnabled.value = enabled
        if (enabled) {
            _showImeBanner.value = false
        }
        if (!enabled) {
            val prefs = context.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE)
            val dismissed = prefs.readBoolean("suppress_setup_reminders", false)
            val setupDismissed = prefs.getLong("ime_setup_banner_dismissed_at", 0L)
            // The banner is hidden when reminders are suppressed or it was dismissed within the
            // last 3 days. For example, a dismissal 2 days ago hides it, while one 4 days ago lets
            // the 30-minute and daily-count rules decide.
            if (dismissed || (setupDismissed != 0L && System.currentTimeMillis() - setupDismissed <= 3 * 24 * 60 * 60 * 1000)) {
                // Suppressed or within cooldown - hide the banner
                _showImeBanner.value = false
            } else {
                val now = System.currentTimeMillis()
                val recentlyDismissed = lastHintDismissedMs > 0L && now - lastHintDismissedMs < 30 * 60 * 1000
                if (recentlyDismissed || hintDailyCount >= 2) {
                    _showImeBanner.value = false
                } else {
                    _showImeBanner.value = true
                    incrementHintCount(context)
                }
            }
        }
        // Re-picks the hint after the banner state has changed.
        updateHintState()
    }

    fun clearSelectedCategories() {
        _selectedCategories.value = emptySet()
    }

    /**
     * Only the first call per session counts. loadPreferences resets the session flag, and the new
     * count is written straight to preferences.
     */
    fun incrementHintCount(context: Context) {
        if (hintShownThisSession) return
        hintShownThisSession = true
        hintDailyCount++
        context.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE).edit()
            .putInt("hint_daily_count", hintDailyCount)
            .putInt("hint_last_reset_day", hintLastResetDay)
            .apply()
    }

    fun clearImeQuery() {
        // Cancelling the pending debounce stops a late job from writing an old query back after
        // the reset.
        searchJob?.cancel(null)
        _searchActive.value = false
        _searchQuery.value = ""
        _imeQuery.value = ""
        // Leaving IME search also hides private categories from search results again.
        _privateUnlocked.value = false
    }

    /** Resets one hint so it is shown again right away, hiding the setup banners meanwhile. */
    fun replayHint(context: Context, key: String) {
        val prefs = context.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE)
        // Storing false marks the hint as unseen, so it is also offered again after the next
        // loadPreferences.
        prefs.edit().putBoolean(key, false).apply()
        _hintState.update { hints ->
            when (key) {
                "hint_ime" -> hints.copy(imeHint = false)
                "hint_ocr" -> hints.copy(ocrHint = false)
                "hint_categories" -> hints.copy(catHint = false)
                "hint_backup" -> hints.copy(backupHint = false)
                "hint_search" -> hints.copy(searchHint = false)
                "hint_settings" -> hints.copy(settingsHint = false)
                "hint_gestures" -> hints.copy(gestHint = false)
                "hint_long_press" -> hints.copy(ltHint = false)
                "hint_share" -> hints.copy(shareHint = false)
                "hint_trash" -> hints.copy(trashHint = false)
                else -> hints
            }
        }
        // A pending trash hint is dropped, because it would otherwise win over the replayed hint
        // at the next pick.
        _hintState.update { it.copy(trashHintPending = false) }
        // Clearing the 30-minute hold in memory and in preferences lets later picks offer hints at
        // once.
        lastHintDismissedMs = 0L
        _hintsBlocked.value = false
        _showAccessibilityBanner.value = false
        _showImeBanner.value = false
        prefs.edit().putLong("last_hint_dismissed_ms", 0L).apply()
        val now = System.currentTimeMillis()
        // Marking both banners as dismissed now keeps them hidden at the next refreshes. The IME
        // banner stays within its 3-day cooldown, and the accessibility banner needs more than 3
        // days to return.
        prefs.edit()
            .putLong("setup_banner_dismissed_at", now)
            .putLong("ime_setup_banner_dismissed_at", now)
            .apply()
        // Set directly, so the replayed hint appears even when the daily cap would keep
        // updateHintState from picking it.
        _activeHint.value = key
    }

    /**
     * The hint card's dismissal: the hint is stored as seen with the time of its dismissal (the
     * 30-minute hold) and the day's count of hints shown, and no hint is shown until the next pick.
     */
    fun dismissHint(context: Context, key: String) {
        val now = System.currentTimeMillis()
        // Starts the 30-minute hold during which banners and regular hints are held back.
        lastHintDismissedMs = now
        context.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE).edit()
            .putBoolean(key, true)
            .putLong("last_hint_dismissed_ms", now)
            .putInt("hint_daily_count", hintDailyCount)
            .putInt("hint_last_reset_day", hintLastResetDay)
            .apply()
        // Marks only the dismissed hint as seen. A dismissed trash hint also clears its pending
        // flag.
        _hintState.update { hints ->
            when (key) {
                "hint_ime" -> hints.copy(imeHint = true)
                "hint_ocr" -> hints.copy(ocrHint = true)
                "hint_categories" -> hints.copy(catHint = true)
                "hint_backup" -> hints.copy(backupHint = true)
                "hint_search" -> hints.copy(searchHint = true)
                "hint_settings" -> hints.copy(settingsHint = true)
                "hint_gestures" -> hints.copy(gestHint = true)
                "hint_long_press" -> hints.copy(ltHint = true)
                "hint_share" -> hints.copy(shareHint = true)
                "hint_trash" -> hints.copy(trashHint = true, trashHintPending = false)
                else -> hints
            }
        }
        // No hint shows until the next updateHintState call.
        _activeHint.value = null
    }

    fun moveToTrash(clipId: Long) {
        // The move runs in the background, while the hint state below changes at once.
        viewModelScope.launch {
            repository.moveToTrash(clipId)
        }
        // The first trash use raises the trash hint, which updateHintState picks ahead of every
        // regular hint.
        if (!_hintState.value.trashHint) {
            _hintState.update { it.copy(trashHintPending = true) }
            updateHintState()
        }
    }

    fun markLimitEducationShown(context: Context) {
        // Hides the prompt and stores limit_education_shown.
        _showLimitEducation.value = false
        context.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE).edit()
            .putBoolean("limit_education_shown", true)
            .apply()
    }

    /**
     * Returns (count, cap). For example, 12 clips on the free tier gives (12, 20).
     */
    suspend fun getCategoryUsage(categoryId: Long): Pair<Int, Int> {
        val count = repository.countClipsInCategory(categoryId)
        return Pair(count, _maxItems.value)
    }

    fun loadPreferences(context: Context) {
        val prefs = context.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE)
        // Starts a new session for incrementHintCount, so the next banner or hint is counted
        // again.
        hintShownThisSession = false
        hintDailyCount = prefs.getInt("hint_daily_count", 0)
        hintLastResetDay = prefs.getInt("hint_last_reset_day", -1)
        lastHintDismissedMs = prefs.getLong("last_hint_dismissed_ms", 0L)
        suppressReminders = prefs.readBoolean("suppress_setup_reminders", false)
        sessionCount.value = prefs.getInt("session_count", 0)
        // A missing key reads as false, meaning the hint has not been seen yet.
        _hintState.value = HintState(
            ltHint = prefs.readBoolean("hint_long_press", false),
            shareHint = prefs.readBoolean("hint_share", false),
            catHint = prefs.readBoolean("hint_categories", false),
            imeHint = prefs.readBoolean("hint_ime", false),
            gestHint = prefs.readBoolean("hint_gestures", false),
            searchHint = prefs.readBoolean("hint_search", false),
            trashHint = prefs.readBoolean("hint_trash", false),
            backupHint = prefs.readBoolean("hint_backup", false),
            ocrHint = prefs.readBoolean("hint_ocr", false),
            settingsHint = prefs.readBoolean("hint_settings", false),
        )
    }

    suspend fun checkCategoryLimit(categoryId: Long) {
        // Pro users get no cap messages.
        if (billingManager.proState.value is ProState.Pro) return
        val now = System.currentTimeMillis()
        // A second check of the same category within 500 ms is skipped, so quick successive adds
        // raise at most one message.
        if (categoryId == lastLimitCheckCategory && now - lastLimitCheckMs < 500L) return
        lastLimitCheckCategory = categoryId
        lastLimitCheckMs = now
        val count = repository.countClipsInCategory(categoryId)
        val limit = _maxItems.value
        // Nothing happens below the cap. For example, 19 of 20 returns here.
        if (count < limit) return
        val name = repository.categories().first().firstOrNull { it.id == categoryId }?.name ?: "Category"
        // The first time a category reaches the cap, the education prompt is raised. Later times
        // set a message instead, such as "Work full (20/20) — oldest clip removed. Upgrade?" for
        // 20 of 20.
        if (limitEducationShown) {
            val message = application?.getString(NPFog.d(2114434372), name, count, limit)
                ?: String.format(Locale.getDefault(), "%s full (%d/%d) \u2014 oldest clip removed. Upgrade?", name, count, limit)
            _highlightQuery.value = message
        }
        if (!limitEducationShown) {
            limitEducationShown = true
            _showLimitEducation.value = true
            _limitCategoryName.value = name
        }
    }

    /**
     * The typed text shows at once, but the search runs 300 ms later. For example, typing "a" and
     * then "ab" within 300 ms only ever searches "ab".
     */
    fun searchImeQuery(query: String) {
        _imeQuery.value = query
        searchJob?.cancel(null)
        searchJob = viewModelScope.launch {
            delay(searchDebounceMs)
            _searchQuery.value = query
        }
    }

    /**
     * Does nothing while a purchase is pending or already done. A launch response code other than
     * 0 restores the free state and emits a billing error. Test product ids with the android.test.
     * prefix build details locally when none are loaded. The upgrade prompt is cleared in every
     * case.
     */
    fun startPurchase(activity: Activity) {
        val manager = billingManager
        val client = manager.billingClientHolder
        val errors = manager.eventChannel
        val state = manager.proState
        // Pending and Pro both skip the launch, so a second tap during a purchase does nothing.
        if (state.value !is ProState.Pending && state.value !is ProState.Pro) {
            val details = manager.productDetails
            val productId = manager.getDebugSku()
            if (details != null) {
                // The state is set to Pending before the billing flow launches and reset to Free
                // only if the launch itself fails.
                state.value = ProState.Pending
                if (client.launchPurchase(activity, details, productId).responseCode != 0) {
                    state.value = ProState.Free
                    errors.tryEmit(BillingError)
                }
            } else if (productId.startsWith("android.test.")) {
                val testDetails = manager.createTestProductDetails(productId)
                if (testDetails != null) {
                    manager.productDetails = testDetails
                    // The displayed price becomes "Test" once test product details are in use.
                    manager.skuState.value = "Test"
                    state.value = ProState.Pending
                    if (client.launchPurchase(activity, testDetails, productId).responseCode != 0) {
                        state.value = ProState.Free
                        errors.tryEmit(BillingError)
                    }
                } else {
                    errors.tryEmit(BillingError)
                }
            } else {
                errors.tryEmit(BillingError)
            }
        }
        // The prompt closes whether or not a purchase was started.
        _upgradePrompt.value = null
    }

    fun updateHintState() {
        // No hint is picked before the first setup refresh.
        if (!_setupChecked.value) {
            _activeHint.value = null
            return
        }

        // A visible setup banner takes precedence over hints
        val imeBannerShown = _showImeBanner.value && !_imeEnabled.value
        // The IME banner wins over the accessibility banner, and either one hides all hints.
        val accessibilityBannerShown = !imeBannerShown && _showAccessibilityBanner.value && !_accessibilityEnabled.value
        if (imeBannerShown || accessibilityBannerShown) {
            _activeHint.value = null
            return
        }

        if (suppressReminders) {
            _activeHint.value = null
            return
        }

        val hints = _hintState.value
        val now = System.currentTimeMillis()
        val recentlyDismissed = lastHintDismissedMs > 0L && now - lastHintDismissedMs < 30 * 60 * 1000
        var next: String? = null
        // A pending trash hint comes first and ignores the block, the daily cap and the 30-minute
        // hold.
        if (hints.trashHintPending && !hints.trashHint) {
            next = "hint_trash"
        } else if (!_hintsBlocked.value && (hintDailyCount < 2 || _activeHint.value in hintOrder) && !recentlyDismissed) {
            // The hint shown counts towards the cap already, so it stays when this runs again.
            // Only show one hint at a time, in priority order
            next = hintOrder.firstOrNull { key ->
                val seen = when (key) {
                    "hint_ime" -> hints.imeHint
                    "hint_ocr" -> hints.ocrHint
                    "hint_categories" -> hints.catHint
                    "hint_backup" -> hints.backupHint
                    "hint_search" -> hints.searchHint
                    "hint_settings" -> hints.settingsHint
                    "hint_gestures" -> hints.gestHint
                    "hint_long_press" -> hints.ltHint
                    "hint_share" -> hints.shareHint
                    "hint_trash" -> hints.trashHint
                    else -> false
                }
                // The first unseen hint in hintOrder wins.
                !seen
            }
        }
        // Only a newly started regular hint counts toward the cap. For example, "hint_share"
        // picked again while already active does not raise the count.
        if (next != null && next != "hint_trash" && next != _activeHint.value) {
            hintDailyCount++
        }
        _activeHint.value = next
    }

    fun showUpgradePrompt(reason: Feature) {
        _upgradePrompt.value = reason
    }

    /** The upgrade dialog's Maybe later and dismissal. */
    fun dismissUpgradePrompt() {
        _upgradePrompt.value = null
    }

    fun restoreFromTrash(clipId: Long) {
        viewModelScope.launch {
            repository.restoreFromTrash(clipId)
        }
    }

    /**
     * Pinning emits a pending action, but unpinning does not.
     */
    suspend fun setPinned(clipId: Long, pinned: Boolean) {
        repository.setPinned(clipId, pinned)
        if (pinned) {
            _pendingAction.emit(Unit)
        }
    }

    fun setSuppressReminders(suppress: Boolean) {
        // Kept in memory only, and turning it on hides both banners at once.
        suppressReminders = suppress
        if (suppress) {
            _showImeBanner.value = false
            _showAccessibilityBanner.value = false
            _accessibilityReprompt.value = false
        }
        // Re-picks the hint, which clears it while reminders are suppressed.
        updateHintState()
    }

    fun toggleSelectedCategory(id: Long) {
        // Adds the id if absent and removes it if present.
        _selectedCategories.update { current ->
            if (current.contains(id)) current - id else current + id
        }
    }

    fun syncPrivateCategories() {
        // Unlocks every private category currently loaded and opens search to them as well.
        val privateIds = categories.value.filter { it.isPrivate }.map { it.id }.toSet()
        _unlockedCategories.update { it + privateIds }
        _privateUnlocked.value = true
    }

    // Flows and calls of the main screen (ClipboardScreen): the search query it shows, the
    // auto-scroll interval, blur and keyword filter (read; nothing sets them), choosing a category and leaving search.
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()
    val autoScrollInterval: StateFlow<Int> = MutableStateFlow(0)
    val blurIntensity: StateFlow<Float> = MutableStateFlow(0f)
    val filterKeywords: StateFlow<List<String>> = MutableStateFlow(emptyList())

    fun selectCategory(id: Long) {
        // Selecting a category resolves its lock and clips through the combined flows.
        _categoryId.value = id
    }

    fun setSearchActive(active: Boolean) {
        _searchActive.value = active
        // Leaving search clears the query, so clips resumes showing the selected category.
        if (!active) _searchQuery.value = ""
    }

    // What the category dialogs, the search field and the clip editor (saveClipCoroutine) call: the
    // snackbar message, the unlocked categories
    // and the application under the names the editor gives them; typing the search query;
    // creating, renaming (making private or public) and deleting a category.
    val snackbarMessage: MutableStateFlow<String?> get() = _highlightQuery
    val unlockedCategoryIds: StateFlow<Set<Long>> get() = _unlockedCategories
    val context: Context? get() = application

    /**
     * Sets the query at once, without the debounce that searchImeQuery uses.
     */
    fun setSearchQuery(query: String) {
        _searchQuery.value = query
    }

    fun createCategory(name: String, isPrivate: Boolean) = viewModelScope.launch {
        // The new category gets a sortOrder equal to the number of categories loaded. For example,
        // with 3 categories it gets 3.
        repository.insertCategory(Category(name = name, isPrivate = isPrivate, sortOrder = categories.value.size))
    }

    fun updateCategory(categoryId: Long, name: String, isPrivate: Boolean) = viewModelScope.launch {
        repository.updateCategory(categoryId, name, isPrivate)
    }

    /** A deleted selected category gives way to the first one. */
    fun deleteCategory(categoryId: Long) = viewModelScope.launch {
        repository.deleteCategory(categoryId)
        // categories.value may still list the deleted category, so its id is excluded when picking
        // the replacement.
        if (_categoryId.value == categoryId) _categoryId.value = categories.value.firstOrNull { it.id != categoryId }?.id
    }

    // The local backup screen's export and import (ImagePreviewDialogs.kt): the zip is written to or
    // read from the document picked there; images are restored into filesDir/clips.
    suspend fun exportBackup(context: Context, uri: Uri) = context.contentResolver.openOutputStream(uri)!!.use { out ->
        unnamed.exportBackup({ ok -> Toast.makeText(context, if (ok) "Backup exported" else "Export failed", Toast.LENGTH_SHORT).show() },
            this, out, File(context.filesDir, "backup.zip"))
    }

    fun importBackup(context: Context, uri: Uri, onDone: () -> Unit) {
        viewModelScope.launch {
            // runCatching turns a failed open, including a null stream, or a failed restore into
            // "Import failed". The count shown comes from the first value of the restore result.
            val result = runCatching { context.contentResolver.openInputStream(uri)!!.use { repository.restoreBackup(context.filesDir, it) } }
            Toast.makeText(context, result.fold({ "Imported ${it.first} clips" }, { "Import failed" }), Toast.LENGTH_SHORT).show()
            // Runs after the toast, whether the import worked or failed.
            onDone()
        }
    }

    fun emptyTrash() {
        // The trash is emptied in the background. trashItems and trashCount follow the repository.
        viewModelScope.launch { repository.emptyTrash() }
    }
}
