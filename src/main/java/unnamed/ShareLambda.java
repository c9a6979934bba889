/*
 * Shares a fixed text: invoke builds a plain-text ACTION_SEND intent and starts it inside the
 * system chooser with no title.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import kotlin.Unit;

/** The detail's share button (ReaderSearchScreen label 0): sends the share text through the system's chooser. */
public final class ShareLambda implements Action {
    private final int novelId;
    private final Context context;
    private final String shareText;

    public ShareLambda(int novelId, Context context, String shareText) {
        this.novelId = novelId;
        this.context = context;
        this.shareText = shareText;
    }

    @Override
    public Object invoke() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText);
        // NEW_TASK lets the start succeed when the stored context is not an Activity.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
