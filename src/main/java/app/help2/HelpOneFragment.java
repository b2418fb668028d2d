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
 * First help screen; the binding is created in onCreateView and then required in M.
 */
public final class HelpOneFragment extends Fragment {
    /**
     * Null until onCreateView completes all checks.
     */
    public ConstraintLayout binding;

    // The binding must already have been created by onCreateView.
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // If M runs before onCreateView has set the binding, control does not return normally from
        // here.
        if (this.binding != null) {
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false; the caller attaches the returned root.
        View view = layoutInflater.inflate(R.layout.fragment_help_one, viewGroup, false);
        // Every view of the layout must be present; i holds the id checked last, reported if it is missing.
        int i = R.id.arrow1;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.arrow1)) != null) {
            i = R.id.arrow2;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.arrow2)) != null) {
                i = R.id.arrow3;
                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.arrow3)) != null) {
                    i = R.id.btnActivate;
                    if (((MaterialSwitch) ViewBindings.findChildViewById(view, R.id.btnActivate)) != null) {
                        i = R.id.change_pwd;
                        if (((CardView) ViewBindings.findChildViewById(view, R.id.change_pwd)) != null) {
                            i = R.id.change_pwd_icon;
                            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.change_pwd_icon)) != null) {
                                i = R.id.circle_header;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.circle_header)) != null) {
                                    i = R.id.circle_icon;
                                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.circle_icon)) != null) {
                                        i = R.id.constraintLayout;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout)) != null) {
                                            // This layout is checked for fewer views than the
                                            // fourth and fifth screens; cross, desci, header, icon
                                            // and msgtext are not required here.
                                            i = R.id.desc;
                                            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.desc)) != null) {
                                                i = R.id.enable_lock;
                                                if (((CardView) ViewBindings.findChildViewById(view, R.id.enable_lock)) != null) {
                                                    i = R.id.help_icon;
                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.help_icon)) != null) {
                                                        i = R.id.help_use;
                                                        if (((CardView) ViewBindings.findChildViewById(view, R.id.help_use)) != null) {
                                                            i = R.id.image;
                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.image)) != null) {
                                                                i = R.id.imgv_help;
                                                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.imgv_help)) != null) {
                                                                    i = R.id.phone;
                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.phone)) != null) {
                                                                        i = R.id.recover_option;
                                                                        if (((CardView) ViewBindings.findChildViewById(view, R.id.recover_option)) != null) {
                                                                            i = R.id.recovery_icon;
                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.recovery_icon)) != null) {
                                                                                i = R.id.tbl;
                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.tbl)) != null) {
                                                                                    i = R.id.txt_hidenotification;
                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.txt_hidenotification)) != null) {
                                                                                        // The root is cast only after all views are found,
                                                                                        // so a layout whose root is not a ConstraintLayout
                                                                                        // fails here instead.
                                                                                        ConstraintLayout layout = (ConstraintLayout) view;
                                                                                        // The binding wraps the root layout and is set only
                                                                                        // on success, so a failed check leaves it null.
                                                                                        this.binding = layout;
                                                                                        return layout;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i holds the id of that lookup, whose resource
        // name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
