/*
 * Writes a value to a ValueOutput as a String when type is 0, and as a Boolean otherwise.
 */
package unnamed;

import java.io.IOException;

public final class PrimitiveWriter implements ValueWriter {
    public final int type;

    public PrimitiveWriter(int type) {
        this.type = type;
    }

    @Override
    public final void write(Object it, Object output) throws IOException {
        switch (this.type) {
            case 0:
                ((ValueOutput) output).writeString((String) it);
                return;
            // Any non-zero type writes a Boolean; a value of the wrong class fails with
            // ClassCastException.
            default:
                ((ValueOutput) output).writeBoolean((Boolean) it);
                return;
        }
    }
}
