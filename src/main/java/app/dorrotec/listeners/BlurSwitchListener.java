package app.dorrotec.listeners;

import android.widget.CompoundButton;

import databinding.ScreenGuardBinding;

import kotlin.jvm.internal.Intrinsics;

import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Activity.DorroTecScreen;

import app.utils.ViewUtils;

/**
 * Toggles layer 4; same skip-and-rearm rule as the shield switch.
 */
public final class BlurSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final DorroTecScreen screen;

    public final ScreenGuardBinding binding;

    public BlurSwitchListener(final DorroTecScreen screen, final ScreenGuardBinding binding) {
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
        if ((!buttonView.isClickable()) || (!activity.acceptSwitchChange)) {
            activity.acceptSwitchChange = true;
            return;
        }
        // Re-enabled later by EnableOverlayAction.
        views.rowToggle.setEnabled(false);
        // The next callback, such as one caused by the layer change, is skipped and re-arms the
        // flag.
        activity.acceptSwitchChange = false;
        if (isChecked) {
            activity.selectLayer(4);
        } else {
            activity.disableAllLayers();
        }
        ViewUtils.runDelayed(new EnableOverlayAction(views));
    }

}
