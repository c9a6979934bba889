// Kinds 0-4 of the merged lambda MultiCaseLambda (file-origins: APP), kept in pending/ apart from its default kind (the
// read-aloud engine fixes, in src): nothing in the first commit creates them, and they restart or draw through names no
// file contains: kind 0 CollectionUtils.renderSection, kind 3 SettingsListItem.SearchResultsSheet and kind 4 a panel
// scaffold (SurfaceLayout, HeaderLambda kind 12, ComposeContentLambda kind 13, PanelLambda, ActivityTransitionState) are
// composables of other screens that no file shows; kind 1 records a reader tap over a PointerEvent with a value; kind 2
// is a library drawing (a rounded outline inset by an animated percent: PathNode, RectBounds, LayoutState2, DrawScope).
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ProvidedValue;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashSet;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.geometry.Rect;

/**
 * Two-argument callback whose behaviour is chosen by {@code kind}; each constructor
 * captures the values used by one case.
 */

public final class MultiCaseLambdaOtherCases implements SuspendFunction2 {
    /**
     * The seven slots are untyped, and each constructor fills them in its own order. The matching
     * case of invoke must cast them back in that same order, so a change on one side needs the
     * same change on the other.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Kind 0 captures the arguments for re-running CollectionUtils.renderSection; the trailing
     * changed value is not kept.
     */
    public MultiCaseLambdaOtherCases(ViewState viewState, String label, Action toggle, Action2 warnAction, Action2 infoAction, Action2 button, Modifier inner, int changed) {
        this.kind = 0;
        this.first = viewState;
        this.second = label;
        this.third = toggle;
        this.fourth = warnAction;
        this.fifth = infoAction;
        this.sixth = button;
        this.seventh = inner;
    }

    /**
     * Kind 2 keeps the rectangle, the offset holder, the path cache, two paths, the rounded bounds
     * and the Constraints2 value passed to the draw call; the leading ContentHolder is not stored.
     */
    public MultiCaseLambdaOtherCases(ContentHolder lambda, Rect source, LayoutState2 savedGp, kotlin.jvm.internal.Ref.ObjectRef cache, PathNode startArc, PathNode border, RectBounds progress, Constraints2 borderRadius) {
        this.kind = 2;
        this.first = source;
        this.second = savedGp;
        this.third = cache;
        this.fourth = startArc;
        this.fifth = border;
        this.sixth = progress;
        this.seventh = borderRadius;
    }

    /**
     * Kind 3 stores its arguments out of parameter order. The navigate action goes in third and
     * the export action in fourth, with the set, sink and holder in fifth to seventh; case 3 reads
     * them back with that same mapping.
     */
    public MultiCaseLambdaOtherCases(ListModel chapters, List scope, HashSet selectedLibIds, BatchSink onSelect, CoroutineContextHolder2 onDownload, Action2 onExportImage, Action navigateToReadOnClick, int changed) {
        this.kind = 3;
        this.first = chapters;
        this.second = scope;
        this.fifth = selectedLibIds;
        this.sixth = onSelect;
        this.seventh = onDownload;
        this.fourth = onExportImage;
        this.third = navigateToReadOnClick;
    }

    /**
     * Kind 4 puts the Action in third and the scope in first; case 4 hands them to nested lambdas.
     */
    public MultiCaseLambdaOtherCases(Action lambda, CoroutineScope appLocale, Context container, ClickHandler uiTranslationState, MutableState apkVersionCode, MutableState barState, MutableState actionState) {
        this.kind = 4;
        this.third = lambda;
        this.first = appLocale;
        this.second = container;
        this.fourth = uiTranslationState;
        this.fifth = apkVersionCode;
        this.sixth = barState;
        this.seventh = actionState;
    }

    /**
     * Kind 1 puts the Action2 in fourth and three objects in first to third. Case 1 needs all
     * three of those non-null before it writes the three MutableState slots.
     */
    public MultiCaseLambdaOtherCases(Action2 readerController, ScrollCallback luka, CacheCleanupState contextBlock, NovelDownloadManager exporter, MutableState tapAt, MutableState tapTime, MutableState longPressAt) {
        this.kind = 1;
        this.fourth = readerController;
        this.first = luka;
        this.second = contextBlock;
        this.third = exporter;
        this.fifth = tapAt;
        this.sixth = tapTime;
        this.seventh = longPressAt;
    }

