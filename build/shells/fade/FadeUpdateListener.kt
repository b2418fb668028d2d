package fade

import android.animation.ValueAnimator
import android.view.View
import android.view.WindowManager

/** Shell until the row layer joins the build (README, "not yet joined"). */
class FadeUpdateListener(val view: View, val params: WindowManager.LayoutParams, val windowManager: WindowManager) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {}
}
