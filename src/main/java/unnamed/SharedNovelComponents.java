/*
 * Modifier helpers that attach shared-element transitions to novel covers, titles and the search
 * bar, but only under a provided shared scope. ProvideSharedScope places a SharedScopeProvider in
 * the sharedElementScope local for its content. Each helper reads that local and returns the
 * modifier unchanged when the local is null or reduced motion is on. Otherwise it builds a key
 * string from its arguments, remembers a SharedSpecHolder around the spec from sharedElementSpec,
 * and appends shared-element or shared-bounds configuration. Every helper opens one replaceable
 * group and closes it on every return path.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class SharedNovelComponents {
    public static final ProvidableCompositionLocal sharedElementScope;
    public static final DefaultScope sharedScopeDefault;

    static {
        Function0 lazyProvider = () -> null; // LazyProvider kind 16 (pending/): no provider by default
        // The default provider yields null, so consumers outside ProvideSharedScope receive null
        // and skip the transition.
        sharedElementScope = CompositionLocalKt.staticCompositionLocalOf(lazyProvider);
        // Used as the shape provider when a cover is given no shape.
        sharedScopeDefault = new DefaultScope((byte) 1);
    }

    public static final MotionSpec sharedElementSpec(Composer composer) {
        composer.startReplaceableGroup(-1057681001);
        // Reduced motion gives an instant spec. Otherwise the spec is a spring built from 0.88 and
        // 380.
        MotionSpec motionSpec = ((Boolean) composer.consume(ReducedMotionLocal.key)).booleanValue() ? PlatformContext.instantSpec() : PlatformContext.springSpec(0.88F, 380.0F, null, 4);
        composer.endReplaceGroup();
        return motionSpec;
    }

    public static final Modifier sharedNovelCover(Modifier modifier, String key, int index, SharedCoverShape sharedCoverShape, boolean enabled, SharedSpec sharedSpec, Composer composer, int defaultMask) {
        // These getClass calls throw NullPointerException for null arguments before any group is
        // started.
        modifier.getClass();
        key.getClass();
        composer.startReplaceableGroup(-2073157114);
        boolean reducedMotion = true;
        // Bit 8 of defaultMask means enabled was omitted and defaults to true. Bit 16 means
        // sharedSpec was omitted and defaults to null.
        boolean enabled2 = (defaultMask & 8) != 0 ? true : enabled;
        SharedSpec sharedSpec2;
        if ((defaultMask & 16) != 0) {
            sharedSpec2 = null;
        } else {
            sharedSpec2 = sharedSpec;
        }
        // reducedMotion starts as true, so a disabled call or an index of 0 or below returns the
        // modifier unchanged, just as reduced motion does. Only an enabled call with a positive
        // index reads the setting.
        if (enabled2 && index > 0) {
            // The two group keys keep the slot layout of the two branches apart.
            composer.startReplaceableGroup(560847021);
            reducedMotion = (Boolean) composer.consume(ReducedMotionLocal.key);
        } else {
            composer.startReplaceableGroup(206352405);
        }
        composer.endReplaceGroup();
        if (!reducedMotion) {
            SharedScopeProvider sharedScopeProvider = (SharedScopeProvider) composer.consume(sharedElementScope);
            if (sharedScopeProvider != null) {
                MotionSpec motionSpec = sharedElementSpec(composer);
                SharedScope scope = sharedScopeProvider.scope;
                if (sharedSpec2 == null) {
                    composer.startReplaceableGroup(1773229316);
                    // The key combines key and index. For example, key "abc" with index 2 gives
                    // "shared_novel_cover_abc_2".
                    sharedSpec2 = SharedScope.rememberSharedKey("shared_novel_cover_" + key + "_" + index, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(1773228634);
                    composer.endReplaceGroup();
                }
                // When no shape is given, the shared default object stands in.
                ShapeProvider shapeHolder = sharedCoverShape != null ? new ShapeHolder(sharedCoverShape) : sharedScopeDefault;
                ScopeOwner scopeOwner = sharedScopeProvider.owner;
                boolean specChanged = composer.changedInstance(motionSpec);
                Object remembered = composer.rememberedValue();
                // The holder is rebuilt only when sharedElementSpec returns a different instance
                // from the one seen in the last composition.
                if (specChanged || remembered == ComposerSentinels.empty) {
                    remembered = new SharedSpecHolder(motionSpec);
                    composer.updateRememberedValue(remembered);
                }
                TransformSpec transformSpec = (TransformSpec) remembered;
                SharedElementDefaults.instance.getClass();
                OwnerState ownerState = scopeOwner.currentState();
                SharedSpecDefaults sharedSpecDefaults = new SharedSpecDefaults((byte) 25);
                // The config combines the spec key, the owner's current state, the scope, the
                // shape and the remembered transform.
                Modifier result = ModifierFactory.append(modifier, new SharedElementConfig(sharedSpec2, ownerState, sharedSpecDefaults, scope, true, shapeHolder, transformSpec));
                composer.endReplaceGroup();
                return result;
            }
        }
        // This closes the outer group on the fallback path. The early return above closes it
        // itself.
        composer.endReplaceGroup();
        return modifier;
    }

    public static final Modifier sharedNovelTitle(Modifier modifier, String key, int index, boolean enabled, Composer composer, int defaultMask) {
        modifier.getClass();
        key.getClass();
        composer.startReplaceableGroup(-1808155405);
        boolean reducedMotion = true;
        // Bit 4 of defaultMask means enabled was omitted and defaults to true. As with covers, an
        // index of 0 or below skips the transition.
        if (((defaultMask & 4) != 0 ? true : enabled) && index > 0) {
            composer.startReplaceableGroup(1824415802);
            reducedMotion = (Boolean) composer.consume(ReducedMotionLocal.key);
        } else {
            composer.startReplaceableGroup(722278952);
        }
        composer.endReplaceGroup();
        if (!reducedMotion) {
            SharedScopeProvider sharedScopeProvider = (SharedScopeProvider) composer.consume(sharedElementScope);
            if (sharedScopeProvider != null) {
                MotionSpec motionSpec = sharedElementSpec(composer);
                SharedScope scope = sharedScopeProvider.scope;
                // For example, key "abc" with index 2 gives "shared_novel_title_abc_2".
                SharedSpec sharedSpec = SharedScope.rememberSharedKey("shared_novel_title_" + key + "_" + index, composer);
                ScopeOwner scopeOwner = sharedScopeProvider.owner;
                boolean specChanged = composer.changedInstance(motionSpec);
                Object remembered = composer.rememberedValue();
                if (specChanged || remembered == ComposerSentinels.empty) {
                    remembered = new SharedSpecHolder(motionSpec);
                    composer.updateRememberedValue(remembered);
                }
                TransformSpec transformSpec = (TransformSpec) remembered;
                SharedTransitionScope.ResizeMode.Companion companion = SharedElementScopes.companion;
                AlignmentKey alignmentKey = Alignments.alignmentKey;
                companion.getClass();
                // One resize instance is cached per alignment.
                KeyedCache scopeCaches = SharedCaches.byScope;
                ContentScale cacheKey = CacheKeys.defaultKey;
                // The cache has two levels, first by CacheKeys.defaultKey and then by alignment.
                // Entries are created on first use and then reused across compositions.
                Object alignmentCache = scopeCaches.get(cacheKey);
                if (alignmentCache == null) {
                    alignmentCache = new KeyedCache();
                    scopeCaches.put(cacheKey, alignmentCache);
                }
                KeyedCache cache = (KeyedCache) alignmentCache;
                Object resize = cache.get(alignmentKey);
                if (resize == null) {
                    resize = new AlignedResize();
                    cache.put(alignmentKey, resize);
                }
                // Titles pass no enter or exit motion, unlike sharedSearchBar, and use the cached
                // AlignedResize.
                Modifier result = SharedScope.sharedBounds(scope, modifier, sharedSpec, scopeOwner, null, null, transformSpec, (AlignedResize) resize, null, 972);
                composer.endReplaceGroup();
                return result;
            }
        }
        composer.endReplaceGroup();
        return modifier;
    }

    public static final void ProvideSharedScope(SharedScope sharedScope, ScopeOwner scopeOwner, ComposableLambdaImpl scrollBehavior, Composer composer, int changed) {
        composer.startRestartGroup(-2115505883);
        // sharedScope and scopeOwner are compared by equality. scrollBehavior is not compared
        // here, so only changed carries its state.
        int dirty = (composer.changed(sharedScope) ? 4 : 2) | changed | (composer.changed(scopeOwner) ? 32 : 16);
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // A new provider is created each time the body runs, and the content lambda composes
            // with it as the value of sharedElementScope.
            SharedScopeProvider sharedScopeProvider = new SharedScopeProvider(sharedScope, scopeOwner);
            StaticProvider.provide(sharedElementScope.provides(sharedScopeProvider), scrollBehavior, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The update scope reuses the original changed so a restart repeats the same
            // comparison.
            scopeUpdate.updateScope(new SharedScopeUpdate(sharedScope, scopeOwner, scrollBehavior, changed, (byte) 28));
        }
    }

    public static final Modifier sharedSearchBar(Modifier modifier, String displayType, SharedCoverShape shapeConfig, Composer composer) {
        modifier.getClass();
        displayType.getClass();
        shapeConfig.getClass();
        composer.startReplaceableGroup(616936377);
        composer.startReplaceableGroup(170376608);
        // Unlike the cover and title helpers, the search bar always checks reduced motion; no
        // enabled flag or index gates it.
        boolean reducedMotion = (Boolean) composer.consume(ReducedMotionLocal.key);
        composer.endReplaceGroup();
        if (!reducedMotion) {
            SharedScopeProvider sharedScopeProvider = (SharedScopeProvider) composer.consume(sharedElementScope);
            if (sharedScopeProvider != null) {
                MotionSpec motionSpec = sharedElementSpec(composer);
                SharedScope scope = sharedScopeProvider.scope;
                // For example, displayType "grid" gives "shared_search_bar_grid", so matching bars
                // are paired by display type alone.
                SharedSpec sharedSpec = SharedScope.rememberSharedKey("shared_search_bar_".concat(displayType), composer);
                ScopeOwner scopeOwner = sharedScopeProvider.owner;
                boolean specChanged = composer.changedInstance(motionSpec);
                Object remembered = composer.rememberedValue();
                if (specChanged || remembered == ComposerSentinels.empty) {
                    remembered = new SharedSpecHolder(motionSpec);
                    composer.updateRememberedValue(remembered);
                }
                TransformSpec transformSpec = (TransformSpec) remembered;
                // Enter and exit motions use tween specs of 180 and 150 respectively.
                EnterMotion enterMotion = SpringHelpers.enter(PlatformContext.tweenSpec(180, 6, null), 0.0F, 2);
                ExitMotion exitMotion = SpringHelpers.exit(PlatformContext.tweenSpec(150, 6, null), 0.0F, 2);
                SharedElementScopes.companion.getClass();
                // The default resize is used, with a shape holder around shapeConfig, which was
                // null-checked on entry.
                Modifier result = SharedScope.sharedBounds(scope, modifier, sharedSpec, scopeOwner, enterMotion, exitMotion, transformSpec, Alignments.defaultResize, new ShapeHolder(shapeConfig), 448);
                composer.endReplaceGroup();
                return result;
            }
        }
        composer.endReplaceGroup();
        return modifier;
    }
}
