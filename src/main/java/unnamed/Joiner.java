/*
 * Appends every element of an iterator to a StringBuilder with the separator only between
 * elements, so ["a", 1, "b"] with ", " gives "a, 1, b" and an empty iterator changes nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class Joiner {
    public final String separator;

    public Joiner(String separator) {
        Objects.requireNonNull(separator);
        this.separator = separator;
    }

    public final void appendTo(StringBuilder sb, Iterator it) {
        try {
            if (it.hasNext()) {
                Object next = it.next();
                // A null element throws NullPointerException, leaving earlier elements and
                // separators already appended.
                Objects.requireNonNull(next);
                ((Appendable) sb).append(next instanceof CharSequence
                        ? (CharSequence) next
                        : next.toString());
                while (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) separator);
                    Object next2 = it.next();
                    Objects.requireNonNull(next2);
                    ((Appendable) sb).append(
                            next2 instanceof CharSequence
                                    ? (CharSequence) next2
                                    : next2.toString()
                    );
                }
            }
        } catch (IOException e) {
            // Appending to a StringBuilder does not raise IOException, so reaching this catch is
            // treated as impossible.
            throw new AssertionError(e);
        }
    }
}
