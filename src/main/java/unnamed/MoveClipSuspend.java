package unnamed;

import android.util.Log;

public final class MoveClipSuspend extends j13 implements gw0 {
    public final ClipRepository repository;
    public final long clipId;
    public final long targetFolderId;
    public final v90 origin;

    public MoveClipSuspend(ClipRepository clipRepository, long clipId, long targetFolderId, v90 origin, k80 continuation) {
        super(1, continuation);
        this.repository = clipRepository;
        this.clipId = clipId;
        this.targetFolderId = targetFolderId;
        this.origin = origin;
    }

    @Override
    public final Object g(Object obj) {
        k80 continuation = (k80) obj;
        return new MoveClipSuspend(this.repository, this.clipId, this.targetFolderId, this.origin, continuation).r(ld3.a);
    }

    @Override
    public final Object r(Object obj) {
        u3.c(obj);
        ClipRepository clipRepository = this.repository;
        FolderSecurity folders = clipRepository.folders;
        ClipDatabase2 clipDatabase = clipRepository.database;
        ClipItem2 clip = clipDatabase.findById(this.clipId);
        if (clip == null) {
            return new Integer(0);
        }
        Boolean fromState = folders.isEncrypted(clip.folderId);
        boolean fromEncrypted = fromState != null ? fromState.booleanValue() : false;
        long folderId = this.targetFolderId;
        Boolean toState = folders.isEncrypted(folderId);
        boolean toEncrypted = toState != null ? toState.booleanValue() : false;
        if (fromEncrypted != toEncrypted) {
            if (fromEncrypted) {
                Object result;
                try {
                    result = ClipRepository.decrypt(clipRepository, clip);
                } catch (Throwable th) {
                    result = new si2(th);
                }
                Throwable error = ti2.a(result);
                if (error != null) {
                    Log.w("ClipRepository", "Failed to decrypt clip " + clip.id + " during move", error);
                }
                clip = (ClipItem2) (result instanceof si2 ? null : result);
            }
            if (clip == null) {
                return new Integer(0);
            }
            if (toEncrypted) {
                clip = ClipRepository.encrypt(clipRepository, clip);
            }
            clipDatabase.updateContent(this.clipId, clip.text, clip.preview, clip.title, clip.metadata);
        }
        sj2 db = clipDatabase.db;
        db.b();
        yt2 statement = clipDatabase.moveStatement;
        tv0 boundStatement = statement.a();
        boundStatement.q(folderId, 1);
        boundStatement.q(this.clipId, 2);
        try {
            db.c();
            try {
                int updated = boundStatement.c();
                db.o();
                return new Integer(updated);
            } finally {
                db.j();
            }
        } finally {
            statement.e(boundStatement);
        }
    }
}
