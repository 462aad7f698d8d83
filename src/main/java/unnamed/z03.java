/*
 * Closeable setters keyed by an index. i and q take the value before the index, while D and g take
 * it after.
 */
package unnamed;

import java.io.Closeable;

public interface z03 extends Closeable {
    void D(int index, byte[] value);

    void g(int index, String value);

    void i(double value, int index);

    void k(int index);

    void q(long value, int index);
}
