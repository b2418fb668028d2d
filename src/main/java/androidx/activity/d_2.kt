package androidx.activity

import android.view.View
import beldavex.GuardOverlay

/** Kind 5: ends the drop icon's one-time shake hint. */
class d_2(val kind: Int, val guard: GuardOverlay) : Runnable {
    override fun run() {
        guard.floatingBinding.imgLoading.clearAnimation()
        guard.floatingBinding.imgLoading.visibility = View.GONE
    }
}
