package dorrotec.privacyscreen.hidescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildHelpScreen;
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildLockActivity;
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.RecoveryOptionScreen;
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLServices.ChildLockService;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.SecurityQuestions;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.SetUpNewPassActivity;

@RunWith(RobolectricTestRunner.class)
public class ChildLockTest {
    /**
     * The index is the digit, so KEYS['7' - '0'] is the seventxt key.
     */
    private static final int[] KEYS = {R.id.zerotxt, R.id.onetxt, R.id.twotxt, R.id.threetxt, R.id.fourtxt,
            R.id.fivetxt, R.id.sixtxt, R.id.seventxt, R.id.eighttxt, R.id.ninetxt};
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity screen, String digits) {
        for (char digit : digits.toCharArray()) {
            screen.findViewById(KEYS[digit - '0']).performClick();
        }
        // Drained once after the whole PIN, so the check that follows the last digit has run.
        idle();
    }

    private static <T extends Activity> T startNext(Activity from, Class<T> type) {
        // If no activity was started, next is null and the test fails on the next line.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Built from the very intent that was started, so its extras, such as ForgotInside, carry
        // over.
        T screen = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return screen;
    }

    private static void answer(SecurityQuestions screen, String... answers) {
        int[] fields = {R.id.etFirstAns, R.id.etSecondAns, R.id.etThirdAns};
        // Exactly three answers must be passed; fewer throw an out-of-range error.
        for (int i = 0; i < 3; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(answers[i]);
        }
        screen.findViewById(R.id.imgDone).performClick();
        idle();
    }

    @Test
    public void firstPinSetUpStoresThePinAndAnswersAndOpensTheChildLock() {
        ChildLockActivity lock = Robolectric.buildActivity(ChildLockActivity.class).setup().get();
        // With no PIN stored, the child lock finishes at once and sends the user to set one up.
        assertTrue(lock.isFinishing());
        SetUpNewPassActivity flow = startNext(lock, SetUpNewPassActivity.class);
        // The new PIN is typed twice: once to set it and once to confirm it.
        type(flow, "1234");
        type(flow, "1234");
        SecurityQuestions questions = startNext(flow, SecurityQuestions.class);
        answer(questions, "Oak", "Rice", "Paris");
        // The PIN is stored as the typed digits, in a string.
        assertEquals("1234", MyPrefs.getString(app, "PASSCODE", ""));
        // Once the answers are saved, the flow goes back to the child lock.
        assertEquals(ChildLockActivity.class.getName(), shadowOf(questions).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongPinKeepsThePadAndTheRightOneOpensTheScreen() {
        MyPrefs.putString(app, "PASSCODE", "1234");
        ChildLockActivity lock = Robolectric.buildActivity(ChildLockActivity.class).setup().get();
        View pad = lock.findViewById(R.id.checkpwd);
        // A stored PIN means the pad is shown before anything else.
        assertEquals(View.VISIBLE, pad.getVisibility());
        type(lock, "5555");
        // A wrong PIN shows enter_correct_pwd and keeps the pad up.
        assertEquals(lock.getString(R.string.enter_correct_pwd), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, pad.getVisibility());
        // A digit taken back with the backspace does not count.
        type(lock, "9");
        lock.findViewById(R.id.cancel_button).performClick();
        type(lock, "1234");
        // The right PIN hides the pad.
        assertEquals(View.GONE, pad.getVisibility());
    }

    @Test
    public void theCardsOpenTheirScreensThroughTheAdGate() {
        MyPrefs.putString(app, "PASSCODE", "1234");
        ChildLockActivity lock = Robolectric.buildActivity(ChildLockActivity.class).setup().get();
        type(lock, "1234");
        lock.findViewById(R.id.change_pwd).performClick();
        // Each card goes through the ad gate, so the looper is drained before the started activity
        // is read.
        idle();
        Intent change = shadowOf(lock).getNextStartedActivity();
        assertEquals(SetUpNewPassActivity.class.getName(), change.getComponent().getClassName());
        // Change PIN sets ForgotInside, and the flow then asks for the old PIN first.
        assertTrue(change.getBooleanExtra("ForgotInside", false));
        lock.findViewById(R.id.help_use).performClick();
        idle();
        assertEquals(ChildHelpScreen.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
        lock.findViewById(R.id.recover_option).performClick();
        idle();
        assertEquals(RecoveryOptionScreen.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changingThePinGoesThroughTheOldOne() {
        MyPrefs.putString(app, "PASSCODE", "1234");
        Intent change = new Intent(app, SetUpNewPassActivity.class).putExtra("ForgotInside", true);
        SetUpNewPassActivity flow = Robolectric.buildActivity(SetUpNewPassActivity.class, change).setup().get();
        idle();
        type(flow, "1111");
        // A wrong old PIN shows the toast and keeps asking for the old one.
        assertEquals(ShadowToast.getTextOfLatestToast(), "Wrong PIN. Try again");
        // The old PIN comes first, then the new one twice.
        type(flow, "1234");
        type(flow, "4321");
        type(flow, "4321");
        assertEquals("4321", MyPrefs.getString(app, "PASSCODE", ""));
        // Coming from inside, saving finishes the flow instead of opening the questions.
        assertTrue(flow.isFinishing());
    }

    @Test
    public void aForgottenPinIsRecoveredThroughTheAnswers() {
        MyPrefs.putString(app, "PASSCODE", "1234");
        MyPrefs.putString(app, "SECURITY_ANSWER_1", "Oak");
        MyPrefs.putString(app, "SECURITY_ANSWER_2", "Rice");
        MyPrefs.putString(app, "SECURITY_ANSWER_3", "Paris");
        Intent forgot = new Intent(app, SetUpNewPassActivity.class).putExtra("ForgotInside", true);
        SetUpNewPassActivity flow = Robolectric.buildActivity(SetUpNewPassActivity.class, forgot).setup().get();
        idle();
        // forgetPass goes to the security questions instead of the old PIN.
        flow.findViewById(R.id.forgetPass).performClick();
        SecurityQuestions questions = startNext(flow, SecurityQuestions.class);
        // One wrong answer out of three keeps the questions screen open.
        answer(questions, "Oak", "Bread", "Paris");
        assertFalse(questions.isFinishing());
        // Answers match regardless of case: lower-case input matches the capitalised stored ones.
        answer(questions, "oak", "rice", "paris");
        SetUpNewPassActivity again = startNext(questions, SetUpNewPassActivity.class);
        // The answers stand in for the old PIN: the flow starts at the new one.
        type(again, "2468");
        type(again, "2468");
        assertEquals("2468", MyPrefs.getString(app, "PASSCODE", ""));
    }

    @Test
    public void theLockSwitchStartsTheServiceOnlyWithOverlayPermission() {
        MyPrefs.putString(app, "PASSCODE", "1234");
        // Notification permission is granted up front, so the switch goes straight to the overlay
        // check.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<ChildLockActivity> controller = Robolectric.buildActivity(ChildLockActivity.class).setup();
        ChildLockActivity lock = controller.get();
        type(lock, "1234");
        View lockSwitch = lock.findViewById(R.id.btnActivate);
        // The switch is marked pressed before the click, as a user's tap would leave it.
        lockSwitch.setPressed(true);
        lockSwitch.performClick();
        // Without overlay permission, the switch opens the system overlay settings and starts no
        // service.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(lock).getNextStartedActivity().getAction());

        // Back from the overlay settings with the permission given, the lock goes on.
        ShadowSettings.setCanDrawOverlays(true);
        // Pause, stop, restart, start and resume are the lifecycle steps of returning from another
        // activity.
        controller.pause().stop().restart().start().resume();
        idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ChildLockService.class.getName(), started.getComponent().getClassName());
        // The service is started with the action that puts it in the foreground.
        assertEquals("START_FOREGROUND_ACTION", started.getAction());
        // Only that return skipped the PIN (with the one skip after a stop): it is asked for again.
        controller.pause().resume();
        // A second round makes sure no skip carries over from the first.
        controller.pause().resume();
        assertEquals(View.VISIBLE, lock.findViewById(R.id.checkpwd).getVisibility());
    }
}
