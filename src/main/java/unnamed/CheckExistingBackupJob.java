/*
 * Coroutine body that finds the newest backup file in the signed-in user's Google Drive app data
 * folder and reports whether one exists. It reads the signed-in account under the SignInStore lock
 * and builds an Android Account from its email. It then gets an auth token from DriveBackupManager
 * and lists files through the Drive service built with that token. The result is NOT_FOUND for an
 * empty list, BackupFound for the newest file, or UNAVAILABLE when there is no account, email or
 * token, or when a non-cancellation exception occurs.
 */
package unnamed;

import android.accounts.Account;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.client.util.DateTime;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CheckExistingBackupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DriveBackupManager backup;

    public CheckExistingBackupJob(DriveBackupManager manager, Continuation completion) {
        super(2, completion);
        this.backup = manager;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new CheckExistingBackupJob(this.backup, completion);
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // create always builds a new job bound to the given continuation, so each invocation runs
        // with its own state, starting from Unit.
        return ((CheckExistingBackupJob) create((Continuation) completionArg, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        DriveBackupManager backup = this.backup;
        BackupCheckResult unavailable = BackupCheckResult.UNAVAILABLE;
        ResultKt.throwOnFailure(result);
        try {
            SignInStore holder = SignInStore.getInstance(backup.app);
            GoogleSignInAccount signInAccount;
            // The account is read while holding the store's monitor.
            synchronized (holder) {
                signInAccount = (GoogleSignInAccount) holder.signedInAccount;
            }
            if (signInAccount != null) {
                String email = signInAccount.email;
                File file = null;
                Account account;
                if (email == null) {
                    account = null;
                } else {
                    account = new Account(email, "com.google");
                }
                if (account != null && signInAccount.email != null) {
                    String token = backup.fetchAuthToken(account);
                    if (token != null) {
                        // The query is limited to appDataFolder, excludes the file named keychain
                        // and sorts newest first, so the first element is the latest backup. Only
                        // one page of at most 10 entries is fetched, and it carries only name,
                        // createdTime and size.
                        List<File> files = ((FileList) backup.createDriveService(token).files().list()
                                .setSpaces("appDataFolder").setQ("name != 'keychain'")
                                .setFields("files(name, createdTime, size)").setOrderBy("createdTime desc")
                                .setPageSize(new Integer(10)).execute()).getFiles();
                        if (files != null) {
                            file = (File) CollectionsKt.firstOrNull(files);
                        }
                        if (file == null) {
                            return BackupCheckResult.NOT_FOUND;
                        }
                        DateTime createdTime = file.getCreatedTime();
                        Long size = file.getSize();
                        // A missing createdTime or size becomes 0; a file with neither field
                        // reports BackupInfo(0, 0).
                        return new BackupFound(new BackupInfo(createdTime != null ? createdTime.getValue() : 0L,
                                size != null ? size.longValue() : 0L));
                    }
                }
            }
            return unavailable;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            // Other failures, such as Drive or token errors, go to handleRecoverableAuth before
            // being logged, and the job then returns UNAVAILABLE.
            backup.handleRecoverableAuth(e);
            Log.e("DriveBackup", "checkExistingBackup failed", e);
            return unavailable;
        }
    }
}
