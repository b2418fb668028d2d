package databinding;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dorrotec.privacyscreen.hidescreen.Helper.Switch;
import toolbar.ToolbarBinding;

/** Binding of layout hide_notification, built by HideNotificationActivity's binding initializer. */
public final class HideNotificationBinding {
    public final ConstraintLayout rootView;
    public final CheckBox checkboxSelectAll;
    public final FrameLayout frameNative;
    /** The switch that turns the notification hiding on and off. */
    public final Switch imgHomeService;
    public final ConstraintLayout listArea;
    public final TextView loadingText;
    public final RecyclerView lvNotification;
    public final AppCompatImageView menuIcon;
    public final AppCompatEditText searchView;
    /**
     * A nested binding, not a view; its views are reached through its own fields.
     */
    public final ToolbarBinding tlbHideNotification;
    /**
     * Despite its name this is a LinearLayout, not a TextView.
     */
    public final LinearLayout txtNoData;

    /**
     * Parameters are positional and some share a type (rootView and listArea are both
     * ConstraintLayout), so swapping them at a call site still compiles.
     */
    public HideNotificationBinding(ConstraintLayout rootView, CheckBox checkboxSelectAll, FrameLayout frameNative, Switch imgHomeService,
            ConstraintLayout listArea, TextView loadingText, RecyclerView lvNotification, AppCompatImageView menuIcon,
            AppCompatEditText searchView, ToolbarBinding tlbHideNotification, LinearLayout txtNoData) {
        this.rootView = rootView;
        this.checkboxSelectAll = checkboxSelectAll;
        this.frameNative = frameNative;
        this.imgHomeService = imgHomeService;
        this.listArea = listArea;
        this.loadingText = loadingText;
        this.lvNotification = lvNotification;
        this.menuIcon = menuIcon;
        this.searchView = searchView;
        this.tlbHideNotification = tlbHideNotification;
        this.txtNoData = txtNoData;
    }
}
