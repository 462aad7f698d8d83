/*
 * Runs a clipboard keyboard as an input method service that is also its own lifecycle, view model
 * store and saved state owner, so Compose UI can live in the IME window. onCreate restores state,
 * moves the lifecycle to STARTED, builds the KeyboardSettingsViewModel from the application
 * container and registers a preference listener. onCreateInputView applies the theme and returns a
 * ComposeView. Each time the input view starts, the lifecycle resumes, a clipboard-change listener
 * is added and the clipboard may be captured on an IO coroutine scope. Finishing or hiding the
 * view pauses the lifecycle, removes the listener and clears the unlock state, and onDestroy tears
 * everything down.
 */
package app.pasteboard.ime;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import app.pasteboard.ClipApplication;
import app.pasteboard.R;

import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.BillingManager;
import unnamed.CaptureClipAction;
import unnamed.ClipChangedListener;
import unnamed.ClipItem;
import unnamed.ClipRepository;
import unnamed.ClipboardContent;
import unnamed.ClipboardUtil;
import unnamed.ComponentFactory;
import unnamed.ComposableContent;
import unnamed.ComposeView;
import unnamed.CoroutineLauncher;
import unnamed.CreationExtrasEmpty;
import unnamed.DeviceLock;
import unnamed.EmptyState;
import unnamed.ExtrasProvider;
import unnamed.InsetsControllerApi;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.InsetsListeners;
import unnamed.KeyboardSettingsViewModel;
import unnamed.Lifecycle;
import unnamed.LifecycleEvent;
import unnamed.LifecycleOwner;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleState;
import unnamed.MutableValue;
import unnamed.OnApplyListener;
import unnamed.ParcelableIntState;
import unnamed.PreferenceListener;
import unnamed.ProviderHolder;
import unnamed.SavedStateController;
import unnamed.SavedStateOwner;
import unnamed.SavedStateRegistry;
import unnamed.StateFactory;
import unnamed.StateRegistryOwner;
import unnamed.ViewModelInitializer;
import unnamed.ViewModelExtras;
import unnamed.ViewModelProvider;
import unnamed.ViewModelStorage;
import unnamed.ViewModelStoreOwner;
import unnamed.ViewRegistry;
import unnamed.WindowCompat;

public final class ClipboardIMEService extends InputMethodService implements StateRegistryOwner, ViewModelStoreOwner, LifecycleOwner {
    public static final int $stable;
    /**
     * The service callbacks feed lifecycle events by hand: CREATE and START in onCreate, RESUME in
     * onStartInputView, PAUSE in onFinishInputView, and STOP and DESTROY in onDestroy.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this, true);
    public final ViewModelStorage viewModelStore = new ViewModelStorage();
    public final SavedStateController savedStateController;
    /**
     * Set in onCreate. The lifecycle methods that need it either skip when it is null or throw the
     * uninitialized-property exception.
     */
    public KeyboardSettingsViewModel viewModel;
    /**
     * Obtained in onCreate, and every method that reads it throws if it is still null.
     */
    public ClipboardManager clipboardManager;

    /**
     * Added in onStartInputView and removed in onFinishInputView or onDestroy.
     * clipListenerRegistered tracks this, so the listener is never added twice or removed when
     * absent.
     */
    public final ClipChangedListener clipChangedListener;

    /**
     * Runs clipboard capture work on the IO dispatcher. It is cancelled in onDestroy, which stops
     * any capture still pending.
     */
    public final CoroutineScope coroutineScope;

    public final ParcelableIntState keyboardState;

    /**
     * Starts as "system" and receives the ime_theme preference string each time the input view is
     * created.
     */
    public final MutableValue themeState;
    public boolean clipListenerRegistered = false;

    public PreferenceListener preferenceListener;

    static {
        $stable = 0;
    }

    public ClipboardIMEService() {
        SavedStateOwner savedStateOwner = new SavedStateOwner(this, new ComponentFactory(28, this));
        
        savedStateController = new SavedStateController(savedStateOwner);

        CompletableJob job = JobKt.Job(null);
        // Initializes the dispatcher holder
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // A plain Job paired with Dispatchers.IO; cancelling this scope cancels every coroutine
        // launched in it.
        this.coroutineScope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
        this.keyboardState = new ParcelableIntState(0);
        this.themeState = StateFactory.mutableOf("system");
        this.clipChangedListener = new ClipChangedListener(this, 0);
    }

