/*
 * Builds an object from a transformation string and a Provider, letting NoSuchAlgorithmException
 * and NoSuchPaddingException propagate.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherFactory {
    Object create(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
