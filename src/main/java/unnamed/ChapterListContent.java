/*
 * Holds the arguments of one of two composable calls and replays them when invoked with a Composer
 * and an Integer. The constructor used fixes kind: kind 0 forwards request, owner, the loaded
 * flag, factory and listener to MobileAds.b, and kind 1 forwards them in another order to
 * SuspendHelper.f. Both pass chapterIndex, with its lowest bit set, through ComposeUpdateFlagsKt.R
 * and return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ChapterListContent implements SuspendFunction2 {

    public final byte kind;
    public final MeasurePolicy owner;
    public final boolean isLoaded;
    /**
     * These three are typed Object because each kind stores different types in them, and invoke
     * casts them back according to kind.
     */
    public final Object request;
    public final Object state;
    public final Object listener;
    public final int chapterIndex;

    public ChapterListContent(ItemRequest request, MeasurePolicy owner, boolean isLoaded, RequestFactory state, ItemListener listener, int chapterIndex) {
        this.kind = 0;
        this.request = request;
        this.owner = owner;
        this.isLoaded = isLoaded;
        this.state = state;
        this.listener = listener;
        this.chapterIndex = chapterIndex;
    }

    public ChapterListContent(int chapterIndex, ItemState state, Action listener, MeasurePolicy owner, StateRequest request, boolean isLoaded) {
        this.kind = 1;
        this.owner = owner;
        this.isLoaded = isLoaded;
        this.request = request;
        this.state = state;
        this.listener = listener;
        this.chapterIndex = chapterIndex;
    }

    @Override
    public final Object invoke(Object v, Object v2) {
        Unit unit = Unit.INSTANCE;
        byte kind = this.kind;
        int chapterIndex = this.chapterIndex;
        Object listener = this.listener;
        Object state = this.state;
        Object request = this.request;
        // The only constructors set 0 or 1, and any kind other than 0 takes the default branch.
        switch(kind) {
            case 0: {
                ItemRequest requestItem = (ItemRequest)request;
                RequestFactory factory = (RequestFactory)state;
                ItemListener itemListener = (ItemListener)listener;
                Composer composer = (Composer)v;
                ((Integer)v2).getClass();
                int i = 1;
                // OR with 1 sets the lowest bit, so 4 becomes 5 and 5 stays 5.
                chapterIndex = ComposeUpdateFlagsKt.R(chapterIndex | i);
                MobileAds.b(requestItem, this.owner, this.isLoaded, factory, itemListener, composer, chapterIndex);
                return unit;
            }

            default: {
                StateRequest requestValue = (StateRequest)request;
                ItemState stateValue = (ItemState)state;
                Action action = (Action)listener;
                Composer composer = (Composer)v;
                ((Integer)v2).getClass();
                SuspendHelper.f(ComposeUpdateFlagsKt.R(chapterIndex | 1), stateValue, action, composer, this.owner, requestValue, this.isLoaded);
                return unit;
            }
        }
    }
}