    /**
     * Reads the current clipboard, telling ClipboardUtil whether the device is unlocked, and
     * launches CaptureClipAction on the service scope when a clip comes back. It needs
     * clipboardManager from onCreate and throws otherwise.
     */
    public final void checkClipboardOnOpen(){
        boolean unlocked = DeviceLock.isUnlocked(this);
        ClipboardManager clipboardManager = this.clipboardManager;
        if (clipboardManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clipboardManager");
            throw null;
        }
        ClipItem clipboardData = ClipboardUtil.readClipboard(clipboardManager, unlocked);

        // A null result means there is no readable clip, so nothing is launched.
        if (clipboardData == null){
            return;
        }

        CoroutineLauncher.launch(this.coroutineScope, null, null, new CaptureClipAction(this, clipboardData, null, null, 13), 3);
    }

    @Override
    public final SavedStateRegistry getStateRegistry() {
        return this.savedStateController.registry;
    }

    /**
     * Returns to the previous keyboard using the token of the IME dialog window. If the dialog,
     * its window or its attributes are missing, there is no token and nothing happens.
     */
    public final void switchToLastInputMethod() {
        IBinder previousToken = null;

        if (getWindow() != null) {
            if (getWindow().getWindow() != null) {
                
                WindowManager.LayoutParams attrs = getWindow().getWindow().getAttributes();
                
                if (attrs != null) previousToken = attrs.token;

            }
        }

        if (previousToken != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.switchToLastInputMethod(previousToken);
        }
    }

