/*
 * Wraps one mutable int, starting at 0, that can be shared and changed by reference; toString
 * shows the value and the identity hash in hexadecimal.
 */
package unnamed;

public final class MutableIntHolder {
    public int element;

    public MutableIntHolder() {
        this.element = 0;
    }

    @Override
    public final String toString() {
        int i = this.element;
        int hashCode = hashCode();
        q91.l(16);
        String num = Integer.toString(hashCode, 16);
        return "IntRef(element = " + i + ")@" + num;
    }
}
