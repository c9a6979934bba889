/*
 * Message class with one shared default instance, registered with LiteMessage when the class
 * loads. dynamicMethod answers request codes 1, 3, 4, 5 and 6 with, in order, a byte 1, layout
 * info, a new instance, a ProtoFactory and the default instance. Any other code reaches throw
 * null, which raises NullPointerException.
 */
package unnamed;

public final class TimingMetricsProto extends LiteMessage {

   private static final TimingMetricsProto DEFAULT_INSTANCE = new TimingMetricsProto();
   private int zzd;
   private long zze;
   private long zzf;

   static {
      LiteMessage.registerDefaultInstance(TimingMetricsProto.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int method) {
      switch (method - 1) {
         case 0 -> {
            return (byte) 1;
         }
         case 2 -> {
            Object[] fields = new Object[]{"", "", ""};
            TimingMetricsProto defaultInstance = DEFAULT_INSTANCE;
            return new MessageLayoutInfo(defaultInstance, "", fields);
         }
         case 3 -> {
            return new TimingMetricsProto();
         }
         case 4 -> {
            return new ProtoFactory(DEFAULT_INSTANCE);
         }
         case 5 -> {
            return DEFAULT_INSTANCE;
         }
      }

      throw null;
   }
}
