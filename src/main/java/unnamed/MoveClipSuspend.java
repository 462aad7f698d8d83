/*
 * Runs as a one-shot coroutine body that moves a clip into another folder and returns the updated
 * row count as an Integer. When the source and target folders differ in encryption, it first
 * decrypts or encrypts the clip and writes the content back. It then moves the clip with the
 * shared DAO statement inside a transaction. It returns 0 without moving anything when the clip is
 * missing or cannot be decrypted.
 */
package unnamed;

import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class MoveClipSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final ClipRepository repository;
    public final long clipId;
    public final long targetFolderId;
    public final CoroutineScope origin;

    public MoveClipSuspend(ClipRepository clipRepository, long clipId, long targetFolderId, CoroutineScope origin, Continuation continuation) {
        super(1, continuation);
        this.repository = clipRepository;
        this.clipId = clipId;
        this.targetFolderId = targetFolderId;
        this.origin = origin;
    }

    @Override
    public final Object invoke(Object completion) {
        Continuation continuation = (Continuation) completion;
        // Each invoke builds a fresh instance bound to the new continuation, so calls do not share
        // coroutine state.
        return new MoveClipSuspend(this.repository, this.clipId, this.targetFolderId, this.origin, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(resumeValue);
        ClipRepository clipRepository = this.repository;
        FolderSecurity folders = clipRepository.folders;
        ClipItemDao clipDao = clipRepository.clipDao;
        ClipEntity clip = clipDao.findById(this.clipId);
        if (clip == null) {
            return new Integer(0);
        }
        Boolean fromState = folders.isEncrypted(clip.categoryId);
        // A folder whose state comes back null counts as not encrypted.
        boolean fromEncrypted = fromState != null ? fromState.booleanValue() : false;
        long folderId = this.targetFolderId;
        Boolean toState = folders.isEncrypted(folderId);
        boolean toEncrypted = toState != null ? toState.booleanValue() : false;
        if (fromEncrypted != toEncrypted) {
            if (fromEncrypted) {
                Object result;
                try {
                    // A throw from decrypt is wrapped as a failure value, logged, and turns clip
                    // into null, so the move is abandoned with 0. For example, a clip that fails
                    // to decrypt when moving from an encrypted folder to a plain one stays where
                    // it was.
                    result = ClipRepository.decrypt(clipRepository, clip);
                } catch (Throwable failure) {
                    result = new Result.Failure(failure);
                }
                Throwable error = ResultUtil.exceptionOrNull(result);
                if (error != null) {
                    Log.w("ClipRepository", "Failed to decrypt clip " + clip.id + " during move", error);
                }
                clip = (ClipEntity) (result instanceof Result.Failure ? null : result);
            }
            if (clip == null) {
                return new Integer(0);
            }
            if (toEncrypted) {
                clip = ClipRepository.encrypt(clipRepository, clip);
            }
            clipDao.updateContent(this.clipId, clip.text, clip.title, clip.imageUri, clip.type);
        }
        RoomDatabase db = clipDao.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = clipDao.moveStatement;
        SupportSQLiteStatement boundStatement = statement.acquire();
        boundStatement.bindLong(folderId, 1);
        boundStatement.bindLong(this.clipId, 2);
        // Without setTransactionSuccessful, endTransaction rolls back, so an update that throws
        // leaves no change. The release in the outer finally still returns the shared statement in
        // that case.
        try {
            db.beginTransaction();
            try {
                int updated = boundStatement.executeUpdateDelete();
                db.setTransactionSuccessful();
                return new Integer(updated);
            } finally {
                db.endTransaction();
            }
        } finally {
            statement.release(boundStatement);
        }
    }
}
