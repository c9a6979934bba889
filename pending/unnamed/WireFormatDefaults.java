/*
 * Holds the default map entry descriptor: string keys, message values defaulting to ValueMessage.
 */
package unnamed;

public abstract class WireFormatDefaults {
   public static final MapEntryDescriptor DEFAULT_ENTRY = new MapEntryDescriptor(WireFieldType.STRING, WireFieldType.MESSAGE, ValueMessage.getDefaultInstance());
}
