package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Static map helpers: kotlin.collections.MapsKt under guessed names; the maps keep the pairs' order. */
public final class MapCapacity {
    private MapCapacity() {
    }

    public static <K, V> Map<K, V> mapOfPairs(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> toMap(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** The initial capacity of a hash map meant to hold the given number of entries (Kotlin's mapCapacity). */
    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> copyOf(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    /** The icon of VectorIconContent kind 3 (a placeholder, PlaceholderIcons). */
    public static androidx.compose.ui.graphics.vector.ImageVector createImageVector() {
        return PlaceholderIcons.get("Outlined.Label");
    }

    /** The voice filter's and the list toggle's icon (a placeholder: the project has no material icons). */
    public static androidx.compose.ui.graphics.vector.ImageVector tuneIcon() {
        return IconLibrary.placeholder;
    }

    /** The pitch row's icon (a placeholder). */
    public static androidx.compose.ui.graphics.vector.ImageVector getVolumeIcon() {
        return IconLibrary.placeholder;
    }
}
