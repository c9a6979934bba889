/*
 * Forwards lifecycle stop and start events to the listener held by a ChangeCallback.
 */
package unnamed;

public final class ComposeSubscription implements LifecycleObserver {
   public final ChangeCallback owner;

   public ComposeSubscription(ChangeCallback owner) {
      this.owner = owner;
   }

   public final void onStop() {
      this.owner.listener.stop();
   }

   public final void onStart() {
      ChangeCallback owner = this.owner;
      // Start is skipped once the owner's reference returns null, so a cleared owner stays
      // stopped.
      if ((ActiveRef)owner.ref.get() != null) {
         owner.listener.start();
      }
   }
}
