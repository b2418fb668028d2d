package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.warkiz.tickseekbar.TickSeekBar;

import dorrotec.privacyscreen.hidescreen.R;

/** Binding of layout layout_floating_widget_original, the simple guard layer (GuardOverlay). */
public final class LayoutFloatingWidgetOriginalBinding {
    public final FrameLayout root;
    /**
     * A child found by id, distinct from root, the inflated FrameLayout itself.
     */
    public final View rootContainer;
    public final View collapsedView;
    public final View expandedView;
    public final View layoutGuard;
    public final View layoutDrag;
    public final View setting;
    /**
     * Both seekbars are TickSeekBar from the tickseekbar library, not the platform SeekBar, so
     * their listeners use that library's API.
     */
    public final TickSeekBar seekbarOpacity;
    public final TickSeekBar seekbarHeight;
    public final TextView txtOpacityValue;
    public final TextView txtHeightValue;
    public final ImageView imgBorder1;
    public final ImageView imgBorder2;
    public final ImageView imgBorder3;
    public final View btnTurnOff;
    public final View btnClose;
    public final View imgCross;
    public final View imgBack;

    /**
     * Every lookup starts at root; an id missing from the layout leaves its field null rather than
     * failing here.
     */
    private LayoutFloatingWidgetOriginalBinding(FrameLayout root) {
        this.root = root;
        rootContainer = root.findViewById(R.id.rootContainer);
        collapsedView = root.findViewById(R.id.collapsedView);
        expandedView = root.findViewById(R.id.expandedView);
        layoutGuard = root.findViewById(R.id.layoutGuard);
        layoutDrag = root.findViewById(R.id.layoutDrag);
        setting = root.findViewById(R.id.setting);
        seekbarOpacity = root.findViewById(R.id.seekbarOpacity);
        seekbarHeight = root.findViewById(R.id.seekbarHeight);
        txtOpacityValue = root.findViewById(R.id.txtOpacityValue);
        txtHeightValue = root.findViewById(R.id.txtHeightValue);
        imgBorder1 = root.findViewById(R.id.imgBorder1);
        imgBorder2 = root.findViewById(R.id.imgBorder2);
        imgBorder3 = root.findViewById(R.id.imgBorder3);
        btnTurnOff = root.findViewById(R.id.btnTurnOff);
        btnClose = root.findViewById(R.id.btnClose);
        imgCross = root.findViewById(R.id.imgCross);
        imgBack = root.findViewById(R.id.imgBack);
    }

    public static LayoutFloatingWidgetOriginalBinding inflate(LayoutInflater inflater) {
        // The cast needs the layout's root to be a FrameLayout; with no parent its layout_
        // attributes are dropped.
        return new LayoutFloatingWidgetOriginalBinding((FrameLayout) inflater.inflate(R.layout.layout_floating_widget_original, null, false));
    }
}
