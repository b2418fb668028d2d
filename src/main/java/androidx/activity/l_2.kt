package androidx.activity

import android.os.SystemClock
import android.view.View
import beldavex.GuardOverlay
import k7.j_2

/**
 * Kind 4: closes the guard settings once they have been left alone for 4 s (target: the
 * GuardOverlay). Kind 5: hides the cancel target once it has faded out (target: its view).
 */
class l_2(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        if (kind == 4) {
            val guard = target as GuardOverlay
            val idle = SystemClock.elapsedRealtime() - guard.lastTouchTime
            // 3900 ms sits just under 4 s, so a check made 4 s after the last touch still closes
            // the settings. A newer touch lowers idle and keeps them open.
            if (guard.guardBinding.setting.visibility == View.VISIBLE && idle >= 3900) {
                j_2(5, guard).onClick(guard.guardBinding.imgBack)
            }
        } else {
            (target as View).visibility = View.GONE
        }
    }
}
