package app.pasteboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;

import androidx.work.WorkManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BillingManager;
import unnamed.ClipCrypto;
import unnamed.ProState;

@RunWith(RobolectricTestRunner.class)
public class ClipApplicationTest {
    @Test
    public void startKeepsKeyStampsFirstLaunchStaysUnpaidAndSchedulesBackup() {
        ClipApplication app = (ClipApplication) RuntimeEnvironment.getApplication();
        SharedPreferences keys = app.getSharedPreferences("clip_encryption_prefs", 0);
        SharedPreferences prefs = app.getSharedPreferences("theclipboard_prefs", 0);
        // The key lives in a static for the process, so an earlier test's start may have set it.
        ClipCrypto.secretKey = null;
        // Runs the start again under the test's control, now with the static key cleared.
        app.onCreate();
        // Lets the work the start posted to the main looper finish before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The first start made a key, stored it and stamped the first launch.
        byte[] created = Base64.decode(keys.getString("encryption_key", null), Base64.NO_WRAP);
        assertArrayEquals(created, ClipCrypto.secretKey.getEncoded());
        assertTrue(prefs.getLong("first_launch_timestamp", 0L) > 0L);
        assertTrue(prefs.getBoolean("migration_checked", false));
        BillingManager billing = (BillingManager) app.getContainer().lazyBilling.getValue();
        assertSame(ProState.Free.INSTANCE, billing.proState.getValue());
        // The default passed is true, so reading false means the start wrote the flag.
        assertFalse(prefs.getBoolean("is_pro", true));
        // With Drive backup off, no backup is scheduled.
        assertFalse(WorkManager.getInstance(app).getUniqueWork().containsKey("drive_auto_backup"));

        // A later start finds a stored key and uses it; with Drive backup on, the backup is scheduled.
        byte[] stored = new byte[32];
        // 32 fixed bytes, so the key that gets loaded can be told apart from a freshly generated
        // one.
        Arrays.fill(stored, (byte) 7);
        keys.edit().putString("encryption_key", Base64.encodeToString(stored, Base64.NO_WRAP)).commit();
        prefs.edit().putBoolean("drive_backup_enabled", true).commit();
        ClipCrypto.secretKey = null;
        app.onCreate();
        // The stored key is loaded as it is, not replaced by a new one.
        assertArrayEquals(stored, ClipCrypto.secretKey.getEncoded());
        assertTrue(WorkManager.getInstance(app).getUniqueWork().containsKey("drive_auto_backup"));
    }
}
