package app.bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of the home screen's toolbar (include tlb_home). */
public final class TlbHomeBinding {
    public final ConstraintLayout root;
    public final ImageView imgvHelp;
    public final AppCompatImageView imgvSetting;
    public final ConstraintLayout tlbHome;
    public final TextView txtHidenotification;

    /**
     * This holds views from the included toolbar. It creates no views and keeps no state of its
     * own.
     */
    public TlbHomeBinding(ConstraintLayout root, ImageView imgvHelp, AppCompatImageView imgvSetting, ConstraintLayout tlbHome, TextView txtHidenotification) {
        this.root = root;
        this.imgvHelp = imgvHelp;
        this.imgvSetting = imgvSetting;
        this.tlbHome = tlbHome;
        this.txtHidenotification = txtHidenotification;
    }
}
