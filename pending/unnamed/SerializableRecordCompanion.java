/*
 * Returns the shared SerializableRecord serializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableRecordCompanion {

  public final KSerializer<SerializableRecord> serializer() {
    return SerializableRecordSerializer.INSTANCE;
  }
}
