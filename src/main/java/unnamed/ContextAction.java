package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import kotlin.Unit;

/**
 * A merged click action that needs a Context; kind picks the body. Kind 4 (context, text, after): the artbook
 * failure details' copy button (DispatchLambda kind 4) puts the text on the clipboard, then runs after. Kind 0
 * (text, context, state; DispatchLambda kind 1) is not known yet. Kind 3 (context): the about screen's homepage link
 * (AboutScreenContent) opens the project's homepage in a browser (the first commit names no address; the resource
 * about_project_homepage_url holds the site's).
 */
public final class ContextAction implements Action {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ContextAction(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public ContextAction(Object first, byte kind) {
        this(first, null, null, kind);
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            Context context = (Context) first;
            CollectionUtils.openLink(context, context.getString(org.dalvalor.wenku8.R.string.about_project_homepage_url));
            return Unit.INSTANCE;
        }
        if (kind != 4) {
            throw new IllegalStateException("ContextAction kind " + kind + " is not known yet");
        }
        Context context = (Context) first;
        String text = (String) second;
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(text, text));
        ((Action) third).invoke();
        return Unit.INSTANCE;
    }
}
