/*
 * One Action2 with two behaviours, chosen by kind, over a shared ListScrollState: kind 0 finds an
 * item's index, and any other kind scrolls to an index. Both read a fresh snapshot from the
 * state's items provider on each call.
 */
package unnamed;

public final class ListIndexFunction implements Action2 {

    public final ListScrollState state;
    public final byte kind;

    public ListIndexFunction(ListScrollState listScrollState, byte kind) {
        this.kind = kind;
        this.state = listScrollState;
    }

    @Override
    public final Object invoke(Object obj) {
        int n = kind;
        ListScrollState state = this.state;

        switch (n) {
            case 0: {
                // Index of obj among the provider's items, or -1 if it is absent
                ListSnapshot findIndex = (ListSnapshot) state.itemsProvider.invoke();
                int size = findIndex.size();
                for (int i = 0; i < size; i++) {
                    // Items are matched with equals and the first match wins, so for items [a, b,
                    // a] and obj a the result is 0.
                    if (findIndex.get(i).equals(obj)) {
                        return i;
                    }
                }
                return -1;
            }
            // Every kind other than 0 comes here. obj must be a non-null Integer, or the cast and
            // unboxing below throw.
            default: {
                // Scroll to the given index
                int index = (Integer) obj;
                ListSnapshot items =
                        (ListSnapshot) state.itemsProvider.invoke();

                // An out-of-range index is only logged. The scroll task is still launched and TRUE
                // is returned; for example, index 7 on 5 items logs the bounds [0, 5).
                if (index < 0 || index >= items.size()) {
                    Logger.warn(
                            "Can't scroll to index " + index + ", it is out of bounds [0, " + items.size() + ")");
                }

                CoroutineBuilders.launch(state.getScope(), null, null,
                        new ScopedSuspendTask(state, index, null, (byte) 3), 3);
                return Boolean.TRUE;
            }
        }
    }
}
