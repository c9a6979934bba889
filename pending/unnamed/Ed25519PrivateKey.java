/*
 * Pairs an Ed25519 public key with its secret material. createVerified builds the pair only after
 * two checks: the secret must be 32 bytes, and the public key's bytes must equal bytes computed
 * from the secret by Ed25519Operations.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class Ed25519PrivateKey extends PrivateKeyBase {

    public final Ed25519PublicKey key;
    public final SecretKeyHolder keyPair;

    public Ed25519PrivateKey(Ed25519PublicKey key, SecretKeyHolder keyPair) {
        this.key = key;
        this.keyPair = keyPair;
    }

    public static Ed25519PrivateKey createVerified(Ed25519PublicKey key, SecretKeyHolder keyPair)
            throws GeneralSecurityException {

        KeyBytes keyParams = (KeyBytes) keyPair.b;
        // Any other length, such as 31 or 64, throws with the actual length in the message.
        if (keyParams.a.length != 32) {
            throw new GeneralSecurityException(
                    FormatUtils.i(keyParams.a.length,
                            "Ed25519 key must be constructed with key of length 32 bytes, not "));
        }

        if (!Arrays.equals(key.t.b(),
                Ed25519Operations.h(
                        Ed25519Operations.d(keyParams.b())).Z())) {
            // After SecurityErrors.m the method returns null, so a caller gets null for a mismatch
            // if that call returns.
            SecurityErrors.m("Ed25519 keys mismatch");
            return null;
        }

        return new Ed25519PrivateKey(key, keyPair);
    }


    
    @Override
    public final PublicKeyBase R() {
        return key;
    }
    
    @Override
    public final KeyParameters p() {
        return key.s;
    }

}
