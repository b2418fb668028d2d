package fade

import android.animation.ValueAnimator
import android.view.View
import android.view.WindowManager

/** Moves a window's alpha along with the animator. */
class FadeUpdateListener(val view: View, val params: WindowManager.LayoutParams, val windowManager: WindowManager) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        params.alpha = animation.animatedValue as Float
        if (view.isAttachedToWindow) windowManager.updateViewLayout(view, params)
    }
}