    @Override
    public final ViewModelStorage getViewModelStore() {
        return this.viewModelStore;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    /**
     * Always false, so the framework never switches this keyboard into fullscreen extract mode,
     * even in landscape.
     */
    @Override
    public final boolean isFullscreenMode() {
        return false;
    }

    @Override
    public final void onCreate() {
        // t0, tDbStart, tVmStart and tEnd split startup into phases for the log line at the end of
        // this method.
        long t0 = SystemClock.elapsedRealtime();

        super.onCreate();

        // Saved state is restored with no bundle before any lifecycle event is dispatched, so the
        // registry is ready once the lifecycle reaches CREATED.
        this.savedStateController.restore(null);

        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        // The lifecycle stops at STARTED here; RESUMED follows only when an input view starts.
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);

        long tDbStart = SystemClock.elapsedRealtime();

        // Get ClipRepository directly from container
        ClipApplication app = (ClipApplication) getApplication();
        // The application must be ClipApplication or this cast throws. Reading the billing Lazy
        // below creates the billing manager on first access, so that cost falls inside the first
        // timed phase.
        ClipRepository repository = app.getContainer().getClipRepository();

        // Get BillingManager directly from container
        BillingManager billingManager = (BillingManager) ((Lazy) app.getContainer().lazyBilling).getValue();

        // Get SharedPreferences
        SharedPreferences prefs = getSharedPreferences("theclipboard_prefs", MODE_PRIVATE);

        long tVmStart = SystemClock.elapsedRealtime();

        // Build the factory that creates AppState
        ViewModelInitializer initializer = new ViewModelInitializer(9);
        // The factory receives the application, repository, billing manager and initializer it
        // needs to build the view model.
        ProviderHolder factory = new ProviderHolder();
        factory.application = getApplication();
        factory.repository = repository;
        factory.billingManager = billingManager;
        factory.initializer = initializer;

        ViewModelExtras defaultExtras;
        // Default creation extras come from this service only if it implements ExtrasProvider;
        // otherwise the empty extras are used.
        if ((Object) this instanceof ExtrasProvider) {
            defaultExtras = ((ExtrasProvider) (Object) this).getDefaultViewModelCreationExtras();
        } else {
            defaultExtras = CreationExtrasEmpty.INSTANCE;
        }

        // The key joins the androidx default-key prefix with the class's qualified name, so
        // repeated lookups in this store return the same view model instead of building a new one.
        ViewModelProvider provider = new ViewModelProvider(this.viewModelStore, factory, defaultExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(KeyboardSettingsViewModel.class);
        String viewModelKey = modelClass.getQualifiedName();

        // getQualifiedName returns null for local and anonymous classes, so they cannot be keyed.
        if (viewModelKey == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.viewModel = (KeyboardSettingsViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + viewModelKey);

        long tEnd = SystemClock.elapsedRealtime();

        // Get ClipboardManager
        this.clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // NOTE: Clipboard checking happens on keyboard open (onStartInputView), not IME creation

        // Register preference change listener
        PreferenceListener listener = new PreferenceListener(this, prefs);
        // SharedPreferences keeps change listeners only through weak references, so the field
        // keeps this one alive and lets onDestroy unregister the same object.
        prefs.registerOnSharedPreferenceChangeListener(listener);
        this.preferenceListener = listener;

        // The DB access figure spans the repository, billing and preferences lookups, and the
        // ViewModel figure spans factory setup and provider.get. Clipboard and listener setup
        // after tEnd is not counted. For example, t0=1000, tDbStart=1030, tVmStart=1090 and
        // tEnd=1150 log a total of 150ms, DB 60ms and ViewModel 60ms.
        Log.d("IMEStartup", "onCreate total: " + (tEnd - t0) + "ms, DB access: " + (tVmStart - tDbStart) + "ms, ViewModel: " + (tEnd - tVmStart) + "ms");
    }

    @Override
    public final View onCreateInputView() {
        // ensure status bar matches theme
        SharedPreferences prefs = getSharedPreferences("theclipboard_prefs", MODE_PRIVATE);
        // A null stored value falls back to "system", just like a missing key. themeState later
        // receives this string, not isDark, so "system" stays "system" in the UI state.
        String theme = prefs.getString("ime_theme", "system");
        if (theme == null) theme = "system";

        // Let the window draw behind the system bars
        if (getWindow() != null && getWindow().getWindow() != null) {
            WindowCompat.setDecorFitsSystemWindows(getWindow().getWindow(), false);
        }

        // Dark mode is first taken from the system night mode. "light" and "dark" override it, and
        // any other value, such as "system", keeps the system result. For example, night mode on
        // with theme "light" gives isDark false.
        boolean isDark = (getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK)
                == android.content.res.Configuration.UI_MODE_NIGHT_YES;

        if (theme.equals("light")) {
            isDark = false;
        } else if (theme.equals("dark")) {
            isDark = true;
        }

        // Set status bar icons color based on theme
        if (getWindow() != null && getWindow().getWindow() != null) {
            Window window = getWindow().getWindow();
            
            // getDecorView is called for its effect of installing the decor view, so the decor
            // exists before the insets controller is built.
            window.getDecorView();
            // The controller class is chosen by SDK level: 35 and up, 30 to 34, or anything older.
            // For example, SDK 33 gets InsetsControllerApi30.
            int sdk = Build.VERSION.SDK_INT;

            // if light theme -> dark icons (true)
            // if dark theme -> light icons (false)
            (sdk >= 35 ? new InsetsControllerApi35(window)
                    : sdk >= 30 ? new InsetsControllerApi30(window)
                    : new InsetsControllerApi(window)).setLightStatusBars(!isDark);
        }

                if (getWindow() != null && getWindow().getWindow() != null) {
                    View decorView = getWindow().getWindow().getDecorView();

                    // Compose finds its lifecycle, view model store and saved state owners through
                    // these view tags. A service window has no activity to set them, so the
                    // service registers itself on the decor view.
                    if (decorView != null) {
                        // Register this service as the view tree owners of the decor view
                        decorView.setTag(R.id.view_tree_lifecycle_owner, this);
                        decorView.setTag(R.id.view_tree_view_model_store_owner, this);
                        decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);

                        OnApplyListener insetsListener = new OnApplyListener(4, this);
                        WeakHashMap viewMap = ViewRegistry.views;
                        InsetsListeners.setListener(decorView, insetsListener);
                    }
                }

        // update theme state
        themeState.setValue(theme);
        
        // Create ComposeView and set content
        ComposeView view = new ComposeView(this);
        view.setViewCompositionStrategy(EmptyState.STRATEGY);
        ComposableContent content = new ComposableContent(-36349740, true, new ClipboardContent(this, 0));
        view.setContent(content);

                // Tag root view AFTER setting compose content
                view.setTag(R.id.view_tree_lifecycle_owner, this);
                view.setTag(R.id.view_tree_view_model_store_owner, this);
                view.setTag(R.id.view_tree_saved_state_registry_owner, this);

        // Load preferences into AppState
        KeyboardSettingsViewModel appState = this.viewModel;

        // loadImeSettings reloads the IME settings from preferences each time the input view is
        // rebuilt. onCreate must have set viewModel first, or this throws.
        if (appState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            SharedPreferences currentPrefs = this.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
            Objects.requireNonNull(currentPrefs);
            appState.loadImeSettings(currentPrefs);
        }

        return view;
    }

    /**
     * Teardown removes the listeners first, then cancels coroutines, then walks the lifecycle to
     * DESTROYED and clears the view models before the framework's own onDestroy.
     */
    @Override
    public final void onDestroy() {
        if (this.clipListenerRegistered) {
            // Unregister clipboard listener
            ClipboardManager clipboardManager = this.clipboardManager;
            if (clipboardManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clipboardManager");
                throw null;
            }

            clipboardManager.removePrimaryClipChangedListener(this.clipChangedListener);
            this.clipListenerRegistered = false;
        }

        PreferenceListener listener = this.preferenceListener;

        if (listener != null) {
            SharedPreferences prefs = this.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
            prefs.unregisterOnSharedPreferenceChangeListener(listener);
        }

        this.preferenceListener = null;

        // Cancel coroutine scope
        CoroutineScopeKt.cancel(this.coroutineScope, null);

        // Update lifecycle state
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        // ON_STOP comes first, so the lifecycle passes through CREATED on its way to DESTROYED.
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);

        // Clear the view model store
        this.viewModelStore.clear();


        super.onDestroy();
    }

