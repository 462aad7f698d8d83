/*
 * Builds the keyboard's state as flows in the view-model scope. Each setting is a MutableStateFlow
 * exposed through a read-only asStateFlow view, and the categories come from the repository. A
 * combined clip state is derived from the selection, the unlock flag and the categories.
 * loadImeSettings and loadUnlockState refill the settings and the unlock flag from
 * SharedPreferences with the same defaults the constructor starts with, so a missing key keeps the
 * initial value. Two ScopeLoader coroutines start as soon as the object is built.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Objects;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The keyboard's view model (the service's AppState): the categories, the clips of the selected
 * one, the keyboard settings and whether private clips are unlocked.
 */
public final class KeyboardSettingsViewModel extends AbstractTypeHolder {
    public final ClipRepository repository;
    /**
     * Source of the current time for loadUnlockState; the constructor sets it to
     * ElapsedClock.INSTANCE.
     */
    public final Function0 clock;
    public final StateFlow categories;
    public final MutableStateFlow selectedItemState;
    public final StateFlow selectedItem;
    public final MutableStateFlow unlockedState;
    public final StateFlow unlocked;
    public final MutableStateFlow columnsState;
    public final StateFlow columns;
    public final MutableStateFlow cardHeightState;
    public final StateFlow cardHeight;
    public final MutableStateFlow hapticState;
    public final StateFlow hapticFeedback;
    public final MutableStateFlow pasteActionState;
    public final StateFlow pasteAction;
    public final StateFlow isPro;
    public final MutableStateFlow hintsVisibleState;
    public final StateFlow hintsVisible;
    public final StateFlow visibleClips;
    public final StateFlow shownItems;
    public final StateFlow hasClips;

