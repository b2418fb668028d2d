package app.help2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;

import kotlin.jvm.internal.Intrinsics;

import dorrotec.privacyscreen.hidescreen.R;

/**
 * Fragment whose B builds the fragment_help_two screen with the same required-view checks as the
 * third help page.
 */
public final class HelpTwoFragment
extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so viewGroup only provides layout parameters and the view is not
        // added to it here.
        View view = layoutInflater.inflate(R.layout.fragment_help_two, viewGroup, false);
        // Every view the layout is required to contain must be present; viewId tracks the one checked last.
        int viewId = R.id.arrow1;
        // Short-circuiting stops at the first null lookup, leaving viewId on the ID that failed.
        // Keeping each assignment inside its own lookup call is what keeps the reported ID
        // correct.
        if ((AppCompatImageView)ViewBindings.findChildViewById(view, R.id.arrow1) != null && (AppCompatImageView)ViewBindings.findChildViewById(view, viewId = R.id.arrow2) != null && (AppCompatImageView)ViewBindings.findChildViewById(view, viewId = R.id.arrow3) != null && (MaterialSwitch)ViewBindings.findChildViewById(view, viewId = R.id.btnActivate) != null && (CardView)ViewBindings.findChildViewById(view, viewId = R.id.change_pwd) != null && (AppCompatImageView)ViewBindings.findChildViewById(view, viewId = R.id.change_pwd_icon) != null && (TextView)ViewBindings.findChildViewById(view, viewId = R.id.circle_header) != null && (AppCompatImageView)ViewBindings.findChildViewById(view, viewId = R.id.circle_icon) != null && (ConstraintLayout)ViewBindings.findChildViewById(view, viewId = R.id.constraintLayout) != null && (LinearLayout)ViewBindings.findChildViewById(view, viewId = R.id.desc) != null && (CardView)ViewBindings.findChildViewById(view, viewId = R.id.enable_lock) != null && (AppCompatImageView)ViewBindings.findChildViewById(view, viewId = R.id.help_icon) != null && (CardView)ViewBindings.findChildViewById(view, viewId = R.id.help_use) != null && (ConstraintLayout)ViewBindings.findChildViewById(view, viewId = R.id.image) != null && (ImageView)ViewBindings.findChildViewById(view, viewId = R.id.imgv_help) != null && (AppCompatImageView)ViewBindings.findChildViewById(view, viewId = R.id.iv1) != null && (AppCompatImageView)ViewBindings.findChildViewById(view, viewId = R.id.iv2) != null && (AppCompatImageView)ViewBindings.findChildViewById(view, viewId = R.id.iv3) != null && (AppCompatImageView)ViewBindings.findChildViewById(view, viewId = R.id.iv4) != null && (ConstraintLayout)ViewBindings.findChildViewById(view, viewId = R.id.phone) != null && (CardView)ViewBindings.findChildViewById(view, viewId = R.id.recover_option) != null && (AppCompatImageView)ViewBindings.findChildViewById(view, viewId = R.id.recovery_icon) != null && (ConstraintLayout)ViewBindings.findChildViewById(view, viewId = R.id.tbl) != null && (TextView)ViewBindings.findChildViewById(view, viewId = R.id.txt_hidenotification) != null) {
            // Requires the layout root to be a ConstraintLayout; any other root type fails this
            // cast.
            return (ConstraintLayout)view;
        }
        // The full resource name, rather than the bare integer, is what gets reported for the
        // missing view.
        String resourceName = view.getResources().getResourceName(viewId);
        // Any absent view aborts creation immediately with its name, rather than surfacing later
        // as a null reference.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
