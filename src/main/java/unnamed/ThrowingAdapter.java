/*
 * Writer that rejects every value by throwing Support.unsupported. Loading the class first
 * registers a nested type description.
 */
package unnamed;

public final class ThrowingAdapter implements ObjectWriter {
    public static final ThrowingAdapter INSTANCE = new ThrowingAdapter();

    static {
        Class<Subject> innerType = Subject.class;
        Class<Subject> middleType = Subject.class;
        // Subject is nested three levels deep around Argument(1), with tags 2 and 3 applied going
        // outward, and registered once when the class loads.
        Support.register(Support.typeOf(Subject.class, Support.withTag(Support.typeOf(middleType, Support.withTag(Support.typeOf(innerType, new Argument(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object output) {
        throw Support.unsupported(value);
    }
}
