package unnamed;

import android.content.Context;

/** Click lambda of the login sheet's link button: opens the link in the browser. */
public final class LoginAction implements Action {
    public final String url;
    public final Context context;

    public LoginAction(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    @Override
    public Object invoke() {
        CollectionUtils.openLink(context, url);
        return kotlin.Unit.INSTANCE;
    }
}
