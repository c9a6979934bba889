/*
 * Turns the difference between a node's previous and current configuration into notices for a list
 * of listeners. The constructor fixes the node factory, attribute set and callbacks and creates
 * the listener set, and createSnapshot pairs the attribute set and factory with fresh metadata.
 * applyDiff visits each listener and casts it to AutofillTracker. It reads content kind, editable
 * text, toggle state, content value and the tracked flag from both configurations. It then sends
 * visibility or value notices through the tracker's bridge for its view and updates the tracker's
 * set of tracked ids to match.
 */
package unnamed;

public final class ChangeDiffer {

   public final SnapshotSource attributeSet;
   public final ObjectArrayBuilder callbacks;
   /**
    * Listeners visited by applyDiff; each entry is cast to AutofillTracker there, so every item
    * added must be one.
    */
   public final NodeSet pendingNodes;
   public final LayoutNode2 nodeFactory;


   public ChangeDiffer(LayoutNode2 nodeFactory, SnapshotSource attributeSet, ObjectArrayBuilder callbacks) {
      this.nodeFactory = nodeFactory;
      this.attributeSet = attributeSet;
      this.callbacks = callbacks;
      NodeSet nodes = new NodeSet(2);
      this.pendingNodes = nodes;
   }

   /**
    * Each call builds a new ProfileMetadata, so no two snapshots made here receive the same
    * metadata object; the false flag is passed as is.
    */
   public final ChangeSnapshot createSnapshot() {
      ProfileMetadata metadata = new ProfileMetadata();
      SnapshotSource source = this.attributeSet;
      LayoutNode2 factory = this.nodeFactory;
      return new ChangeSnapshot(source, false, factory, metadata);
   }

