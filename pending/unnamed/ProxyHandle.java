/*
 * Thin subclass that passes the given component to its superclass constructor.
 */
package unnamed;

import ads_mobile_sdk.z11$a;

public final class ProxyHandle extends z11$a
{
    public ProxyHandle(final ads_mobile_sdk.z11 component) {
        super(component);
    }
}
