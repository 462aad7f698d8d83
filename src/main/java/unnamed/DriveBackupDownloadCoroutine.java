/*
 * Runs as a coroutine body that fetches the newest file in the signed-in user's Drive
 * appDataFolder, decrypts it, writes it to drive_restore.zip in the app cache and returns that
 * File. Sign-in, Drive-scope, account and token checks come first and end in a boxed
 * Result.Failure. A loop then lists, downloads and decrypts, retrying once with a new token after
 * an auth-type failure. An outer catch turns remaining exceptions into user-facing failures, and
 * CancellationException is rethrown.
 */
package unnamed;

import android.accounts.Account;
import android.util.Log;

import app.pasteboard.R;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CancellationException;

import javax.crypto.AEADBadTagException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import np.NPFog;

public final class DriveBackupDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DriveBackupManager manager;

    public DriveBackupDownloadCoroutine(DriveBackupManager manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a new instance through create and runs it at once with Unit; the
        // scope reaches create as its value parameter, which create does not keep.
        return ((DriveBackupDownloadCoroutine) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new DriveBackupDownloadCoroutine(this.manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        DriveBackupManager manager = this.manager;
        // Rethrows a failure carried in the resumed result before any Drive work starts.
        ResultKt.throwOnFailure(result);
        try {
            SignInStore store = SignInStore.getInstance(manager.app);
            GoogleSignInAccount signedInAccount;
            synchronized (store) {
                signedInAccount = (GoogleSignInAccount) store.signedInAccount;
            }
            // Early checks return a failure value instead of throwing, so the outer catch never
            // sees them.
            if (signedInAccount == null) {
                return Outcome.box(new Result.Failure(new Exception("Not signed in")));
            }
            if (!manager.hasDriveScope(signedInAccount)) {
                return Outcome.box(new Result.Failure(new Exception(manager.app.getString(NPFog.d(2114435025)))));
            }

            Account googleAccount;
            String googleAccountName = signedInAccount.email;
            if (googleAccountName == null) {
                googleAccount = null;
            } else {
                googleAccount = new Account(googleAccountName, "com.google");
            }
            if (googleAccount == null) {
                return Outcome.box(new Result.Failure(new IllegalStateException("Google account unavailable")));
            }

            String email = signedInAccount.email;
            if (email == null) {
                return Outcome.box(new Result.Failure(new IllegalStateException("Google account email unavailable")));
            }

            // A null token ends the run at once; the retry path below applies only to exceptions
            // from the Drive calls.
            String accessToken = manager.fetchAuthToken(googleAccount);
            if (accessToken == null) {
                return Outcome.box(new Result.Failure(new Exception(manager.app.getString(R.string.drive_error_auth))));
            }

            Drive driveService = manager.createDriveService(accessToken);
            // Allows at most two passes through the loop: the first attempt and one with a
            // re-fetched token.
            boolean retried = false;

            while (true) {
                Exception attemptFailure;
                try {
                    // Lists at most 10 files from appDataFolder, newest createdTime first,
                    // requesting only id, name and createdTime; only the first entry is used.
                    FileList apiResponse = (FileList) driveService.files()
                            .list()
                            .setSpaces("appDataFolder")
                            .setFields("files(id, name, createdTime)")
                            .setOrderBy("createdTime desc")
                            .setPageSize(new Integer(10))
                            .execute();

                    List<com.google.api.services.drive.model.File> files = apiResponse.getFiles();
                    com.google.api.services.drive.model.File latestBackupFile;
                    String fileId;
                    // A null list, an empty list (firstOrNull gives null) or a first file without
                    // an id all give "No backup found".
                    if (files == null
                            || (latestBackupFile = (com.google.api.services.drive.model.File) CollectionsKt.firstOrNull(files)) == null
                            || (fileId = latestBackupFile.getId()) == null) {
                        return Outcome.box(new Result.Failure(new Exception("No backup found")));
                    }

                    ByteArrayOutputStream bodyStream = new ByteArrayOutputStream();
                    driveService.files()
                            .get(fileId)
                            .executeMediaAndDownloadTo(bodyStream);
                    byte[] encryptedData = bodyStream.toByteArray();

                    byte[] decrypted;
                    try {
                        // The account email is passed to BackupCrypto.decrypt with the bytes;
                        // exceptions other than AEADBadTagException reach the attempt's catch
                        // below.
                        decrypted = BackupCrypto.decrypt(email, encryptedData);
                    } catch (AEADBadTagException e) {
                        // A ZIP local file header ("PK\3\4") marks an unencrypted legacy backup
                        if (encryptedData.length < 4 || encryptedData[0] != 80 || encryptedData[1] != 75
                                || encryptedData[2] != 3 || encryptedData[3] != 4) {
                            // Bytes that fail decryption and lack the ZIP header are reported as a
                            // failure that keeps the tag exception as its cause.
                            return Outcome.box(new Result.Failure(new Exception(manager.app.getString(NPFog.d(2114435030)), e)));
                        }
                        Log.w("DriveBackup", "downloadLatestBackup: AEADBadTagException, treating as legacy unencrypted backup");
                        decrypted = encryptedData;
                    }

                    // The fixed name means every successful download overwrites the previous
                    // restore file.
                    File backupFile = new File(manager.app.getCacheDir(), "drive_restore.zip");
                    FileOutputStream fos = new FileOutputStream(backupFile);

                    try {
                        fos.write(decrypted);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } catch (Throwable th) {
                            // On a write failure, closeFinally closes the stream, attaching any
                            // close exception to e, and the original throwable is rethrown.
                            CloseableKt.closeFinally(fos, e);
                            throw th;
                        }
                    }
                    fos.close();
                    // Success passes the File itself to Outcome.box, whereas every failure passes
                    // a Result.Failure.
                    return Outcome.box(backupFile);

                } catch (Exception e) {
                    // Any Exception from listing, download, decryption or writing lands here; the
                    // checks below choose between rethrowing and the single retry.
                    attemptFailure = e;
                }

                if (attemptFailure instanceof CancellationException) {
                    // Cancellation is rethrown untouched, so it is neither retried nor turned into
                    // a failure value.
                    throw (CancellationException) attemptFailure;
                }
                // Only one retry with a freshly minted token after an auth failure
                if (retried || !manager.shouldRetryAuth(attemptFailure)) {
                    throw attemptFailure;
                }
                Log.w("DriveBackup", "auth-flavored failure; invalidating cached token and re-minting once");
                // Invalidates the rejected token before fetching another; a null replacement ends
                // with the auth failure message.
                manager.invalidateToken(accessToken);
                accessToken = manager.fetchAuthToken(googleAccount);
                if (accessToken == null) {
                    return Outcome.box(new Result.Failure(new Exception(manager.app.getString(R.string.drive_error_auth))));
                }
                driveService = manager.createDriveService(accessToken);
                retried = true;
            }
        } catch (Exception e) {
            if (e instanceof CancellationException) {
                throw (CancellationException) e;
            }
            // Every non-cancellation exception, including one rethrown from the loop, goes to
            // handleRecoverableAuth and is logged; auth-type errors get the generic auth message
            // with the original as cause, others go through DriveErrors.toUserException.
            manager.handleRecoverableAuth(e);
            Log.e("DriveBackup", "downloadLatestBackup failed", e);
            if (manager.shouldRetryAuth(e)) {
                return Outcome.box(new Result.Failure(new Exception(manager.app.getString(R.string.drive_error_auth), e)));
            }
            return Outcome.box(new Result.Failure(DriveErrors.toUserException(manager.app, e)));
        }
    }
}
