package unnamed;

import android.content.Context;

/** Merged click lambda (kind 0): the login sheet's forgot-password button opens the site's getpass page. */
public final class ForgotPasswordAction implements Action {
    public final Context context;
    public final byte kind;

    public ForgotPasswordAction(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        CollectionUtils.openLink(context, "https://www.wenku8.com/getpass.php");
        return kotlin.Unit.INSTANCE;
    }
}
