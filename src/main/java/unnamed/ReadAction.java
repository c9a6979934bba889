package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Merged composable lambda, the action row (a FlowRow's content) of a failure panel: a retry button (重试加载) for the
 * first action and an outlined button for the second, read on the web (网页端阅读, kind 0) or the network check
 * (网络检测, kind 1).
 */
public final class ReadAction implements ComposeFunction3 {
    public final Action retry;
    public final Action second;
    public final byte kind;

    public ReadAction(Action retry, Action second, byte kind) {
        this.retry = retry;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        BlockWidgets.button(0, retry, null, true, BlockWidgets.retryLabel, (Composer) composer, 0);
        BlockWidgets.button(1, second, null, true, kind == 0 ? BlockWidgets.webReadLabel : BlockWidgets.networkCheckLabel, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
