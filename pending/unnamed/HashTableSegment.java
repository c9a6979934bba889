/*
 * Keeps one bucket table of a larger hash map, guarded by its own lock. put takes the lock,
 * drains, grows the table through resize once one more entry would pass three quarters of
 * capacity, then inserts at the head of a bucket chain. findNode walks a chain with no lock,
 * reading the volatile table and count. recordRead counts lock-free reads so that every 64th one
 * tries a non-blocking drain through drainBuffers, a hook this class leaves empty, as it does
 * onWrite.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The segment is its own ReentrantLock, so lock, tryLock and unlock on this object guard the table
 * for writers.
 */
public abstract class HashTableSegment extends ReentrantLock {
   public final HashTableMap owner;
   /**
    * Volatile, so a lock-free reader sees either the old table or the whole new one that resize
    * swaps in.
    */
   public volatile AtomicReferenceArray table;
   /**
    * Resize trigger, always three quarters of the current length, for example 12 for a table of
    * 16.
    */
   public int threshold;
   /**
    * Atomic because reads bump it without holding the lock; tryDrain sets it back to 0.
    */
   public final AtomicInteger readCounter;
   /**
    * Volatile so findNode can check for an empty segment without taking the lock.
    */
   public volatile int count;
   /**
    * Bumped on every value change and every insert in put.
    */
   public int modCount;

   /**
    * Bucket indexes are hash & (length - 1), which reaches every bucket only when initialCapacity
    * is a power of two.
    */
   public HashTableSegment(HashTableMap owner, int initialCapacity) {
      this.readCounter = new AtomicInteger();
      this.owner = owner;
      AtomicReferenceArray initialTable = new AtomicReferenceArray(initialCapacity);
      this.threshold = initialTable.length() * 3 / 4;
      this.table = initialTable;
   }

   /**
    * Hands this segment to owner.entryHelper, which takes the segment in every call.
    */
   public HashTableSegment segment() {
      return this;
   }

   // Doubles the table; the trailing run of entries that land in one bucket is moved as is, the rest are copied.
   public final void resize() {
      AtomicReferenceArray oldTable = this.table;
      int oldCapacity = oldTable.length();
      // 1073741824 is 2^30; doubling it would give 2^31, which overflows int, so at that size the
      // table is left as it is.
      if(oldCapacity < 1073741824) {
         // Starts at the current count and drops by one for each entry that copyEntry declines to
         // copy.
         int newCount = this.count;
         AtomicReferenceArray newTable = new AtomicReferenceArray(oldCapacity << 1);
         this.threshold = newTable.length() * 3 / 4;
         int newMask = newTable.length() - 1;

         int headIndex;
         for(int oldIndex = 0; oldIndex < oldCapacity; ++oldIndex) {
            HashEntry head = (HashEntry)oldTable.get(oldIndex);
            if(head != null) {
               HashEntry next = head.getNext();
               // Tracks the new index of the current trailing run, starting with the head's.
               headIndex = head.getHash() & newMask;
               if(next == null) {
                  newTable.set(headIndex, head);
               } else {
                  HashEntry tail = head;

                  int index;
                  // Finds the last point where the new index changes. Example growing 4 to 8 with
                  // newMask 7 and a chain of hashes 1, 5, 13: indexes are 1, 5, 5, so tail becomes
                  // the hash-5 entry and that run lands in bucket 5.
                  for(HashEntry entry = next; entry != null; entry = entry.getNext()) {
                     index = entry.getHash() & newMask;
                     if(index != headIndex) {
                        tail = entry;
                        headIndex = index;
                     }
                  }

                  // The tail run is linked in unchanged, since all of its entries share one new
                  // bucket and their next links already stay within it.
                  newTable.set(headIndex, tail);
                  HashEntry source = head;

                  // Entries ahead of the tail are copied, not relinked, each prepended to its new
                  // bucket's head, so the old chain stays intact for readers still walking the old
                  // table.
                  while(source != tail) {
                     index = source.getHash() & newMask;
                     HashEntry bucketHead = (HashEntry)newTable.get(index);
                     HashEntry copy = this.owner.entryHelper.copyEntry(this.segment(), source, bucketHead);
                     if(copy != null) {
                        newTable.set(index, copy);
                     } else {
                        --newCount;
                     }

                     source = source.getNext();
                  }
               }
            }
         }

         // The new table is published before the lowered count.
         this.table = newTable;
         this.count = newCount;
      }

   }

