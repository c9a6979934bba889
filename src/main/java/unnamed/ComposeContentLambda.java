/*
 * Renders Jetpack Compose content for several screens through one Function3 whose invoke switches
 * on the variant byte. Variants 0 to 11 run inline, 12 to 15 go to private helper methods, and any
 * other value reaches the default branch. Each path casts the four stored slots and the three call
 * arguments (a scope, modifier or unused value, the Composer and an Integer of change flags), then
 * asks shouldExecute whether to emit or to skip to the group end. Callbacks and derived values are
 * cached through rememberedValue/updateRememberedValue and rebuilt only when their keys report a
 * change or the slot still holds the sentinel mx0.a. The slots are final and are set once by one
 * of five constructors, so the variant and its data never change after construction.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.enums.EnumEntries;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.WindowInfo;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.os.Build;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.dalvalor.wenku8.R;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * One k72 implementation serves many composable bodies, and invoke picks one by variant. The four
 * Object slots hold different types for each variant, and each case casts them on entry. A
 * constructor must therefore put every object in the slot its case reads, or the first invoke
 * fails with ClassCastException. Every variant except the default returns Unit.INSTANCE; the default
 * returns a modifier.
 */
public final class ComposeContentLambda implements Function3 {
    /**
     * Read only by the switch in invoke, and fixed at construction. Negative byte values also fall
     * to the default branch, because the switch lists only 0 to 15.
     */
    public final byte variant;
    /**
     * The four slots are declared out of order, but every constructor assigns each slot by name,
     * so declaration order does not decide which case reads what.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * Fixes variant 1. busyState goes to third and logoutState to fourth, matching the casts in
     * case 1; swapping them would compile, but it would disable the wrong buttons and change the
     * wrong state.
     */
    public ComposeContentLambda(CoroutineScope scope, Function1 onRefresh, MutableState logoutState, MutableState busyState) {
        variant = 1;
        this.first = scope;
        this.second = onRefresh;
        this.fourth = logoutState;
        this.third = busyState;
    }

