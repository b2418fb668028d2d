package overlay

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import dorrotec.privacyscreen.hidescreen.R

/** Tucks the row layer's opacity button to the screen side as a small side tab. */
class TuckOpacityButtonTask(val controller: OverlayController) : Runnable {
    override fun run() {
        val opacity = controller.opacityButton!!
        opacity.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        if (opacity.visibility == View.VISIBLE) opacity.setImageResource(R.drawable.ic_side)
    }
}
