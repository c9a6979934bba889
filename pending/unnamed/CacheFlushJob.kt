/*
 * Runs an endless loop that waits until a CacheDatabase reports work, lets the frame clock run one
 * frame with a FlushSnapshot built from a fixed set of reusable lists and slot sets, and then
 * takes the database's changed keys. The companion helpers work on those same buffers: clearState
 * resets, discards or commits the cache entries they hold, drainPending moves pending keys into a
 * caller's list, and forEachSlot visits the filled slots of a SlotSet. Every read or change of
 * shared database state happens inside synchronized(database.lock).
 */
package unnamed

import java.util.ArrayList

class CacheFlushJob(val database: CacheDatabase) {

    suspend fun run(frameClock: FrameClock): Nothing {
        // These buffers are created once and reused on every pass of the loop, so the snapshot
        // always sees the same instances.
        val pendingList = ArrayList<Any?>()
        val insertList = ArrayList<Any?>()
        val entryList = ArrayList<Any?>()
        val firstSet = SlotSet()
        val secondSet = SlotSet()
        val thirdSet = SlotSet()
        val cursor = KeyCursor(thirdSet)
        val fourthSet = SlotSet()
        while (true) {
            // The empty block only takes and releases the lock, so the loop cannot go on while
            // another thread holds it.
            synchronized(database.lock) {}
            database.awaitWork()
            // awaitWork can return while there is still no work, so the loop goes back to waiting
            // without starting a frame.
            if (!database.hasWork()) {
                continue
            }
            frameClock.awaitFrame(
                FlushSnapshot(database, thirdSet, fourthSet, pendingList, insertList, firstSet, entryList, secondSet, cursor)
            )
            // The changed keys are copied before the change-tracking collections are cleared, so
            // the copy is the only record of them that survives this block.
            val pairs = synchronized(database.lock) {
                val changed = database.changedKeys
                if (changed.size != 0) {
                    val keys = KeyLists.copyOf(changed)
                    database.changedKeys.clear()
                    val groups = database.keyGroups
                    (groups.first as KeySet).clear()
                    (groups.second as KeySet).clear()
                    database.movedKeys.clear()
                    val collected = ObjectList(keys.size)
                    val content = keys.content
                    for (i in 0 until keys.size) {
                        val key = content[i] as PendingKey
                        // Each changed key is paired with its removed state; keyStates.clear()
                        // then drops the states of any keys that were not in the changed list.
                        val state = database.keyStates.remove(key)
                        collected.add(KeyStatePair(key, state))
                    }
                    database.keyStates.clear()
                    collected
                } else {
                    // When nothing changed, the shared empty list is returned instead of a new
                    // one.
                    ObjectLists.EMPTY
                }
            }
            val content = pairs.content
            // The loop only casts each pair's two parts, so an element of the wrong type throws
            // ClassCastException here.
            for (i in 0 until pairs.size) {
                val pair = content[i] as KeyStatePair
                pair.first as PendingKey
                pair.second as PendingState
            }
            // After each pass the counter goes back to 0 and one SignalAction is offered on the
            // channel.
            val signals = database.signals
            (signals.counter as Counter).set(0)
            (signals.channel as SignalChannel).offer(SignalAction(29.toByte()))
        }
    }

    companion object {

        /**
         * Under the owner's lock, empties every buffer: entries from entryList, resetSet and
         * releaseSet are reset and then discarded, entries in commitSet are committed, and
         * plainSet is just cleared. Each set is cleared only after its entries have been handled.
         */
        @JvmStatic
        fun clearState(
            owner: CacheDatabase,
            pendingList: ArrayList<Any?>,
            insertList: ArrayList<Any?>,
            entryList: ArrayList<Any?>,
            resetSet: SlotSet,
            commitSet: SlotSet,
            plainSet: SlotSet,
            releaseSet: SlotSet,
        ) {
            synchronized(owner.lock) {
                pendingList.clear()
                insertList.clear()
                val size = entryList.size
                for (i in 0 until size) {
                    val entry = entryList[i] as CacheEntry
                    entry.reset()
                    owner.discard(entry)
                }
                entryList.clear()
                forEachSlot(resetSet) { entry ->
                    entry.reset()
                    owner.discard(entry)
                }
                resetSet.clear()
                forEachSlot(commitSet) { entry ->
                    entry.commit()
                }
                commitSet.clear()
                plainSet.clear()
                forEachSlot(releaseSet) { entry ->
                    entry.reset()
                    owner.discard(entry)
                }
                releaseSet.clear()
            }
        }

        /**
         * target is cleared first, so afterwards it holds only this drain; the source is emptied
         * under the same lock, so each pending key is handed out once.
         */
        @JvmStatic
        fun drainPending(target: ArrayList<Any?>, owner: CacheDatabase) {
            target.clear()
            synchronized(owner.lock) {
                val pending = owner.pendingKeys
                val size = pending.size
                for (i in 0 until size) {
                    target.add(pending[i] as PendingKey)
                }
                owner.pendingKeys.clear()
            }
        }

        // Visits every filled slot: each group of 8 metadata bytes is scanned, a byte below 0x80 marks a used slot.
        private inline fun forEachSlot(set: SlotSet, action: (CacheEntry) -> Unit) {
            val elements = set.elements
            val metadata = set.metadata
            // last is the index of the final group to scan; a metadata array shorter than 2 words
            // means there are no slots to visit.
            val last = metadata.size - 2
            if (last >= 0) {
                var group = 0
                while (true) {
                    var word = metadata[group]
                    // The group is skipped when all eight of its bytes have the top bit set and
                    // the lowest bit clear.
                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // count is 8 for every group before last and 7 for the last one: with
                        // group 2 and last 3, (2 - 3).inv() is 0, giving 8; with group 3,
                        // (0).inv() ushr 31 is 1, giving 7.
                        val count = 8 - ((group - last).inv() ushr 31)
                        for (j in 0 until count) {
                            if ((word and 0xffL) < 128L) {
                                action(elements[(group shl 3) + j] as CacheEntry)
                            }
                            // Shifting right by 8 brings the next slot's byte into the low
                            // position.
                            word = word shr 8
                        }
                        // A partial group can only be the last one, so the scan stops there.
                        if (count != 8) {
                            break
                        }
                    }
                    if (group == last) {
                        break
                    }
                    group++
                }
            }
        }
    }
}
