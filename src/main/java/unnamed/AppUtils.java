package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A merged static holder; here its coroutine members: a scope over the given context (kotlinx.coroutines'
 * CoroutineScope(context), which adds a job when the context has none).
 */
public final class AppUtils {
    /** Sets a busy flag state (the daily sign-in holds it while it runs). */
    public static void setLock(androidx.compose.runtime.MutableState state, boolean locked) {
        state.setValue(locked);
    }

    /** Sets an entered flag state while a block runs (SynchronizedRunner.runSynchronized). */
    public static void setEntered(androidx.compose.runtime.MutableState state, boolean entered) {
        state.setValue(entered);
    }

    /** kotlinx.coroutines' callUndeliveredElement: hands an element no one received to the channel's handler. */
    public static void callUndelivered(kotlin.jvm.functions.Function1 onUndelivered, Object element, CoroutineContext context) {
        kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElement(onUndelivered, element, context);
    }

    private AppUtils() {
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope e(CoroutineContext context) {
        return createScope(context);
    }

    /** stringResource: the string resource read in a composable. */
    public static String getString(int resId, Composer composer) {
        return StringResources_androidKt.stringResource(resId, composer, 0);
    }

    public static String getStringRes(int resId, Composer composer) {
        return getString(resId, composer);
    }

    public static String string(int resId, Composer composer) {
        return getString(resId, composer);
    }

    public static String stringResource(int resId, Composer composer) {
        return getString(resId, composer);
    }

    /** stringResource with format arguments. */
    public static String stringResource(int resId, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(resId, formatArgs, composer, 0);
    }

    public static String getFormattedString(int resId, Object[] formatArgs, Composer composer) {
        return stringResource(resId, formatArgs, composer);
    }

    /** The bytes of an IPv4 or IPv6 literal (brackets allowed when [bracketed]), else null; no name is looked up. */
    public static byte[] parseIpLiteral(String text, boolean bracketed) {
        String value = text.trim();
        if (bracketed && value.startsWith("[") && value.endsWith("]")) {
            value = value.substring(1, value.length() - 1);
        }
        if (value.isEmpty()) {
            return null;
        }
        if (value.indexOf(':') >= 0) {
            if (!value.matches("[0-9a-fA-F:.]+")) {
                return null;
            }
        } else if (!value.matches("(25[0-5]|2[0-4]\\d|[01]?\\d?\\d)(\\.(25[0-5]|2[0-4]\\d|[01]?\\d?\\d)){3}")) {
            return null;
        }
        try {
            return java.net.InetAddress.getByName(value).getAddress();
        } catch (java.net.UnknownHostException | IllegalArgumentException e) {
            return null;
        }
    }

    /** An address usable for a route: 4 or 16 bytes, neither all zeros nor multicast. */
    public static boolean isValidAddress(byte[] bytes) {
        if (bytes.length != 4 && bytes.length != 16) {
            return false;
        }
        try {
            java.net.InetAddress address = java.net.InetAddress.getByAddress(bytes);
            return !address.isAnyLocalAddress() && !address.isMulticastAddress();
        } catch (java.net.UnknownHostException e) {
            return false;
        }
    }

    public static String formatIpAddress(byte[] bytes) {
        try {
            return java.net.InetAddress.getByAddress(bytes).getHostAddress();
        } catch (java.net.UnknownHostException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The value as text, or "" for none (the diagnostics summary's optional figures). */
    public static String toStringOrEmpty(Object value) {
        return value == null ? "" : value.toString();
    }

    /** A Coil image request drawn cropped into the modifier (CoverImages.drawImage). */
    public static void drawImage(Object request, String contentDescription, androidx.compose.ui.Modifier modifier, Composer composer,
            int changed, int defaults) {
        CoverImages.drawImage(request, contentDescription, modifier, composer, changed, defaults);
    }

    /** The base modifier's top spacer: Modifier.statusBarsPadding() (WenkuAppLambda's second variant). */
    public static androidx.compose.ui.Modifier withTopSpacer(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    }

    /** foundation's Canvas(modifier, onDraw): onDraw draws into the modifier's bounds. */
    public static void drawArea(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw, Composer composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    /** The cached Outlined.Unarchive icon, built once by its first user (ProfileBackupSection's import row). */
    public static androidx.compose.ui.graphics.vector.ImageVector cachedIconN;

    /** A book's or a volume's chapter ids against the selected ones: all (On), some (Indeterminate) or none (Off). */
    public static SelectionState selectionState(java.util.Set ids, java.util.Set selected) {
        int count = 0;
        for (Object id : ids) {
            if (selected.contains(id)) {
                count++;
            }
        }
        return new SelectionState(count == 0 ? androidx.compose.ui.state.ToggleableState.Off
                : count == ids.size() ? androidx.compose.ui.state.ToggleableState.On : androidx.compose.ui.state.ToggleableState.Indeterminate);
    }

    /** The book icon of a custom clean row's cover box (IconLibrary.book). */
    public static ug2 getMenuBookIcon() {
        return new ug2(IconLibrary.INSTANCE.getBook());
    }

    /** A Coil image request drawn cropped into the modifier, under the name CleanBookLambda calls (drawImage). */
    public static void image(Object request, String contentDescription, androidx.compose.ui.Modifier modifier, Composer composer,
            int changed, int defaults) {
        drawImage(request, contentDescription, modifier, composer, changed, defaults);
    }

    /** The collections icon of MenuActionLambda's icon cases (a placeholder: the project has no material icons). */
    public static androidx.compose.ui.graphics.vector.ImageVector getCollectionsIcon() {
        return IconLibrary.placeholder;
    }

    /** The text fields icon of MenuActionLambda's icon cases (a placeholder: the project has no material icons). */
    public static androidx.compose.ui.graphics.vector.ImageVector getTextFieldsIcon() {
        return IconLibrary.placeholder;
    }

    /** A picture with its label as content description (an artbook thumbnail's image): drawImage under another name. */
    public static void drawLabel(Object request, String label, androidx.compose.ui.Modifier modifier, Composer composer,
            int changed, int defaults) {
        drawImage(request, label, modifier, composer, changed, defaults);
    }
}
