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

import java.util.WeakHashMap;

import unnamed.AppState;
import unnamed.BillingManager;
import unnamed.CheckUtil;
import unnamed.ClipChangedListener;
import unnamed.ClipItem;
import unnamed.ClipRepository;
import unnamed.ClipSaveAction;
import unnamed.ClipboardContent;
import unnamed.ClipboardUtil;
import unnamed.ComponentFactory;
import unnamed.ComposeLambda;
import unnamed.ComposeView;
import unnamed.ContextFactory;
import unnamed.CoroutineLauncher;
import unnamed.CreationExtras;
import unnamed.CreationExtrasEmpty;
import unnamed.DefaultDispatcher;
import unnamed.DeletedClipDao;
import unnamed.DeviceLock;
import unnamed.DispatcherIO;
import unnamed.DispatcherRegistry;
import unnamed.EmptyState;
import unnamed.ExtrasProvider;
import unnamed.Failures;
import unnamed.InsetsControllerApi;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.InsetsListeners;
import unnamed.IntState;
import unnamed.Job;
import unnamed.JobFactory;
import unnamed.LazyValue;
import unnamed.Lifecycle;
import unnamed.LifecycleEvent;
import unnamed.LifecycleOwner;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleState;
import unnamed.ObservableState;
import unnamed.OnApplyListener;
import unnamed.PreferenceListener;
import unnamed.ProviderHolder;
import unnamed.Reflection;
import unnamed.SavedStateController;
import unnamed.SavedStateOwner;
import unnamed.ScopeFactory;
import unnamed.StateFactory;
import unnamed.StateRegistryOwner;
import unnamed.StringState;
import unnamed.TaskScope;
import unnamed.ViewModelInitializer;
import unnamed.ViewModelKey;
import unnamed.ViewModelStore;
import unnamed.ViewModelStoreOwner;
import unnamed.ViewRegistry;
import unnamed.WindowCompat;

