/*
 * Resets the clip store to a fixed demo state and fills it with sample categories and clips. The
 * class is a suspend function that takes a CoroutineScope, so it can be handed to anything
 * expecting such a block, and invoking it runs seed. seed suspends on database.repository one step
 * at a time, in this order: look up the default category, delete the other categories, delete the
 * default folder's clips, empty the trash, insert four categories, render one PNG into app
 * storage, insert twelve clips, then trash the last two.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SampleDataSeeder(private val database: ClipViewModel, private val context: Context, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    /**
     * The scope is ignored and seed runs in the caller's coroutine, so the whole reset has
     * finished by the time invoke returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = seed()

    suspend fun seed() {
        val repo = database.repository
        val now = System.currentTimeMillis()
        // 24 * 60 * 60 is computed as Int (86,400) and then multiplied by 1000L, giving 86,400,000
        // ms as a Long.
        val day = 24 * 60 * 60 * 1000L

        // Get default folder; nothing is seeded without it
        val defaultFolder = repo.defaultCategory() ?: return
        // This id is used both to find the old default clips and as categoryId for the new default
        // samples.
        val defaultFolderId = defaultFolder.id

        // Remove all non-default categories
        val categories = repo.categories().first()
        // first() takes a single emission of the categories flow, so the deletes inside the loop
        // act on that fixed list.
        categories.forEach { cat ->
            if (!cat.isDefault) {
                repo.deleteCategory(cat.id)
            }
        }

        // Remove every clip in the Default folder
        val clips = repo.clipsInCategory(defaultFolderId, Int.MAX_VALUE).first()
        // Passing Int.MAX_VALUE asks for every clip in the folder, and first() again gives one
        // snapshot to delete from.
        clips.forEach { clip ->
            repo.deleteClip(clip.id)
        }

        // Empty the trash before inserting fresh samples
        repo.emptyTrash()

        // Insert categories
        val workId = repo.insertCategory(Category(name = "Work", sortOrder = 1))
        // insertCategory's return value is kept as the id that later clips point at.
        val personalId = repo.insertCategory(Category(name = "Personal", sortOrder = 2))
        val codeId = repo.insertCategory(Category(name = "Code Snippets", sortOrder = 3))
        // No id is kept for this category, so no sample clip is placed in it.
        repo.insertCategory(Category(name = "Private Notes", sortOrder = 4, isPrivate = true))

        // Physical files creation for image
        fun createDemoImagePath(text: String, bgColorInt: Int): String {
            val width = 300
            val height = 200
            // The 300 by 200 bitmap is drawn in memory and then written to disk below.
            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bmp)
            canvas.drawColor(bgColorInt)
            val paint = Paint().apply {
                color = Color.WHITE
                textSize = 48f
                isAntiAlias = true
                isFakeBoldText = true
            }
            // With 48px text, a baseline at y = 115 puts the word near the vertical middle of the
            // 200-pixel-high image, starting 50px in from the left.
            canvas.drawText(text, 50f, 115f, paint)

            val dir = File(context.filesDir, "clips")
            // A random UUID file name means repeated seeding adds new files and never overwrites
            // earlier images.
            val file = File(dir, "${UUID.randomUUID()}.png")
            // mkdirs creates the clips directory the first time an image is written.
            file.parentFile?.mkdirs()
            // use closes the stream even if compress throws. PNG is lossless, so the quality value
            // 95 has no effect.
            FileOutputStream(file).use { fos ->
                bmp.compress(Bitmap.CompressFormat.PNG, 95, fos)
            }
            // The absolute path is what the image clip stores as imageUri.
            return file.absolutePath
        }

        // The hex literal is larger than Int.MAX_VALUE, so it is a Long, and toInt keeps the same
        // 32 ARGB bits.
        val imageImagePath = createDemoImagePath("image", 0xFF4A90D9.toInt())

        // Sample items in Default (mixed)
        val sampleItems = listOf(
            ClipEntity(
                text = "Don't forget to submit the quarterly report by Friday EOD",
                type = "text",
                isPinned = true,
                categoryId = defaultFolderId,
                timestamp = now - 3600_000L
            ),
            ClipEntity(
                text = "",
                type = "image",
                imageUri = imageImagePath,
                categoryId = defaultFolderId,
                timestamp = now - 5400_000L
            ),
            ClipEntity(
                text = "https://demo-site.example/",
                type = "text",
                categoryId = defaultFolderId,
                timestamp = now - 5 * 3600_000L
            ),
            ClipEntity(
                text = "Your verification code is 847291. Expires in 10 minutes.",
                type = "text",
                categoryId = defaultFolderId,
                timestamp = now - day
            ),
            ClipEntity(
                text = "Meeting notes: Product roadmap review • Q3 priorities: Performance optimization, Dark mode, Accessibility audit • Q4 tentative: Cloud sync v2, Collaboration features",
                type = "text",
                categoryId = defaultFolderId,
                timestamp = now - 3 * 3600_000L
            ),
            // Samples for Work
            ClipEntity(
                text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
                type = "text",
                categoryId = workId,
                timestamp = now - 2 * day
            ),
            // Samples for Personal
            ClipEntity(
                text = "Grocery list: milk, eggs, bread, avocado, chicken breast, rice, olive oil",
                type = "text",
                categoryId = personalId,
                timestamp = now - 3 * day
            ),
            // Samples for Code
            ClipEntity(
                text = "fun fibonacci(n: Int): Int = if (n <= 1) n else fibonacci(n-1) + fibonacci(n-2)",
                type = "text",
                categoryId = codeId,
                timestamp = now - 4 * day
            ),
            ClipEntity(
                text = "data class User(val id: Long, val name: String, val email: String)",
                type = "text",
                categoryId = codeId,
                timestamp = now - (4 * day + 4400_000L)
            ),
            // Sample for default
            ClipEntity(
                text = "📱 New phone setup checklist: Transfer data, Update OS, Install apps, Pair watch, Set up Face ID, Backup old device",
                type = "text",
                categoryId = defaultFolderId,
                timestamp = now - 5 * day
            ),
            // Deleted items
            ClipEntity(
                text = "Old expired coupon code: SAVE20",
                type = "text",
                categoryId = defaultFolderId,
                timestamp = now - 7 * day
            ),
            ClipEntity(
                text = "Temporary note - delete after meeting",
                type = "text",
                categoryId = defaultFolderId,
                timestamp = now - 700_000_000L
            )
        )

        // map inserts the clips in list order and keeps the returned ids in that same order.
        val insertedIds = sampleItems.map { repo.insert(it) }

        // Deleting the last two items we just inserted
        insertedIds.takeLast(2).forEach { repo.moveToTrash(it) }
    }
}
