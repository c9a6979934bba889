/*
 * Pointer-input node visitor keyed by kind bit 0x10, which getNodeKind reports as 16.
 * visitDescendants walks a node and its delegates depth first, cancelling input on each
 * PointerHandlerNode. hasActiveDescendant walks the local modifier chain of a layout node the same
 * way and stops at the first handler that shares pointer input. Both walks keep a single current
 * node and allocate a NodeList stack only when a delegator has two or more matching delegates.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class DescendantsVisitor implements NodeVisitor {

   @Override
   public final boolean visitDescendants(Modifier.Node node) {
      // Depth-first walk with an explicit stack of pending delegates.
      NodeList pending = null;
      while (true) {
         int count = 0;
         // The walk ends when the stack yields no node; no path in this method returns true.
         if (node == null) {
            return false;
         }
         if (node instanceof PointerHandlerNode) {
            ((PointerHandlerNode) node).cancelInput();
         } else if ((node.kindSet & 0x10) != 0 && node instanceof NodeDelegator) {
            for (Modifier.Node delegate = ((NodeDelegator) node).firstDelegate; delegate != null; delegate = delegate.next) {
               if ((delegate.kindSet & 0x10) != 0) {
                  // The first matching delegate becomes the current node without touching the
                  // stack. A second one forces both onto the stack; for example, delegates A and B
                  // push A and then B.
                  if (++count == 1) {
                     node = delegate;
                  } else {
                     if (pending == null) {
                        pending = new NodeList(new Modifier.Node[16]);
                     }
                     if (node != null) {
                        pending.add(node);
                        node = null;
                     }
                     pending.add(delegate);
                  }
               }
            }
            // Exactly one match continues directly with that delegate; zero or several matches
            // fall through to pop.
            if (count == 1) {
               continue;
            }
         }
         node = ThemeSettingsKt.pop(pending);
      }
   }

   @Override
   public final int getNodeKind() {
      return 16;
   }

   @Override
   public final void hitTest(LayoutNode2 layoutNode, long pointerPosition, ProfileOp hitTestResult, int depth, boolean isInLayer) {
      layoutNode.hitTestChildren(pointerPosition, hitTestResult, depth, isInLayer);
   }

   @Override
   public final boolean hasActiveDescendant(ProfileOp hitTestResult, LayoutNode2 layoutNode) {
      NodeFlags nodeFlags = (NodeFlags) layoutNode.nodes.tail;
      // Fails fast with NullPointerException when the tail is null.
      nodeFlags.getClass();
      Modifier.Node node = nodeFlags.headNode(NodeKinds.of(16));
      if (node != null && node.attached) {
         if (!node.node.attached) {
            StateChecks.raise("visitLocalDescendants called on an unattached node");
         }

         Modifier.Node child = node.node;
         // aggregateKindSet lets the whole chain be skipped when no node in it carries bit 0x10.
         if ((child.aggregateKindSet & 0x10) != 0) {
            for (; child != null; child = child.next) {
               if ((child.kindSet & 0x10) != 0) {
                  Modifier.Node element = child;
                  NodeList mutableVector = null;
                  while (element != null) {
                     if (element instanceof PointerHandlerNode) {
                        if (((PointerHandlerNode) element).sharesPointerInput()) {
                           // Points the result at its last entry; for example, with three entries
                           // the index becomes 2.
                           hitTestResult.index = hitTestResult.entries.size - 1;
                           return true;
                        }
                     } else if ((element.kindSet & 0x10) != 0 && element instanceof NodeDelegator) {
                        Modifier.Node target = ((NodeDelegator) element).firstDelegate;
                        int count = 0;
                        for (; target != null; target = target.next) {
                           if ((target.kindSet & 0x10) != 0) {
                              if (++count == 1) {
                                 element = target;
                              } else {
                                 if (mutableVector == null) {
                                    mutableVector = new NodeList(new Modifier.Node[16]);
                                 }
                                 if (element != null) {
                                    mutableVector.add(element);
                                    element = null;
                                 }
                                 mutableVector.add(target);
                              }
                           }
                        }
                        if (count == 1) {
                           continue;
                        }
                     }
                     // Same stack scheme as visitDescendants: a single matching delegate continues
                     // in place, otherwise the next node comes from mutableVector.
                     element = ThemeSettingsKt.pop(mutableVector);
                  }
               }
            }
         }
      }

      return false;
   }

   @Override
   public final boolean shouldHitTest(LayoutNode2 layoutNode) {
      // Every layout node is hit tested; no filtering happens here.
      return true;
   }
}