    /**
     * The argument types depend on the kind. Kinds 0 and 3 take a Composer first and ignore the
     * second argument. Kind 1 takes an event and a String, kind 2 a DrawScope and a Float, and
     * kind 4 a Composer and an Integer of change flags. A wrong type fails with ClassCastException
     * at the cast.
     */
    @Override
    public Object invoke(Object source, Object savedState) {
        switch(kind) {
        case 0:
            {
                ViewState viewState = (ViewState) first;
                String label = (String) second;
                Action toggle = (Action) third;
                Action2 warnAction = (Action2) fourth;
                Action2 infoAction = (Action2) fifth;
                Action2 button = (Action2) sixth;
                Modifier inner = (Modifier) seventh;
                // Re-runs the composable with the captured arguments and the supplied Composer.
                CollectionUtils.renderSection(viewState, label, toggle, warnAction, infoAction, button, inner, (Composer) source, ChangedFlags.updateFlags(1));
                return Unit.INSTANCE;
            }
        case 1:
            {
                Action2 readerController = (Action2) fourth;
                ScrollCallback luka = (ScrollCallback) first;
                CacheCleanupState contextBlock = (CacheCleanupState) second;
                NovelDownloadManager exporter = (NovelDownloadManager) third;
                MutableState tapAt = (MutableState) fifth;
                MutableState tapTime = (MutableState) sixth;
                MutableState longPressAt = (MutableState) seventh;
                PointerEvent it = (PointerEvent) source;
                String s = (String) savedState;
                {
                    // getClass throws NullPointerException on null, so a null event or String
                    // fails before any state changes.
                    it.getClass();
                    s.getClass();
                    // The controller always sees the event, but the tap states change only when
                    // all three captured objects are present. Example: with exporter null,
                    // readerController still runs, while tapAt, tapTime and longPressAt keep their
                    // old values.
                    readerController.invoke(it);
                    if (luka != null && contextBlock != null && exporter != null) {
                        tapAt.setValue(it);
                        tapTime.setValue(s);
                        // tapAt receives the event itself and longPressAt receives the event's
                        // value field.
                        longPressAt.setValue(it.value);
                    }
                    return Unit.INSTANCE;
                }
            }
        case 2:
            {
                Rect source2 = (Rect) first;
                LayoutState2 savedGp = (LayoutState2) second;
                kotlin.jvm.internal.Ref.ObjectRef cache = (kotlin.jvm.internal.Ref.ObjectRef) third;
                PathNode startArc = (PathNode) fourth;
                PathNode border = (PathNode) fifth;
                RectBounds progress = (RectBounds) sixth;
                Constraints2 borderRadius = (Constraints2) seventh;
                DrawScope drawScope = (DrawScope) source;
                float percent = (Float) savedState;
                // An empty rectangle draws nothing and leaves both the cached path and the stored
                // offset untouched.
                if (!source2.isEmpty()) {
                    // The percent is clamped below at zero, rounded up, and capped at half the
                    // larger side rounded up. Example: with maxDimension 40, percent 7.3 gives
                    // ceil 8 and min(8, 20) = 8. Percent 25.2 gives 26, capped to 20, and percent
                    // -3 gives 0.
                    float animatedPercent = Math.min((float) Math.ceil((percent < 0 ? 0 : percent)), (float) Math.ceil((source2.getMaxDimension() / 2.0f)));
                    animatedPercent = animatedPercent < 0 ? 0 : animatedPercent;
                    // The insets meet only when twice the inset exceeds the larger side, which the
                    // rounded-up cap allows for odd sizes. Example: maxDimension 41 caps at
                    // ceil(20.5) = 21, and 42 > 41 makes reachAllDirection true.
                    boolean reachAllDirection = animatedPercent * 2f > source2.getMaxDimension();
                    // The paths are rebuilt only when the inset differs from savedGp.offset, so
                    // repeated draws at the same percent reuse cache.element.
                    if (savedGp.offset != animatedPercent) {
                        startArc.reset();
                        PathNode.copyFrom(startArc, progress);
                        // When the insets meet, startArc stays a plain copy of the bounds and no
                        // inner outline is built.
                        if (!reachAllDirection) {
                            border.reset();
                            // The inner outline is the bounds moved in by the inset on every side.
                            // Each corner radius goes through shrinkRadius with that same inset.
                            PathNode.copyFrom(border, new RectBounds(progress.left + animatedPercent, progress.top + animatedPercent, progress.right - animatedPercent, progress.bottom - animatedPercent, ScrollExtensions.shrinkRadius(animatedPercent, progress.topLeftRadius), ScrollExtensions.shrinkRadius(animatedPercent, progress.topRightRadius), ScrollExtensions.shrinkRadius(animatedPercent, progress.bottomRightRadius), ScrollExtensions.shrinkRadius(animatedPercent, progress.bottomLeftRadius)));
                            startArc.interpolate(startArc, border, 0);
                        }
                        // The cache and its key, the offset, are stored together so they stay in
                        // step. Both are shared objects, so later calls on this instance see them.
                        cache.element = startArc;
                        savedGp.offset = animatedPercent;
                    }
                    Object it = cache.element;
                    it.getClass();
                    // The cached path is drawn on every non-empty call, even when nothing was
                    // rebuilt; getClass throws if cache.element is null.
                    DrawScope.drawPathDefault(drawScope, (PathNode) it, borderRadius, 0.0f, null, 60);
                }
                return Unit.INSTANCE;
            }
        case 3:
            {
                ListModel chapters = (ListModel) first;
                List scope = (List) second;
                HashSet selectedLibIds = (HashSet) fifth;
                BatchSink onSelect = (BatchSink) sixth;
                CoroutineContextHolder2 onDownload = (CoroutineContextHolder2) seventh;
                Action2 onExportImage = (Action2) fourth;
                Action navigateToReadOnClick = (Action) third;
                // Re-runs SearchResultsSheet with the captured values and the supplied Composer.
                SettingsListItem.SearchResultsSheet(chapters, scope, selectedLibIds, onSelect, onDownload, onExportImage, navigateToReadOnClick, (Composer) source, ChangedFlags.updateFlags(1));
                return Unit.INSTANCE;
            }
        case 4:
            {
                Action lambda = (Action) third;
                CoroutineScope appLocale = (CoroutineScope) first;
                Context container = (Context) second;
                ClickHandler uiTranslationState = (ClickHandler) fourth;
                MutableState apkVersionCode = (MutableState) fifth;
                MutableState barState = (MutableState) sixth;
                MutableState actionState = (MutableState) seventh;
                Composer composer = (Composer) source;
                int changed = (Integer) savedState;
                // shouldExecute receives whether the low two bits of changed differ from 2, plus
                // the lowest bit. Example: changed 3 gives 3 & 3 = 3, passing true, while changed
                // 2 passes false. When it returns false, skipToGroupEnd skips the group.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The measure policy comes from the top arrangement and the start alignment,
                    // and it is set on the node below.
                    MeasurePolicy providedValue = CompositionLocals.getProvides(LayoutArrangements.top, LayoutAlignments.start, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rememberedValue = composer.getCurrentCompositionLocalMap();
                    Modifier baseModifier = Modifier.Companion;
                    Modifier modifier = DataParser.resolveModifier(composer, baseModifier);
                    GlobalDefaults.DEFAULT.getClass();
                    // startReusableNode pairs with endNode at the end of this branch, and
                    // everything between is emitted into that node. A new node is created only
                    // while inserting; otherwise the existing one is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(InstallContext.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    // The node receives its measure policy, composition locals and key hash before
                    // Updater.end, and its modifier after it.
                    Updater.set(AppLogger.providers, composer, providedValue);
                    Updater.set(AppLogger.locals, composer, rememberedValue);
                    Integer boxedHash = compositeKeyHash;
                    Updater.set(AppLogger.hash, composer, boxedHash);
                    Updater.end(composer);
                    Updater.set(AppLogger.modifier, composer, modifier);
                    // The panel body takes two remembered lambdas. The header is built around the
                    // captured Action, and the content from the scope, Context, ClickHandler and
                    // version state.
                    SurfaceLayout.render(BitmapUtils.Background, null, ComposableLambdas.remember(-1333682228, new HeaderLambda(lambda, (byte) 12), composer), ComposableLambdas.remember(274926133, new ComposeContentLambda(appLocale, container, uiTranslationState, apkVersionCode, (byte) 13), composer), 0.0F, null, null, null, composer, 3462, 498);
                    // Density is read from its composition local here, so the panel lambda below
                    // receives it as a plain float.
                    float density = ((Density) composer.consume(CompositionLocalKeys.density)).getDensity();
                    // The action lambda shares barState, actionState and apkVersionCode, and
                    // PanelLambda receives it together with density and barState.
                    ComposableLambdaImpl scrollBehavior = ComposableLambdas.remember(-785487421, new ActionLambda(barState, actionState, apkVersionCode, (byte) 2), composer);
                    // The panel spans the full width of the base modifier.
                    ActivityTransitionState.layout(SizeModifiers.fillWidth(baseModifier, 1.0F), null, ComposableLambdas.remember(-1767439632, new PanelLambda(density, scrollBehavior, barState), composer), composer, 3078, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        default:
            // Any kind other than 0 to 4 throws; the constructors here set only those five.
            throw new IllegalStateException("MultiCaseLambda kind " + kind + " is in src");
        }
    }
}
