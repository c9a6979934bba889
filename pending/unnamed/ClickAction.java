/*
 * Dispatches a view click to one of three delegate calls, chosen by the kind byte fixed at
 * construction; the delegate is cast to a different type in each branch.
 */
package unnamed;

import android.view.View;

public final class ClickAction implements View.OnClickListener {
    public final byte kind;
    public final Object delegate;

    public ClickAction(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                ((ads_mobile_sdk.c11) delegate).a$1(2);
                break;
            case 1:
                ((ads_mobile_sdk.o22) delegate).a(true);
                break;
            // Every kind other than 0 or 1 lands here, so the delegate must be of this third type
            // or the cast throws ClassCastException.
            default:
                ((ads_mobile_sdk.ze3) delegate).g.set(true);
                break;
        }
    }
}
