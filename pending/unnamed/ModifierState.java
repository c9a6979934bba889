/*
 * Compose modifier element holding padding, three size bounds, alignment, shape, density, a clock
 * action and a NodeConfig for a VoiceSessionController node. create builds a new controller from
 * these values, and update writes them onto an existing controller. equals and hashCode let
 * Compose tell whether an update is needed. Density is the only value whose change also calls
 * updateProperty on the node.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.unit.Density;

final class ModifierState extends ModifierNodeElement {
    public final Padding padding;
    public final SizeBound width;
    public final SizeBound height;
    public final SizeBound maxSize;
    public final Alignment alignment;
    public final Shape shape;
    public final Density density;
    public final Action clock;
    public final NodeConfig config;

    public ModifierState(
            Padding padding,
            SizeBound width,
            SizeBound height,
            SizeBound maxSize,
            Alignment alignment,
            Shape shape,
            Density density,
            Action clock,
            NodeConfig config) {
        this.padding = padding;
        this.width = width;
        this.height = height;
        this.maxSize = maxSize;
        this.alignment = alignment;
        this.shape = shape;
        this.density = density;
        this.clock = clock;
        this.config = config;
    }

    @Override
    public final Modifier.Node create() {
        Action clock = this.clock;
        NodeConfig config = this.config;
        Padding padding = this.padding;
        SizeBound width = this.width;
        SizeBound height = this.height;
        SizeBound maxSize = this.maxSize;
        Alignment alignment = this.alignment;
        Shape shape = this.shape;
        Density density = this.density;

        return new VoiceSessionController(padding, width, height, maxSize, alignment, shape, density, clock, config);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ModifierState) {
            ModifierState modifierState = (ModifierState) obj;

            // Padding, bounds, alignment and config are compared by null-tolerant equality and
            // shape by equals, while density and clock must be the very same instances.
            return ObjectsUtil.areEqual(modifierState.padding, this.padding) &&
                   ObjectsUtil.areEqual(modifierState.width, this.width) &&
                   ObjectsUtil.areEqual(modifierState.height, this.height) &&
                   ObjectsUtil.areEqual(modifierState.maxSize, this.maxSize) &&
                   ObjectsUtil.areEqual(modifierState.alignment, this.alignment) &&
                   modifierState.shape.equals(this.shape) &&
                   modifierState.density == this.density &&
                   modifierState.clock == this.clock &&
                   ObjectsUtil.areEqual(modifierState.config, this.config);
        }
        return false;
    }

    @Override
    public final void update(Modifier.Node modifierNodeBase) {
        VoiceSessionController voiceSessionController = (VoiceSessionController) modifierNodeBase;

        // Fields map by position onto differently named controller fields: padding to engineState,
        // width, height and maxSize to the three anchors, and alignment and shape to the two
        // sources.
        voiceSessionController.engineState = this.padding;
        voiceSessionController.startAnchor = this.width;
        voiceSessionController.middleAnchor = this.height;
        voiceSessionController.endAnchor = this.maxSize;
        voiceSessionController.startSource = this.alignment;
        voiceSessionController.endSource = this.shape;

        Density density = voiceSessionController.scrollState;
        Density density2 = this.density;

        // Density is compared by reference, and only a different instance is stored and pushed
        // through updateProperty with PropertyKeys.DENSITY, so re-applying the same density does
        // not repeat that property update.
        if (density != density2) {
            voiceSessionController.scrollState = density2;
            voiceSessionController.updateProperty(PropertyKeys.DENSITY, density2);
        }

        voiceSessionController.isVisibleProvider = this.clock;
        voiceSessionController.layoutParams = this.config;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Accumulates with multiplier 31, where a null width, height or maxSize contributes 0,
        // while padding, alignment, shape, clock, config and density are dereferenced directly and
        // must be non-null.
        int hashCode = ((this.padding.hashCode() * 31) + ((this.width != null) ? this.width.hashCode() : 0)) * 31;
        if (this.height == null) {
            i = 0;
        } else {
            i = this.height.hashCode();
        }

        int hashCode2 = (hashCode + i) * 31;
        int hashCode3 = (((((((hashCode2 + (this.maxSize == null ? 0 : this.maxSize.hashCode())) * 31) + this.alignment.hashCode()) * 31) + this.shape.hashCode()) * 31) + this.clock.hashCode()) * 31;
        // Config's hash is multiplied by 31 and added to the running value, then density's hash is
        // added unmultiplied; the result stays consistent with equals because identical instances
        // give identical hashes.
        return ((this.config.hashCode() * 31) + hashCode3) + this.density.hashCode();
    }
}
