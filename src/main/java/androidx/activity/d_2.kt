package androidx.activity

import android.view.View
import beldavex.GuardOverlay
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildLockActivity

/** Kind 4: gives the child-lock switch back once the service has started. Kind 5: ends the guard's drop-icon shake hint. */
class d_2(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        // Every kind other than 4 takes the guard branch, so target must then be a GuardOverlay.
        if (kind == 4) {
            (target as ChildLockActivity).getBinding().btnActivate.isEnabled = true
        } else {
            val guard = target as GuardOverlay
            // The animation is stopped before the view is hidden.
            guard.floatingBinding.imgLoading.clearAnimation()
            guard.floatingBinding.imgLoading.visibility = View.GONE
        }
    }
}
