/*
 * Applies a pointer hover icon through the icon service found in the node's locals, using the
 * standard hover icon when none is given. If no service is present, nothing is applied. It also
 * reports a fixed inspector name.
 */
package unnamed;

public final class PointerHoverIconElement extends HoverIconNode {
    @Override
    public final void updatePointerIcon(HoverIcon icon) {
        IconService service = (IconService) NodeLocals.currentValueOf(this, UiLocals.pointerIconService);
        if (service != null) {
            AndroidIconService androidService = (AndroidIconService) service;
            // Without an icon of its own the default hover icon is used.
            if (icon == null) {
                icon = HoverIconDefaults.standard;
            }
            // The icon is handed to the host held by the Android service, so the service must be
            // an AndroidIconService or the cast above fails.
            IconApplier.apply(androidService.host, icon);
        }
    }

    @Override
    public final Object getInspectorName() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    public PointerHoverIconElement(HoverIcon icon, IconSettings settings) {
        super(icon, settings);
    }
}
