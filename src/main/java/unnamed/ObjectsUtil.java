package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static object helpers the minifier folded into one holder: Kotlin's null-safe equality (Intrinsics.areEqual)
 * under the several names its callers use, and the lateinit check.
 */
public final class ObjectsUtil {
    /** Compose's Path.addOutline (the outline's rectangle, rounded rectangle or path added to the path). */
    public static void setOutline(androidx.compose.ui.graphics.Path path, androidx.compose.ui.graphics.Outline outline) {
        androidx.compose.ui.graphics.OutlineKt.addOutline(path, outline);
    }

    private ObjectsUtil() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean m(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws for a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** AndroidView(factory, modifier, update): the View the factory makes from the Context, updated by update. */
    public static void panel(Action2 factory, androidx.compose.ui.Modifier modifier, TagDispatchFunction update, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView((kotlin.jvm.functions.Function1) factory, modifier, (kotlin.jvm.functions.Function1) update, composer, changed, 0);
    }

    /** The automatic voice row's icon (a placeholder: the project has no material icons). */
    public static androidx.compose.ui.graphics.vector.ImageVector listIcon() {
        return IconLibrary.placeholder;
    }
}
