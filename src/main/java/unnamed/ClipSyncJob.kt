/*
 * Runs an endless loop that suspends until the uf2 store reports pending work, then hands the
 * store and a fixed set of scratch lists and sets to frameClock.t. Under the store.b lock it then
 * snapshots store.k, pairs each reference with its store.m lookup, and calls a() on the store's
 * collections. The store.b lock also guards the parked continuation in store.q. The companion
 * helpers move store.j into a list and empty the scratch collections, using forEachElement to walk
 * the packed ky1 sets.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ClipSyncJob(
    private val store: uf2
) {

    suspend operator fun invoke(scope: v90, frameClock: hw1) {
        // The scratch collections are allocated once and reused on every pass of the loop, and
        // idsToRemove is built from uuidsToRemove.
        val tempList = ArrayList<yw1>()
        val idsToDeleteList = ArrayList<z40>()
        val idsToRemoveFromUIList = ArrayList<z40>()
        val clipsToRemove = ky1()
        val groupsToRemove = ky1()
        val uuidsToRemove = ky1()
        val idsToRemove = dn2(uuidsToRemove)
        val uuidsToPreserve = ky1()

        while (true) {
            synchronized(store.b) {}

            // Suspend until the store reports pending work
            if (!store.y()) {
                // The unlocked check can go stale, so store.y() is tested again under store.b: if
                // work is already pending the continuation is resumed at once, otherwise it is
                // parked in store.q to be resumed later.
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val cancellable = qv(1, m95.b(continuation))
                    cancellable.x()
                    val resumeNow = synchronized(store.b) {
                        if (store.y()) {
                            cancellable
                        } else {
                            store.q = cancellable
                            null
                        }
                    }
                    resumeNow?.h(Unit)
                    cancellable.v()
                }
            }

            // When store.F() is false the pass ends here and the loop goes back to waiting.
            if (!store.F()) {
                continue
            }

            // sf2 receives the store and every scratch collection, so anything it leaves in them
            // carries over to later passes unless clearAll empties it.
            frameClock.t(
                sf2(
                    store,
                    uuidsToRemove,
                    uuidsToPreserve,
                    tempList,
                    idsToDeleteList,
                    clipsToRemove,
                    idsToRemoveFromUIList,
                    groupsToRemove,
                    idsToRemove
                )
            )

            // jx1.b copies store.k into a snapshot before store.k.a() runs, and store.m.a() runs
            // only after every snapshot reference has been looked up in store.m; when store.k.j()
            // is false, m12.b is used instead.
            val pending = synchronized(store.b) {
                if (store.k.j()) {
                    val snapshot = jx1.b(store.k)
                    store.k.a()
                    val tracker = store.l
                    (tracker.g as jy1).a()
                    (tracker.h as jy1).a()
                    store.n.a()
                    val collected = cy1(snapshot.b)
                    val references = snapshot.a
                    val count = snapshot.b
                    // snapshot.b both sizes the cy1 and bounds this loop, so each snapshot
                    // reference yields exactly one d72 and three references give three entries.
                    for (i in 0 until count) {
                        val reference = references[i] as yw1
                        val state = store.m.g(reference)
                        collected.a(d72(reference, state))
                    }
                    store.m.a()
                    collected
                } else {
                    m12.b
                }
            }

            val entries = pending.a
            val entryCount = pending.b
            for (i in 0 until entryCount) {
                val entry = entries[i] as d72
                val reference = entry.f as yw1
                val state = entry.g as xw1
            }
        }
    }

    companion object {
        /**
         * Empties list, then copies store.j into it in order and clears store.j inside one locked
         * block, so other holders of store.b cannot add between the copy and the clear.
         */
        @JvmStatic
        fun drainPending(list: MutableList<yw1>, store: uf2) {
            list.clear()
            synchronized(store.b) {
                for (i in 0 until store.j.size) {
                    list.add(store.j[i] as yw1)
                }
                store.j.clear()
            }
        }

        /**
         * Under the store lock, empties every scratch collection; z40 entries of
         * idsToRemoveFromUIList, clipsToRemove and uuidsToPreserve each get a() then store.G,
         * groupsToRemove entries get only g(), and uuidsToRemove is just emptied.
         */
        @JvmStatic
        fun clearAll(
            store: uf2,
            tempList: MutableList<*>,
            idsToDeleteList: MutableList<*>,
            idsToRemoveFromUIList: MutableList<z40>,
            clipsToRemove: ky1,
            groupsToRemove: ky1,
            uuidsToRemove: ky1,
            uuidsToPreserve: ky1
        ) {
            synchronized(store.b) {
                tempList.clear()
                idsToDeleteList.clear()
                for (i in 0 until idsToRemoveFromUIList.size) {
                    val piNote = idsToRemoveFromUIList[i]
                    piNote.a()
                    store.G(piNote)
                }
                idsToRemoveFromUIList.clear()
                forEachElement(clipsToRemove) { element ->
                    val piNote = element as z40
                    piNote.a()
                    store.G(piNote)
                }
                clipsToRemove.b()
                forEachElement(groupsToRemove) { element -> (element as z40).g() }
                groupsToRemove.b()
                uuidsToRemove.b()
                forEachElement(uuidsToPreserve) { element ->
                    val piNote = element as z40
                    piNote.a()
                    store.G(piNote)
                }
                uuidsToPreserve.b()
            }
        }

        // Visits every occupied slot by scanning the set's packed metadata groups
        private inline fun forEachElement(set: ky1, action: (Any?) -> Unit) {
            val elements = set.b
            val metadata = set.a
            // lastIndex is the last metadata word scanned, two below the array size, so an array
            // shorter than two words visits nothing.
            val lastIndex = metadata.size - 2
            if (lastIndex < 0) {
                return
            }
            var index = 0
            while (true) {
                var slot = metadata[index]
                // The mask has the top bit of each byte set; the test is true unless every byte
                // has its top bit set and its lowest bit clear, so a word such as
                // 0x8080808080808080 is skipped whole.
                if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
                    // index never exceeds lastIndex, so the inverted difference is nonnegative
                    // except on the last word, where it is -1: with lastIndex 2, index 0 scans 8
                    // bytes and index 2 scans 7.
                    val count = 8 - ((index - lastIndex).inv() ushr 31)
                    for (offset in 0 until count) {
                        // A low byte below 128 has its top bit clear and marks a slot to visit;
                        // its element sits at index * 8 + offset, so word 1, byte 3 is element 11.
                        if ((slot and 0xffL) < 128L) {
                            action(elements[(index shl 3) + offset])
                        }
                        slot = slot shr 8
                    }
                    // Only the last word yields fewer than 8 bytes, so this ends the scan there.
                    if (count != 8) {
                        break
                    }
                }
                if (index == lastIndex) {
                    break
                }
                index++
            }
        }
    }
}
