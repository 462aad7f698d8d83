package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

public final class KeyboardSettingsViewModel extends AbstractTypeHolder {
    public final ClipRepository repository;
    public final Lambda1Unit clock;
    public final ReadOnlyValue clips;
    public final MutableValue selectedItemState;
    public final ReadOnlyValue selectedItem;
    public final MutableValue unlockedState;
    public final ReadOnlyValue unlocked;
    public final MutableValue columnsState;
    public final ReadOnlyValue columns;
    public final MutableValue cardHeightState;
    public final ReadOnlyValue cardHeight;
    public final MutableValue hapticState;
    public final ReadOnlyValue hapticFeedback;
    public final MutableValue pasteActionState;
    public final ReadOnlyValue pasteAction;
    public final ReadOnlyValue isPro;
    public final MutableValue hintsVisibleState;
    public final ReadOnlyValue hintsVisible;
    public final ReadOnlyValue visibleClips;
    public final ReadOnlyValue shownItems;
    public final ReadOnlyValue hasClips;

    public KeyboardSettingsViewModel(Application application, ClipRepository clipRepository, BillingManager billingManager, AppComponent component) {
        super();
        ClockSource clockSource = ClockSource.INSTANCE;
        this.repository = clipRepository;
        this.clock = clockSource;
        ItemStream items = clipRepository.itemsStream();
        TaskScope scope = Scopes.of(this);
        SharingMode sharing = SharingPolicy.DEFAULT;
        EmptyItems empty = EmptyItems.INSTANCE;
        this.clips = Streams.toState(items, scope, sharing, empty);
        MutableValue selectedValue = MutableValues.create(null);
        this.selectedItemState = selectedValue;
        this.selectedItem = new ReadOnlyValue(selectedValue);
        MutableValue unlockedValue = MutableValues.create(Boolean.FALSE);
        this.unlockedState = unlockedValue;
        this.unlocked = new ReadOnlyValue(unlockedValue);
        MutableValue columnsValue = MutableValues.create(2);
        this.columnsState = columnsValue;
        this.columns = new ReadOnlyValue(columnsValue);
        MutableValue cardHeightValue = MutableValues.create(152);
        this.cardHeightState = cardHeightValue;
        this.cardHeight = new ReadOnlyValue(cardHeightValue);
        MutableValue hapticValue = MutableValues.create(Boolean.FALSE);
        this.hapticState = hapticValue;
        this.hapticFeedback = new ReadOnlyValue(hapticValue);
        MutableValue pasteActionValue = MutableValues.create("paste");
        this.pasteActionState = pasteActionValue;
        this.pasteAction = new ReadOnlyValue(pasteActionValue);
        ReadOnlyValue isProFlow = billingManager.isProFlow;
        this.isPro = Streams.toState(new MapStream(isProFlow, 3), Scopes.of(this), sharing, Boolean.FALSE);
        MutableValue hintsValue = MutableValues.create(Boolean.TRUE);
        this.hintsVisibleState = hintsValue;
        this.hintsVisible = new ReadOnlyValue(hintsValue);
        CombineFunction combineFunction = new CombineFunction(4, null);
        Stream[] sources = {selectedValue, unlockedValue, this.clips};
        LoadStatus loaded = LoadStatus.Loaded;
        ReadOnlyValue state = Streams.toState(Streams.switchLatest(new CombineStream(sources, combineFunction, 3), new LatestTransform(5, null, this)), Scopes.of(this), SharingPolicy.create(), new ClipsUiState(null, null, empty, loaded));
        this.visibleClips = Streams.toState(new StateProjection(state, 0), Scopes.of(this), SharingPolicy.create(), empty);
        ZipFunction zipFunction = new ZipFunction(3, null, 0);
        this.shownItems = Streams.toState(new ZipStream(state, isProFlow, zipFunction), Scopes.of(this), SharingPolicy.create(), empty);
        this.hasClips = Streams.toState(Streams.distinct(new StateProjection(state, 1)), Scopes.of(this), sharing, loaded);
        Launcher.launch(Scopes.of(this), null, null, new ScopeLoader(this, null, 0), 3);
        Launcher.launch(Scopes.of(this), null, null, new ScopeLoader(this, null, 2), 3);
    }

    public final void loadImeSettings(SharedPreferences prefs) {
        prefs.getClass();
        Integer columnCount = prefs.getInt("ime_columns", 2);
        MutableValue columnsValue = this.columnsState;
        columnsValue.getClass();
        columnsValue.replace(null, columnCount);
        Integer height = prefs.getInt("ime_card_height", 152);
        MutableValue cardHeightValue = this.cardHeightState;
        cardHeightValue.getClass();
        cardHeightValue.replace(null, height);
        Boolean haptic = PrefsUtil.readBoolean(prefs, "ime_haptic_feedback", false);
        MutableValue hapticValue = this.hapticState;
        hapticValue.getClass();
        hapticValue.replace(null, haptic);
        String string = prefs.getString("ime_tap_action", "paste");
        if (string == null) {
            string = "paste";
        }
        MutableValue pasteActionValue = this.pasteActionState;
        pasteActionValue.getClass();
        pasteActionValue.replace(null, string);
    }

    // Counts as unlocked for five minutes after the stored unlock time.
    public final void loadUnlockState(SharedPreferences prefs) {
        prefs.getClass();
        long timestamp = prefs.getLong("ime_unlock_timestamp", 0L);
        long now = ((Number) this.clock.get()).longValue();
        Boolean isUnlocked = Boolean.FALSE;
        if (timestamp > 0 && timestamp <= now && now - timestamp < 300000) {
            isUnlocked = Boolean.TRUE;
        }
        MutableValue unlockedValue = this.unlockedState;
        unlockedValue.getClass();
        unlockedValue.replace(null, isUnlocked);
    }
}
