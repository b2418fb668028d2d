package dorrotec.privacyscreen.hidescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.overlay.LockOverlay;
import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildHelpScreen;
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.RecoveryOptionScreen;
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLServices.ChildLockService;
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLViewUtils.UntouchableView;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FingerprintAuthCallback;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.TransparentFingerPrint;

@RunWith(RobolectricTestRunner.class)
public class ChildLockServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle(long millis) {
        // Moves the looper clock forward by millis, so delayed posts due within that time run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private ChildLockService startService() {
        // No flags, start id 1. The action asks the service to start in the foreground.
        ChildLockService service = Robolectric.buildService(ChildLockService.class,
                new Intent(app, ChildLockService.class).setAction("START_FOREGROUND_ACTION")).create().startCommand(0, 1).get();
        // Gives delayed work from the start 100 ms of looper time before anything is checked.
        idle(100);
        return service;
    }

    /** The touch-blocking layer is shown. */
    private boolean blocked(ChildLockService service) {
        // Robolectric records every view added through the window manager; the first
        // UntouchableView found decides.
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf((WindowManager) service.getSystemService(Context.WINDOW_SERVICE));
        for (View view : windows.getViews()) {
            if (view instanceof UntouchableView) return view.getVisibility() == View.VISIBLE;
        }
        // A missing layer fails the test rather than reading as "not blocked".
        throw new AssertionError("no blocking layer");
    }

    /** A tap on the widget opens its menu; then the named button is pressed. */
    private static void press(LockOverlay overlay, View button) {
        View widget = overlay.getRootBinding().rootContainer;
        // A down and an up at the same point, 10 ms apart, count as a tap rather than a drag.
        widget.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        widget.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 10, 0));
        // The menu must be open first, because performClick fires even on a hidden button and
        // would hide a missing menu.
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // Lets delayed work after the press, up to 1.1 s, run before the next check.
        idle(1100);
    }

    private static void type(LockOverlay overlay, String digits) {
        // The index is the digit: '0' maps to zerotxt and '7' to seventxt. A non-digit character
        // falls out of range.
        int[] keys = {R.id.zerotxt, R.id.onetxt, R.id.twotxt, R.id.threetxt, R.id.fourtxt, R.id.fivetxt, R.id.sixtxt, R.id.seventxt, R.id.eighttxt, R.id.ninetxt};
        for (char digit : digits.toCharArray()) {
            overlay.getPinBinding().root.findViewById(keys[digit - '0']).performClick();
        }
        // Drained once after the whole PIN, so the check that follows the last digit has run.
        idle(100);
    }

    @Test
    public void theServiceRunsInTheForegroundWithItsWidget() {
        ChildLockService service = startService();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertTrue(ViewCompat.isAttachedToWindow(service.getLockOverlay().getRootBinding().root));
        // A drag up and to the left only moves the widget; its menu stays shut.
        View widget = service.getLockOverlay().getRootBinding().rootContainer;
        // Down at 200,200 and up at 100,100 is 100 px up and to the left, which counts as a drag.
        widget.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 200, 0));
        widget.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100, 100, 0));
        assertEquals(View.GONE, service.getLockOverlay().getRootBinding().btnLock.getVisibility());
        // The running flag lives in the PRESET_THEME prefs file under RUNNING_KEY.
        assertTrue(app.getSharedPreferences("PRESET_THEME", 0).getBoolean(ChildLockService.RUNNING_KEY, false));
    }

    @Test
    public void lockBlocksTouchesAndOnlyTheRightPinFreesThem() {
        // Stored before the service starts, so they are in place from its first read.
        MyPrefs.putString(app, "PASSCODE", "1234");
        MyPrefs.putBoolean(app, "ENABLE_PINCODE", true);
        ChildLockService service = startService();
        LockOverlay overlay = service.getLockOverlay();
        // Touches stay free until Lock is pressed.
        assertFalse(blocked(service));
        press(overlay, overlay.getRootBinding().btnLock);
        assertTrue(blocked(service));

        press(overlay, overlay.getRootBinding().btnUnlock);
        // Unlock opens the PIN pad in a window of its own, apart from the blocking layer.
        assertTrue(ViewCompat.isAttachedToWindow(overlay.getPinBinding().root));
        type(overlay, "4321");
        // A wrong PIN shows try_again and leaves the touches blocked.
        assertEquals(app.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());
        assertTrue(blocked(service));
        type(overlay, "1234");
        assertFalse(blocked(service));
        // The right PIN frees the touches and removes the pad's window.
        assertFalse(ViewCompat.isAttachedToWindow(overlay.getPinBinding().root));
    }

    @Test
    public void aFingerprintSuccessFreesTheTouches() {
        MyPrefs.putBoolean(app, "ENABLE_BIOMETRIC", true);
        ChildLockService service = startService();
        LockOverlay overlay = service.getLockOverlay();
        press(overlay, overlay.getRootBinding().btnLock);
        assertTrue(blocked(service));
        TransparentFingerPrint prompt = Robolectric.buildActivity(TransparentFingerPrint.class).setup().get();
        idle(100);
        // The callback is driven directly with a null result, so success must not depend on that
        // argument.
        new FingerprintAuthCallback(prompt).onAuthenticationSucceeded(null);
        // Covers any delayed step between the success and the freed touches.
        idle(600);
        assertFalse(blocked(service));
    }

    @Test
    public void theRecoverySwitchesStoreTheirChoice() {
        RecoveryOptionScreen screen = Robolectric.buildActivity(RecoveryOptionScreen.class).setup().get();
        ((CompoundButton) screen.findViewById(R.id.pinCodeSwitch)).setChecked(true);
        // A switch stores its choice as soon as it is checked, with no save step.
        assertTrue(MyPrefs.getBoolean(screen, "ENABLE_PINCODE", false));
        // No sensor: the fingerprint stays off.
        CompoundButton fingerprint = screen.findViewById(R.id.fingerprintSwitch);
        fingerprint.setChecked(true);
        // With no detected hardware, the switch flips back off and nothing is stored.
        assertFalse(fingerprint.isChecked());
        assertFalse(MyPrefs.getBoolean(screen, "ENABLE_BIOMETRIC", false));
        ShadowFingerprintManager sensor = Shadow.extract(screen.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        // One enrolled print on detected hardware is enough for the switch to stay on.
        sensor.setDefaultFingerprints(1);
        fingerprint.setChecked(true);
        assertTrue(MyPrefs.getBoolean(screen, "ENABLE_BIOMETRIC", false));
    }

    @Test
    public void theHelpPagesEndOnTheLastOne() {
        ChildHelpScreen help = Robolectric.buildActivity(ChildHelpScreen.class).setup().get();
        idle(100);
        ViewPager pager = help.findViewById(R.id.viewpager);
        // Four taps move through pages 1 to 4. Pages count from 0, so there are five in all.
        for (int page = 1; page <= 4; page++) {
            help.findViewById(R.id.go_btn).performClick();
            idle(100);
            assertEquals(page, pager.getCurrentItem());
        }
        help.findViewById(R.id.go_btn).performClick();
        // On the last page, Go finishes the screen; 3 s covers any delay before it does.
        idle(3000);
        assertTrue(help.isFinishing());
    }
}
