// Stand-in for the pieces of the Coil image loader that ClipApplication.createImageLoader names
// (ImageLoader.Builder, ImageLoader, ComponentRegistry, a decoder factory, its option enums).
// They only hold what the builder is given; nothing calls createImageLoader.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache

enum class Policy { ENABLED, READ_ONLY, WRITE_ONLY, DISABLED }

enum class Toggle { ENABLED, DISABLED }

enum class Scale { FILL, FIT }

fun interface SizeResolver {
    fun size(): Int
}

object Support {
    /** One step of a data-class hash: folds a boolean into the running hash and multiplies. */
    @JvmStatic
    fun combine(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier
}

object Immutables {
    @JvmStatic
    fun <T> copyOf(list: List<T>): List<T> = java.util.Collections.unmodifiableList(ArrayList(list))
}

class DefaultInterceptor

class LoaderComponents(
    @JvmField val interceptors: List<Any?>,
    @JvmField val mappers: List<Any?>,
    @JvmField val keyers: List<Any?>,
    @JvmField val fetchers: List<Any?>,
    @JvmField val decoders: List<Any?>,
)

/** The memory-cache initializer handed to the builder: a cache of an eighth of the heap. */
class ProviderFactory(@JvmField val kind: Int, @JvmField val context: Context) : () -> LruCache<String, Bitmap> {
    override fun invoke(): LruCache<String, Bitmap> {
        val bytes = (Runtime.getRuntime().maxMemory() / 8).toInt()
        return object : LruCache<String, Bitmap>(bytes) {
            override fun sizeOf(key: String, value: Bitmap) = value.byteCount
        }
    }
}

class AppImageLoader(
    @JvmField val context: Context,
    @JvmField val options: ImageRequestOptions,
    @JvmField val memoryCache: Lazy<*>?,
    @JvmField val registry: LoaderComponents?,
)

class ImageLoaderBuilder(context: Context) {
    @JvmField val context: Context = context.applicationContext
    @JvmField var options = ImageRequestOptions(
        Policy.ENABLED, Policy.ENABLED, Policy.ENABLED, Policy.ENABLED, SizeResolver { 0 },
        Scale.FIT, Bitmap.Config.ARGB_8888, Toggle.ENABLED, Toggle.ENABLED, Toggle.ENABLED,
    )
    @JvmField var lazyFactory: Lazy<*>? = null
    @JvmField var registry: LoaderComponents? = null

    fun build() = AppImageLoader(context, options, lazyFactory, registry)
}
