/*
 * Routes a visit to the delegate by casting the stored node to one of two element types, chosen by
 * the kind byte fixed at construction.
 */
package unnamed;

public final class DispatchingVisitor extends CoroutineBuilders2 {
   public final byte kind;
   public final Visitable node;
   public final VisitorDelegate delegate;

   public DispatchingVisitor(Visitable node, VisitorDelegate delegate, byte kind) {
      super();
      this.kind = kind;
      this.node = node;
      this.delegate = delegate;
   }

   @Override
   public final void visit(Visitable visitable) {
      // Kind 0 goes through the ConcreteVisitor overload with ElementA and every other kind uses
      // ElementB; the delegate gets the node stored at construction.
      switch(this.kind) {
      case 0:
         ((ConcreteVisitor)this.delegate).visit((ElementA)this.node);
         return;
      default:
         this.delegate.visit((ElementB)this.node);
         return;
      }
   }
}
