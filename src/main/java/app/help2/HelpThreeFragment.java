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
 * Fragment whose B builds the fragment_help_three screen and checks that its expected views exist.
 */
public final class HelpThreeFragment
extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false, so the container only supplies layout parameters and
        // attaching is left to the caller.
        View view = layoutInflater.inflate(R.layout.fragment_help_three, viewGroup, false);
        // Every view the layout is required to contain must be present; viewId tracks the one checked last.
        int viewId = R.id.arrow1;
        // The && chain short-circuits, so when a lookup returns null, viewId still holds that
        // failing ID. Each ID is assigned inside the call that checks it; moving an assignment out
        // of its call would report the wrong view.
        if ((AppCompatImageView)ViewBindings.findChildViewById(view, R.id.arrow1) != null && (AppCompatImageView)ViewBindings.findChildViewById(view, viewId = R.id.arrow2) != null && (AppCompatImageView)ViewBindings.findChildViewById(view, viewId = R.id.arrow3) != null && (MaterialSwitch)ViewBindings.findChildViewById(view, viewId = R.id.btnActivate) != null && (CardView)ViewBindings.findChildViewById(view, viewId = R.id.change_pwd) != null && (AppCompatImageView)ViewBindings.findChildViewById(view, viewId = R.id.change_pwd_icon) != null && (TextView)ViewBindings.findChildViewById(view, viewId = R.id.circle_header) != null && (AppCompatImageView)ViewBindings.findChildViewById(view, viewId = R.id.circle_icon) != null && (ConstraintLayout)ViewBindings.findChildViewById(view, viewId = R.id.constraintLayout) != null && (LinearLayout)ViewBindings.findChildViewById(view, viewId = R.id.desc) != null && (CardView)ViewBindings.findChildViewById(view, viewId = R.id.enable_lock) != null && (AppCompatImageView)ViewBindings.findChildViewById(view, viewId = R.id.help_icon) != null && (CardView)ViewBindings.findChildViewById(view, viewId = R.id.help_use) != null && (ConstraintLayout)ViewBindings.findChildViewById(view, viewId = R.id.image) != null && (ImageView)ViewBindings.findChildViewById(view, viewId = R.id.imgv_help) != null && (AppCompatImageView)ViewBindings.findChildViewById(view, viewId = R.id.iv1) != null && (AppCompatImageView)ViewBindings.findChildViewById(view, viewId = R.id.iv2) != null && (AppCompatImageView)ViewBindings.findChildViewById(view, viewId = R.id.iv3) != null && (AppCompatImageView)ViewBindings.findChildViewById(view, viewId = R.id.iv4) != null && (ConstraintLayout)ViewBindings.findChildViewById(view, viewId = R.id.phone) != null && (CardView)ViewBindings.findChildViewById(view, viewId = R.id.recover_option) != null && (AppCompatImageView)ViewBindings.findChildViewById(view, viewId = R.id.recovery_icon) != null && (ConstraintLayout)ViewBindings.findChildViewById(view, viewId = R.id.tbl) != null && (TextView)ViewBindings.findChildViewById(view, viewId = R.id.txt_hidenotification) != null) {
            // The root is cast to ConstraintLayout, so the layout's root element must be that type
            // or this cast throws.
            return (ConstraintLayout)view;
        }
        // getResourceName gives the full package:type/entry name, which makes the missing ID
        // readable in the exception message.
        String resourceName = view.getResources().getResourceName(viewId);
        // A layout missing any listed view fails here at creation time, instead of failing later
        // where the view is used.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
