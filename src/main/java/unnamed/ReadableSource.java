/*
 * Closeable source contract that pairs a read into a DataBuffer with an IoDeadline accessor.
 */
package unnamed;

import java.io.Closeable;

public interface ReadableSource extends Closeable {

    long read(final long byteCount, final DataBuffer sink);

    IoDeadline source();
}
