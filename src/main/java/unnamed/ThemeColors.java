package unnamed;

/**
 * The app theme's colours (ThemeValues.colorScheme, also read as colors and palette), as packed Compose Color longs
 * (sRGB: the ARGB in the high 32 bits). The constructor takes the base roles; the other members are the names the
 * composables read, each the base role that fits its use. The palettes are the ThemeMode ones (AppTheme picks one and
 * builds material3's ColorScheme from the base roles); each text role stays readable on its surface.
 */
public final class ThemeColors {
   public static final ThemeColors CLASSIC_BLUE = new ThemeColors(0xFF1E5AA8, 0xFFFFFFFF, 0xFFD5E3FF, 0xFF001B3D,
         0xFF555F71, 0xFFFFFFFF, 0xFFD9E3F8, 0xFF121C2B, 0xFF6E5676, 0xFFFFFFFF, 0xFFBA1A1A,
         0xFFF8F9FF, 0xFFECEEF4, 0xFF191C20, 0xFFE0E2EC, 0xFF44474E, 0xFF74777F, 0xFFC4C6D0);
   public static final ThemeColors ARCHIVAL_DAY = new ThemeColors(0xFF7A5230, 0xFFFFFFFF, 0xFFFFDCC2, 0xFF2E1500,
         0xFF6F5B4B, 0xFFFFFFFF, 0xFFF9DEC9, 0xFF27190D, 0xFF5B6237, 0xFFFFFFFF, 0xFFBA1A1A,
         0xFFF6EFE3, 0xFFEDE3D3, 0xFF221A14, 0xFFE4D6C6, 0xFF52443A, 0xFF847468, 0xFFD6C3B5);
   public static final ThemeColors CARBON_NIGHT = new ThemeColors(0xFFA7C8FF, 0xFF003063, 0xFF1F477E, 0xFFD5E3FF,
         0xFFBDC7DC, 0xFF273141, 0xFF3E4759, 0xFFD9E3F8, 0xFFDABDE2, 0xFF3D2946, 0xFFFFB4AB,
         0xFF1B1C1E, 0xFF26282B, 0xFFE3E2E6, 0xFF33353A, 0xFFC4C6D0, 0xFF8E9099, 0xFF44474E);
   public static final ThemeColors PURE_AMOLED = new ThemeColors(0xFFA7C8FF, 0xFF003063, 0xFF1F477E, 0xFFD5E3FF,
         0xFFBDC7DC, 0xFF273141, 0xFF3E4759, 0xFFD9E3F8, 0xFFDABDE2, 0xFF3D2946, 0xFFFFB4AB,
         0xFF000000, 0xFF121212, 0xFFE3E2E6, 0xFF1E1E1E, 0xFFC4C6D0, 0xFF8E9099, 0xFF3A3A3A);
   public static final ThemeColors E_INK = new ThemeColors(0xFF000000, 0xFFFFFFFF, 0xFFE0E0E0, 0xFF000000,
         0xFF000000, 0xFFFFFFFF, 0xFFE0E0E0, 0xFF000000, 0xFF000000, 0xFFFFFFFF, 0xFF000000,
         0xFFFFFFFF, 0xFFFFFFFF, 0xFF000000, 0xFFF0F0F0, 0xFF333333, 0xFF000000, 0xFF808080);

   public final long primary, onPrimary, primaryContainer, onPrimaryContainer, secondary, onSecondary,
         secondaryContainer, onSecondaryContainer, tertiary, onTertiary, error, background, surface, onSurface,
         surfaceVariant, onSurfaceVariant, outline, outlineVariant;
   // Cards and other containers.
   public final long cardSurface, containerColor, fontFamily, size, container, brightness;
   public final long highlightContainer, highlightSurface, highlightText, mutedSurface, dividerColor, bodyTextColor,
         brightnessText;
   // Secondary text and icons.
   public final long mutedText, secondaryText, descriptionColor, messageColor, iconTint, defaultValue;
   // Accents: borders, active states, banners, buttons and counters.
   public final long accent, highlight, activeValue, bannerBackground, bannerContent, actionBackground, actionContent,
         counterBackground, counterContent;
   // material3 ColorScheme's minified field letters: c primaryContainer, d onPrimaryContainer, q onSurface,
   // s onSurfaceVariant, H surfaceContainerHighest (surfaceVariant here), J surfaceContainerLowest (surface here).
   public final long c, d, q, s, H, J;

   public ThemeColors(int primary, int onPrimary, int primaryContainer, int onPrimaryContainer, int secondary,
         int onSecondary, int secondaryContainer, int onSecondaryContainer, int tertiary, int onTertiary, int error,
         int background, int surface, int onSurface, int surfaceVariant, int onSurfaceVariant, int outline,
         int outlineVariant) {
      this.primary = pack(primary);
      this.onPrimary = pack(onPrimary);
      this.primaryContainer = pack(primaryContainer);
      this.onPrimaryContainer = pack(onPrimaryContainer);
      this.secondary = pack(secondary);
      this.onSecondary = pack(onSecondary);
      this.secondaryContainer = pack(secondaryContainer);
      this.onSecondaryContainer = pack(onSecondaryContainer);
      this.tertiary = pack(tertiary);
      this.onTertiary = pack(onTertiary);
      this.error = pack(error);
      this.background = pack(background);
      this.surface = pack(surface);
      this.onSurface = pack(onSurface);
      this.surfaceVariant = pack(surfaceVariant);
      this.onSurfaceVariant = pack(onSurfaceVariant);
      this.outline = pack(outline);
      this.outlineVariant = pack(outlineVariant);
      this.cardSurface = this.containerColor = this.fontFamily = this.size = this.container = this.brightness = this.surface;
      this.highlightContainer = this.highlightSurface = this.primaryContainer;
      this.highlightText = this.onPrimaryContainer;
      this.mutedSurface = this.surfaceVariant;
      this.dividerColor = this.outlineVariant;
      this.bodyTextColor = this.brightnessText = this.onSurface;
      this.mutedText = this.secondaryText = this.descriptionColor = this.messageColor = this.iconTint = this.defaultValue = this.onSurfaceVariant;
      this.accent = this.highlight = this.activeValue = this.actionBackground = this.counterBackground = this.primary;
      this.actionContent = this.counterContent = this.onPrimary;
      this.bannerBackground = this.secondaryContainer;
      this.bannerContent = this.onSecondaryContainer;
      this.c = this.primaryContainer;
      this.d = this.onPrimaryContainer;
      this.q = this.onSurface;
      this.s = this.onSurfaceVariant;
      this.H = this.surfaceVariant;
      this.J = this.surface;
      this.a = this.primary;
   }

   private static long pack(int argb) {
      return ((long) argb) << 32;
   }

   // material3 ColorScheme's minified a: primary (the about screen's link and easter egg).
   public final long a;
}
