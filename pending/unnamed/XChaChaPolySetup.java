/*
 * Static setup for the XChaCha key type. It binds XChaChaPolyKey to AeadPrimitive, calls
 * XChaChaPolyConfig.ensureRegistered, and then builds a symmetric KeyTypeDescriptor from a type
 * URL together with the parameter converter and key serializer.
 */
package unnamed;

public abstract class XChaChaPolySetup {

    public static final KeyPrimitiveBinding keyManager;

    public static final KeyTypeDescriptor keyTemplate;

    public static final XChaChaParametersConverter parametersConverter;

    public static final XChaChaKeySerializer keySerializer;

    static {
        Class<XChaChaPolyKey> cls = XChaChaPolyKey.class;
        Class<AeadPrimitive> cls2 = AeadPrimitive.class;
        Unreachable function = new Unreachable((byte) 11);
        keyManager = new KeyPrimitiveBinding(cls, cls2, function);
        // All four fields are set once, when the class is first loaded.
        XChaChaPolyConfig.ensureRegistered();
        keyTemplate = new KeyTypeDescriptor("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", AeadPrimitive.class, KeyMaterialKind.SYMMETRIC);
        parametersConverter = new XChaChaParametersConverter();
        keySerializer = new XChaChaKeySerializer();
    }

}
