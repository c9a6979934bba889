package unnamed;

/** The lightbox's default style (ImageLightbox.show's last argument); nothing of it is read yet. */
public final class LightboxDefaults {
    public static final LightboxDefaults STYLE = new LightboxDefaults();

    private LightboxDefaults() {
    }
}
