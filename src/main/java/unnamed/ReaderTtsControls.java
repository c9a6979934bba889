/*
 * Composes a control panel inside a constraints scope. An outer node holds a rate chip, a node
 * with previous, play/pause and next buttons, and a node with optional timer and settings buttons
 * plus a stop button. Button states and labels come from sessionKey's totalCount, currentIndex and
 * playing, and each click runs the matching Function0. Every node follows one sequence:
 * startReusableNode, createNode or useNode, four property sets, children, endNode. The two endNode
 * calls at the end must stay paired with the third and outer nodes.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.dalvalor.wenku8.R;
import kotlin.Unit;

public final class ReaderTtsControls implements Function3 {
    public final float progressValue;
    public final oy4 progress;
    public final long duration;
    public final boolean expanded;
    public final Function0 onRateClick;
    public final ComposeState sessionKey;
    public final Function0 onPrevious;
    public final Function0 onPlayPause;
    public final Function0 onNext;
    public final Function0 onTimerClick;
    public final Function0 onSettingsClick;
    public final Function0 onStopClick;

    public ReaderTtsControls(float progressValue, oy4 progress, long duration, boolean expanded, Function0 onRateClick, ComposeState sessionKey, Function0 onPrevious, Function0 onPlayPause, Function0 onNext,
                             Function0 onTimerClick, Function0 onSettingsClick, Function0 onStopClick) {
        this.progressValue = progressValue;
        this.progress = progress;
        this.duration = duration;
        this.expanded = expanded;
        this.onRateClick = onRateClick;
        this.sessionKey = sessionKey;
        this.onPrevious = onPrevious;
        this.onPlayPause = onPlayPause;
        this.onNext = onNext;
        this.onTimerClick = onTimerClick;
        this.onSettingsClick = onSettingsClick;
        this.onStopClick = onStopClick;
    }

    @Override
    public final Object invoke(Object boxWithConstraintsScope, Object modelSelector, Object frameMs) {
        gh0 boxWithConstraintsScope2 = (gh0)boxWithConstraintsScope;
        Composer fontFamilyResolver = (Composer)modelSelector;
        int selector = (Integer)frameMs;
        boxWithConstraintsScope2.getClass();
        // When the caller left the scope's stability bits clear, the scope is compared now: 4
        // marks it changed, 2 unchanged.
        if ((selector & 6) == 0) {
            selector |= fontFamilyResolver.changed(boxWithConstraintsScope2) ? 4 : 2;
        }
        // shouldExecute receives false only when the masked flags equal 0x12, which lets the
        // composer skip to the group end below.
        if (fontFamilyResolver.shouldExecute((selector & 0x13) != 0x12, selector & 1)) {
            // Compact layout when the width is narrow or the font scale is large
            int scrollBehavior;
            // Example: progressValue 1.2 gives the compact value 1 whatever the width; with tk1.a
            // non-negative and progressValue 1.0 the full value 0 is used. A NaN progressValue
            // does not count as above 1.1.
            if (tk1.a(boxWithConstraintsScope2.b(), 312.0f) >= 0 && !(this.progressValue > 1.1f)) {
                scrollBehavior = 0;
            } else {
                scrollBehavior = 1;
            }
            Modifier modifier = kc3.b;
            // In compact mode every button's modifier is wrapped with o95.l(modifier, 36.0f);
            // otherwise the plain modifier is used.
            Modifier modifier2 = scrollBehavior != 0 ? o95.l(modifier, 36.0f) : modifier;
            w80 wrapContentHeight$default = tb2.l;
            // The outer modifier chains o95.d, lj7.x and qg0.M; progress, duration and expanded
            // feed lj7.x, and progress also feeds qg0.M.
            Modifier measurePolicyHost = qg0.M(lj7.x(o95.d(modifier, 1.0f), this.progress, this.duration, this.expanded, 0L, 20), this.progress, true, false);
            zs4 vertical$default = ys4.a(zu.e, wrapContentHeight$default, fontFamilyResolver, 54);
            int hashCode = Long.hashCode(fontFamilyResolver.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = fontFamilyResolver.getCurrentCompositionLocalMap();
            Modifier composed = t83.J(fontFamilyResolver, measurePolicyHost);
            gx0.np.getClass();
            fontFamilyResolver.startReusableNode();
            boolean inserting = fontFamilyResolver.getInserting();
            ki2 constructor2 = mu2.T;
            // createNode with mu2.T builds a fresh node while inserting, and useNode reuses the
            // existing node on recomposition.
            if (inserting) {
                fontFamilyResolver.createNode(constructor2);
            } else {
                fontFamilyResolver.useNode();
            }
            // The setters run in a fixed order: the ys4.a result, the CompositionLocalMap, the
            // composite key hash followed by mg0.N, then the modifier; the inner nodes repeat
            // this, using wl6.u for the hash step.
            qw0 set = zc4.l;
            mg0.Q(set, fontFamilyResolver, vertical$default);
            qw0 set2 = zc4.k;
            mg0.Q(set2, fontFamilyResolver, currentCompositionLocalMap);
            Integer value = hashCode;
            qw0 value2 = zc4.m;
            mg0.Q(value2, fontFamilyResolver, value);
            mg0.N(fontFamilyResolver);
            qw0 set3 = zc4.j;
            mg0.Q(set3, fontFamilyResolver, composed);
            // The rate chip's content lambda reads sessionKey and is wrapped by q91.J under its
            // own fixed key, as is every button's content lambda below.
            ComposeLambda composeLambda = new ComposeLambda(this.sessionKey, (byte)0);
            ComposableLambdaImpl composableLambda = q91.J(837063358, composeLambda, fontFamilyResolver);
            // Each control gets a literal tag through hk6.R, such as reader_tts_rate_chip here.
            Modifier testTag = hk6.R(modifier, "reader_tts_rate_chip");
            uq0.b(this.onRateClick, composableLambda, testTag, false, null, null, null, null, null, null, null, null, fontFamilyResolver,
                    432, 8184);
            su su = zu.a;
            zs4 vertical$default2 = ys4.a(su, wrapContentHeight$default, fontFamilyResolver, 48);
            int hashCode2 = Long.hashCode(fontFamilyResolver.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = fontFamilyResolver.getCurrentCompositionLocalMap();
            Modifier composed2 = t83.J(fontFamilyResolver, modifier);
            fontFamilyResolver.startReusableNode();
            if (fontFamilyResolver.getInserting()) {
                fontFamilyResolver.createNode(constructor2);
            } else {
                fontFamilyResolver.useNode();
            }
            mg0.Q(set, fontFamilyResolver, vertical$default2);
            mg0.Q(set2, fontFamilyResolver, currentCompositionLocalMap2);
            wl6.u(hashCode2, fontFamilyResolver, value2, fontFamilyResolver);
            mg0.Q(set3, fontFamilyResolver, composed2);
            final String stringRes = b58.a0(R.string.reader_tts_prev_sentence, fontFamilyResolver);
            int count = this.sessionKey.totalCount;
            int index = this.sessionKey.currentIndex;
            // Example: totalCount 5 with currentIndex 0 disables previous and enables next;
            // currentIndex 4 disables next; totalCount 0 disables all three.
            boolean enabled = count > 0 && index > 0;
            Modifier testTag2 = hk6.R(modifier2, "reader_tts_prev_button");
            ComposableLambdaImpl composableLambda2 = q91.J(644456029, new ak3(stringRes, (byte)16), fontFamilyResolver);
            ColorConverter.j(stringRes, this.onPrevious, testTag2, enabled, 1, composableLambda2, fontFamilyResolver, 0x30000, 0);
            int groupKey;
            int labelRes;
            // Each branch has its own group key and label resource, both handed to wl6.m: pause
            // while playing, resume otherwise.
            if (this.sessionKey.playing) {
                groupKey = -1835425054;
                labelRes = R.string.reader_tts_pause;
            } else {
                groupKey = -1835322847;
                labelRes = R.string.reader_tts_resume;
            }
            String stringRes2 = wl6.m(fontFamilyResolver, groupKey, labelRes, fontFamilyResolver, false);
            boolean enabled2 = count > 0;
            Modifier testTag3 = hk6.R(modifier2, "reader_tts_play_pause_button");
            ComposableLambdaImpl composableLambda3 = q91.J(-1856984556, new v3(this.sessionKey, stringRes2, (byte)26), fontFamilyResolver);
            ColorConverter.j(stringRes2, this.onPlayPause, testTag3, enabled2, 1, composableLambda3, fontFamilyResolver, 0x30000, 0);
            String stringRes3 = b58.a0(R.string.reader_tts_next_sentence, fontFamilyResolver);
            boolean bl2 = count > 0 && index < count - 1;
            Modifier testTag4 = hk6.R(modifier2, "reader_tts_next_button");
            ComposableLambdaImpl composableLambda4 = q91.J(1703566421, new ak3(stringRes3, (byte)17), fontFamilyResolver);
            ColorConverter.j(stringRes3, this.onNext, testTag4, bl2, 1, composableLambda4, fontFamilyResolver, 0x30000, 0);
            // Closes the middle node that holds the three navigation buttons.
            fontFamilyResolver.endNode();
            zs4 vertical$default3 = ys4.a(su, wrapContentHeight$default, fontFamilyResolver, 48);
            int hashCode3 = Long.hashCode(fontFamilyResolver.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap3 = fontFamilyResolver.getCurrentCompositionLocalMap();
            Modifier composed3 = t83.J(fontFamilyResolver, modifier);
            fontFamilyResolver.startReusableNode();
            if (fontFamilyResolver.getInserting()) {
                fontFamilyResolver.createNode(constructor2);
            } else {
                fontFamilyResolver.useNode();
            }
            mg0.Q(set, fontFamilyResolver, vertical$default3);
            mg0.Q(set2, fontFamilyResolver, currentCompositionLocalMap3);
            wl6.u(hashCode3, fontFamilyResolver, value2, fontFamilyResolver);
            mg0.Q(set3, fontFamilyResolver, composed3);
            Function0 action = this.onTimerClick;
            // The timer button appears only when onTimerClick is set and the layout is not
            // compact; its label is a fixed literal rather than a resource.
            if (action != null && scrollBehavior == 0) {
                // The two branches open replace groups with different keys, so switching branch
                // replaces the previous content instead of reusing its slots.
                fontFamilyResolver.startReplaceGroup(1868943129);
                ColorConverter.j("\u5b9a\u65f6\u5173\u95ed", action, hk6.R(modifier2, "reader_tts_timer_button"), false, 1, q91.J(
                        1394919535, new ComposeLambda(this.sessionKey, (byte)1), fontFamilyResolver), fontFamilyResolver, 196614, 8);
                fontFamilyResolver.endReplaceGroup();
            } else {
                fontFamilyResolver.startReplaceGroup(1869878988);
                fontFamilyResolver.endReplaceGroup();
            }
            Function0 action2 = this.onSettingsClick;
            // The settings button appears whenever onSettingsClick is non-null, in both compact
            // and full layouts.
            if (action2 != null) {
                fontFamilyResolver.startReplaceGroup(1869957945);
                String stringRes4 = b58.a0(R.string.reader_tts_settings, fontFamilyResolver);
                ColorConverter.j(stringRes4, action2, hk6.R(modifier2, "reader_tts_settings_button"), false, 1, q91.J(236480422, new ak3(
                        stringRes4, (byte)18), fontFamilyResolver), fontFamilyResolver, 0x30000, 8);
                fontFamilyResolver.endReplaceGroup();
            } else {
                fontFamilyResolver.startReplaceGroup(1870683500);
                fontFamilyResolver.endReplaceGroup();
            }
            // The stop button is emitted in every layout.
            String stringRes5 = b58.a0(R.string.reader_tts_stop, fontFamilyResolver);
            Modifier testTag5 = hk6.R(modifier2, "reader_tts_stop_button");
            ComposableLambdaImpl composableLambda5 = q91.J(-1412146860, new ak3(stringRes5, (byte)19), fontFamilyResolver);
            ColorConverter.j(stringRes5, this.onStopClick, testTag5, false, 1, composableLambda5, fontFamilyResolver, 0x30000, 8);
            // The first endNode closes the third node, the second closes the outer node opened at
            // the top.
            fontFamilyResolver.endNode();
            fontFamilyResolver.endNode();
        } else {
            // The flags showed nothing to redo, so the previous output of this group is kept.
            fontFamilyResolver.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
