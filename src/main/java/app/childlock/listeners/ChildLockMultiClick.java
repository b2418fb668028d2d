package app.childlock.listeners;

import android.content.Context;
import android.view.View;

import app.overlay.LockOverlay;
import app.utils.ViewUtils;

import overlay.OverlayController;

import androidx.navigation.fragment.NavHostFragment;

import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildLockActivity;
import dorrotec.privacyscreen.hidescreen.UI.GuideScreen.FragmentThree;
import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Service.FloatingLayerService;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentNewPin;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentOldPin;

/**
 * A single listener covers unrelated targets. The kind decides which cast is applied to target, so
 * a mismatched pair throws ClassCastException at click time.
 */
public final class ChildLockMultiClick implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ChildLockMultiClick(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((ChildLockActivity) obj).enterDigit("8");
                return;
            case 1:
                ((LockOverlay) obj).appendDigit("7");
                return;
            case 2:
                NavHostFragment.findNavController((FragmentThree) obj).navigate(R.id.myFourFragment, null);
                return;
            case 3: {
                OverlayController controller = (OverlayController) obj;
                long currentTimeMillis = System.currentTimeMillis();
                // A second click within the interval releases the lock; otherwise the click is reported as an exit request.
                if (currentTimeMillis - controller.lastClickTime < controller.touchDelay) {
                    if (controller.isShown) {
                        Context context = controller.context;
                        // The cast to FloatingLayerService below works only because the
                        // controller's context is that service. The running check guards against
                        // the case where it isn't running.
                        if (ViewUtils.isServiceRunning(context, FloatingLayerService.class)) {
                            FloatingLayerService service = (FloatingLayerService) context;
                            // No layer is current once the service stops.
                            service.setCurrentLayer("");
                            context.sendBroadcast(controller.offIntent);
                            controller.isShown = false;
                            service.stopFloatingService();
                        }
                    }
                } else {
                    controller.stickButtonsToCorner("EXIT");
                }
                controller.lastClickTime = currentTimeMillis;
                return;
            }
            case 4:
                ((FragmentNewPin) obj).onDigitEntered("8");
                return;
            // Kind 5 and any other unlisted value fall through to FragmentOldPin.
            default:
                ((FragmentOldPin) obj).addDigit("8");
                return;
        }
    }
}
