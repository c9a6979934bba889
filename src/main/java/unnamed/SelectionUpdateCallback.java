/*
 * Updates a MutableState that holds selected ids, with the mode byte choosing the action. Mode 0
 * takes a set of ids and stores jt0.K0 of b58.c0 applied to the held set and that set. Every other
 * mode takes one id and toggles it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.Set;
import kotlin.Unit;

public final class SelectionUpdateCallback implements Function1 {
    public final byte mode;
    public final Set selectedItems;
    public final MutableState selectedItemsState;

    public SelectionUpdateCallback(Set set, MutableState mutableState, byte mode) {
        this.mode = mode;
        this.selectedItems = set;
        this.selectedItemsState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        byte mode = this.mode;
        Set set = this.selectedItems;
        MutableState mutableState = this.selectedItemsState;
        switch (mode) {
            case 0:
                Set ids = (Set) obj;
                // A null id set throws NullPointerException here, before the state is changed.
                ids.getClass();
                mutableState.setValue(jt0.K0((Iterable) b58.c0(set, ids)));
                return unit;
            case 1:
                int id = ((Number) obj).intValue();
                // Membership is tested against the held set, not the current state value. An id in
                // that set sends the state through A0, and any other id through C0. For example,
                // with the held set {3}, id 3 goes to A0 and id 4 to C0. Mode 1 and the default
                // branch behave the same.
                mutableState.setValue(set.contains(Integer.valueOf(id)) ? jt0.A0((Iterable) mutableState.getValue(), Integer.valueOf(id)) : jt0.C0((Collection) mutableState.getValue(), Integer.valueOf(id)));
                return unit;
            default:
                int id2 = ((Number) obj).intValue();
                mutableState.setValue(set.contains(Integer.valueOf(id2)) ? jt0.A0((Iterable) mutableState.getValue(), Integer.valueOf(id2)) : jt0.C0((Collection) mutableState.getValue(), Integer.valueOf(id2)));
                return unit;
        }
    }
}
