/*
 * Protocol-buffer lite message with two list fields that both start as the shared empty list. The
 * runtime asks it for things through dynamicMethod, and a static block registers one shared
 * default instance for the class.
 */
package unnamed;

public final class BackupMessage extends GeneratedMessageLite {
   private ProtobufList items;
   private static final BackupMessage defaultInstance;
   private ProtobufList sortedItems;

   public BackupMessage() {
      ProtobufList emptyList = ProtobufArrayList.EMPTY;
      this.items = emptyList;
      this.sortedItems = emptyList;
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessageLite other) {
      byte isInitialized;
      initialized: {
         // Shifts the request number down by one: 1 reports initialized (byte 1), 3 gives the
         // message info, 4 a new instance, 5 a builder and 6 the default instance; 2 and unknown
         // numbers give null.
         switch (method - 1) {
            case 0:
               isInitialized = (byte)1;
               break initialized;
            case 1:
            default:
               return null;
            case 2:
               // The info is built from the default instance and an object table that names
               // MessageItem.
               Object[] objects = new Object[]{"", MessageItem.class, ""};
               return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
               return new BackupMessage();
            case 4:
               return new MessageBuilder(defaultInstance);
            case 5:
               return defaultInstance;
         }
      }

      return isInitialized;
   }

   static {
      // The default must be registered before the runtime can look up BackupMessage, which is why
      // it is done when the class loads.
      BackupMessage instance = new BackupMessage();
      defaultInstance = instance;
      GeneratedMessageLite.registerDefaultInstance(BackupMessage.class, instance);
   }
}