   // Reports visibility and value changes between the previous and the current config to every tracker
   public final void applyDiff(LayoutNode2 node, ProfileMetadata previous) {
      // Items and size are read once before the loop, so the pass covers exactly the listeners
      // present at entry.
      NodeSet nodes = this.pendingNodes;
      Object[] items = nodes.items;
      int count = nodes.size;

      for(int index = 0; index < count; ++index) {
         AutofillTracker tracker = (AutofillTracker)(ChangeListener)items[index];
         // Throws NullPointerException for a null entry before any of its fields are read.
         tracker.getClass();
         // The current config is read from the node once per listener. A null previous or current
         // config makes every property below read as absent, so kind, text, toggle and value all
         // count as null.
         ProfileMetadata current = node.config();
         int id = node.id;
         AutofillBridge bridge = tracker.bridge;
         HostView view = tracker.view;
         ContentKind previousKind;
         if(previous != null) {
            PropertyKey key = PropertyKeys.contentType;
            Object value = previous.properties.get(key);
            if(value == null) {
               value = null;
            }

            previousKind = (ContentKind)value;
         } else {
            previousKind = null;
         }

         ContentKind currentKind;
         if(current != null) {
            PropertyKey key = PropertyKeys.contentType;
            Object value = current.properties.get(key);
            if(value == null) {
               value = null;
            }

            currentKind = (ContentKind)value;
         } else {
            currentKind = null;
         }

         // A current kind of none skips the text, toggle and value checks. The only notice
         // possible then is hidden, sent when the previous kind was something else, for example a
         // text kind becoming none. The tracked-flag update below runs either way.
         ContentKind none = CoroutineKey.none;
         if(ObjectsUtil.equal(currentKind, none)) {
            if(!ObjectsUtil.equal(previousKind, none)) {
               bridge.notifyVisibility(view, id, false);
            }
         } else {
            // Leaving none reports visible before the property checks, so one pass can report
            // visible twice, for example once here and again when text also appears.
            if(ObjectsUtil.equal(previousKind, none) && !ObjectsUtil.equal(currentKind, none)) {
               bridge.notifyVisibility(view, id, true);
            }

            String previousText;
            if(previous != null) {
               PropertyKey key = PropertyKeys.editableText;
               Object value = previous.properties.get(key);
               if(value == null) {
                  value = null;
               }

               ReadingSummary summary = (ReadingSummary)value;
               if(summary != null) {
                  previousText = summary.text;
               } else {
                  previousText = null;
               }
            } else {
               previousText = null;
            }

            String currentText;
            if(current != null) {
               PropertyKey key = PropertyKeys.editableText;
               Object value = current.properties.get(key);
               if(value == null) {
                  value = null;
               }

               ReadingSummary summary = (ReadingSummary)value;
               if(summary != null) {
                  currentText = summary.text;
               } else {
                  currentText = null;
               }
            } else {
               currentText = null;
            }

            // Compared with equals, so equal text held in distinct String objects skips
            // this branch. Appearing text reports visible and vanishing text reports hidden; with
            // both sides non-null, only a text kind reports the new value.
            if(!ObjectsUtil.equal(previousText, currentText)) {
               // Example: previous text "a" and current null sends hidden; previous "a" and
               // current "b" under a non-text kind sends nothing.
               if(previousText == null) {
                  bridge.notifyVisibility(view, id, true);
               } else if(currentText == null) {
                  bridge.notifyVisibility(view, id, false);
               } else if(ObjectsUtil.equal(currentKind, CoroutineKey.text)) {
                  bridge.notifyValueChanged(view, id, AutofillValues.ofText(currentText));
               }
            }

            ToggleState previousToggle;
            if(previous != null) {
               PropertyKey key = PropertyKeys.toggleState;
               Object value = previous.properties.get(key);
               if(value == null) {
                  value = null;
               }

               previousToggle = (ToggleState)value;
            } else {
               previousToggle = null;
            }

            ToggleState currentToggle;
            if(current != null) {
               PropertyKey key = PropertyKeys.toggleState;
               Object value = current.properties.get(key);
               if(value == null) {
                  value = null;
               }

               currentToggle = (ToggleState)value;
            } else {
               currentToggle = null;
            }

            // Compared by reference. Appearing or vanishing state reports visibility, and
            // only a toggle kind reports the new state.
            if(previousToggle != currentToggle) {
               if(previousToggle == null) {
                  bridge.notifyVisibility(view, id, true);
               } else if(currentToggle == null) {
                  bridge.notifyVisibility(view, id, false);
               } else if(ObjectsUtil.equal(currentKind, CoroutineKey.toggle)) {
                  // Ordinal 0 maps to checked and 1 to unchecked; any other ordinal sends no value
                  // notice.
                  int ordinal = currentToggle.ordinal();
                  Boolean checked;
                  switch(ordinal) {
                  case 0:
                     checked = Boolean.TRUE;
                     break;
                  case 1:
                     checked = Boolean.FALSE;
                     break;
                  default:
                     checked = null;
                  }

                  if(checked != null) {
                     bridge.notifyValueChanged(view, id, AutofillValues.ofToggle(checked));
                  }
               }
            }

            ContentValue previousValue;
            if(previous != null) {
               PropertyKey key = PropertyKeys.contentValue;
               Object value = previous.properties.get(key);
               if(value == null) {
                  value = null;
               }

               previousValue = (ContentValue)value;
            } else {
               previousValue = null;
            }

            ContentValue currentValue;
            if(current != null) {
               PropertyKey key = PropertyKeys.contentValue;
               Object value = current.properties.get(key);
               if(value == null) {
                  value = null;
               }

               currentValue = (ContentValue)value;
            } else {
               currentValue = null;
            }

            // Like text but unlike toggle, values are compared with equals, and a change is reported
            // whatever the content kind.
            if(!ObjectsUtil.equal(previousValue, currentValue)) {
               if(previousValue == null) {
                  bridge.notifyVisibility(view, id, true);
               } else if(currentValue == null) {
                  bridge.notifyVisibility(view, id, false);
               } else {
                  // The current value is cast to ValueHolder and its value field is passed on
                  // unchanged.
                  bridge.notifyValueChanged(view, id, ((ValueHolder)currentValue).value);
               }
            }
         }

         // Tracked means only that the key is present, whatever its value; a null config counts as
         // untracked.
         boolean wasTracked;
         checkPrevious: {
            if(previous != null) {
               if(previous.properties.contains(PropertyKeys.tracked)) {
                  wasTracked = true;
                  break checkPrevious;
               }
            }

            wasTracked = false;
         }

         boolean isTracked;
         checkCurrent: {
            if(current != null) {
               if(current.properties.contains(PropertyKeys.tracked)) {
                  isTracked = true;
                  break checkCurrent;
               }
            }

            isTracked = false;
         }

         // The id set changes only on a transition, whatever the content kind. A key absent before
         // and present now adds the id, the reverse removes it, and no change leaves the set
         // alone.
         if(wasTracked != isTracked) {
            IntSetBuilder trackedIds = tracker.trackedIds;
            if(isTracked) {
               trackedIds.add(id);
            } else {
               trackedIds.remove(id);
            }
         }
      }

   }
}
