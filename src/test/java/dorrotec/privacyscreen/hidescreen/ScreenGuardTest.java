package dorrotec.privacyscreen.hidescreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager;

import beldavex.GuardOverlay;
import dorrotec.privacyscreen.hidescreen.Helper.BootCapReceiver;
import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Activity.DorroTecScreen;
import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Service.FloatingLayerService;
import model.AppNotificationSetting;

@RunWith(RobolectricTestRunner.class)
public class ScreenGuardTest {
    private Application app;

    /**
     * Usage access and overlay drawing are granted by default. A test that needs them denied
     * overrides this after it.
     */
    @Before
    public void grantAccess() {
        app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the layer service as the screen does, with the simple layer chosen, and lists it as running. */
    private FloatingLayerService startService() {
        // Only the simple layer is chosen, so getSimpleLayer is the layer that gets built.
        MyPrefs.putBoolean(app, "SIMPLE_LAYER", true);
        ServiceController<FloatingLayerService> controller = Robolectric.buildService(FloatingLayerService.class,
                new Intent(app, FloatingLayerService.class).setAction("START_FOREGROUND_ACTION")).create().startCommand(0, 1);
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, FloatingLayerService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(info));
        idle(1100);
        return controller.get();
    }

    /**
     * Checks every broadcast sent since the start, not only the latest one.
     */
    private boolean sent(String action) {
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) return true;
        }
        return false;
    }

    @Test
    public void startButtonAsksForUsageAccessThenStartsTheServiceAfterTheDisclaimer() {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        DorroTecScreen screen = Robolectric.buildActivity(DorroTecScreen.class).setup().get();
        screen.getBinding().btnActivateLayer.performClick();
        // The notification permission is asked for first, before usage access.
        ShadowActivity.PermissionsRequest ask = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS}, ask.requestedPermissions);
        // Only the permission request is opened, not usage access yet.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(screen).getNextStartedActivity().getAction());
        // Nothing else was started, so the usage access settings were not opened yet.
        assertNull(shadowOf(screen).getNextStartedActivity());
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        screen.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());

        // Grants usage access again, as if the user did it in the settings, and lets any delayed
        // re-check run.
        grantAccess();
        idle(1100);
        screen.getBinding().btnActivateLayer.performClick();
        // The service starts only when the disclaimer's done button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.done).performClick();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FloatingLayerService.class.getName(), started.getComponent().getClassName());
        assertEquals("START_FOREGROUND_ACTION", started.getAction());
        assertEquals(screen.getString(R.string.turn_on), screen.getBinding().serviceStatus.getText().toString());
    }

    @Test
    public void backFromTheOverlaySettingsWithoutThePermissionTheStartButtonWorksAgain() {
        ShadowSettings.setCanDrawOverlays(false);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<DorroTecScreen> controller = Robolectric.buildActivity(DorroTecScreen.class).setup();
        DorroTecScreen screen = controller.get();
        screen.getBinding().btnActivateLayer.performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(screen).getNextStartedActivity().getAction());
        // A full stop and restart, as when coming back from the overlay settings. The button has
        // to be enabled again even though the permission is still missing.
        controller.pause().stop().restart().start().resume();
        idle(100);
        assertTrue(screen.getBinding().btnActivateLayer.isEnabled());
    }

    @Test
    public void eachSwitchLeavesOneLayerOnAndWritesItsPrefs() {
        DorroTecScreen screen = Robolectric.buildActivity(DorroTecScreen.class).setup().get();
        // The simple layer is on when nothing has been chosen yet.
        assertTrue(screen.getBinding().simpleToggle.isChecked());
        screen.getBinding().singleToggle.performClick();
        assertTrue(MyPrefs.getBoolean(screen, "SINGLE_LAYER", false));
        assertFalse(MyPrefs.getBoolean(screen, "SIMPLE_LAYER", true));
        assertFalse(screen.getBinding().simpleToggle.isChecked());
        assertTrue(sent("SWAP_LAYERS"));
        idle(1100);
        // The next switch acts at once too: the change applied by the first one re-arms them.
        screen.getBinding().rowToggle.performClick();
        assertTrue(MyPrefs.getBoolean(screen, "ROW_LAYER", false));
        assertFalse(MyPrefs.getBoolean(screen, "SINGLE_LAYER", false));
        assertFalse(screen.getBinding().singleToggle.isChecked());
        idle(1100);
        // Switching the active layer off leaves every layer flag false.
        screen.getBinding().rowToggle.performClick();
        for (String layer : new String[] {"SIMPLE_LAYER", "SINGLE_LAYER", "DOUBLE_LAYER", "ROW_LAYER", "CIRCLE_LAYER"}) {
            assertFalse(layer, MyPrefs.getBoolean(screen, layer, false));
        }
        screen.getBinding().circleToggle.performClick();
        // Moving the circle bar stores the step at once and broadcasts it to the service.
        screen.getBinding().circleOpacitySeek.setProgress(4);
        assertEquals(4, MyPrefs.getInt(0, screen, "CIRCLE_OPACITY"));
        assertTrue(sent("RECEIVER_APP_CHANGE_SHAPE_OPACITY"));
    }

    @Test
    public void serviceShowsTheSimpleGuardAndHidesItOverAListedApp() {
        FloatingLayerService service = startService();
        GuardOverlay guard = service.getSimpleLayer();
        assertNotNull(guard);
        assertTrue(ViewCompat.isAttachedToWindow(guard.getGuardBinding().root));
        assertTrue(ViewCompat.isAttachedToWindow(guard.getCancelBinding().root));
        // Opacity runs from 20 to 100 percent and starts at 90.
        assertEquals(0.9f, guard.getGuardBinding().layoutGuard.getAlpha(), 0.001f);
        guard.getGuardBinding().seekbarOpacity.setProgress(10f);
        assertEquals(0.2f, guard.getGuardBinding().layoutGuard.getAlpha(), 0.001f);
        // The height bar starts at 150 px, even though its default maximum was lower when that was set.
        assertEquals(150, guard.getGuardBinding().seekbarHeight.getMin());

        // The chat app is on the hide list, and an event marks it as just resumed.
        MyPrefs.addItem(service, "KEY_LIST_APP_HIDE_SHOW", new AppNotificationSetting("com.example.chat", true));
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) service.getSystemService(Context.USAGE_STATS_SERVICE));
        usage.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage("com.example.chat")
                .setTimeStamp(System.currentTimeMillis()).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build());
        // Gives the foreground-app check time to see the event.
        idle(200);
        assertFalse(ViewCompat.isAttachedToWindow(guard.getGuardBinding().root));
    }

    @Test
    public void colourAndEdgeChoicesAreStoredAndReachTheGuard() {
        FloatingLayerService service = startService();
        GuardOverlay guard = service.getSimpleLayer();
        DorroTecScreen screen = Robolectric.buildActivity(DorroTecScreen.class).setup().get();
        // Dialog id 1 is the one whose choice lands in SIMPLE_COLOR here. The choice is delivered
        // directly rather than through the dialog.
        screen.showColorPicker(1);
        idle(100);
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("color-picker-dialog"));
        screen.onColorSelected(1, Color.RED);
        idle(100);
        assertEquals(Color.RED, MyPrefs.getInt(0, screen, "SIMPLE_COLOR"));
        assertEquals(Color.RED, ((ColorDrawable) guard.getGuardBinding().layoutGuard.getBackground()).getColor());

        screen.getBinding().edgeLight.performClick();
        idle(100);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(screen).getBoolean("edge", false));
        assertEquals(View.VISIBLE, guard.getGuardBinding().imgBorder1.getVisibility());
    }

    @Test
    public void droppingTheGuardOnTheCrossStopsTheServiceAndTheScreenShowsOff() {
        FloatingLayerService service = startService();
        GuardOverlay guard = service.getSimpleLayer();
        DorroTecScreen screen = Robolectric.buildActivity(DorroTecScreen.class).setup().get();
        // The screen shows the service as on first, so the change to off below comes from the
        // stop.
        screen.setServiceOnUi();
        guard.getGuardBinding().btnClose.performClick();
        View guardView = guard.getGuardBinding().rootContainer;
        // The drop point is near the bottom centre of the screen.
        int x = guard.getScreenWidth() / 2 - 50;
        int y = guard.getScreenHeight() - 120;
        guardView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        guardView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y, 0));
        guardView.dispatchTouchEvent(MotionEvent.obtain(0, 15, MotionEvent.ACTION_MOVE, x, y, 0));
        guardView.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y, 0));
        idle(100);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(screen.getString(R.string.turn_off), screen.getBinding().serviceStatus.getText().toString());
        // The default of true makes the check fail unless false was actually written.
        assertFalse(app.getSharedPreferences("PRESET_THEME", 0).getBoolean("Running", true));
    }

    @Test
    public void bootRestartsTheServiceOnlyWhenItWasRunning() {
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        // Without a Running flag, boot starts nothing.
        new BootCapReceiver().onReceive(app, boot);
        assertNull(shadowOf(app).getNextStartedService());
        FloatingLayerService service = startService();
        // Starting the service records Running as true, and that is what boot checks.
        assertTrue(app.getSharedPreferences("PRESET_THEME", 0).getBoolean("Running", false));
        new BootCapReceiver().onReceive(app, boot);
        assertEquals(FloatingLayerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