   public final HashEntry findNode(int hash, Object key) {
      if(this.count != 0) {
         AtomicReferenceArray currentTable = this.table;

         // Walks the chain of the bucket at hash & (length - 1), comparing the cheap int hash
         // before the key.
         for(HashEntry entry = (HashEntry)currentTable.get(currentTable.length() - 1 & hash); entry != null; entry = entry.getNext()) {
            if(entry.getHash() == hash) {
               Object entryKey = entry.getKey();
               // An entry whose key reads as null never matches; it triggers a cleanUp attempt and
               // the walk goes on.
               if(entryKey == null) {
                  this.cleanUp();
               } else if(this.owner.keyEquivalence.equivalent(key, entryKey)) {
                  return entry;
               }
            }
         }
      }

      return null;
   }

   public void onWrite() {
   }

   public void drainBuffers() {
   }

   /**
    * Masking with 63 fires on counts 64, 128 and so on, so a drain is tried once per 64 reads.
    */
   public final void recordRead() {
      if((this.readCounter.incrementAndGet() & 63) == 0) {
         this.tryDrain();
      }

   }

   public final void setValue(HashEntry entry, Object value) {
      this.owner.entryHelper.setValue(this.segment(), entry, value);
   }

   /**
    * Returns null when a new entry is inserted and PutOutcome.VALUE when an equivalent key already
    * exists, whether or not its value was replaced.
    */
   public final Object put(int hash, Object key, Object value, boolean onlyIfAbsent) {
      this.lock();

      try {
         // Runs while this thread already holds the lock, so the reentrant tryLock inside tryDrain
         // succeeds.
         this.tryDrain();
         int newCount = this.count + 1;
         // Example: count 12 with threshold 12 gives newCount 13, so the table doubles before the
         // insert.
         if(newCount > this.threshold) {
            this.resize();
            // Recomputed because resize can lower count when copyEntry drops entries.
            newCount = this.count + 1;
         }

         AtomicReferenceArray currentTable = this.table;
         int index = currentTable.length() - 1 & hash;
         HashEntry first = (HashEntry)currentTable.get(index);

         for(HashEntry entry = first; entry != null; entry = entry.getNext()) {
            Object entryKey = entry.getKey();
            // Entries with null keys are passed over, so a put never matches them.
            if(entry.getHash() == hash && entryKey != null && this.owner.keyEquivalence.equivalent(key, entryKey)) {
               PutOutcome outcome = PutOutcome.VALUE;
               // With onlyIfAbsent set, an existing mapping is left untouched and modCount is not
               // bumped.
               if(!onlyIfAbsent) {
                  ++this.modCount;
                  this.setValue(entry, value);
               }

               return outcome;
            }
         }

         // A new entry links to the old head, so it becomes the first node of its bucket.
         ++this.modCount;
         HashEntry created = this.owner.entryHelper.newEntry(this.segment(), key, hash, first);
         this.setValue(created, value);
         currentTable.set(index, created);
         this.count = newCount;
      } finally {
         this.unlock();
      }

      return null;
   }

   /**
    * Never blocks: if another thread holds the lock the drain is skipped and the read counter
    * keeps its value.
    */
   public final void tryDrain() {
      if(this.tryLock()) {
         try {
            this.drainBuffers();
            this.readCounter.set(0);
         } finally {
            this.unlock();
         }
      }

   }

   /**
    * Same non-blocking drain as tryDrain but leaves readCounter as it is.
    */
   public final void cleanUp() {
      if(this.tryLock()) {
         try {
            this.drainBuffers();
         } finally {
            this.unlock();
         }
      }

   }

   /**
    * Returns the new chain head for the caller to store; it does not write the table itself.
    * Example: chain A, B, C, D with C removed gives B', A', D, so copied entries come out in
    * reverse ahead of the shared tail. count falls only for copies that come back null, not for
    * the removed entry.
    */
   public final HashEntry removeEntry(HashEntry first, HashEntry removed) {
      int newCount = this.count;
      HashEntry newFirst = removed.getNext();

      HashEntry entry;
      for(entry = first; entry != removed; entry = entry.getNext()) {
         HashEntry copy = this.owner.entryHelper.copyEntry(this.segment(), entry, newFirst);
         if(copy != null) {
            newFirst = copy;
         } else {
            --newCount;
         }
      }

      this.count = newCount;
      return newFirst;
   }
}
