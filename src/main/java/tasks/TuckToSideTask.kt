package tasks

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import dorrotec.privacyscreen.hidescreen.R

/** Tucks a layer's button to the screen side as a small side tab; [button] is looked up when it runs. */
class TuckToSideTask(val button: () -> ImageView) : Runnable {
    override fun run() {
        // The lookup happens at run time, so the view present when the task fires is the one
        // changed.
        val view = button()
        view.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // A hidden button keeps its image. Unlike the row layer's task, this one does not mirror
        // the icon.
        if (view.visibility == View.VISIBLE) view.setImageResource(R.drawable.ic_side)
    }
}
