/*
 * Lite protobuf message holding one repeated list field, zzd, with a shared default instance
 * registered when the class loads. dynamicMethod answers small operation codes with a builder, a
 * fresh instance, message info or the default instance. addAllElements appends to the list,
 * copying it first if it is not mutable, and undoes its own additions if it meets a null.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ClassListMessage extends GeneratedMessageLite {
    private static final ClassListMessage DEFAULT_INSTANCE;
    private ProtobufList zzd = ProtobufArrayList.EMPTY;

    public static ClassListBuilder newBuilder() {
        return (ClassListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addAllElements(ClassListMessage themeMessage, ArrayList list) {
        ProtobufList elements = themeMessage.zzd;
        // A list that is not mutable is swapped for a mutable copy with capacity for twice its
        // size before anything is appended.
        if (!((AbstractProtobufList) elements).isMutable) {
            int size = elements.size();
            themeMessage.zzd = elements.mutableCopyWithCapacity(size + size);
        }
        List target = themeMessage.zzd;
        Charset charset = ProtobufInternal.UTF_8;
        int size = list.size();
        if (target instanceof ArrayList) {
            ((ArrayList) target).ensureCapacity(target.size() + size);
        } else if (target instanceof ProtobufArrayList) {
            ProtobufArrayList arrayList = (ProtobufArrayList) target;
            int i2 = arrayList.size + size;
            int length = arrayList.elements.length;
            if (i2 > length) {
                if (length != 0) {
                    // Grows by half plus one, with a floor of 10, until the needed size fits; for
                    // example 4 slots needing 12 go 4, 10, 16.
                    for (; length < i2; length = Math.max(length * 3 / 2 + 1, 10)) {
                    }
                    arrayList.elements = Arrays.copyOf(arrayList.elements, length);
                } else {
                    arrayList.elements = new Object[Math.max(i2, 10)];
                }
            }
        }
        int size2 = target.size();
        int size3 = list.size();
        for (int i4 = 0; i4 < size3; i4++) {
            Object obj = list.get(i4);
            if (obj != null) {
                target.add(obj);
            } else {
                // Roll back the elements added so far before failing
                String message = "Element at index " + (target.size() - size2) + " is null.";
                // Removes from the end back to the size recorded before the loop, so the list is
                // left as it was before the null is reported.
                for (int size4 = target.size() - 1; size4 >= size2; size4--) {
                    target.remove(size4);
                }
                ErrorReporter.throwNullPointer(message);
                return;
            }
        }
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one: 1 gives the byte 1, 3 the message info, 4 a new message,
        // 5 a builder and 6 the default instance; any other code reaches throw null, which raises
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ListEntry.class});
            case 3:
                return new ClassListMessage();
            case 4:
                return new ClassListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        ClassListMessage classListMessage = new ClassListMessage();
        DEFAULT_INSTANCE = classListMessage;
        GeneratedMessageLite.registerDefaultInstance(ClassListMessage.class, classListMessage);
    }
}