    @Override
    public final void onFinishInputView(boolean finishingInput) {
        super.onFinishInputView(finishingInput);

        // Unregister clipboard listener
        if (this.clipListenerRegistered) {
            ClipboardManager clipboardManager = this.clipboardManager;
            if (clipboardManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clipboardManager");
                throw null;
            }

            // Once this listener is removed, it no longer hears clipboard changes made while no
            // input view is shown.
            clipboardManager.removePrimaryClipChangedListener(this.clipChangedListener);
            this.clipListenerRegistered = false;
        }

        // Update lifecycle
        if (this.lifecycleRegistry.state != LifecycleState.DESTROYED) {
            this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        }

        KeyboardSettingsViewModel viewModelCheck = this.viewModel;

        // Unlock state is loaded, then forced to false with ime_unlock_timestamp removed, so the
        // keyboard is locked again whenever input finishes. apply() writes the removal
        // asynchronously.
        if (viewModelCheck != null) {
            SharedPreferences prefs = this.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
            Objects.requireNonNull(prefs);
            viewModelCheck.loadUnlockState(prefs);

            KeyboardSettingsViewModel appState = this.viewModel;

            if (appState == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            } else {
                SharedPreferences currentPrefs = this.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
                Objects.requireNonNull(currentPrefs);
                MutableStateFlow unlockState = appState.unlockedState;
                unlockState.setValue(Boolean.FALSE);

                currentPrefs.edit().remove("ime_unlock_timestamp").apply();
            }
        }

        // The viewModelStore is not cleared here so AppState survives keyboard switches;
        // it is only cleared in onDestroy()
    }

    @Override
    public final void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);

        // Update lifecycle to RESUMED
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);

        // Sync preferences into AppState again
        KeyboardSettingsViewModel appState = this.viewModel;

        // Reloads the unlock state from preferences, so a value written since the last session is
        // seen.
        if (appState != null) {
            SharedPreferences prefs = this.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
            Objects.requireNonNull(prefs);
            appState.loadUnlockState(prefs);
        }

        // Register clipboard listener
        if (!this.clipListenerRegistered) {
            // The listener is registered before the clipboard check below, so changes later in
            // this session are heard as well.
            ClipboardManager clipboardManager = this.clipboardManager;
            if (clipboardManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clipboardManager");
                throw null;
            }

            clipboardManager.addPrimaryClipChangedListener(this.clipChangedListener);
            this.clipListenerRegistered = true;
        }

        // Check clipboard immediately when keyboard opens (if enabled in settings)
        SharedPreferences prefs = this.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
        // copy_on_open defaults to true, so an unset preference still checks the clipboard on
        // open.
        boolean copyOnOpen = prefs.getBoolean("copy_on_open", true);

        if (copyOnOpen) {
            checkClipboardOnOpen();
        }
    }

    @Override
    public final void onWindowHidden() {
        super.onWindowHidden();

        // Hiding the window locks the keyboard the same way finishing input does: unlockedState
        // goes false and the stored timestamp is removed.
        KeyboardSettingsViewModel viewModelCheck = this.viewModel;

        if (viewModelCheck != null) {
            SharedPreferences prefs = this.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
            Objects.requireNonNull(prefs);

            MutableStateFlow unlockState = viewModelCheck.unlockedState;
            unlockState.setValue(Boolean.FALSE);

            prefs.edit().remove("ime_unlock_timestamp").apply();
        }
    }

    @Override
    public final void onWindowShown() {
        super.onWindowShown();

        // Sync preferences into AppState again
        KeyboardSettingsViewModel viewModelCheck = this.viewModel;

        // Reloads the unlock state when the window reappears, as onStartInputView does.
        if (viewModelCheck != null) {
            SharedPreferences prefs = this.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
            Objects.requireNonNull(prefs);
            viewModelCheck.loadUnlockState(prefs);
        }
    }


}
