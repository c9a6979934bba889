/*
 * Static registry entries for KMS-backed AEAD keys, created once when the class loads: a factory
 * mapping KmsAeadKeyData to AeadPrimitive, a remote key manager for the KmsAeadKey type URL, and a
 * handler instance.
 */
package unnamed;

public abstract class TinkKmsRegistry {

    public static final PrimitiveFactory KEY_TYPE_FACTORY;
    public static final RemoteKeyManager KMS_AEAD_KEY_TYPE;
    public static final KmsAeadHandler LEGACY_HOLDER;

    static {
        Class<KmsAeadKeyData> clazz = KmsAeadKeyData.class;
        Class<AeadPrimitive> clazz2 = AeadPrimitive.class;
        VariantFunction holder = new VariantFunction((byte)19);
        KEY_TYPE_FACTORY = new PrimitiveFactory(clazz, clazz2, holder);
        TinkRuntime.ensureInitialized();
        KMS_AEAD_KEY_TYPE = new RemoteKeyManager("type.googleapis.com/google.crypto.tink.KmsAeadKey", AeadPrimitive.class, KeyMaterialKind.REMOTE);
        LEGACY_HOLDER = new KmsAeadHandler();
    }

}
