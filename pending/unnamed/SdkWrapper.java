package unnamed;

import ads_mobile_sdk.z11$a;

public final class SdkWrapper extends z11$a {

    /**
     * Creates an instance of {@link SdkWrapper}.
     *
     * @param sdk  the SDK instance.
     */
    public SdkWrapper(ads_mobile_sdk.z11 sdk) {
    	super(sdk);
    }
}
