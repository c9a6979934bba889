package unnamed;

/** What a floating action button shows (ActionButtonRenderer case 27 hands it to ColorConverter.drawFab). */
public interface FabIcon {
}
