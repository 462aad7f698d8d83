package app.pasteboard;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Objects;

import javax.crypto.spec.SecretKeySpec;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.AppContainer;
import unnamed.AppImageLoader;
import unnamed.BackupScheduler;
import unnamed.BillingManager;
import unnamed.ClipCrypto;
import unnamed.CoroutineLauncher;
import unnamed.DefaultInterceptor;
import unnamed.ImageLoaderBuilder;
import unnamed.ImageRequestOptions;
import unnamed.Immutables;
import unnamed.InitBillingBlock;
import unnamed.LoaderComponents;
import unnamed.MigrationAction;
import unnamed.PrefsUtil;
import unnamed.ProState;
import unnamed.ProviderFactory;
import unnamed.ServiceFactory;

/**
 * Application entry point that builds the service container and starts billing, backup,
 * first-launch and migration work once per process.
 */
public final class ClipApplication extends Application {
    public AppContainer container;
    public final CoroutineScope scope;
    
    public ClipApplication() {
        CompletableJob job = JobKt.Job(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The scope combines a fresh job with the main dispatcher, so coroutines launched from it
        // start on the main thread. The default dispatcher read above is not used.
        this.scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
    }
    
    public final AppContainer getContainer() {
        AppContainer container = this.container;
        // The container is assigned only in onCreate. Calling this getter before then throws
        // instead of returning null.
        if(container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
        }
        
        return container;
    }
    
    public final AppImageLoader createImageLoader() {
        ImageLoaderBuilder builder = new ImageLoaderBuilder((Context)this);
        // The two copies are applied in order, and the second starts from the result of the first.
        ImageRequestOptions options = ImageRequestOptions.copy((ImageRequestOptions)builder.options, 28671);
        builder.options = options;
        builder.options = ImageRequestOptions.copy(options, 24575);
        ProviderFactory providerFactory = new ProviderFactory(7, this);
        builder.lazyFactory = LazyKt.lazy(providerFactory);
        ArrayList first = new ArrayList<>();
        ArrayList second = new ArrayList<>();
        ArrayList third = new ArrayList<>();
        ArrayList fourth = new ArrayList<>();
        ArrayList fifth = new ArrayList<>();
        fifth.add(new DefaultInterceptor());
        // Only the fifth list gets an entry. The other four are passed empty, and every list is
        // copied so that later edits to the local lists do not reach the loader.
        builder.registry = new LoaderComponents(Immutables.copyOf(first), Immutables.copyOf(second), Immutables.copyOf(third), Immutables.copyOf(fourth), Immutables.copyOf(fifth));
        return builder.build();
    }
    
    @Override
    public final void onCreate() {
        super.onCreate();
        // Load the AES key for stored clips once, or create and persist a new one
        ClipCrypto lock = ClipCrypto.INSTANCE;
        // Double-checked locking on the ClipCrypto instance. The key is loaded or created at most
        // once, even if another path reaches this point at the same time.
        if(ClipCrypto.secretKey == null) {
            synchronized(lock) {
                if(ClipCrypto.secretKey == null) {
                    SharedPreferences keyPrefs = this.getSharedPreferences("clip_encryption_prefs", Context.MODE_PRIVATE);
                    String encodedKey = keyPrefs.getString("encryption_key", null);
                    if(encodedKey != null) {
                        // Flag 2 is Base64 NO_WRAP, which matches the encoding used when the key
                        // was saved.
                        ClipCrypto.secretKey = new SecretKeySpec(Base64.decode(encodedKey, Base64.NO_WRAP), "AES");
                    } else {
                        // 32 random bytes give a 256-bit AES key.
                        byte[] keyBytes = new byte[32];
                        new SecureRandom().nextBytes(keyBytes);
                        ClipCrypto.secretKey = new SecretKeySpec(keyBytes, "AES");
                        // commit() is synchronous, so the key is on disk before any clip is
                        // encrypted with it. If the write were lost, the next launch would
                        // generate a different key and could not read clips already stored.
                        keyPrefs.edit().putString("encryption_key", Base64.encodeToString(keyBytes, Base64.NO_WRAP)).commit();
                    }
                }
            }
        }
        
        AppContainer container = new AppContainer();
        container.application = this;
        ServiceFactory factory = new ServiceFactory(container, 0);
        container.lazyStore = LazyKt.lazy(factory);
        factory = new ServiceFactory(container, 1);
        container.lazyDriveBackup = LazyKt.lazy(factory);
        factory = new ServiceFactory(container, 2);
        container.lazyBilling = LazyKt.lazy(factory);
        this.container = container;
        // Reading the lazy value here forces the billing service to be built during startup.
        BillingManager billing = (BillingManager) this.getContainer().lazyBilling.getValue();
        CoroutineScope scope = this.scope;
        Objects.requireNonNull(billing);
        Objects.requireNonNull(scope);
        // A null purchaseJob means billing has not been started yet, so the pro state and billing
        // initialisation run only once per manager.
        if(billing.purchaseJob == null) {
            billing.purchaseJob = scope;
            SharedPreferences billingPrefs = billing.application.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
            Objects.requireNonNull(billingPrefs);
            // The cached "is_pro" flag seeds the pro state right away, before asynchronous billing
            // initialisation can confirm or change it.
            boolean isPro = PrefsUtil.getBoolean(billingPrefs, "is_pro", false);
            MutableStateFlow proState = billing.proState;
            if(isPro) {
                ProState.Pro proValue = ProState.Pro.INSTANCE;
                Objects.requireNonNull(proState);
                proState.setValue(proValue);
            } else {
                ProState.Free emptyValue = ProState.Free.INSTANCE;
                Objects.requireNonNull(proState);
                proState.setValue(emptyValue);
            }
            
            CoroutineLauncher.launch(scope, null, null, new InitBillingBlock(billing, scope, null), 3);
        }
        
        SharedPreferences prefs = this.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
        Objects.requireNonNull(prefs);
        if(PrefsUtil.getBoolean(prefs, "drive_backup_enabled", false)) {
            // The default backup interval is 604800000 ms, which is 7 days.
            BackupScheduler.schedule(prefs.getLong("drive_backup_frequency_ms", 604800000L), (Context)this);
        }
        
        // A zero timestamp means the first launch. The hint-dismissed time is set to the same
        // moment, so hint timing counts from the first run.
        if(this.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE).getLong("first_launch_timestamp", 0L) == 0L) {
            long now = System.currentTimeMillis();
            this.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE).edit().putLong("first_launch_timestamp", now).putLong("last_hint_dismissed_ms", now).apply();
        }
        
        SharedPreferences migrationPrefs = this.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
        Objects.requireNonNull(migrationPrefs);
        // Once "migration_checked" is set, the migration coroutine is skipped on every later
        // start.
        if(PrefsUtil.getBoolean(migrationPrefs, "migration_checked", false)) {
            return;
        }
        
        CoroutineLauncher.launch(this.scope, null, null, new MigrationAction(this, migrationPrefs, null, 11), 3);
    }
}
