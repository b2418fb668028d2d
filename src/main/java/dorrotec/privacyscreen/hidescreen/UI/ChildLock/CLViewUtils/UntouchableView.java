package dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLViewUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * The view never handles a touch itself. Down, up and move are reported as unhandled to the
 * parent, and every other action is consumed without reaching any child.
 */
public final class UntouchableView extends FrameLayout {
    public final String logTag = UntouchableView.class.getCanonicalName();

    public UntouchableView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Down, up and move are logged and not dispatched; any other action is consumed here
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int action = motionEvent.getAction();
        // The action values compared here are MotionEvent codes: 0 is ACTION_DOWN, 1 is ACTION_UP
        // and 2 is ACTION_MOVE. getAction() is used, not getActionMasked(), so a multi-touch
        // pointer-down or pointer-up carries pointer-index bits and falls through to the consumed
        // branch.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    // Returning true swallows cancel, outside and pointer events, so children
                    // never see them.
                    return true;
                } else {
                    Log.e(this.logTag, "dispatchTouchEvent: move ");
                    return false;
                }
            } else {
                Log.e(this.logTag, "dispatchTouchEvent: up");
                return false;
            }
        } else {
            Log.e(this.logTag, "dispatchTouchEvent: down ");
            return false;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        // This runs only if a ViewGroup dispatch reaches it. The override of dispatchTouchEvent
        // above never calls super, so under that path interception is never consulted.
        Log.e(this.logTag, "onInterceptTouchEvent: ");
        return super.onInterceptTouchEvent(motionEvent);
    }
}
