package app.pasteboard;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;

import com.google.android.gms.activity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import np.NPFog;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.CaptureClipAction;
import unnamed.ClipChangedListener;
import unnamed.ClipItem;
import unnamed.ClipSyncAction;
import unnamed.ClipViewModel;
import unnamed.ClipboardUtil;
import unnamed.ComposableContent;
import unnamed.ComposeBaseActivity;
import unnamed.ComposeHost;
import unnamed.ContentLambda;
import unnamed.CoroutineLauncher;
import unnamed.DefaultFactories;
import unnamed.EdgeToEdge;
import unnamed.Feature;
import unnamed.LifecycleScopes;
import unnamed.MutableValue;
import unnamed.PrefsUtil;
import unnamed.SharePayload;
import unnamed.StateFactory;
import unnamed.ViewModelExtras;
import unnamed.ViewModelFactory;
import unnamed.ViewModelProvider;
import unnamed.ViewModelStorage;

/**
 * Main screen that hosts the Compose UI, receives shared content, and copies the clipboard into
 * history while it is visible.
 */
public final class MainActivity extends ComposeBaseActivity {
    public boolean clipListenerRegistered;
    /** Compose's stability marker of the class, read by its screen router. */
    public static int stability;

    public ClipViewModel viewModel;
    public ClipboardManager clipboardManager;
    public final ClipChangedListener clipChangedListener = new ClipChangedListener(this, 1);
    public final MutableValue shareState;
    
    public MainActivity() {
        super();
        shareState = StateFactory.mutableOf(null);
    }
    
    @Override
    public final void attachBaseContext(Context base) {
        // The saved language is applied by wrapping the base context before resources load, so
        // this must run in attachBaseContext rather than onCreate.
        SharedPreferences prefs = base.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
        String persisted = prefs.getString("language", "system");
        if (persisted == null) {
            persisted = "system";
        }
        
        // With "system", the context stays unwrapped and the device configuration is used as it
        // is.
        if (persisted.equals("system")) {
            super.attachBaseContext(base);
            return;
        }
        
        Locale deviceDefault = Locale.getDefault();
        String persistedLang = prefs.getString("language", "system");
        if (persistedLang == null) {
            persistedLang = "system";
        }
        
        // An unsupported saved tag falls back to the device language. If that is also unsupported,
        // "en" is used. For example, device "FR" becomes "fr" when "fr" is in the supported set.
        String languageTag = PrefsUtil.SUPPORTED_LANGUAGES.contains(persistedLang) ? persistedLang : "system";
        if (Intrinsics.areEqual(languageTag, "system")) {
            String lang = deviceDefault.getLanguage();
            Locale rootLocale = Locale.ROOT;
            lang = lang.toLowerCase(rootLocale);
            if (PrefsUtil.SUPPORTED_LANGUAGES.contains(lang)) {
                languageTag = lang;
            } else {
                languageTag = "en";
            }
        }
        
        Locale locale = Locale.forLanguageTag(languageTag);
        // The process-wide default locale is changed as well, so locale-sensitive formatting
        // matches the resources.
        Locale.setDefault(locale);
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocales(new LocaleList(locale));
        Context wrappedContext = base.createConfigurationContext(config);
        super.attachBaseContext(wrappedContext);
    }
    
