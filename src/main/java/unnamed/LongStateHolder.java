package unnamed;

/** A long snapshot state (MutableLongState) under the name SwitchingAction casts to; LongValueState is the one. */
public interface LongStateHolder {
    long getLongValue();

    void setLongValue(long value);
}
