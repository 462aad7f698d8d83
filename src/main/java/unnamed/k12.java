/*
 * Takes an ep0 field with either an object or a long value and returns a k12.
 */
package unnamed;

import java.io.IOException;

public interface k12 {
   k12 a(final ep0 field, Object val) throws IOException;
   k12 d(final ep0 field, long val) throws IOException;
}
