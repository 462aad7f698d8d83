/*
 * Coroutine body that uploads an encrypted backup to the Drive app-data folder and returns the new
 * file's id, or a boxed failure. It reads the signed-in account under the sign-in store's lock,
 * checks the Drive scope, encrypts the bytes along with the account email, fetches an auth token
 * and builds a Drive client. It then snapshots the existing file ids, uploads, and deletes only
 * snapshot files other than the new one. Auth-type errors get one retry with a fresh token,
 * cancellation is rethrown, and other errors become a user-facing failure.
 */
package unnamed;

import android.accounts.Account;
import android.util.Log;

import app.pasteboard.R;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.client.http.ByteArrayContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import np.NPFog;

public final class DriveBackupUploader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DriveBackupManager service;
    public final byte[] backupBytes;

    public DriveBackupUploader(DriveBackupManager driveBackupManager, byte[] backupBytes, Continuation continuation) {
        super(2, continuation);
        this.service = driveBackupManager;
        this.backupBytes = backupBytes;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((DriveBackupUploader) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Copies only the manager and the backup bytes; the second argument plays no part.
        return new DriveBackupUploader(this.service, this.backupBytes, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte[] backup = this.backupBytes;
        DriveBackupManager driveBackupManager = this.service;
        // Throws right away if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(result);
        try {
            SignInStore signInStore = SignInStore.getInstance(driveBackupManager.app);
            GoogleSignInAccount lastSignedInAccount;
            // Reading under the store's monitor keeps this read in step with other code that locks
            // the same store.
            synchronized (signInStore) {
                lastSignedInAccount = (GoogleSignInAccount) signInStore.signedInAccount;
            }
            if (lastSignedInAccount == null) {
                return Outcome.box(new Result.Failure(new Exception("Not signed in")));
            }
            if (!driveBackupManager.hasDriveScope(lastSignedInAccount)) {
                // A missing Drive scope yields a failure whose message is a string resource looked
                // up by NPFog.d, not an error from Drive.
                return Outcome.box(new Result.Failure(new Exception(driveBackupManager.app.getString(NPFog.d(2114435025)))));
            }
            String accountName = lastSignedInAccount.email;
            Account account;
            if (accountName == null) {
                account = null;
            } else {
                // Drive access needs an android Account; the type string given here is the Google
                // account type.
                account = new Account(accountName, "com.google");
            }
            if (account == null) {
                return Outcome.box(new Result.Failure(new IllegalStateException("Google account unavailable")));
            }
            String email = lastSignedInAccount.email;
            if (email == null) {
                return Outcome.box(new Result.Failure(new IllegalStateException("Google account email unavailable")));
            }
            // The account email goes to BackupCrypto.encrypt along with the raw bytes, and only
            // the encrypted result is uploaded.
            byte[] encrypted = BackupCrypto.encrypt(email, backup);
            Log.d("DriveBackup", "uploadBackup: " + backup.length + " bytes → " + encrypted.length + " encrypted");
            String token = driveBackupManager.fetchAuthToken(account);
            // A null token means no credentials were obtained, so the failure carries the auth
            // error string.
            if (token == null) {
                return Outcome.box(new Result.Failure(new Exception(driveBackupManager.app.getString(R.string.drive_error_auth))));
            }
            Drive createDriveService = driveBackupManager.createDriveService(token);
            // An auth-related failure is retried once with a freshly fetched token
            boolean retried = false;
            // Runs at most twice: a first pass, then one more pass after a token refresh while
            // retried is still false.
            while (true) {
                try {
                    // Ids in the folder before the upload; only these may be deleted afterwards. A
                    // null list counts as empty.
                    FileList execute = createDriveService.files().list().setSpaces("appDataFolder").setFields("files(id)").execute();
                    Iterable files = execute.getFiles();
                    Set pre;
                    if (files != null) {
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
                        Iterator it = files.iterator();
                        while (it.hasNext()) {
                            arrayList.add(((File) it.next()).getId());
                        }
                        pre = CollectionsKt.toSet(arrayList);
                    } else {
                        pre = EmptySet.INSTANCE;
                    }
                    File parents = new File().setName("theclipboard_backup.zip").setParents(CollectionsKt.listOf("appDataFolder"));
                    // Uploads the encrypted bytes as a new file and keeps only its id.
                    String id = createDriveService.files().create(parents, new ByteArrayContent("application/octet-stream", encrypted)).setFields("id").execute().getId();
                    // Listing again after the upload lets files that other clients created in the
                    // meantime appear without being deleted.
                    Iterable filesAfterUpload = createDriveService.files().list().setSpaces("appDataFolder").setFields("files(id)").execute().getFiles();
                    if (filesAfterUpload != null) {
                        Iterator remaining = filesAfterUpload.iterator();
                        while (remaining.hasNext()) {
                            String fileId = ((File) remaining.next()).getId();
                            // Example: pre = {a, b}, new id n, later list {a, b, c, n}. Then a and
                            // b are deleted, n is kept, and c is logged and skipped.
                            if (!Intrinsics.areEqual(fileId, id)) {
                                if (!pre.contains(fileId)) {
                                    Log.d("DriveBackup", "Skipping delete of " + fileId + ": not in pre-upload snapshot (likely uploaded by another device).");
                                } else {
                                    createDriveService.files().delete(fileId).execute();
                                }
                            }
                        }
                    }
                    // On success the result is the bare id string; failures are boxed
                    // Result.Failure values.
                    return Outcome.box(id);
                } catch (Exception e) {
                    // Cancellation must reach the coroutine machinery, so it is never retried or
                    // wrapped.
                    if (e instanceof CancellationException) {
                        throw e;
                    }
                    // Errors not judged auth-related, and any error on the second pass, go on to
                    // the outer catch.
                    if (retried || !driveBackupManager.shouldRetryAuth(e)) {
                        throw e;
                    }
                    Log.w("DriveBackup", "auth-flavored failure; invalidating cached token and re-minting once");
                    // The old token is invalidated before a new one is fetched. The retry lists
                    // the folder again, so a file the failed pass already created lands in the new
                    // snapshot and is deleted after the new upload.
                    driveBackupManager.invalidateToken(token);
                    token = driveBackupManager.fetchAuthToken(account);
                    if (token == null) {
                        return Outcome.box(new Result.Failure(new Exception(driveBackupManager.app.getString(R.string.drive_error_auth))));
                    }
                    createDriveService = driveBackupManager.createDriveService(token);
                    retried = true;
                }
            }
        } catch (Exception e) {
            // Cancellation passes through unchanged; every other error is turned into a failure
            // value.
            if (e instanceof CancellationException) {
                throw (CancellationException) e;
            }
            // handleRecoverableAuth sees each non-cancellation error before it is logged and
            // mapped.
            driveBackupManager.handleRecoverableAuth(e);
            Log.e("DriveBackup", "uploadBackup failed", e);
            // Auth-type errors become the auth string with the cause attached; other errors are
            // mapped by DriveErrors.toUserException.
            return Outcome.box(new Result.Failure(driveBackupManager.shouldRetryAuth(e) ? new Exception(driveBackupManager.app.getString(R.string.drive_error_auth), e) : DriveErrors.toUserException(driveBackupManager.app, e)));
        }
    }
}
