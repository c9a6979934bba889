/*
 * Merges two field arrays into one read-only, insertion-ordered map from field key to value and
 * later replays it into a FieldWriter. Known fields are filled before unknown ones; a repeated key
 * gathers every value from both into one list, any other key keeps its last value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public final class FieldMap extends FieldSourceBase {
  public final Map entries;

  public FieldMap(FieldArray allFields, FieldArray unknownFields) {
    LinkedHashMap map = new LinkedHashMap();
    fill(map, allFields);
    fill(map, unknownFields);
    Iterator iterator = map.entrySet().iterator();

    while (iterator.hasNext()) {
      Entry entry = (Entry) iterator.next();
      if (((FieldKey) entry.getKey()).repeated) {
        // Wrapping each list only after both fills lets fill append freely first, then freezes it.
        entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
      }
    }

    this.entries = Collections.unmodifiableMap(map);
  }

  @SuppressWarnings("unchecked")
  public static void fill(LinkedHashMap map, FieldArray allFields) {
    for (int j = 0; j < allFields.size(); ++j) {
      FieldKey fieldKey = allFields.keyAt(j);
      // Re-putting a non-repeated key replaces its value but keeps its first position: key A in
      // both arrays ends with the unknown array's value, still placed first.
      Object localObject = map.get(fieldKey);
      Class localClass = fieldKey.valueType;
      if (fieldKey.repeated) {
        // Repeated keys collect all their values into one list.
        List localList = (List) localObject;
        if (localList == null) {
          localList = new ArrayList();
          map.put(fieldKey, localList);
        }
        // The cast checks each value against the key's declared type and throws ClassCastException
        // on a mismatch.
        localList.add(localClass.cast(allFields.valueAt(j)));
      } else {
        map.put(fieldKey, localClass.cast(allFields.valueAt(j)));
      }
    }

  }

  @Override
  public final Set keys() {
    return this.entries.keySet();
  }

  @Override
  public final void writeTo(FieldWriter destination, WriteContext context) {
    Iterator iterator = this.entries.entrySet().iterator();

    while (iterator.hasNext()) {
      Entry entry = (Entry) iterator.next();
      FieldKey key = (FieldKey) entry.getKey();
      Object value = entry.getValue();
      if (key.repeated) {
        destination.writeRepeated(key, ((List) value).iterator(), context);
      } else {
        destination.writeSingle(key, value, context);
      }
    }

  }

  @Override
  public final int size() {
    return this.entries.size();
  }
}
