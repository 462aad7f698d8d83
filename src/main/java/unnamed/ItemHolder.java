/*
 * Holds one mutable ArrayList, created empty with each instance.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder {
    public final ArrayList items = new ArrayList();
}
