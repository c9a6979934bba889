/*
 * Process-wide registry mapping parameter classes to ParamsKeyCreator instances. It is reached
 * through INSTANCE, which the static initializer builds with a creator for KeyParams already
 * registered. Registration is synchronized on the registry.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class KeyCreatorRegistry {
   public static final KeyCreatorRegistry INSTANCE;
   public final HashMap keyCreators = new HashMap();

   /**
    * Registering a creator equal to the existing one is accepted and overwrites the entry. A
    * non-equal creator throws GeneralSecurityException and leaves the map unchanged.
    */
   public final synchronized void registerKeyCreator(ParamsKeyCreator keyCreator, Class paramsClass) throws GeneralSecurityException {
      ParamsKeyCreator existing = (ParamsKeyCreator)this.keyCreators.get(paramsClass);
      if (existing != null && !existing.equals(keyCreator)) {
         StringBuilder message = new StringBuilder("Different key creator for parameters class ");
         message.append(paramsClass);
         message.append(" already inserted");
         throw new GeneralSecurityException(message.toString());
      } else {
         this.keyCreators.put(paramsClass, keyCreator);
      }
   }

   static {
      ParamsKeyCreator creator = new ParamsKeyCreator();
      KeyCreatorRegistry registry = new KeyCreatorRegistry();

      try {
         // The registry is fresh and empty here, so no conflict is possible; any checked exception
         // is rethrown as IllegalStateException.
         registry.registerKeyCreator(creator, KeyParams.class);
      } catch (GeneralSecurityException e) {
         throw new IllegalStateException("unexpected error.", e);
      }

      INSTANCE = registry;
   }
}
