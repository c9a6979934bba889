/*
 * Holds a versioned set of named configuration entries plus optional tags, and writes them to an
 * Android Parcel. The constructor indexes the entries by name in a TreeMap and sorts the tags.
 * Equality and toString therefore work on name order and sorted tags, while the entries array
 * keeps its given order for parceling. Instances are ordered by version alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Collection;
import java.util.TreeMap;

public final class Configuration2 extends SafeParcelableBase implements Comparable {
    public static final Parcelable.Creator<Configuration2> CREATOR = new ParcelCreator((byte) 22);
    public final int version;
    public final ConfigEntry[] entries;
    public final TreeMap entryMap;
    public final String[] tags;

    /**
     * Sorts the caller's tags array in place. When two entries share a name, the later one
     * replaces the earlier in the map, though both stay in entries.
     */
    public Configuration2(int version, ConfigEntry[] entries, String[] tags) {
        this.version = version;
        this.entries = entries;
        TreeMap treeMap = new TreeMap();
        this.entryMap = treeMap;
        for (ConfigEntry entry : entries) {
            treeMap.put(entry.name, entry);
        }
        this.tags = tags;
        if (tags != null) {
            Arrays.sort(tags);
        }
    }

    /**
     * Orders by version only, so two configurations with different entries but equal versions
     * compare as 0.
     */
    @Override
    public final int compareTo(Object obj) {
        return this.version - ((Configuration2) obj).version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Configuration2) {
            Configuration2 configuration = (Configuration2) obj;
            return this.version == configuration.version && EqualityUtils.equal(this.entryMap, configuration.entryMap) && Arrays.equals(this.tags, configuration.tags);
        }
        return false;
    }

    /**
     * Each entry and tag is followed by ", ". Version 3 with one entry e and tags [a] gives
     * Configuration(3, (e, ), (a, )).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Configuration(");
        sb.append(this.version);
        sb.append(", (");
        TreeMap treeMap = this.entryMap;
        for (ConfigEntry entry : (Collection<ConfigEntry>) treeMap.values()) {
            sb.append(entry);
            sb.append(", ");
        }
        sb.append("), (");
        String[] strArr = this.tags;
        if (strArr != null) {
            for (String str : strArr) {
                sb.append(str);
                sb.append(", ");
            }
        } else {
            sb.append("null");
        }
        sb.append("))");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes version as field 2, entries as field 3 and, only when tags is non-null, tags as
        // field 4, all inside one object header.
        int header = FlowExceptionUtils.beginObject(parcel, 20293);
        FlowExceptionUtils.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.version);
        FlowExceptionUtils.writeTypedArray(parcel, 3, this.entries, i);
        String[] strArr = this.tags;
        if (strArr != null) {
            int tagsHeader = FlowExceptionUtils.beginObject(parcel, 4);
            parcel.writeStringArray(strArr);
            FlowExceptionUtils.finishObject(parcel, tagsHeader);
        }
        FlowExceptionUtils.finishObject(parcel, header);
    }
}
