package listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.childlock.listeners.MultiClickListener;
import app.hidenotify.PinFillClickListener;
import app.overlay.ActionClickListener;

import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity;

/** The hide-notifications menu (kind 6): show all, the selected or the unselected apps. */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final HideNotificationActivity activity;

    public ActivityClickListener(int kind, HideNotificationActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        View menu = LayoutInflater.from(activity).inflate(R.layout.popup_app_filter, null);
        PopupWindow popup = new PopupWindow(menu, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        menu.findViewById(R.id.filterAll).setOnClickListener(new PinFillClickListener(activity, 0, popup));
        menu.findViewById(R.id.filterSelected).setOnClickListener(new MultiClickListener(activity, 2, popup));
        menu.findViewById(R.id.filterUnselected).setOnClickListener(new ActionClickListener(activity, 1, popup));
        popup.showAsDropDown(view);
    }
}
