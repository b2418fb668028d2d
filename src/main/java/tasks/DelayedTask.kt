package tasks

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import dorrotec.privacyscreen.hidescreen.R
import overlay.OverlayController

/** Kind 5: tucks the row layer's exit button to the screen side as a small side tab. */
class DelayedTask(val kind: Int, val controller: OverlayController) : Runnable {
    override fun run() {
        // New WRAP_CONTENT params carry no constraints, so the button shrinks to its image. They
        // are also kept on the controller.
        controller.buttonLayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        val exit = controller.exitButton!!
        exit.layoutParams = controller.buttonLayoutParams
        // A hidden button keeps its image; scaleX -1 mirrors the side icon horizontally.
        if (exit.visibility == View.VISIBLE) {
            exit.scaleX = -1f
            exit.setImageResource(R.drawable.ic_side)
        }
    }
}
