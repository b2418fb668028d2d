package coroutines2

import ab.ListNode
import ab.Removed

public abstract class AbstractJob : JobBase(), JobStatus, Incomplete {

    lateinit var job: ParentJob

    final override val isActive: Boolean
        get() = true

    final override val nodeList: NodeList?
        get() = null

    final override fun notifyCompletion() {
        val ch = job
        while (true) {
            val state = ch.nextState()
            // A state other than a single AbstractJob means the job keeps a node list or has
            // finished.
            if (state !is AbstractJob) {
                // the job keeps its nodes in a list: unlink this node from it
                if (state is Incomplete && state.nodeList != null) {
                    while (true) {
                        val next = nextNode()
                        if (next is Removed) return
                        // Returns when this node is already removed or links to itself, leaving
                        // nothing to unlink.
                        if (next === this) return
                        next as ListNode
                        var removed = ListNode.removedRefUpdater.get(next) as Removed?
                        if (removed == null) {
                            removed = Removed(next)
                            ListNode.removedRefUpdater.lazySet(next, removed)
                        }
                        // On CAS failure, next changed concurrently, so the loop rereads it.
                        if (ListNode.nextUpdater.compareAndSet(this, next, removed)) {
                            next.finishRemove()
                            return
                        }
                    }
                }
                return
            }
            // Another single node is the state, so this one is not attached.
            if (state !== this) return
            // this node is the job's only state: replace it with the empty marker
            val rn = com.google.android.gms.internal.ads.p.R

            // A failed swap means the state changed, so the loop re-reads it.
            if (!ParentJob.stateUpdater.compareAndSet(ch, state, rn)) continue
            break
        }
    }

    final override fun toString(): String =
        "${javaClass.simpleName}@${DebugUtils.hexAddress(this)}[job@${DebugUtils.hexAddress(job)}]"
}