    /**
     * Emits one segmented chip per entry of the enum entries in first, in iteration order. A chip
     * counts as selected when its constant is the current value of the MutableState in fourth.
     * Every chip's click callback is built from the metric, the Function0 in second, the
     * ArticleLoader in third and that state.
     */
    private final Object rankingMetricChips(Object o, Object o1, Object o2) {
        EnumEntries metrics = (EnumEntries) this.first;
        MutableState selectedMetric = (MutableState) this.fourth;
        Function0 onChanged = (Function0) this.second;
        ArticleLoader handler = (ArticleLoader) this.third;
        // o is the row scope the chips are emitted into. Its change state is folded into flags so
        // that shouldExecute can take it into account.
        SingleChoiceSegmentedButtonRowScope scope = (SingleChoiceSegmentedButtonRowScope) o;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // When bits 1 to 2 are zero, the caller gave no change information for the scope, so it is
        // asked here: 4 means changed and 2 means unchanged. Example: changed 0 with an unchanged
        // scope gives flags 2.
        int flags = (changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed;
        // Masking with 0x13 keeps bit 0, the scope bits and bit 4. Only the pattern 18 (bit 4 set,
        // scope unchanged, bit 0 clear) lets the composer skip. Flags 2 from the example gives 2,
        // which is not 18, so the body runs.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // index counts the chips. It feeds the position passed to b05.c, and it is advanced
            // only after the current chip has been emitted.
            e1 iterator = new e1(metrics);
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index can only become negative after int overflow, meaning more than
                // Integer.MAX_VALUE entries. In that case h88.Y is called, and if it returns,
                // throw null raises a NullPointerException.
                if (index < 0) {
                    h88.Y();
                    throw null;
                }
                RankingMode metric = (RankingMode) item;
                // Enum constants are singletons, so reference equality with the cast state value
                // is an exact match. A null state value leaves every chip unselected.
                boolean selected = metric == (RankingMode) selectedMetric.getValue();
                // Both the position and the total count go to b05.c, so each chip's shape can
                // depend on where it sits. For three metrics the calls are (0,3), (1,3) and (2,3).
                g55 shape = b05.c(index, metrics.size(), composer);
                // Each tag is "ranking_metric_" followed by the enum constant's name, so a renamed
                // constant changes its chip's tag.
                String tag = "ranking_metric_" + metric.name();
                Modifier chipModifier = hk6.R(kc3.b, tag);
                // A non-short-circuit | is used so that every changed call runs and consumes its
                // slot, even when an earlier one already returned true. Keying on the ordinal
                // rebuilds a chip's callback when a different metric lands at that position.
                boolean invalid = composer.changed(metric.ordinal()) | composer.changed(selectedMetric) | composer.changed(onChanged)
                        | composer.changedInstance(handler);
                // rememberedValue reads slots in call order, so each pass of the loop owns its own
                // callback slot. The chip count and order must therefore stay consistent for each
                // chip to find its own cached callback.
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == mx0.a) {
                    rc4 callback = new rc4(metric, onChanged, handler, selectedMetric, (byte) 1);
                    composer.updateRememberedValue(callback);
                    onClick = callback;
                }
                // flags & 0xe forwards only the scope's change bits to r41.h. For example, flags
                // 0x14 forwards 0x4. The label content is wrapped by q91.J under a fixed key so
                // that its group stays stable across recompositions.
                r41.h(scope, selected, (Function0) onClick, shape, chipModifier, false, null, null, null, null,
                        q91.J(1793248259, new sc4(metric, (byte) 1), composer), composer, flags & 0xe, 48, 1008);
                index = nextIndex;
            }
        } else {
            // The skip path emits nothing new and keeps the previous output of this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The first argument is never read. The button label comes from a string resource, and the
     * click callback captures the scope, context, rf4 value and state held in the four slots.
     */
    private final Object sharePosterButton(Object o, Object o1, Object o2) {
        CoroutineScope scope = (CoroutineScope) this.first;
        Context context = (Context) this.second;
        rf4 footprint = (rf4) this.third;
        MutableState state = (MutableState) this.fourth;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // Masking with 0x11 keeps bit 0 and bit 4. Only the value 16 allows a skip. For example,
        // changed 16 yields 16 (skippable), while changed 0 or 17 forces the body to run.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String label = b58.a0(R.string.footprint_action_share_poster, composer);
            // The callback is rebuilt when any captured object is a different instance or the
            // state object itself changes. Otherwise the cached wf4 stays in place, and the button
            // keeps the same click lambda.
            boolean invalid = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(footprint) | composer.changed(state);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == mx0.a) {
                onClick = new wf4(scope, context, footprint, state, (byte) 0);
                composer.updateRememberedValue(onClick);
            }
            pe7.j(label, (Function0) onClick, hk6.R(kc3.b, "reading_footprint_share_poster_button"), false, 0,
                    q91.J(235495127, new ak3(label, (byte) 21), composer), composer, 196992, 24);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a padded column. The column holds a row with the avatar, the name and subtitle column
     * and a colored badge, followed by an optional note, the details text and a flow of two action
     * callbacks. Data comes from the co4 in second, the note String in first, and the Function0
     * callbacks in third and fourth.
     */
    private final Object accountCard(Object o, Object o1, Object o2) {
        String note = (String) this.first;
        co4 account = (co4) this.second;
        // This field read happens before shouldExecute, so a null second throws a
        // NullPointerException even on a pass that would have skipped.
        String subtitle = account.f;
        Function0 onPrimary = (Function0) this.third;
        Function0 onSecondary = (Function0) this.fourth;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier base = kc3.b;
            // The 16-unit padding applies only to the outer column. The row and inner column start
            // again from the bare kc3.b.
            Modifier padded = rc3.I(base, 16.0F);
            // The column's children are spaced 10 units apart, using the same vu pattern as the 8
            // and 4 unit spacings later in this method.
            vu spacing = new vu(10.0F, true, new ru((byte) 1));
            v80 start = tb2.n;
            eu0 columnPolicy = cu0.a(spacing, start, composer, 6);
            // The composite key hash is folded to an int with Long.hashCode and stored on the node
            // through the setKey setter below.
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = t83.J(composer, padded);
            // Each of the three layout nodes (column, row, inner column) follows the same
            // sequence: start a reusable node, create it or reuse it, apply policy, locals, key
            // and modifier, then emit children. The nodes close in reverse order at the three
            // endNode calls.
            composer.startReusableNode();
            ki2 factory = mu2.T;
            // While inserting, there is no existing node to reuse, so the factory creates one. On
            // recomposition useNode moves onto the node that is already there.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The four setters are held in locals and reused for the row and inner column, so each
            // node gets the same set of properties applied in the same order.
            qw0 setPolicy = zc4.l;
            mg0.Q(setPolicy, composer, columnPolicy);
            qw0 setLocals = zc4.k;
            mg0.Q(setLocals, composer, locals);
            Integer key = compositeKey;
            qw0 setKey = zc4.m;
            mg0.Q(setKey, composer, key);
            mg0.N(composer);
            qw0 setModifier = zc4.j;
            mg0.Q(setModifier, composer, columnModifier);
            // The row fills the full width through o95.d with fraction 1.0 and centers its
            // children vertically.
            Modifier rowFill = o95.d(base, 1.0F);
            w80 centerVertically = tb2.l;
            zs4 rowPolicy = ys4.a(zu.a, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = t83.J(composer, rowFill);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            mg0.Q(setPolicy, composer, rowPolicy);
            mg0.Q(setLocals, composer, rowLocals);
            // For the row and inner column, wl6.u applies the key through setKey. The outer column
            // does this inline, followed by mg0.N.
            wl6.u(rowKey, composer, setKey, composer);
            mg0.Q(setModifier, composer, rowModifier);
            String avatar = account.e;
            boolean highlighted = account.b;
            // The avatar is emitted first in the row, followed by a 10-unit spacer before the
            // weighted text column.
            bh.r(48, composer, avatar);
            e25.j(composer, o95.p(base, 10.0F));
            // Weight 1.0 with fill true lets the inner text column take the row width left over
            // after the avatar and the badge.
            bv2 weight = new bv2(1.0F, true);
            eu0 innerPolicy = cu0.a(zu.c, start, composer, 0);
            int innerKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = t83.J(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            mg0.Q(setPolicy, composer, innerPolicy);
            mg0.Q(setLocals, composer, innerLocals);
            wl6.u(innerKey, composer, setKey, composer);
            mg0.Q(setModifier, composer, innerModifier);
            String name = account.d;
            // falls back to the UID when no name is set
            String displayName = bh5.u0(name) ? vm6.i(account.c, "UID ") : name;
            hq5 titleStyle = zc4.t(composer).i;
            // The display name is limited to a single line; the subtitle below uses the same
            // settings. The trailing integers are the call's flag words and are left as given.
            np5.b(displayName, null, 0L, 0L, s42.d, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer,
                    1572864, 24960, 110526);
            // The subtitle is shown only when not judged blank by bh5.u0. The two branches use
            // distinct replace-group keys, so the slot table never mixes their contents.
            if (!bh5.u0(subtitle)) {
                composer.startReplaceGroup(-1411967635);
                hq5 subtitleStyle = zc4.t(composer).l;
                np5.b(subtitle, null, zc4.q(composer).s, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        subtitleStyle, composer, 0, 24960, 110586);
                composer.endReplaceGroup();
            } else {
                // An empty group keeps the group structure of the two branches parallel when the
                // subtitle is absent.
                composer.startReplaceGroup(-1411611383);
                composer.endReplaceGroup();
            }
            // Closes the inner text column. The next spacer and the badge are therefore emitted as
            // row children.
            composer.endNode();
            e25.j(composer, o95.p(base, 8.0F));
            long containerColor;
            long contentColor;
            // A highlighted account takes its container and content colors from fields c and d of
            // the zc4.q color set, and other accounts take them from H and s. Each read sits in
            // its own replace group.
            if (highlighted) {
                composer.startReplaceGroup(-1945548967);
                containerColor = zc4.q(composer).c;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1945288009);
                contentColor = zc4.q(composer).d;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1945453518);
                containerColor = zc4.q(composer).H;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1945190855);
                contentColor = zc4.q(composer).s;
                composer.endReplaceGroup();
            }
            // The same zc4.s shape is used both for the clipping modifier built by tf.P and for
            // the surface, so the background and the bounds match.
            es4 shape = zc4.s(composer).b;
            jj5.a(tf.P(base, zc4.s(composer).b, composer), shape, containerColor, contentColor, 0.0F, 0.0F, null,
                    q91.J(-1076253228, new yo4(account, (byte) 0), composer), composer, 12582912, 112);
            // Closes the row. The note, details and actions that follow become children of the
            // outer column.
            composer.endNode();
            // The note may be null, unlike the subtitle, so it is checked for null before the
            // blank test.
            if (note != null && !bh5.u0(note)) {
                composer.startReplaceGroup(696596334);
                hq5 noteStyle = zc4.t(composer).h;
                FontWeight noteWeight = s42.e;
                np5.b(note, null, zc4.q(composer).q, 0L, noteWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        noteStyle, composer, 1572864, 0, 131002);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(696857199);
                composer.endReplaceGroup();
            }
            String details = account.g;
            hq5 detailsStyle = zc4.t(composer).j;
            // The details text and the note share the same color field, q, but use different text
            // styles.
            np5.b(details, null, zc4.q(composer).q, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    detailsStyle, composer, 0, 0, 131066);
            // The action flow uses 8-unit horizontal and 4-unit vertical spacing. Its content
            // receives the account and both callbacks through the w3 instance.
            oz7.a(null, new vu(8.0F, true, new ru((byte) 1)), new vu(4.0F, true, new ru((byte) 1)), null, 0, 0,
                    q91.J(755885422, new w3((byte) 14, account, onPrimary, onSecondary, false), composer), composer,
                    1573296, 57);
            // Closes the outer column, balancing the first startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Wraps the content passed as o in a box. The box fades and scales in when the bb5 in first
     * equals the one in second, and it carries semantics built from the label in fourth. The
     * fade's completion callback also reaches the fw1 handler in third.
     */
    private final Object animatedSelection(Object o, Object o1, Object o2) {
        bb5 item = (bb5) this.first;
        bb5 current = (bb5) this.second;
        fw1 handler = (fw1) this.third;
        String label = (String) this.fourth;
        Function2 content = (Function2) o;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // Bits 1 to 2 hold the content lambda's change state. If the caller left them unset, they
        // are computed here by instance identity.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(content) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // matches is the single input that drives both animations and the semantics. Every
            // effect and semantics block below lists it as a key.
            boolean matches = in2.m(item, current);
            ky1 fadeSpec = mb1.c0(4, composer);
            boolean finishChanged = composer.changed(item) | composer.changedInstance(handler);
            // The finish callback is rebuilt when the item or handler changes, and it is handed
            // only to the fade effect.
            Object finishHolder = composer.rememberedValue();
            Object empty = mx0.a;
            if (finishChanged || finishHolder == empty) {
                finishHolder = new wq4(item, handler, (byte) 4);
                composer.updateRememberedValue(finishHolder);
            }
            Function0 onFinished = (Function0) finishHolder;
            // The fade value is remembered without keys, so its start value applies only on first
            // composition: 0 when the items match, 1 otherwise. After that, the effect animates
            // it.
            Object alphaHolder = composer.rememberedValue();
            if (alphaHolder == empty) {
                alphaHolder = b03.a(!matches ? 1.0F : 0.0F);
                composer.updateRememberedValue(alphaHolder);
            }
            lm alpha = (lm) alphaHolder;
            Boolean alphaKey = matches;
            // The fade effect is rebuilt when the animatable, matches, the spec or the finish
            // callback changes. q81.e then relaunches it only when the key matches changes.
            boolean alphaChanged = composer.changedInstance(alpha) | composer.changed(matches) | composer.changedInstance(fadeSpec) | composer.changed(onFinished);
            Object alphaEffect = composer.rememberedValue();
            if (alphaChanged || alphaEffect == empty) {
                alphaEffect = new pw(alpha, matches, fadeSpec, onFinished, null);
                composer.updateRememberedValue(alphaEffect);
            }
            q81.e((Function2) alphaEffect, composer, alphaKey);
            vn alphaState = alpha.d;
            ky1 scaleSpec = mb1.c0(1, composer);
            Object scaleHolder = composer.rememberedValue();
            if (scaleHolder == empty) {
                // The scale starts at 0.8 for a matching item and at 1 otherwise. Like the fade
                // value, it is remembered once and then only animated.
                scaleHolder = b03.a(!matches ? 1.0F : 0.8F);
                composer.updateRememberedValue(scaleHolder);
            }
            lm scale = (lm) scaleHolder;
            Boolean scaleKey = matches;
            boolean scaleChanged = composer.changedInstance(scale) | composer.changed(matches) | composer.changedInstance(scaleSpec);
            Object scaleEffect = composer.rememberedValue();
            if (scaleChanged || scaleEffect == empty) {
                t9 effect = new t9((byte) 4, null, scale, scaleSpec, matches);
                composer.updateRememberedValue(effect);
                scaleEffect = effect;
            }
            q81.e((Function2) scaleEffect, composer, scaleKey);
            vn scaleState = scale.d;
            // The same scale value is read for both axes, so the box scales uniformly. Reading
            // these states during composition ties recomposition to the running animations.
            float scaleX = ((Number) scaleState.b.getValue()).floatValue();
            float scaleY = ((Number) scaleState.b.getValue()).floatValue();
            float alphaValue = ((Number) alphaState.b.getValue()).floatValue();
            // All three animated values go into one e25.O layer modifier, applied before the
            // semantics.
            Modifier layer = e25.O(kc3.b, scaleX, scaleY, alphaValue, 0.0F, null, false, 1048568);
            // Semantics are rebuilt when matches, the item or the label changes, so an announced
            // state never lags behind the visible one.
            boolean semanticsChanged = composer.changed(matches) | composer.changed(item) | composer.changed(label);
            Object semantics = composer.rememberedValue();
            if (semanticsChanged || semantics == empty) {
                semantics = new mw3(matches, label, item, (byte) 2);
                composer.updateRememberedValue(semantics);
            }
            Modifier boxModifier = h15.a(layer, false, (Function1) semantics);
            // A single-child box aligned by tb2.b hosts the content. It uses the same
            // node-emission sequence as the layouts in accountCard.
            a93 boxPolicy = bh0.c(tb2.b, false);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = t83.J(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(mu2.T);
            } else {
                composer.useNode();
            }
            mg0.Q(zc4.l, composer, boxPolicy);
            mg0.Q(zc4.k, composer, locals);
            Integer key = compositeKey;
            mg0.Q(zc4.m, composer, key);
            mg0.N(composer);
            mg0.Q(zc4.j, composer, materialized);
            // The content receives only its own change bits, changed & 0xe, so its caller-side
            // stability information is carried through.
            content.invoke(composer, changed & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Several cases use kc3.b as the bare base modifier, and the default branch returns it
        // unchanged when it adds no drawing.
        Modifier modifier = kc3.b;
        // A remembered slot holding this sentinel has never been written. Each cache below treats
        // that as a cue to build its value.
        Object empty = mx0.a;
        Unit unit = Unit.INSTANCE;
        // Any variant value not listed here, including 16 and above, reaches the default branch.
        // That branch reads first to fourth as a zc5, py2, cp5 and br3 and returns a modifier
        // instead of Unit.INSTANCE.
        switch (variant) {
            // Sets up a lazy layout. An item-content factory and a subcompose state are each built
            // once, optional prefetch objects are built when a prefetch state is given, and a
            // measure policy is emitted through uh5.b.
            case 0:
                {
                    LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) first;
                    Modifier listModifier = (Modifier) second;
                    zv2 content = (zv2) third;
                    MutableState itemsState = (MutableState) fourth;
                    SaveableStateHolder scope = (SaveableStateHolder) o;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    if ((flags & 6) == 0) {
                        // Bit 3 selects how the scope is compared: by changed when clear and by
                        // changedInstance when set. Either result records 4 for changed or 2 for
                        // unchanged.
                        flags |= ((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // The provider is created only when the slot is empty. The MutableState it
                        // wraps is captured by qd0, so later state writes reach it without
                        // rebuilding the provider.
                        Object providerHolder = composer.rememberedValue();
                        if (providerHolder == empty) {
                            providerHolder = new LazyLayoutItemContentFactory(scope, new qd0(itemsState, (byte) 11));
                            composer.updateRememberedValue(providerHolder);
                        }
                        LazyLayoutItemContentFactory provider = (LazyLayoutItemContentFactory) providerHolder;
                        Object stateHolder = composer.rememberedValue();
                        // The subcompose state is likewise created once, around a gk2 built from
                        // that same provider, so both survive recomposition together.
                        if (stateHolder == empty) {
                            stateHolder = new SubcomposeLayoutState(new gk2(provider));
                            composer.updateRememberedValue(stateHolder);
                        }
                        SubcomposeLayoutState subcomposeState = (SubcomposeLayoutState) stateHolder;
                        // Without a prefetch state the whole block collapses to an empty group. No
                        // scheduler or factory is remembered, and the modifier is left as passed.
                        if (prefetchState != null) {
                            composer.startReplaceGroup(1743490539);
                            composer.startReplaceGroup(887527095);
                            String fingerprint = Build.FINGERPRINT;
                            h54 scheduler;
                            // Under Robolectric a standalone i54 is remembered, so no View is
                            // needed. Elsewhere the scheduler comes from the current View.
                            if (fingerprint != null && fingerprint.equals("robolectric")) {
                                composer.startReplaceGroup(1345548711);
                                Object schedulerHolder = composer.rememberedValue();
                                if (schedulerHolder == empty) {
                                    schedulerHolder = new i54();
                                    composer.updateRememberedValue(schedulerHolder);
                                }
                                scheduler = (i54) schedulerHolder;
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1345729441);
                                View view = (View) composer.consume(ch.f);
                                boolean viewChanged = composer.changed(view);
                                Object schedulerHolder = composer.rememberedValue();
                                // Looking the scheduler up again when the View changes keeps the
                                // cache from holding a scheduler tied to a View that is no longer
                                // current.
                                if (viewChanged || schedulerHolder == empty) {
                                    // one scheduler per view, shared through the view's tag
                                    h54 existing = null;
                                    // The tag makes every lazy layout inside the same View reuse
                                    // one scheduler. The first layout creates an ak and stores it,
                                    // and later ones find the existing h54.
                                    Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                    if (tag instanceof h54) {
                                        existing = (h54) tag;
                                    }
                                    if (existing == null) {
                                        existing = new ak(view);
                                        view.setTag(R.id.compose_prefetch_scheduler, existing);
                                    }
                                    schedulerHolder = existing;
                                    composer.updateRememberedValue(schedulerHolder);
                                }
                                scheduler = (h54) schedulerHolder;
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                            // The factory depends on all four objects, so a new prefetch state,
                            // provider, subcompose state or scheduler rebuilds it.
                            boolean factoryChanged = composer.changed(prefetchState) | composer.changedInstance(provider)
                                    | composer.changedInstance(subcomposeState) | composer.changedInstance(scheduler);
                            Object factoryHolder = composer.rememberedValue();
                            if (factoryChanged || factoryHolder == empty) {
                                hm prefetchFactory = new hm(prefetchState, provider, subcomposeState, scheduler, (byte) 7);
                                composer.updateRememberedValue(prefetchFactory);
                                factoryHolder = prefetchFactory;
                            }
                            Function1 factory = (Function1) factoryHolder;
                            // This qj1 is keyed with changed rather than changedInstance on the
                            // same four objects, and it wraps whichever factory instance was just
                            // resolved.
                            boolean prefetcherChanged = composer.changed(prefetchState) | composer.changed(provider)
                                    | composer.changed(subcomposeState) | composer.changed(scheduler);
                            Object prefetcherHolder = composer.rememberedValue();
                            if (prefetcherChanged || prefetcherHolder == empty) {
                                prefetcherHolder = new qj1(factory);
                                composer.updateRememberedValue(prefetcherHolder);
                            }
                            qj1 prefetcher = (qj1) prefetcherHolder;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1744076749);
                            composer.endReplaceGroup();
                        }
                        // tu5 is appended after the caller's modifier only when a prefetch state
                        // exists. The null check on the then result keeps the original modifier if
                        // no chain is returned.
                        if (prefetchState != null) {
                            Modifier withPrefetch = listModifier.then(new tu5(prefetchState));
                            if (withPrefetch != null) {
                                listModifier = withPrefetch;
                            }
                        }
                        // The measure policy captures the provider and the zv2 content and is
                        // rebuilt when either changes. The subcompose state is passed to uh5.b
                        // directly.
                        boolean measureChanged = composer.changed(provider) | composer.changed(content);
                        Object measurePolicy = composer.rememberedValue();
                        if (measureChanged || measurePolicy == empty) {
                            measurePolicy = new v3(provider, content, (byte) 19);
                            composer.updateRememberedValue(measurePolicy);
                        }
                        uh5.b(subcomposeState, listModifier, (Function2) measurePolicy, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // The refresh and logout buttons both read busyState during composition, so a
                    // change to it recomposes this body and toggles both enabled flags.
                    CoroutineScope scope = (CoroutineScope) first;
                    Function1 onRefresh = (Function1) second;
                    MutableState logoutState = (MutableState) fourth;
                    MutableState busyState = (MutableState) third;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        boolean refreshEnabled = !(Boolean) busyState.getValue();
                        Modifier refreshModifier = hk6.R(modifier, "profile_refresh_button");
                        boolean refreshChanged = composer.changedInstance(scope) | composer.changedInstance(onRefresh);
                        Object onRefreshClick = composer.rememberedValue();
                        if (refreshChanged || onRefreshClick == empty) {
                            // The refresh callback also receives busyState. The cache key covers
                            // only the scope and onRefresh, because the state object itself is
                            // passed rather than its value.
                            onRefreshClick = new d4(scope, onRefresh, busyState, (byte) 1);
                            composer.updateRememberedValue(onRefreshClick);
                        }
                        oo6.e((Function0) onRefreshClick, refreshModifier, refreshEnabled, null, null, null, null, oz7.e,
                                composer, 805306416, 504);
                        boolean logoutEnabled = !(Boolean) busyState.getValue();
                        Modifier logoutModifier = hk6.R(modifier, "profile_logout_button");
                        // The logout callback depends only on logoutState, so it survives changes
                        // to the scope or the refresh callback.
                        boolean logoutChanged = composer.changed(logoutState);
                        Object onLogoutClick = composer.rememberedValue();
                        if (logoutChanged || onLogoutClick == empty) {
                            onLogoutClick = new t3(logoutState, (byte) 6);
                            composer.updateRememberedValue(onLogoutClick);
                        }
                        oo6.j((Function0) onLogoutClick, logoutModifier, logoutEnabled, null, null, null, oz7.f, composer,
                                805306416, 504);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Shows one entry of animated content for key. It registers a disposal
                    // callback, records the scope's b value for the key in animatedContent.e, and
                    // then calls the content lambda with a remembered wm built from the scope.
                    Object key = first;
                    nc5 transition = (nc5) second;
                    en animatedContent = (en) third;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) fourth;
                    nn scope = (nn) o;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    if ((flags & 6) == 0) {
                        flags |= ((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // key is compared by instance, so an equal but distinct key object
                        // rebuilds the disposal callback.
                        boolean disposeChanged = composer.changed(transition) | composer.changedInstance(key) | composer.changedInstance(animatedContent);
                        Object onDispose = composer.rememberedValue();
                        if (disposeChanged || onDispose == empty) {
                            onDispose = new c3(transition, key, animatedContent, (byte) 3);
                            composer.updateRememberedValue(onDispose);
                        }
                        // q81.b receives scope and key along with the callback, and the callback
                        // captures the transition, key and animatedContent.
                        q81.b(scope, key, (Function1) onDispose, composer);
                        cg3 scopes = animatedContent.e;
                        // This cast requires the scope argument to be an on instance. Any other nn
                        // subtype throws ClassCastException at this point.
                        scopes.m(key, ((on) scope).b);
                        // The wm wrapper is remembered without keys, so it is created once for
                        // this group and reused on later passes.
                        Object scopeHolder = composer.rememberedValue();
                        if (scopeHolder == empty) {
                            scopeHolder = new wm(scope);
                            composer.updateRememberedValue(scopeHolder);
                        }
                        content.invoke((wm) scopeHolder, key, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Connects a query field to its callbacks. A value change goes through cf0
                    // with the state, and a submit goes through s4 with the query as it was when
                    // the callback was cached.
                    String query = (String) first;
                    MutableState state = (MutableState) fourth;
                    Function1 onChange = (Function1) second;
                    Function1 onSubmit = (Function1) third;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        boolean changeChanged = composer.changed(state) | composer.changed(onChange);
                        Object onValueChange = composer.rememberedValue();
                        if (changeChanged || onValueChange == empty) {
                            onValueChange = new cf0(onChange, state);
                            composer.updateRememberedValue(onValueChange);
                        }
                        Function1 valueChange = (Function1) onValueChange;
                        // The submit callback is keyed on query, because s4 captures the string
                        // itself. Without that key, a submit would send stale text.
                        boolean submitChanged = composer.changed(onSubmit) | composer.changed(query);
                        Object onClick = composer.rememberedValue();
                        if (submitChanged || onClick == empty) {
                            onClick = new s4(onSubmit, query, (byte) 2);
                            composer.updateRememberedValue(onClick);
                        }
                        d07.k(query, valueChange, (Function0) onClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Function1 onSelect = (Function1) first;
                    Function2 action = (Function2) second;
                    Function1 onOpen = (Function1) third;
                    MutableState state = (MutableState) fourth;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // Reading the state here subscribes this body to it, so a new kf0 value
                        // recomposes with its b list.
                        List items = ((kf0) state.getValue()).b;
                        // The d9 callback combines action and onSelect into the single per-item
                        // handler, while onOpen is passed straight through.
                        boolean selectChanged = composer.changed(action) | composer.changed(onSelect);
                        Object onItemSelect = composer.rememberedValue();
                        if (selectChanged || onItemSelect == empty) {
                            onItemSelect = new d9(action, onSelect, (byte) 1);
                            composer.updateRememberedValue(onItemSelect);
                        }
                        d07.n(items, (Function1) onItemSelect, onOpen, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    MutableState state = (MutableState) fourth;
                    Function1 onFirst = (Function1) first;
                    MutableState otherState = (MutableState) second;
                    Function1 onSecond = (Function1) third;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // All four captured objects are keys, because c4 uses each of them. A
                        // change in any one of them rebuilds the single click callback passed to
                        // d07.p.
                        boolean clickChanged = composer.changed(state) | composer.changed(onFirst) | composer.changed(otherState)
                                | composer.changed(onSecond);
                        Object onClick = composer.rememberedValue();
                        if (clickChanged || onClick == empty) {
                            onClick = new c4(onFirst, state, onSecond, otherState);
                            composer.updateRememberedValue(onClick);
                        }
                        d07.p(0, (Function0) onClick, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // first supplies the label, third the item content and fourth the action. The
                    // ContextMenuColors argument is forwarded to p81.e.g together with
                    // Boolean.TRUE.
                    Function2 labelProvider = (Function2) first;
                    Function3 content = (Function3) third;
                    Function0 action = (Function0) fourth;
                    ContextMenuColors scope = (ContextMenuColors) o;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    if ((flags & 6) == 0) {
                        // Here the scope is always compared with changed, unlike cases 0 and 2,
                        // which can switch to changedInstance.
                        flags |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // The label provider is itself composable and runs on each pass that
                        // executes, so its string can change between recompositions.
                        String label = (String) labelProvider.invoke(composer, 0);
                        // A label that bh5.u0 judges blank is reported to xj2.c with the message
                        // shown. p81.e.g is reached only if that call returns.
                        if (bh5.u0(label)) {
                            xj2.c("Label must not be blank");
                        }
                        // The shift moves the scope's change bits from positions 1 to 3 up to
                        // positions 10 to 12. For example, flags 4 becomes 0x800, while bit 0 and
                        // the higher bits are masked away.
                        p81.e.g(label, Boolean.TRUE, scope, content, action, composer, flags << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Function3 onStart = (Function3) first;
                    MutableState modeState = (MutableState) fourth;
                    MutableState selectedVolumes = (MutableState) second;
                    MutableState extraState = (MutableState) third;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // volume selection mode needs at least one selected volume
                        boolean enabled = (DownloadMode) modeState.getValue() != DownloadMode.SELECT_VOLUMES
                                || !((List) selectedVolumes.getValue()).isEmpty();
                        // The start button fills the full width and carries a fixed tag string,
                        // built through o95.d and hk6.R.
                        Modifier buttonModifier = hk6.R(o95.d(modifier, 1.0F), "novel_detail_download_start_button");
                        // The c4 callback captures all three states and onStart. A change to any
                        // of them, including the third state (which is not otherwise read here),
                        // rebuilds it.
                        boolean clickChanged = composer.changed(onStart) | composer.changed(modeState) | composer.changed(selectedVolumes)
                                | composer.changed(extraState);
                        Object onClick = composer.rememberedValue();
                        if (clickChanged || onClick == empty) {
                            c4 callback = new c4(onStart, modeState, selectedVolumes, extraState, (byte) 10);
                            composer.updateRememberedValue(callback);
                            onClick = callback;
                        }
                        oo6.a((Function0) onClick, buttonModifier, enabled, null, null, null, null, null, t83.A, composer,
                                805306416, 504);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Gathers four values for uq6.t: a count from the list state, the expanded
                    // flag, the text and a boolean flag. It also passes three callbacks, each
                    // cached on the states it captures.
                    MutableState expandedState = (MutableState) fourth;
                    MutableState textState = (MutableState) first;
                    MutableState flagState = (MutableState) second;
                    MutableState listState = (MutableState) third;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // Only the size of the d list is passed, but reading the state still
                        // subscribes this body to every replacement of the fp3 value.
                        int count = ((fp3) listState.getValue()).d.size();
                        boolean expanded = (Boolean) expandedState.getValue();
                        String text = (String) textState.getValue();
                        boolean flag = (Boolean) flagState.getValue();
                        // The toggle callback captures both the expanded and text states, so it is
                        // rebuilt when either state object changes.
                        boolean toggleChanged = composer.changed(expandedState) | composer.changed(textState);
                        Object onToggle = composer.rememberedValue();
                        if (toggleChanged || onToggle == empty) {
                            onToggle = new h8(expandedState, textState, (byte) 3);
                            composer.updateRememberedValue(onToggle);
                        }
                        Function0 toggle = (Function0) onToggle;
                        boolean textChanged = composer.changed(textState);
                        Object onTextChange = composer.rememberedValue();
                        if (textChanged || onTextChange == empty) {
                            onTextChange = new x8(textState, (byte) 19);
                            composer.updateRememberedValue(onTextChange);
                        }
                        Function1 textChange = (Function1) onTextChange;
                        boolean flagChanged = composer.changed(flagState);
                        Object onFlagClick = composer.rememberedValue();
                        if (flagChanged || onFlagClick == empty) {
                            onFlagClick = new qd0(flagState, (byte) 27);
                            composer.updateRememberedValue(onFlagClick);
                        }
                        uq6.t(count, expanded, text, flag, toggle, textChange, (Function0) onFlagClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Builds the reading-preferences group. A TTS summary string is computed and
                    // cached here, then handed with the other two summaries and onNavigate to a
                    // nested variant-10 lambda that renders the three entries.
                    cd6 settings = (cd6) first;
                    String appearanceSummary = (String) second;
                    Function1 onNavigate = (Function1) third;
                    String typographySummary = (String) fourth;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // The context comes from the ch.b local, and it is a key of the summary
                        // cache, because the strings are resolved through it.
                        Context context = (Context) composer.consume(ch.b);
                        String engine = settings.A;
                        float rate = settings.E;
                        // The summary is recomputed only when the engine string, the rate or the
                        // context changes. A change to another settings field leaves the cached
                        // text in place.
                        boolean summaryChanged = composer.changed(engine) | composer.changed(rate) | composer.changed(context);
                        Object summaryHolder = composer.rememberedValue();
                        if (summaryChanged || summaryHolder == empty) {
                            // One decimal is used when rate times ten is within 0.01 of a whole
                            // number. For example, rate 1.0 gives 10.0, which prints as 1.0, while
                            // rate 1.25 gives 12.5, rint picks 12, the gap is 0.5, and the text is
                            // 1.25. Locale.US keeps the dot as the decimal separator.
                            float scaled = 10.0F * rate;
                            String rateText;
                            // one decimal place unless the rate has a finer fraction
                            if (Math.abs(scaled - (float) Math.rint(scaled)) < 0.01F) {
                                rateText = String.format(Locale.US, "%.1f", rate);
                            } else {
                                rateText = String.format(Locale.US, "%.2f", rate);
                            }
                            String engineName = bh5.Q0(settings.A).toString();
                            String summary;
                            // An engine string that comes out of bh5.Q0 empty means no engine is
                            // named. In that case the summary depends on whether v2.b lists a
                            // suitable zv5.
                            if (engineName.length() <= 0) {
                                // The loop stops at the first element whose a() returns false. If
                                // no such element exists, found stays null and the unavailable
                                // summary is used; otherwise the automatic format gets the rate
                                // text.
                                Iterator iterator = ((Iterable) v2.b(context)).iterator();
                                Object found;
                                do {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.next();
                                } while (((zv5) found).a());
                                if ((zv5) found == null) {
                                    summary = context.getString(R.string.profile_tts_summary_unavailable);
                                } else {
                                    summary = context.getString(R.string.profile_tts_summary_auto_format, rateText);
                                }
                            } else {
                                // When an engine is named, the summary takes the b field of the
                                // vs2.a lookup together with the rate text.
                                summary = context.getString(R.string.profile_tts_summary_engine_format,
                                        vs2.a(engineName, "", false, false).b, rateText);
                            }
                            summaryHolder = summary;
                            composer.updateRememberedValue(summaryHolder);
                        }
                        String ttsSummary = (String) summaryHolder;
                        // The nested lambda is built with the four-slot constructor, in the order
                        // first, second, third, fourth, that case 10 reads. Changing that order
                        // would swap the summaries between entries.
                        w77.h(b58.a0(R.string.profile_group_reading_preferences, composer), null,
                                q91.J(1648910421, new ComposeContentLambda(appearanceSummary, onNavigate,
                                        typographySummary, ttsSummary, (byte) 10), composer), composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Emits three navigation entries, appearance, reader typography and TTS, each
                    // with an icon, a title, a summary and a callback that calls onNavigate.
                    String appearanceSummary = (String) first;
                    Function1 onNavigate = (Function1) second;
                    String typographySummary = (String) third;
                    String ttsSummary = (String) fourth;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // The icon is built on first use and stored in the static field uq6.r.
                        // Every later pass, in any instance, reuses that built value.
                        ug2 paletteIcon = uq6.r;
                        if (paletteIcon == null) {
                            // The builder is named and sized at 24 by 24 in both its dimensions
                            // and its viewport. The main outline is followed by four dot paths
                            // added to the same builder.
                            tg2 builder = new tg2("Outlined.Palette", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            zc5 fill = new zc5(-72057594037927936L);
                            qb2 path = wl6.i(12.0F, 22.0F);
                            path.b(6.49F, 22.0F, 2.0F, 17.51F, 2.0F, 12.0F);
                            path.j(6.49F, 2.0F, 12.0F, 2.0F);
                            path.k(10.0F, 4.04F, 10.0F, 9.0F);
                            path.c(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
                            path.e(-1.77F);
                            path.c(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                            path.c(0.0F, 0.12F, 0.05F, 0.23F, 0.13F, 0.33F);
                            path.c(0.41F, 0.47F, 0.64F, 1.06F, 0.64F, 1.67F);
                            path.b(14.5F, 20.88F, 13.38F, 22.0F, 12.0F, 22.0F);
                            path.a();
                            path.h(12.0F, 4.0F);
                            path.c(-4.41F, 0.0F, -8.0F, 3.59F, -8.0F, 8.0F);
                            path.k(3.59F, 8.0F, 8.0F, 8.0F);
                            path.c(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
                            path.c(0.0F, -0.16F, -0.08F, -0.28F, -0.14F, -0.35F);
                            path.c(-0.41F, -0.46F, -0.63F, -1.05F, -0.63F, -1.65F);
                            path.c(0.0F, -1.38F, 1.12F, -2.5F, 2.5F, -2.5F);
                            path.d(16.0F);
                            path.c(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                            path.b(20.0F, 7.14F, 16.41F, 4.0F, 12.0F, 4.0F);
                            path.a();
                            tg2.a(builder, path.a, fill);
                            zc5 fill1 = new zc5(-72057594037927936L);
                            // The four dot lists differ only in their starting coordinates, and
                            // each is added to the builder as its own filled path.
                            ArrayList dot1 = new ArrayList<>(32);
                            dot1.add(new rz3(6.5F, 11.5F));
                            dot1.add(new zz3(-1.5F, 0.0F));
                            dot1.add(new vz3(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                            dot1.add(new vz3(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                            tg2.a(builder, dot1, fill1);
                            zc5 fill2 = new zc5(-72057594037927936L);
                            ArrayList dot2 = new ArrayList<>(32);
                            dot2.add(new rz3(9.5F, 7.5F));
                            dot2.add(new zz3(-1.5F, 0.0F));
                            dot2.add(new vz3(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                            dot2.add(new vz3(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                            tg2.a(builder, dot2, fill2);
                            zc5 fill3 = new zc5(-72057594037927936L);
                            ArrayList dot3 = new ArrayList<>(32);
                            dot3.add(new rz3(14.5F, 7.5F));
                            dot3.add(new zz3(-1.5F, 0.0F));
                            dot3.add(new vz3(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                            dot3.add(new vz3(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                            tg2.a(builder, dot3, fill3);
                            zc5 fill4 = new zc5(-72057594037927936L);
                            ArrayList dot4 = new ArrayList<>(32);
                            dot4.add(new rz3(17.5F, 11.5F));
                            dot4.add(new zz3(-1.5F, 0.0F));
                            dot4.add(new vz3(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                            dot4.add(new vz3(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                            tg2.a(builder, dot4, fill4);
                            paletteIcon = builder.b();
                            uq6.r = paletteIcon;
                        }
                        String appearanceTitle = b58.a0(R.string.profile_appearance_title, composer);
                        // All three entry callbacks wrap the same onNavigate and differ only in
                        // the z8 byte, which is 23, 24 or 25. This keeps them separate cached
                        // instances.
                        boolean appearanceChanged = composer.changed(onNavigate);
                        Object onAppearance = composer.rememberedValue();
                        if (appearanceChanged || onAppearance == empty) {
                            onAppearance = new z8(onNavigate, (byte) 23);
                            composer.updateRememberedValue(onAppearance);
                        }
                        // The first two arguments run 0, 1 and 2 against 3, giving each entry its
                        // position in a three-entry group.
                        w77.i(0, 3, paletteIcon, appearanceTitle, appearanceSummary, (Function0) onAppearance, false, false,
                                hk6.R(modifier, "profile_entry_appearance"), null, null, composer, 100663350, 0, 1728);
                        // The typography icon is cached in the static field mb1.u by the same
                        // build-once check.
                        ug2 formatSizeIcon = mb1.u;
                        if (formatSizeIcon == null) {
                            tg2 builder = new tg2("Outlined.FormatSize", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            zc5 fill = new zc5(-72057594037927936L);
                            qb2 path = new qb2((byte) 1);
                            path.h(9.0F, 4.0F);
                            path.o(3.0F);
                            path.e(5.0F);
                            path.o(12.0F);
                            path.e(3.0F);
                            path.f(17.0F, 7.0F);
                            path.e(5.0F);
                            wl6.w(path, 22.0F, 4.0F, 9.0F, 4.0F);
                            wl6.A(path, 3.0F, 12.0F, 3.0F, 7.0F);
                            path.e(3.0F);
                            path.o(-7.0F);
                            path.e(3.0F);
                            path.f(12.0F, 9.0F);
                            path.f(3.0F, 9.0F);
                            path.o(3.0F);
                            path.a();
                            tg2.a(builder, path.a, fill);
                            formatSizeIcon = builder.b();
                            mb1.u = formatSizeIcon;
                        }
                        String typographyTitle = b58.a0(R.string.profile_reader_studio_title, composer);
                        boolean typographyChanged = composer.changed(onNavigate);
                        Object onTypography = composer.rememberedValue();
                        if (typographyChanged || onTypography == empty) {
                            onTypography = new z8(onNavigate, (byte) 24);
                            composer.updateRememberedValue(onTypography);
                        }
                        w77.i(1, 3, formatSizeIcon, typographyTitle, typographySummary, (Function0) onTypography, false, false,
                                hk6.R(modifier, "profile_entry_reader_typography"), null, null, composer, 100663350, 0,
                                1728);
                        // The TTS icon is taken from cz5.y on every pass. It is not cached here
                        // like the other two icons.
                        ug2 ttsIcon = cz5.y();
                        String ttsTitle = b58.a0(R.string.profile_tts_title, composer);
                        boolean ttsChanged = composer.changed(onNavigate);
                        Object onTts = composer.rememberedValue();
                        if (ttsChanged || onTts == empty) {
                            onTts = new z8(onNavigate, (byte) 25);
                            composer.updateRememberedValue(onTts);
                        }
                        w77.i(2, 3, ttsIcon, ttsTitle, ttsSummary, (Function0) onTts, false, false,
                                hk6.R(modifier, "profile_entry_tts"), null, null, composer, 100663350, 0, 1728);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Draws a full-width surface around the tp content built from the file,
                    // settings, list and u32 in the slots. o is the modifier that the surface
                    // extends.
                    File file = (File) first;
                    cd6 settings = (cd6) second;
                    List list = (List) third;
                    u32 handler = (u32) fourth;
                    Modifier itemModifier = (Modifier) o;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(itemModifier) ? 4 : 2;
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // The theme local is consumed separately for the color, the shape and the
                        // clip. All of these reads resolve to the same current value within one
                        // pass.
                        ProvidableCompositionLocal themeLocal = s83.b;
                        long color = ((p83) composer.consume(themeLocal)).a.J;
                        es4 shape = ((p83) composer.consume(themeLocal)).c.d;
                        // The same c.d shape is applied both as the is6.i clip on the modifier and
                        // as the surface shape, so the content and background share their outline.
                        jj5.a(tf.P(is6.i(o95.d(itemModifier, 1.0F), ((p83) composer.consume(themeLocal)).c.d),
                                ((p83) composer.consume(themeLocal)).c.d, composer), shape, color, 0L, 0.0F, 0.0F, null,
                                q91.J(-114549599, new tp(file, settings, list, handler, (byte) 5), composer), composer,
                                12582912, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Each of these four variants delegates with the untouched arguments, so its casts and
            // results are defined by the helper method.
            case 12:
                return rankingMetricChips(o, o1, o2);
            case 13:
                return sharePosterButton(o, o1, o2);
            case 14:
                return accountCard(o, o1, o2);
            case 15:
                return animatedSelection(o, o1, o2);
            // Builds a modifier. When the window is focused, state.b() holds, zp5.c accepts the
            // range and the brush passes the 16L check, an effect runs on the cursor state and
            // drawing is added to the base modifier through wy0.z.
            default:
                {
                    zc5 brush = (zc5) first;
                    py2 state = (py2) second;
                    cp5 textLayout = (cp5) third;
                    long range = textLayout.b;
                    br3 mapping = (br3) fourth;
                    Modifier base = (Modifier) o;
                    Composer composer = (Composer) o1;
                    // This outer replace group opens before any reads, and the single
                    // endReplaceGroup before the return closes it on both paths.
                    composer.startReplaceGroup(-84507373);
                    // The d71 holder is rebuilt whenever the by0.u flag changes, so a flag change
                    // discards the previous cursor state.
                    boolean flag = (Boolean) composer.consume(by0.u);
                    boolean flagChanged = composer.changed(flag);
                    Object holder = composer.rememberedValue();
                    if (flagChanged || holder == empty) {
                        holder = new d71(flag);
                        composer.updateRememberedValue(holder);
                    }
                    d71 cursorState = (d71) holder;
                    // The brush's a field is compared with the constant 16L. Only a different
                    // value lets drawing be added.
                    boolean hasColor = brush.a != 16L;
                    if (((WindowInfo) composer.consume(by0.p)).isWindowFocused() && state.b() && zp5.c(range) && hasColor) {
                        composer.startReplaceGroup(-707487962);
                        ho text = textLayout.a;
                        zp5 selection = new zp5(range);
                        // The effect is rebuilt when the cursor state instance changes. q81.f keys
                        // it on the text and the selection, so it restarts when either of those
                        // changes.
                        boolean effectChanged = composer.changedInstance(cursorState);
                        Object effect = composer.rememberedValue();
                        if (effectChanged || effect == empty) {
                            effect = new ff0(cursorState, null, (byte) 14);
                            composer.updateRememberedValue(effect);
                        }
                        q81.f(text, selection, (Function2) effect, composer);
                        // The draw callback depends on the cursor state, mapping, text layout,
                        // state and brush. A change in any of them rebuilds the wy0.z argument.
                        boolean drawChanged = composer.changedInstance(cursorState) | composer.changedInstance(mapping) | composer.changed(textLayout)
                                | composer.changedInstance(state) | composer.changed(brush);
                        Object draw = composer.rememberedValue();
                        if (drawChanged || draw == empty) {
                            draw = new x6(cursorState, mapping, textLayout, state, brush, (byte) 9);
                            composer.updateRememberedValue(draw);
                        }
                        modifier = wy0.z(base, (Function1) draw);
                        composer.endReplaceGroup();
                    } else {
                        // On this path modifier still holds kc3.b, set at the top of invoke, so
                        // the base argument is not part of the result.
                        composer.startReplaceGroup(-705473241);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    return modifier;
                }
        }
    }

    /**
     * Puts the MutableState in fourth and the other objects in first to third in their listed
     * order. This suits cases that read a MutableState from fourth, such as 0, 3, 4, 5, 7, 8, 12
     * and 13.
     */
    public ComposeContentLambda(byte variant, MutableState state, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.fourth = state;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes variant 6. Case 6 reads first as the label provider, third as the content and fourth
     * as the action.
     */
    public ComposeContentLambda(Function2 labelProvider, n11 owner, Function3 content, Function0 action) {
        variant = 6;
        this.first = labelProvider;
        this.second = owner;
        this.third = content;
        this.fourth = action;
    }

    /**
     * Takes two MutableState values, one for fourth and one for second. This fits the cases that
     * cast both of those slots to MutableState, such as 5, 7 and 8.
     */
    public ComposeContentLambda(MutableState state, Object first, MutableState secondState, Object third, byte variant) {
        this.variant = variant;
        this.fourth = state;
        this.first = first;
        this.second = secondState;
        this.third = third;
    }

    /**
     * Stores the four objects in the slots named by their parameters. Case 9 uses this constructor
     * to build its nested variant 10.
     */
    public ComposeContentLambda(Object first, Object second, Object third, Object fourth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
