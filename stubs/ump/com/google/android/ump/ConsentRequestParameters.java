// Stand-in (own code, not the SDK) for the consent request parameters of Google's User Messaging Platform
// (stubs/README.md): built with no options, as the app builds them.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
