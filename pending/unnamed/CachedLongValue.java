/*
 * A long-valued ConfigFlag: flag text parses with Long.parseLong, the default is boxed from
 * defaultValue, and the last value set sits in a volatile field so any thread reads the latest
 * write.
 */
package unnamed;

public final class CachedLongValue extends ConfigFlag {
    public volatile long cachedValue;
    public final long defaultValue;

    public CachedLongValue(String name, FlagSource source, long defaultValue) {
        super(name, source);
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object getDefaultValue() {
        return defaultValue;
    }

    @Override
    public final Object parseValue(String value) {
        // Text that is not a whole number, such as "1.5", throws NumberFormatException.
        return Long.parseLong(value);
    }

    @Override
    public final Object castValue(Object value) {
        return (Long) value;
    }

    @Override
    public final Object getCachedValue() {
        return cachedValue;
    }

    @Override
    public final void setCachedValue(Object value) {
        // Passing null throws NullPointerException when it is unboxed into the long field.
        cachedValue = (Long) value;
    }
}
