/*
 * Passes a RequestDelegate and a boolean flag unchanged to the hf1 constructor.
 */
package unnamed;

public final class DelegatingRequestHandler extends ads_mobile_sdk.hf1 {
    public DelegatingRequestHandler(RequestDelegate delegate, boolean z) {
        super(delegate, z);
    }
}
