package androidx.fragment.app

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import beldavex.GuardOverlay
import dorrotec.privacyscreen.hidescreen.R

/** Kind 6: tucks the guard's drop icon to the screen side as a small side tab. */
class p(val kind: Int, val guard: GuardOverlay) : Runnable {
    override fun run() {
        val drop = guard.floatingBinding.imgDrop
        drop.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        if (drop.visibility == View.VISIBLE) drop.setImageResource(R.drawable.ic_side)
    }
}
