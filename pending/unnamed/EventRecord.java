/*
 * Immutable pair of a payload and an i64 priority, with equality and hashing over both fields and
 * a fixed-format toString.
 */
package unnamed;

public final class EventRecord {
    public final Object payload;

    public final i64 priority;

    public final String toString() {
        // The code, productData and eventContext parts are always printed as the literal text
        // null; only payload and priority come from the object.
        return (new StringBuilder("Event{code=null, payload=")).append(payload).append(", priority=")
                .append(priority)
                .append(", productData=null, eventContext=null}").toString();
    }

    public final int hashCode() {
        // Both fields are dereferenced here and in equals, so neither may be null.
        int i = payload.hashCode();
        int j = priority.hashCode();
        // Mixes the two hashes by multiplying and XORing, so equal payload and priority always
        // give equal hashes.
        return ((1000003 * 1000003 ^ i) * 1000003 ^ j) * -721379959;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof EventRecord))
                return false;
            else {
                EventRecord eventrecord = (EventRecord)obj;
                if (!payload.equals(eventrecord.payload) || !priority.equals(eventrecord.priority))
                    return false;
            }
        }
        return true;
    }

    public EventRecord(Object obj, i64 priority1)
    {
        payload = obj;
        priority = priority1;
    }
}
