package databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import dorrotec.privacyscreen.hidescreen.Helper.Switch;
import dorrotec.privacyscreen.hidescreen.R;
import toolbar.ToolbarBinding;

/** Binding of layout activity_theme, the screen-guard screen (DorroTecScreen). */
public final class ScreenGuardBinding {
    public final View root;
    public final ImageView btnActivateLayer;
    public final TextView serviceStatus;
    public final ToolbarBinding tlbHideNotification;
    /**
     * Each layer style (simple, single, double, row, circle) has a switch, a detail view and a
     * color card; adding a style means adding all three.
     */
    public final Switch simpleToggle;
    public final Switch singleToggle;
    public final Switch doubleToggle;
    public final Switch rowToggle;
    public final Switch circleToggle;
    public final View simpleDetail;
    public final View singleDetail;
    public final View doubleDetail;
    public final View rowDetail;
    public final View circleDetail;
    public final CardView simpleLayerColor;
    public final CardView singleLayerColor;
    public final CardView doubleLayerColor;
    public final CardView rowLayerColor;
    public final CardView circleLayerColor;
    /**
     * Typed as CompoundButton, so any checkable view in the layout fits.
     */
    public final CompoundButton edgeLight;
    /**
     * A platform SeekBar, unlike the TickSeekBar used by the floating widget.
     */
    public final SeekBar circleOpacitySeek;
    public final FrameLayout frameNative;
    public final TextView loadingText;

    private ScreenGuardBinding(View root) {
        this.root = root;
        btnActivateLayer = root.findViewById(R.id.btnActivateLayer);
        serviceStatus = root.findViewById(R.id.serviceStatus);
        // The toolbar is bound as a nested binding from the view with id tlbHideNotification.
        tlbHideNotification = ToolbarBinding.bind(root.findViewById(R.id.tlbHideNotification));
        simpleToggle = root.findViewById(R.id.simpleToggle);
        singleToggle = root.findViewById(R.id.singleToggle);
        doubleToggle = root.findViewById(R.id.doubleToggle);
        rowToggle = root.findViewById(R.id.rowToggle);
        circleToggle = root.findViewById(R.id.circleToggle);
        simpleDetail = root.findViewById(R.id.simpleDetail);
        singleDetail = root.findViewById(R.id.singleDetail);
        doubleDetail = root.findViewById(R.id.doubleDetail);
        rowDetail = root.findViewById(R.id.rowDetail);
        circleDetail = root.findViewById(R.id.circleDetail);
        simpleLayerColor = root.findViewById(R.id.simpleLayerColor);
        singleLayerColor = root.findViewById(R.id.singleLayerColor);
        doubleLayerColor = root.findViewById(R.id.doubleLayerColor);
        rowLayerColor = root.findViewById(R.id.rowLayerColor);
        circleLayerColor = root.findViewById(R.id.circleLayerColor);
        edgeLight = root.findViewById(R.id.edgeLight);
        circleOpacitySeek = root.findViewById(R.id.circleOpacitySeek);
        frameNative = root.findViewById(R.id.frameNative);
        loadingText = root.findViewById(R.id.loadingText);
    }

    /**
     * Nothing is inflated here: root must already hold these ids, and any id it lacks leaves its
     * field null.
     */
    public static ScreenGuardBinding bind(View root) {
        return new ScreenGuardBinding(root);
    }
}
