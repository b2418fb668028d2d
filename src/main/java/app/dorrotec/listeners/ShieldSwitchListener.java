package app.dorrotec.listeners;

import android.widget.CompoundButton;

import databinding.ScreenGuardBinding;

import kotlin.jvm.internal.Intrinsics;

import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Activity.DorroTecScreen;

import app.utils.ViewUtils;

/**
 * Toggles layer 1 on the screen, then re-enables the switch after a delay.
 */
public final class ShieldSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final DorroTecScreen screen;

    public final ScreenGuardBinding binding;

    public ShieldSwitchListener(final DorroTecScreen screen, final ScreenGuardBinding binding) {
        this.screen = screen;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        int i = DorroTecScreen.CLASS_INIT;
        final DorroTecScreen activity = screen;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        final ScreenGuardBinding views = binding;
        Intrinsics.checkNotNullParameter(views, "$this_run");
        // A change that is not handled only re-arms the flag for the next one.
        if ((!buttonView.isClickable()) || (!activity.acceptSwitchChange)) {
            activity.acceptSwitchChange = true;
            return;
        }
        // Clearing the flag makes the next callback a skip, for example one caused by selectLayer
        // flipping this switch.
        activity.acceptSwitchChange = false;
        // Disabled until EnableShieldAction runs, to block rapid repeated toggles.
        views.simpleToggle.setEnabled(false);
        if (isChecked) {
            activity.selectLayer(1);
        } else {
            activity.disableAllLayers();
        }
        ViewUtils.runDelayed(new EnableShieldAction(views));
    }

}
