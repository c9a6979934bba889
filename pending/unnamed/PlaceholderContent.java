/*
 * Hosts composable content inside a preview wrapper and keeps three shared static values: a
 * 400-unit tween, an empty insets holder and a handler object. The two render methods follow the
 * Compose restart-group pattern. Each opens a group, runs its body only when the change flags call
 * for it, and registers a restart block so the same call can be replayed on recomposition.
 * renderScaffold nests into renderContent by wrapping its two arguments in a composable lambda.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class PlaceholderContent {
    public static final Interpolator2 tweenSpec = PlatformUtils.tween(0.0f, 400.0f, LayoutUtils.LINEAR, 1);
    public static final InsetsHolder emptyInsets = new InsetsHolder((byte) 0);
    public static final ItemProvider noopHandler = new ItemProvider();

    /**
     * Bits 0–1 of i carry the force flag and the change state of scrollBehavior. When (i & 3)
     * equals 2 the argument is unchanged and not forced, so the body is skipped.
     */
    public static final void renderContent(ComposableLambdaImpl scrollBehavior, Composer composer, int i) {
        composer = composer.startRestartGroup(1908320054);
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            MiscKt.PreviewHost(ContentsHeaderKt.composableLambda(2062852661, new InnerContent(scrollBehavior, (byte) 0), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the same scrollBehavior and flags, so a later recomposition reruns this
            // method with identical input.
            endRestartGroup.updateScope(new ContentBlock(scrollBehavior, i, (byte) 12));
        }
    }

    public static final void renderScaffold(MeasurePolicy layoutPolicy, ComposableLambdaImpl scrollBehavior, Composer composer, int i) {
        composer = composer.startRestartGroup(646379026);
        // The mask 19 covers the force bit and one state bit for each of the two arguments. When
        // it equals 18, both arguments are marked unchanged and the body is skipped.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            // The flag 6 passed to renderContent marks the freshly built lambda argument as static
            // for the callee.
            renderContent(ContentsHeaderKt.composableLambda(1948801580, new ScaffoldContent(layoutPolicy, scrollBehavior, (byte) 1), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RenderBlock(layoutPolicy, scrollBehavior, i, (byte) 2));
        }
    }
}
