/*
 * Read-only list view of a PairArrayMap's entries, read from the source's size and alternating
 * array on each call.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryList extends ListBase {

   public final PairArrayMap source;

   public MapEntryList(PairArrayMap source) {
      super();
      this.source = source;
   }

   @Override
   public final boolean isImmutable() {
      return true;
   }

   @Override
   public final Object get(int index) {
      PairArrayMap s = this.source;
      ResizeUtils.checkElementIndex(index, s.size);
      // Keys and values are stored alternately in one array.
      Object[] values = s.alternatingKeysAndValues;
      // Entry i occupies slots 2i and 2i+1, so index 2 reads slots 4 and 5; a null key or value
      // there throws.
      int offset = index << 1;
      Object key = values[offset];
      Objects.requireNonNull(key);
      Object value = values[offset + 1];
      Objects.requireNonNull(value);
      return new AbstractMap.SimpleImmutableEntry<>(key, value);
   }

   @Override
   public final int size() {
      return this.source.size;
   }
}
