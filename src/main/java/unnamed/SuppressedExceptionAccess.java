/*
 * Looks up Throwable's public addSuppressed(Throwable) and getSuppressed methods once by
 * reflection in the static initializer. It stores them in two fields, each left null if no match
 * is found.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SuppressedExceptionAccess {
    public static final Method getSuppressedMethod;
    public static final Method addSuppressedMethod;
    static {
        Method[] methods = Throwable.class.getMethods();
        Method method = null;
        Method method2 = null;

        for (Method candidate : methods) {
            if (ObjectsKt.areEqual(candidate.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = candidate.getParameterTypes();
                // Only the one-argument overload taking Throwable is accepted. Any other parameter
                // list compares as null or another class and is skipped.
                if (ObjectsKt.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    method2 = candidate;
                    break;
                }
            }
        }
        addSuppressedMethod = method2;
        for (Method candidate : methods) {
            if (ObjectsKt.areEqual(candidate.getName(), "getSuppressed")) {
                // getSuppressed is matched by name alone, and the first method found is taken.
                method = candidate;
                break;
            }
        }
        getSuppressedMethod = method;
    }
}
