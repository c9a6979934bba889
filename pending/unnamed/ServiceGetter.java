/*
 * Resolves the owner view for a touch owner through CoroutineBuilders.currentValueOf with
 * ColorAccess.OWNER, casts it to OwnerView and returns one of its services.
 */
package unnamed;

/** Looks up one of the owner view's services; {@code kind} selects which. */
public final class ServiceGetter implements Action2 {
    /**
     * 0 returns autofill, 1 the autofill manager, 2 the text input service, 3 the software
     * keyboard controller and 4 the pointer icon service; any other value returns the graphics
     * resource cache.
     */
    public final byte kind;

    public ServiceGetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ((OwnerView) (NodeOwner) CoroutineBuilders.currentValueOf((TouchOwner) obj, ColorAccess.OWNER)).getAutofill();
            case 1:
                return ((OwnerView) (NodeOwner) CoroutineBuilders.currentValueOf((TouchOwner) obj, ColorAccess.OWNER)).getAutofillManager();
            case 2:
                return ((OwnerView) (NodeOwner) CoroutineBuilders.currentValueOf((TouchOwner) obj, ColorAccess.OWNER)).getTextInputService();
            case 3:
                return ((OwnerView) (NodeOwner) CoroutineBuilders.currentValueOf((TouchOwner) obj, ColorAccess.OWNER)).getSoftwareKeyboardController();
            case 4:
                return ((OwnerView) (NodeOwner) CoroutineBuilders.currentValueOf((TouchOwner) obj, ColorAccess.OWNER)).getPointerIconService();
            default:
                return ((OwnerView) (NodeOwner) CoroutineBuilders.currentValueOf((TouchOwner) obj, ColorAccess.OWNER)).getGraphicsResourceCache();
        }
    }
}
