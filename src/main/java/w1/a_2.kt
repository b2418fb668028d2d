package w1

import androidx.appcompat.widget.k1_2
import beldavex.GuardOverlay

/** Kind 6: the guard's placement after its first layout, tried again when the first post failed. */
class a_2(val kind: Int, val guard: GuardOverlay) : Runnable {
    override fun run() = k1_2(5, guard).run()
}