    /**
     * Reads the current clipboard when "copy_on_open" is on, which is the default. The entry and
     * the last captured text go to a coroutine on the IO dispatcher, where the entry can be
     * compared with what was stored last time.
     */
    public final void captureClipboardOnOpen() {
        SharedPreferences prefs = this.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
        if (PrefsUtil.getBoolean(prefs, "copy_on_open", true)) {
            boolean accessibilityActive = PrefsUtil.isAccessibilityEnabled(this);
            ClipboardManager manager = this.clipboardManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clipboardManager");
            }
            
            ClipItem entry = ClipboardUtil.readClipboard(manager, accessibilityActive);
            if (entry != null) {
                String lastCaptured = prefs.getString("last_captured_clipboard_text", null);
                CoroutineScope lifecycleScope = LifecycleScopes.getLifecycleScope(this);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineLauncher.launch(lifecycleScope, Dispatchers.getIO(), null, new CaptureClipAction(this, entry, lastCaptured, null, 19), 2);
            }
        }
        
    }
    
    public final void handleSharedIntent(Intent intent) {
        String mimeType = intent.getType();
        if(mimeType != null) {
            // Only one MIME type is read. "image/gif" is checked before the general "image/"
            // prefix so that GIFs keep their own kind.
            String[] mimeTypes = {mimeType};
            String kind;
            if(Intrinsics.areEqual(mimeTypes[0], "image/gif")) {
                kind = "gif";
            } else if(StringsKt.startsWith(mimeTypes[0], "image/", false)) {
                kind = "image";
            } else {
                kind = "text";
            }
            
            // Text shares are handled as one item whatever the action is. The extra may be null.
            if(kind.equals("text")) {
                String text = intent.getStringExtra("android.intent.extra.TEXT");
                this.shareState.setValue(new SharePayload(CollectionsKt.listOf(new ClipItem("text", text, null)), Objects.requireNonNull(this.getString(NPFog.d(2114434745)))));
            } else if(Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND_MULTIPLE")) {
                ArrayList uris;
                // From API 33 the typed parcelable getters are used, and older versions use the
                // deprecated untyped ones.
                if(Build.VERSION.SDK_INT >= 33) {
                    uris = intent.getParcelableArrayListExtra("android.intent.extra.STREAM", Uri.class);
                } else {
                    uris = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
                }
                
                // A missing or empty stream list leaves the share state unchanged.
                if(uris != null && !uris.isEmpty()) {
                    ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uris, 10));
                    Iterator iterator = uris.iterator();
                    
                    while(iterator.hasNext()) {
                        Uri uri = (Uri)iterator.next();
                        items.add(new ClipItem(kind, null, uri));
                    }
                    
                    // The title uses a plural resource keyed by the number of URIs, so it counts
                    // the shared items.
                    String title = this.getResources().getQuantityString(R.plurals.share_title_images, uris.size(), Integer.valueOf(uris.size()));
                    this.shareState.setValue(new SharePayload(items, title));
                }
            } else {
                Uri streamUri;
                if(Build.VERSION.SDK_INT >= 33) {
                    streamUri = (Uri)intent.getParcelableExtra("android.intent.extra.STREAM", Uri.class);
                } else {
                    streamUri = (Uri)intent.getParcelableExtra("android.intent.extra.STREAM");
                }
                
                if(streamUri != null) {
                    this.shareState.setValue(new SharePayload(CollectionsKt.listOf(new ClipItem(kind, null, streamUri)), Objects.requireNonNull(this.getString(NPFog.d(2114434744)))));
                }
            }
        }
        
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This call is made before super.onCreate.
        activity.onCreate(this);
        super.onCreate(savedInstanceState);
        Object clipboardService = this.getSystemService(Context.CLIPBOARD_SERVICE);
        Objects.requireNonNull(clipboardService);
        this.clipboardManager = (ClipboardManager)clipboardService;
        ViewModelFactory factory = DefaultFactories.FACTORY;
        Objects.requireNonNull(factory);
        ViewModelStorage store = this.getViewModelStore();
        ViewModelExtras extras = this.getDefaultViewModelCreationExtras();
        Objects.requireNonNull(store);
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ClipViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName != null) {
            // The key follows the ViewModelProvider default-key format, so the same view model
            // instance survives configuration changes.
            this.viewModel = (ClipViewModel)provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
            EdgeToEdge.enable(this);
            ContentLambda content = new ContentLambda(8, this);
            ComposeHost.setContent(this, new ComposableContent(-449760766, true, content));
            // Share intents are handled only on a fresh start. After recreation, the view model
            // and state already hold the result, and handling them again would repeat the share.
            if (savedInstanceState == null && (Intrinsics.areEqual(this.getIntent().getAction(), "android.intent.action.SEND") || Intrinsics.areEqual(this.getIntent().getAction(), "android.intent.action.SEND_MULTIPLE"))) {
                Intent pendingIntent = this.getIntent();
                this.handleSharedIntent(pendingIntent);
            }
            
            if (savedInstanceState == null && this.getIntent().getBooleanExtra("open_upgrade", false)) {
                ClipViewModel vm = this.viewModel;
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                }
                
                vm.showUpgradePrompt(Feature.IME_KEYBOARD);
            }
            
            // The extra is removed so that a later read of this intent does not start the upgrade
            // flow again.
            this.getIntent().removeExtra("open_upgrade");
            return;
        }
        
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        // Only SEND and SEND_MULTIPLE are passed on. The intent is stored first either way, so
        // getIntent() returns the newest one.
        if (!Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND") && !Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND_MULTIPLE")) {
            return;
        }
        
        this.handleSharedIntent(intent);
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        ClipViewModel vm = this.viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        
        // Both states are refreshed on every resume, because the user may have changed keyboard or
        // accessibility settings in system settings while away.
        vm.refreshImeState((Context) this);
        vm = this.viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        
        vm.refreshAccessibilityState((Context) this);
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        // The flag keeps the listener from being registered twice. onStop clears it, so each
        // start/stop pair adds and removes it exactly once.
        if (!this.clipListenerRegistered) {
            ClipboardManager manager = this.clipboardManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clipboardManager");
            }
            
            manager.addPrimaryClipChangedListener(this.clipChangedListener);
            this.clipListenerRegistered = true;
        }
        
        this.captureClipboardOnOpen();
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, null, new ClipSyncAction(9, null, this), 3);
        ClipViewModel vm = this.viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        
        MutableStateFlow sessionCount = vm.sessionCount;
        vm.loadPreferences((Context) this);
        Calendar cal = Calendar.getInstance();
        // The daily hint count resets when the day changes, and this also happens across a year
        // boundary because only equality is checked.
        int currentDay = cal.get(Calendar.DAY_OF_YEAR);
        if (vm.hintLastResetDay != currentDay) {
            vm.hintDailyCount = 0;
            vm.hintLastResetDay = currentDay;
        }
        
        SharedPreferences prefs = this.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
        MutableStateFlow showOnboarding = vm.showOnboarding;
        boolean onboardingCompleted = PrefsUtil.getBoolean(prefs, "onboarding_completed", false);
        showOnboarding.setValue(!onboardingCompleted);
        vm.updateHintState();
        // The session count goes up only the first time preferences load for this view model.
        // Later starts on the same instance do not count again.
        if (!vm.preferencesLoaded) {
            vm.preferencesLoaded = true;
            int count = ((Number)sessionCount.getValue()).intValue() + 1;
            SharedPreferences sessionPrefs = this.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
            sessionPrefs.edit().putInt("session_count", count).apply();
            sessionCount.setValue(count);
        }
        
        prefs = this.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
        vm.limitEducationShown = PrefsUtil.getBoolean(prefs, "limit_education_shown", false);
    }
    
    @Override
    public final void onStop() {
        if (this.clipListenerRegistered) {
            ClipboardManager manager = this.clipboardManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clipboardManager");
            }
            
            // The listener is removed before super.onStop, so clipboard changes are not seen while
            // the activity is stopped.
            manager.removePrimaryClipChangedListener(this.clipChangedListener);
            this.clipListenerRegistered = false;
        }
        
        super.onStop();
    }
    
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The clipboard is read again when focus returns, because apps are usually allowed to read
        // it only while focused, so a read during onStart alone may get nothing.
        if (hasFocus) {
            this.captureClipboardOnOpen();
        }
        
    }
}
