package beldavex

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import dorrotec.privacyscreen.hidescreen.R

/** Tucks the guard's drop icon to the screen side as a small side tab. */
class TuckDropIconTask(val guard: GuardOverlay) : Runnable {
    override fun run() {
        val drop = guard.floatingBinding.imgDrop
        drop.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        if (drop.visibility == View.VISIBLE) drop.setImageResource(R.drawable.ic_side)
    }
}