    public KeyboardSettingsViewModel(Application application, ClipRepository clipRepository, BillingManager billingManager, ViewModelInitializer component) {
        super();
        ElapsedClock clockSource = ElapsedClock.INSTANCE;
        this.repository = clipRepository;
        this.clock = clockSource;
        Flow items = clipRepository.categories();
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        SharingStarted sharing = SharingStarted.Companion.getEagerly();
        List empty = CollectionsKt.emptyList();
        // Shared eagerly, so the repository flow is collected from construction on, and categories
        // reads an empty list until its first emission.
        this.categories = FlowKt.stateIn(items, scope, sharing, empty);
        MutableStateFlow selectedValue = StateFlowKt.MutableStateFlow(null);
        this.selectedItemState = selectedValue;
        this.selectedItem = FlowKt.asStateFlow(selectedValue);
        MutableStateFlow unlockedValue = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.unlockedState = unlockedValue;
        this.unlocked = FlowKt.asStateFlow(unlockedValue);
        MutableStateFlow columnsValue = StateFlowKt.MutableStateFlow(2);
        this.columnsState = columnsValue;
        this.columns = FlowKt.asStateFlow(columnsValue);
        MutableStateFlow cardHeightValue = StateFlowKt.MutableStateFlow(152);
        this.cardHeightState = cardHeightValue;
        this.cardHeight = FlowKt.asStateFlow(cardHeightValue);
        MutableStateFlow hapticValue = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.hapticState = hapticValue;
        this.hapticFeedback = FlowKt.asStateFlow(hapticValue);
        MutableStateFlow pasteActionValue = StateFlowKt.MutableStateFlow("paste");
        this.pasteActionState = pasteActionValue;
        this.pasteAction = FlowKt.asStateFlow(pasteActionValue);
        StateFlow isProFlow = billingManager.isProFlow;
        // isPro starts false and follows a MapStream over the billing flow; shownItems below uses
        // the raw isProFlow instead.
        this.isPro = FlowKt.stateIn(new MapStream(isProFlow, 3), ViewModelKt.getViewModelScope(this), sharing, Boolean.FALSE);
        MutableStateFlow hintsValue = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.hintsVisibleState = hintsValue;
        this.hintsVisible = FlowKt.asStateFlow(hintsValue);
        // The combined state reacts to the selection, the unlock flag and the categories together;
        // transformLatest with LatestTransform cancels a transform still running when any of the
        // three changes.
        CombineFunction combineFunction = new CombineFunction(4, null);
        Flow[] sources = {selectedValue, unlockedValue, this.categories};
        LoadStatus loaded = LoadStatus.Loaded;
        // WhileSubscribed(0, Long.MAX_VALUE) stops the upstream as soon as the last subscriber
        // leaves and keeps the last value; before the first result the state is ClipsUiState(null,
        // null, empty list, Loaded).
        StateFlow state = FlowKt.stateIn(FlowKt.transformLatest(new CombineStream(sources, combineFunction, 3), new LatestTransform(5, null, this)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), new ClipsUiState(null, null, empty, loaded));
        // visibleClips and hasClips are projections 0 and 1 of that state; hasClips is shared
        // eagerly and passes on only changed values.
        this.visibleClips = FlowKt.stateIn(new StateProjection(state, 0), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), empty);
        ZipFunction zipFunction = new ZipFunction(3, null, 0);
        // shownItems pairs the clip state with the billing flow through ZipStream and ZipFunction,
        // starting from an empty list.
        this.shownItems = FlowKt.stateIn(new ZipStream(state, isProFlow, zipFunction), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), empty);
        this.hasClips = FlowKt.stateIn(FlowKt.distinctUntilChanged(new StateProjection(state, 1)), ViewModelKt.getViewModelScope(this), sharing, loaded);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ScopeLoader(this, null, 0), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ScopeLoader(this, null, 2), 3);
    }

    public final void loadImeSettings(SharedPreferences prefs) {
        Objects.requireNonNull(prefs);
        // The defaults 2 and 152 match the constructor's initial values.
        Integer columnCount = prefs.getInt("ime_columns", 2);
        MutableStateFlow columnsValue = this.columnsState;
        Objects.requireNonNull(columnsValue);
        columnsValue.setValue(columnCount);
        Integer height = prefs.getInt("ime_card_height", 152);
        MutableStateFlow cardHeightValue = this.cardHeightState;
        Objects.requireNonNull(cardHeightValue);
        cardHeightValue.setValue(height);
        Boolean haptic = PrefsUtil.getBoolean(prefs, "ime_haptic_feedback", false);
        MutableStateFlow hapticValue = this.hapticState;
        Objects.requireNonNull(hapticValue);
        hapticValue.setValue(haptic);
        // A null result falls back to "paste", so this method never stores null.
        String string = prefs.getString("ime_tap_action", "paste");
        if (string == null) {
            string = "paste";
        }
        MutableStateFlow pasteActionValue = this.pasteActionState;
        Objects.requireNonNull(pasteActionValue);
        pasteActionValue.setValue(string);
    }

    // Counts as unlocked for five minutes after the stored unlock time.
    public final void loadUnlockState(SharedPreferences prefs) {
        Objects.requireNonNull(prefs);
        // A missing key reads as 0, which the timestamp > 0 test treats as locked.
        long timestamp = prefs.getLong("ime_unlock_timestamp", 0L);
        long now = ((Number) this.clock.invoke()).longValue();
        Boolean isUnlocked = Boolean.FALSE;
        // The stored time must be positive and not after now. With timestamp 1000, now 200999
        // gives 199999 and unlocks, while now 301000 gives exactly 300000 and stays locked; a
        // stored time later than now also stays locked.
        if (timestamp > 0 && timestamp <= now && now - timestamp < 300000) {
            isUnlocked = Boolean.TRUE;
        }
        MutableStateFlow unlockedValue = this.unlockedState;
        Objects.requireNonNull(unlockedValue);
        // A locked result is written too, so each call clears an expired unlock.
        unlockedValue.setValue(isUnlocked);
    }
}
