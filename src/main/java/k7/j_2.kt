package k7

import android.view.View
import beldavex.GuardOverlay
import beldavex.PlaceGuardTask

/** Kind 5: the guard settings' back button closes them and slides the drop icon back in. */
class j_2(val kind: Int, val guard: GuardOverlay) : View.OnClickListener {
    override fun onClick(v: View) {
        guard.mainHandler.removeCallbacks(guard.runnable)
        guard.floatingBinding.imgDrop.visibility = View.VISIBLE
        guard.floatingBinding.imgDrop.startAnimation(guard.slideRightToLeft)
        PlaceGuardTask(guard).run()
    }
}
