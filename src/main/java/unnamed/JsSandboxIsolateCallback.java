/*
 * Binder interface whose DESCRIPTOR is a dotted name made by replacing each '$' with '.'.
 */
package unnamed;

import android.os.IInterface;

public interface JsSandboxIsolateCallback extends IInterface {
    public static final String DESCRIPTOR = "org$chromium$android_webview$js_sandbox$common$IJsSandboxIsolateCallback".replace('$', '.');
}
