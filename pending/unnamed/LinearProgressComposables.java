/*
 * Composable functions that draw linear progress indicators: a track-only layout node, a
 * determinate indicator driven by a progress callback, and a wavy indeterminate indicator animated
 * by four looping keyframe animations. Each follows the same restart-group pattern: build a dirty
 * mask, then either run the body or skip to the group end. When it runs, it fills unspecified
 * parameters from ProgressDefaults, color tokens and density. It then emits the drawing and
 * registers a scope object that can call the function again with the resolved values. The two
 * TimedSpec constants come from tweenSpec with 500 and a four-value ColorStop2 each.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

public abstract class LinearProgressComposables {
    public static final TimedSpec trackColorSpec = PlatformContext.tweenSpec(500, 2, new ColorStop2(0.2F, 0.0F, 0.0F, 1.0F));
    public static final TimedSpec indicatorColorSpec = PlatformContext.tweenSpec(500, 2, new ColorStop2(0.3F, 0.0F, 0.8F, 0.15F));

    public static final void indeterminateTrack(Modifier modifier, long trackColor, long indicatorColor, StrokeStyle trackStroke, StrokeStyle indicatorStroke, float gapWidth, float waveLength, float waveSpeed, float strokeWidth, Composer composer, int changed) {
        composer.startRestartGroup(958856149);
        // Only trackColor is checked with composer.changed. The remaining parameter bits come from
        // changed and a fixed constant, and this mask drives the skip check below.
        int dirty = changed | 6 | (composer.changed(trackColor) ? 32 : 16) | 0x2db2480;
        Modifier modifier2;
        StrokeStyle indicatorStroke2;
        StrokeStyle trackStroke2;
        // shouldExecute decides whether the body runs or the previous output is kept. When it is
        // false, the else branch passes the caller's arguments to the restart scope unchanged.
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            composer.startDefaults();
            // Bit 0 of changed together with a non-skipping composer skips the defaults group, so
            // the passed values are used exactly as given.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                trackStroke2 = trackStroke;
                indicatorStroke2 = indicatorStroke;
            } else {
                float defaultWaveLength = ProgressDefaults.defaultWaveLength;
                // indicatorColor is replaced by color token 31 here, while trackColor keeps the
                // caller's value.
                indicatorColor = ColorProvider.tokenColor(31, composer);
                CompositionLocalKey densityKey = CompositionLocals.density;
                // Both strokes are 4 converted to pixels with the density read from the
                // composition, so their pixel width follows the screen density.
                float trackWidth = ((PixelDensity) composer.consume(densityKey)).toPx(4.0F);
                trackStroke2 = new StrokeStyle(trackWidth, 0.0F, 1, 0, null, 26);
                float indicatorWidth = ((PixelDensity) composer.consume(densityKey)).toPx(4.0F);
                indicatorStroke2 = new StrokeStyle(indicatorWidth, 0.0F, 1, 0, null, 26);
                gapWidth = ProgressDefaults.trackGapWidth;
                strokeWidth = ProgressDefaults.trackStrokeWidth;
                modifier2 = ModifierRoot.empty;
                // waveLength is fixed at 1 and waveSpeed copies the default stroke width, so any
                // values the caller passed are overridden on this path.
                waveLength = 1.0F;
                waveSpeed = strokeWidth;
            }
            composer.endDefaults();
            // The node gets semantics plus a square size of ProgressDefaults.trackSize applied on
            // top of the resolved modifier.
            Modifier semanticsModifier = ReadingQueryHandlerHolder.semantics(SizeModifiers.squareSize(modifier2, ProgressDefaults.trackSize), true, new SemanticsLambda((byte) 3));
            MeasurePolicy layoutPolicy = BoxLayout.policy(Alignments.defaultAlignment, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, semanticsModifier);
            SharedDefaults.companion.getClass();
            composer.startReusableNode();
            // An existing node is reused while recomposing, and a new one is created only while
            // inserting. The setters then push the measure policy, locals, key hash and modifier
            // into whichever node is current.
            if (composer.getInserting()) {
                composer.createNode(LayoutNode2.factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setPolicy, composer, layoutPolicy);
            NodeUpdater.set(NodeSetters.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHashValue);
            NodeUpdater.updateCompoundKey(composer);
            NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
            // The drawing fills the node and receives the resolved colors, strokes and wave
            // values, not the caller's originals.
            DrawingLayout.draw(composer, ComposeUpdateFlagsKt.trackModifier(SizeModifiers.fullSize, trackColor, indicatorColor, trackStroke2, indicatorStroke2, gapWidth, waveLength, waveSpeed, strokeWidth));
            // Closes the node started by startReusableNode. This must happen before
            // endRestartGroup so the groups nest correctly.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            trackStroke2 = trackStroke;
            indicatorStroke2 = indicatorStroke;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The scope captures the resolved strokes and values together with the original
            // changed, so a restart reproduces this call.
            scopeUpdate.updateScope(new IndeterminateTrackScope(modifier2, trackColor, indicatorColor, trackStroke2, indicatorStroke2, gapWidth, waveLength, waveSpeed, strokeWidth, changed));
        }
    }

    public static final void determinateIndicator(Action indicatorPercentage, Modifier modifier, long trackColor, long indicatorColor, StrokeStyle trackStroke, StrokeStyle indicatorStroke, float gapWidth, float waveSpeed, ProgressSpec spec, float waveHeight, float waveLength, Composer composer, int changed) {
        composer.startRestartGroup(2019304030);
        // indicatorPercentage is compared by instance and contributes 4 when changed and 2 when
        // not. That bit is tested before the semantics callback is remembered.
        int dirty = changed | (composer.changedInstance(indicatorPercentage) ? 4 : 2) | 0x36d92480;
        StrokeStyle trackStroke2;
        StrokeStyle indicatorStroke2;
        ProgressSpec spec2;
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composer.startDefaults();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                trackStroke2 = trackStroke;
                indicatorStroke2 = indicatorStroke;
                spec2 = spec;
                // Clearing these bits keeps bits 0 to 6, which include the indicatorPercentage
                // bits tested below.
                dirtyDefaults = dirty & ~0x7ff80;
            } else {
                float defaultWaveLength = ProgressDefaults.defaultWaveLength;
                // The track uses color token 25 and the indicator uses token 31, the same
                // indicator token as the track-only layout.
                trackColor = ColorProvider.tokenColor(25, composer);
                indicatorColor = ColorProvider.tokenColor(31, composer);
                CompositionLocalKey densityKey = CompositionLocals.density;
                float trackWidth = ((PixelDensity) composer.consume(densityKey)).toPx(4.0F);
                trackStroke2 = new StrokeStyle(trackWidth, 0.0F, 1, 0, null, 26);
                float indicatorWidth = ((PixelDensity) composer.consume(densityKey)).toPx(4.0F);
                indicatorStroke2 = new StrokeStyle(indicatorWidth, 0.0F, 1, 0, null, 26);
                gapWidth = ProgressDefaults.defaultGapWidth;
                waveSpeed = ProgressDefaults.defaultWaveSpeed;
                spec2 = ProgressDefaults.defaultSpec;
                waveLength = ProgressDefaults.defaultWaveLength;
                dirtyDefaults = dirty & ~0x7ff80;
                // waveHeight takes the same default as waveLength.
                waveHeight = waveLength;
            }
            composer.endDefaults();
            // The indicator always spans the full width inside whatever modifier the caller
            // passed.
            Modifier filledModifier = modifier.then(WidthModifiers.fullWidth);
            // Example: with changed at 0 and a new callback instance, dirty & 0xe is 4, so
            // progressChanged is 1 and the semantics callback is rebuilt.
            int progressChanged = (dirtyDefaults & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            // Otherwise the remembered wrapper from the previous composition is reused, so it is
            // not recreated on every recomposition.
            if (progressChanged != 0 || remembered == ComposerSentinels.empty) {
                remembered = new DispatchLambda(indicatorPercentage, (byte) 17);
                composer.updateRememberedValue(remembered);
            }
            // The size comes from the ProgressDefaults container dimensions. The raw progress
            // callback goes to the drawing, and the remembered wrapper is used only for semantics.
            DrawingLayout.draw(composer, TextSettingsKt.drawDeterminate(ModifierHelpers.decorate(SizeModifiers.size(ReadingQueryHandlerHolder.semantics(filledModifier, true, (Action2) remembered), ProgressDefaults.containerWidth, ProgressDefaults.containerHeight)), indicatorPercentage, spec2, trackColor, indicatorColor, trackStroke2, indicatorStroke2, gapWidth, waveSpeed, waveHeight, waveLength));
        } else {
            composer.skipToGroupEnd();
            trackStroke2 = trackStroke;
            indicatorStroke2 = indicatorStroke;
            spec2 = spec;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // modifier is passed through as given because this function never substitutes a
            // default for it.
            scopeUpdate.updateScope(new DeterminateIndicatorScope(indicatorPercentage, modifier, trackColor, indicatorColor, trackStroke2, indicatorStroke2, gapWidth, waveSpeed, spec2, waveHeight, waveLength, changed));
        }
    }

    public static final void wavyIndicator(Modifier modifier, long trackColor, long indicatorColor, StrokeStyle trackStroke, StrokeStyle indicatorStroke, float gapWidth, float waveSpeed, float waveHeight, float waveLength, Composer composer, int changed) {
        // All four keyframe configs animate from 0 to 1, and these boxed values are their start
        // and end keyframe values.
        Float startFraction = 0.0F;
        Float endFraction = 1.0F;
        composer.startRestartGroup(-2070567281);
        // modifier is compared only when bits 1 and 2 of changed do not already give its state.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(modifier) ? 4 : 2) : changed) | 0x2db2490;
        StrokeStyle trackStroke2;
        StrokeStyle indicatorStroke2;
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                trackStroke2 = trackStroke;
                indicatorStroke2 = indicatorStroke;
            } else {
                float defaultWaveLength = ProgressDefaults.defaultWaveLength;
                trackColor = ColorProvider.tokenColor(25, composer);
                indicatorColor = ColorProvider.tokenColor(31, composer);
                CompositionLocalKey densityKey = CompositionLocals.density;
                float trackWidth = ((PixelDensity) composer.consume(densityKey)).toPx(4.0F);
                trackStroke2 = new StrokeStyle(trackWidth, 0.0F, 1, 0, null, 26);
                float indicatorWidth = ((PixelDensity) composer.consume(densityKey)).toPx(4.0F);
                indicatorStroke2 = new StrokeStyle(indicatorWidth, 0.0F, 1, 0, null, 26);
                gapWidth = ProgressDefaults.defaultGapWidth;
                // waveHeight and waveLength both take indeterminateWaveLength. waveSpeed defaults
                // to 1, the top of the clamp range applied later.
                waveHeight = ProgressDefaults.indeterminateWaveLength;
                waveLength = waveHeight;
                waveSpeed = 1.0F;
            }
            composer.endDefaults();
            // One transition drives all four float animations, so their keyframe times line up
            // within the same 1750 cycle.
            LoopTransition transition = ProgressAnimations.rememberTransition(0, composer);
            ColorStop2 defaultEasing = PlaceholderContent.easing;
            // Over each 1750 cycle the four animations rise from 0 to 1 at staggered times: first
            // head 0 to 1000, first tail 250 to 1250, second head 650 to 1500, second tail 900 to
            // 1750.
            KeyframeConfig firstHeadConfig = new KeyframeConfig();
            firstHeadConfig.durationMillis = 1750;
            Keyframe firstHeadStart = firstHeadConfig.at(startFraction, 0);
            ColorStop2 easing = PlaceholderContent.easing;
            firstHeadStart.easing = easing;
            firstHeadConfig.at(endFraction, 1000);
            // repeatableSpec wraps the keyframes so the cycle repeats. The string is the animation
            // label.
            State firstHead = ProgressAnimations.animateFloat(transition, 0.0F, 1.0F, PlatformContext.repeatableSpec(new KeyframeAnimation(firstHeadConfig), null, 6), "LinearWavyProgressIndicatorFirstHead",
                    composer, 29112, 0);
            KeyframeConfig firstTailConfig = new KeyframeConfig();
            firstTailConfig.durationMillis = 1750;
            firstTailConfig.at(startFraction, 250).easing = easing;
            firstTailConfig.at(endFraction, 1250);
            State firstTail = ProgressAnimations.animateFloat(transition, 0.0F, 1.0F, PlatformContext.repeatableSpec(new KeyframeAnimation(firstTailConfig), null, 6), "LinearWavyProgressIndicatorFirstTail",
                    composer, 29112, 0);
            KeyframeConfig secondHeadConfig = new KeyframeConfig();
            secondHeadConfig.durationMillis = 1750;
            secondHeadConfig.at(startFraction, 650).easing = easing;
            secondHeadConfig.at(endFraction, 1500);
            State secondHead = ProgressAnimations.animateFloat(transition, 0.0F, 1.0F, PlatformContext.repeatableSpec(new KeyframeAnimation(secondHeadConfig), null, 6), "LinearWavyProgressIndicatorSecondHead",
                    composer, 29112, 0);
            KeyframeConfig secondTailConfig = new KeyframeConfig();
            secondTailConfig.durationMillis = 1750;
            secondTailConfig.at(startFraction, 900).easing = easing;
            // The second tail ends exactly at the cycle duration, so its rise finishes as the next
            // cycle begins.
            secondTailConfig.at(endFraction, 1750);
            State secondTail = ProgressAnimations.animateFloat(transition, 0.0F, 1.0F, PlatformContext.repeatableSpec(new KeyframeAnimation(secondTailConfig), null, 6), "LinearWavyProgressIndicatorSecondTail",
                    composer, 29112, 0);
            // This uses the same semantics lambda kind as the track-only layout, with full width
            // first and then the container size.
            Modifier indicatorModifier = ModifierHelpers.decorate(SizeModifiers.size(ReadingQueryHandlerHolder.semantics(modifier.then(WidthModifiers.fullWidth), true, new SemanticsLambda((byte) 3)), ProgressDefaults.containerWidth, ProgressDefaults.containerHeight));
            boolean firstHeadChanged = composer.changed(firstHead);
            Object firstHeadRemembered = composer.rememberedValue();
            Object empty = ComposerSentinels.empty;
            // Each State is wrapped in a callback that is recreated only when that State object
            // changes. The byte tag is different for each of the four.
            if (firstHeadChanged || firstHeadRemembered == empty) {
                firstHeadRemembered = new AnimationCallback(firstHead, (byte) 0);
                composer.updateRememberedValue(firstHeadRemembered);
            }
            Action firstHeadValue = (Action) firstHeadRemembered;
            boolean firstTailChanged = composer.changed(firstTail);
            Object firstTailRemembered = composer.rememberedValue();
            if (firstTailChanged || firstTailRemembered == empty) {
                firstTailRemembered = new AnimationCallback(firstTail, (byte) 1);
                composer.updateRememberedValue(firstTailRemembered);
            }
            Action firstTailValue = (Action) firstTailRemembered;
            boolean secondHeadChanged = composer.changed(secondHead);
            Object secondHeadRemembered = composer.rememberedValue();
            if (secondHeadChanged || secondHeadRemembered == empty) {
                secondHeadRemembered = new AnimationCallback(secondHead, (byte) 2);
                composer.updateRememberedValue(secondHeadRemembered);
            }
            Action secondHeadValue = (Action) secondHeadRemembered;
            boolean secondTailChanged = composer.changed(secondTail);
            Object secondTailRemembered = composer.rememberedValue();
            if (secondTailChanged || secondTailRemembered == empty) {
                secondTailRemembered = new AnimationCallback(secondTail, (byte) 3);
                composer.updateRememberedValue(secondTailRemembered);
            }
            Action secondTailValue = (Action) secondTailRemembered;
            // Clamp to the range [0, 1].
            float clampedSpeed;
            if (waveSpeed < 0.0F) {
                clampedSpeed = 0.0F;
            } else {
                clampedSpeed = waveSpeed;
            }
            // For example, -0.5 becomes 0 and 1.7 becomes 1. Only the clamped value is drawn,
            // while the restart scope below keeps the unclamped waveSpeed.
            if (clampedSpeed > 1.0F) {
                clampedSpeed = 1.0F;
            }
            DrawingLayout.draw(composer, TextSettingsKt.drawIndeterminate(indicatorModifier, firstHeadValue, firstTailValue, secondHeadValue, secondTailValue, trackColor, indicatorColor, trackStroke2, indicatorStroke2, gapWidth, clampedSpeed, waveHeight, waveLength));
        } else {
            composer.skipToGroupEnd();
            trackStroke2 = trackStroke;
            indicatorStroke2 = indicatorStroke;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The captured strokes are the resolved ones. The colors and wave values are whatever
            // this call ended up with, including any defaults filled above.
            scopeUpdate.updateScope(new WavyIndicatorScope(modifier, trackColor, indicatorColor, trackStroke2, indicatorStroke2, gapWidth, waveSpeed, waveHeight, waveLength, changed));
        }
    }
}
