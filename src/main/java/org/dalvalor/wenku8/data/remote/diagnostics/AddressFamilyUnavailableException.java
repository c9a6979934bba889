/*
 * An UnknownHostException subtype carrying only a message, so existing UnknownHostException
 * handlers catch it too.
 */
package org.dalvalor.wenku8.data.remote.diagnostics;

import java.net.UnknownHostException;

public final class AddressFamilyUnavailableException extends UnknownHostException {
    public AddressFamilyUnavailableException(String message) {
        super(message);
    }
}
