/*
 * Both instances are created eagerly, once, when the class is initialised.
 */
package unnamed;

/** Shared singleton instances. */
public abstract class SharedHelpers {

    public static final oc0 DEFAULT_INSTANCE = new oc0();

    public static final bx0 ALTERNATE_INSTANCE = new bx0();
}