public final class ClipboardIMEService extends InputMethodService implements StateRegistryOwner, ViewModelStoreOwner, LifecycleOwner {
    public static final int $stable;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this, true);
    public final ViewModelStore viewModelStore = new ViewModelStore();
    public final SavedStateController savedStateController;
    public AppState viewModel;
    public ClipboardManager clipboardManager;

    public final ClipChangedListener clipChangedListener;

    public final TaskScope coroutineScope;

    public final IntState keyboardState;

    public final StringState themeState;
    public boolean clipListenerRegistered = false;

    public PreferenceListener preferenceListener;

    static {
        $stable = 0;
    }

    public ClipboardIMEService() {
        SavedStateOwner savedStateOwner = new SavedStateOwner(this, new ComponentFactory(28, this));
        
        savedStateController = new SavedStateController(savedStateOwner);

        Job job = JobFactory.newJob();
        // Initializes the dispatcher holder
        DefaultDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        this.coroutineScope = ScopeFactory.create(ContextFactory.combine(job, DispatcherIO.instance));
        this.keyboardState = new IntState(0);
        this.themeState = StateFactory.mutableStateOf("system");
        this.clipChangedListener = new ClipChangedListener(this, 0);
    }

    public final void checkClipboardOnOpen(){
        boolean unlocked = DeviceLock.isUnlocked(this);
        ClipboardManager clipboardManager = this.clipboardManager;
        if (clipboardManager == null) {
            CheckUtil.throwUninitialized("clipboardManager");
            throw null;
        }
        ClipItem clipboardData = ClipboardUtil.readClipboard(clipboardManager, unlocked);

        if (clipboardData == null){
            return;
        }

        CoroutineLauncher.launch(this.coroutineScope, null, null, new ClipSaveAction(this, clipboardData, null, 13), 3);
    }

    @Override
    public final DeletedClipDao getStateRegistry() {
        return (DeletedClipDao) this.savedStateController.registry;
    }

    public final void switchToPreviousInputMethod() {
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
    public final ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final boolean isFullscreenMode() {
        return false;
    }

    @Override
    public final void onCreate() {
        long t0 = SystemClock.elapsedRealtime();

        super.onCreate();

        this.savedStateController.restore(null);

        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);

        long tDbStart = SystemClock.elapsedRealtime();

        // Get ClipRepository directly from container
        ClipApplication app = (ClipApplication) getApplication();
        ClipRepository repository = app.getContainer().getClipRepository();

        // Get BillingManager directly from container
        BillingManager billingManager = (BillingManager) ((LazyValue) app.getContainer().billingManager).getValue();

        // Get SharedPreferences
        SharedPreferences prefs = getSharedPreferences("theclipboard_prefs", MODE_PRIVATE);

        long tVmStart = SystemClock.elapsedRealtime();

        // Build the factory that creates AppState
        ViewModelInitializer initializer = new ViewModelInitializer(9);
        ProviderHolder factory = new ProviderHolder();
        factory.application = getApplication();
        factory.repository = repository;
        factory.billingManager = billingManager;
        factory.initializer = initializer;

        CreationExtras defaultExtras;
        if ((Object) this instanceof ExtrasProvider) {
            defaultExtras = ((ExtrasProvider) (Object) this).getDefaultViewModelCreationExtras();
        } else {
            defaultExtras = CreationExtrasEmpty.INSTANCE;
        }

        ProviderHolder provider = new ProviderHolder(this.viewModelStore, factory, defaultExtras);
        ViewModelKey modelClass = Reflection.getOrCreateKotlinClass(AppState.class);
        String viewModelKey = modelClass.getQualifiedName();

        if (viewModelKey == null) {
            Failures.illegalArgument("Local and anonymous classes can not be ViewModels");
            return;
        }
        this.viewModel = (AppState) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + viewModelKey);

        long tEnd = SystemClock.elapsedRealtime();

        // Get ClipboardManager
        this.clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // NOTE: Clipboard checking happens on keyboard open (onStartInputView), not IME creation

        // Register preference change listener
        PreferenceListener listener = new PreferenceListener(this, prefs);
        prefs.registerOnSharedPreferenceChangeListener(listener);
        this.preferenceListener = listener;

        Log.d("IMEStartup", "onCreate total: " + (tEnd - t0) + "ms, DB access: " + (tVmStart - tDbStart) + "ms, ViewModel: " + (tEnd - tVmStart) + "ms");
    }

    @Override
    public final View onCreateInputView() {
        // ensure status bar matches theme
        SharedPreferences prefs = getSharedPreferences("theclipboard_prefs", MODE_PRIVATE);
        String theme = prefs.getString("ime_theme", "system");
        if (theme == null) theme = "system";

        // Let the window draw behind the system bars
        if (getWindow() != null && getWindow().getWindow() != null) {
            WindowCompat.setDecorFitsSystemWindows(getWindow().getWindow(), false);
        }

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
            
            window.getDecorView();
            int sdk = Build.VERSION.SDK_INT;

            // if light theme -> dark icons (true)
            // if dark theme -> light icons (false)
            (sdk >= 35 ? new InsetsControllerApi35(window)
                    : sdk >= 30 ? new InsetsControllerApi30(window)
                    : new InsetsControllerApi(window)).setLightStatusBars(!isDark);
        }

                if (getWindow() != null && getWindow().getWindow() != null) {
                    View decorView = getWindow().getWindow().getDecorView();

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
        ComposeLambda content = new ComposeLambda(-36349740, true, new ClipboardContent(this, 0));
        view.setContent(content);

                // Tag root view AFTER setting compose content
                view.setTag(R.id.view_tree_lifecycle_owner, this);
                view.setTag(R.id.view_tree_view_model_store_owner, this);
                view.setTag(R.id.view_tree_saved_state_registry_owner, this);

        // Load preferences into AppState
        AppState appState = this.viewModel;

        if (appState == null) {
            CheckUtil.throwUninitialized("viewModel");
            throw null;
        } else {
            SharedPreferences currentPrefs = this.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
            currentPrefs.getClass();
            appState.loadPreferences(currentPrefs);
        }

        return view;
    }

    @Override
    public final void onDestroy() {
        if (this.clipListenerRegistered) {
            // Unregister clipboard listener
            ClipboardManager clipboardManager = this.clipboardManager;
            if (clipboardManager == null) {
                CheckUtil.throwUninitialized("clipboardManager");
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
        ScopeFactory.cancel(this.coroutineScope, null);

        // Update lifecycle state
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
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
                CheckUtil.throwUninitialized("clipboardManager");
                throw null;
            }

            clipboardManager.removePrimaryClipChangedListener(this.clipChangedListener);
            this.clipListenerRegistered = false;
        }

        // Update lifecycle
        if (this.lifecycleRegistry.state != LifecycleState.DESTROYED) {
            this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        }

        AppState viewModelCheck = this.viewModel;

        if (viewModelCheck != null) {
            SharedPreferences prefs = this.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
            prefs.getClass();
            viewModelCheck.syncPreferences(prefs);

            AppState appState = this.viewModel;

            if (appState == null) {
                CheckUtil.throwUninitialized("viewModel");
                throw null;
            } else {
                SharedPreferences currentPrefs = this.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
                currentPrefs.getClass();
                ObservableState unlockState = appState.unlockState;
                unlockState.update(null, Boolean.FALSE);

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
        AppState appState = this.viewModel;

        if (appState != null) {
            SharedPreferences prefs = this.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
            prefs.getClass();
            appState.syncPreferences(prefs);
        }

        // Register clipboard listener
        if (!this.clipListenerRegistered) {
            ClipboardManager clipboardManager = this.clipboardManager;
            if (clipboardManager == null) {
                CheckUtil.throwUninitialized("clipboardManager");
                throw null;
            }

            clipboardManager.addPrimaryClipChangedListener(this.clipChangedListener);
            this.clipListenerRegistered = true;
        }

        // Check clipboard immediately when keyboard opens (if enabled in settings)
        SharedPreferences prefs = this.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
        boolean copyOnOpen = prefs.getBoolean("copy_on_open", true);

        if (copyOnOpen) {
            checkClipboardOnOpen();
        }
    }

    @Override
    public final void onWindowHidden() {
        super.onWindowHidden();

        AppState viewModelCheck = this.viewModel;

        if (viewModelCheck != null) {
            SharedPreferences prefs = this.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
            prefs.getClass();

            ObservableState unlockState = viewModelCheck.unlockState;
            unlockState.update(null, Boolean.FALSE);

            prefs.edit().remove("ime_unlock_timestamp").apply();
        }
    }

    @Override
    public final void onWindowShown() {
        super.onWindowShown();

        // Sync preferences into AppState again
        AppState viewModelCheck = this.viewModel;

        if (viewModelCheck != null) {
            SharedPreferences prefs = this.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
            prefs.getClass();
            viewModelCheck.syncPreferences(prefs);
        }
    }


}
