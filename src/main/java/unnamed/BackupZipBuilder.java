/*
 * Coroutine body that writes a clip backup as a zip to the given stream. invoke makes a copy
 * through create, which stores the scope in result, and then runs invokeSuspend, which does all
 * the work. That method reads the categories and the clips that are not deleted, either drops
 * private categories and their clips or decrypts those clips, and writes one JSON entry. After the
 * JSON it writes one entry per clip image file that exists. Any exception, checked ones included,
 * leaves through sneakyThrow unchanged.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BackupZipBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the value passed to create, the coroutine scope, which invokeSuspend casts back.
    */
   public Object result;
   public final ClipRepository repository;
   /**
    * False drops private categories and every clip in them; true keeps them and decrypts those
    * clips' text and title.
    */
   public final boolean includePrivate;
   /**
    * Closed at the end, because closing the zip closes the buffered wrapper and, through it, this
    * stream.
    */
   public final OutputStream output;

   public BackupZipBuilder(ClipRepository repository, boolean includePrivate, OutputStream output, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.includePrivate = includePrivate;
      this.output = output;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      ((BackupZipBuilder)this.create((Continuation)completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      BackupZipBuilder builder = new BackupZipBuilder(this.repository, this.includePrivate, this.output, completion);
      builder.result = value;
      return builder;
   }

   @Override
   public final Object invokeSuspend(Object state) {
      try {
         CoroutineScope scope = (CoroutineScope)this.result;
         // Rethrows if the resume value is a failed Result.
         ResultKt.throwOnFailure(state);
         ClipRepository repository = this.repository;
         List<Category> categories = repository.categoryDao.getAll();
         ClipItemDao clipDao = repository.clipDao;
         // No bind arguments; rows with a nonzero deletedAt are left out, newest first.
         RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM clip_items WHERE deletedAt = 0 ORDER BY timestamp DESC");
         RoomDatabase database = clipDao.database;
         // Room rejects this synchronous query when it is inside a suspending transaction.
         database.assertNotSuspendingTransaction();
         Cursor cursor = database.query(query);

         ArrayList<ClipEntity> allClips;
         try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int imageUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUri");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int isPinnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPinned");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
            // Sized to the row count so the list does not grow while filling.
            ArrayList<ClipEntity> loadedClips = new ArrayList<>(cursor.getCount());

            while (true) {
               if (!cursor.moveToNext()) {
                  allClips = loadedClips;
                  break;
               }

               // imageUri and title may be SQL NULL and become null; isPinned is stored as an
               // integer, and any nonzero value counts as pinned.
               ClipEntity clip = new ClipEntity(
                  cursor.getLong(idIndex),
                  cursor.getString(textIndex),
                  cursor.isNull(imageUriIndex) ? null : cursor.getString(imageUriIndex),
                  cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex),
                  cursor.getLong(timestampIndex),
                  cursor.getInt(isPinnedIndex) != 0,
                  cursor.getString(typeIndex),
                  cursor.getLong(categoryIdIndex),
                  cursor.getLong(deletedAtIndex)
               );
               loadedClips.add(clip);
            }
         } finally {
            // Runs even if a column is missing, since getColumnIndexOrThrow throws, so the cursor
            // and the pooled query are always freed.
            cursor.close();
            query.release();
         }

         ArrayList privateCategories = new ArrayList();

         for (Object category : categories) {
            if (((Category)category).isPrivate) {
               privateCategories.add(category);
            }
         }

         ArrayList privateCategoryIdList = new ArrayList(CollectionsKt.collectionSizeOrDefault(privateCategories, 10));

         for (Object category : privateCategories) {
            privateCategoryIdList.add(((Category)category).id);
         }

         // Taken from the unfiltered list so it can still match clips after the categories are
         // filtered below.
         Set privateCategoryIds = CollectionsKt.toSet(privateCategoryIdList);
         if (!this.includePrivate) {
            ArrayList publicCategories = new ArrayList();

            for (Object category : categories) {
               if (!((Category)category).isPrivate) {
                  publicCategories.add(category);
               }
            }

            categories = publicCategories;
         }

         if (!this.includePrivate) {
            ArrayList publicClips = new ArrayList();

            for (Object clip : allClips) {
               // For example, with category 5 private, a clip whose categoryId is 5 is dropped and
               // a clip in category 2 is kept.
               if (!privateCategoryIds.contains(((ClipEntity)clip).categoryId)) {
                  publicClips.add(clip);
               }
            }

            allClips = publicClips;
         }

         // Clips in these categories are stored encrypted and get decrypted for the backup.
         Set encryptedCategoryIds;
         // When private data is excluded no clip left is in a private category, so the empty set
         // means nothing is decrypted.
         if (this.includePrivate) {
            encryptedCategoryIds = privateCategoryIds;
         } else {
            encryptedCategoryIds = EmptySet.INSTANCE;
         }

         JSONArray categoriesJson = new JSONArray();

         for (Category category : categories) {
            JSONObject categoryJson = new JSONObject();
            categoryJson.put("id", category.id);
            categoryJson.put("name", category.name);
            categoryJson.put("isDefault", category.isDefault);
            categoryJson.put("sortOrder", category.sortOrder);
            categoryJson.put("isPrivate", category.isPrivate);
            categoriesJson.put(categoryJson);
         }

         ArrayList<ClipEntity> exportedClips = new ArrayList<>();

         for (ClipEntity clip : allClips) {
            Object exported;
            if (encryptedCategoryIds.contains(clip.categoryId)) {
               Object decrypted;
               try {
                  // A null title stays null; a non-null title is decrypted like the text.
                  String text = ClipCrypto.decrypt(clip.text);
                  String title = clip.title;
                  if (title == null) {
                     title = null;
                  } else {
                     title = ClipCrypto.decrypt(title);
                  }

                  // Keeps every field except the decrypted text and title.
                  decrypted = clip.copy(clip.id, text, clip.imageUri, title, clip.timestamp, clip.isPinned, clip.type, clip.categoryId, clip.deletedAt);
               } catch (Throwable error) {
                  // A decryption error is caught per clip, so one bad clip never aborts the whole
                  // backup.
                  decrypted = new Result.Failure(error);
               }

               Throwable failure = ResultUtil.exceptionOrNull(decrypted);
               if (failure != null) {
                  Log.w("ClipRepository", "Failed to decrypt clip " + clip.id + " during backup; skipping", failure);
               }

               // A failed clip is left out of the export; the Log.w above records why.
               if (decrypted instanceof Result.Failure) {
                  exported = null;
               } else {
                  exported = decrypted;
               }
            } else {
               exported = clip;
            }

            if (exported != null) {
               exportedClips.add((ClipEntity)exported);
            }
         }

         JSONArray clipsJson = new JSONArray();

         for (ClipEntity clip : exportedClips) {
            JSONObject clipJson = new JSONObject();
            clipJson.put("id", clip.id);
            clipJson.put("text", clip.text);
            String imageUri = clip.imageUri;
            // JSONObject.NULL keeps the key with a null value, whereas putting a plain null would
            // remove the key.
            clipJson.put("imageUri", imageUri == null ? JSONObject.NULL : imageUri);
            String title = clip.title;
            clipJson.put("title", title == null ? JSONObject.NULL : title);
            clipJson.put("timestamp", clip.timestamp);
            clipJson.put("isPinned", clip.isPinned);
            clipJson.put("type", clip.type);
            clipJson.put("categoryId", clip.categoryId);
            // Always false, because every exported clip is either plain already or decrypted
            // above.
            clipJson.put("encrypted", false);
            clipsJson.put(clipJson);
         }

         JSONObject backup = new JSONObject();
         // Format number written at the top level, next to the categories and clips arrays.
         backup.put("version", 3);
         backup.put("categories", categoriesJson);
         backup.put("clips", clipsJson);
         OutputStream output = this.output;
         ZipOutputStream zip = new ZipOutputStream(new BufferedOutputStream(output));

         try {
            zip.putNextEntry(new ZipEntry("backup.json"));
            // Pretty-printed with two-space indents and encoded as UTF-8.
            String json = backup.toString(2);
            byte[] bytes = json.getBytes(Charsets.UTF_8);
            zip.write(bytes);
            zip.closeEntry();

            // Image entries follow the JSON entry; imageUri is used as a file path, and clips with
            // no path or no file on disk add no entry.
            for (ClipEntity clip : exportedClips) {
               String imagePath = clip.imageUri;
               if (imagePath != null) {
                  File imageFile = new File(imagePath);
                  if (imageFile.exists()) {
                     String fileName = imageFile.getName();
                     // The entry keeps the image's file name, which the restore looks up.
                     String entryName = "images/" + fileName;
                     zip.putNextEntry(new ZipEntry(entryName));
                     FileInputStream input = new FileInputStream(imageFile);

                     try {
                        // Streams the file into the current entry through an 8192-byte buffer.
                        ByteStreamsKt.copyTo(input, zip, 8192);
                     } catch (Throwable copyError) {
                        try {
                           throw copyError;
                        } finally {
                           // Closes the input, attaching any close error to the copy error, before
                           // that error propagates.
                           CloseableKt.closeFinally(input, copyError);
                        }
                     }

                     // On success the input is closed here and the entry ended before the next
                     // image.
                     input.close();
                     zip.closeEntry();
                  }
               }
            }
         } catch (Throwable zipError) {
            try {
               throw zipError;
            } finally {
               // Same pattern for the zip: it is closed on failure and the original error is
               // rethrown.
               CloseableKt.closeFinally(zip, zipError);
            }
         }

         // Writes the zip's central directory; without it the archive cannot be read.
         zip.close();

         // Only logs for in-memory output, whose size is still readable after closing; the clip
         // count is taken before any clips dropped by decryption failures.
         if (output instanceof ByteArrayOutputStream) {
            int size = ((ByteArrayOutputStream)output).size();
            Log.d(
               "ClipRepo",
               "buildBackupZip(includePrivate=" + this.includePrivate + ") output: " + size + " bytes, categories=" + categories.size() + " clips=" + allClips.size()
            );
         }

         return Unit.INSTANCE;
      } catch (Throwable error) {
         // Lets checked exceptions such as I/O or JSON errors leave invokeSuspend, which declares
         // none.
         throw sneakyThrow(error);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased, so the original throwable leaves unchanged; the RuntimeException
      // return type only lets callers write throw.
      throw (T) thrown;
   }
}
