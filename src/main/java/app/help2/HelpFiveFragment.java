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

import databinding.FragmentHelpFiveBinding;
import dorrotec.privacyscreen.hidescreen.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Help screen whose layout is checked for all its views before use; only the root and the finish
 * text are kept in the binding.
 */
public final class HelpFiveFragment extends Fragment {
    public static final int $stable = 0;
    /**
     * Stays null until onCreateView has run.
     */
    public FragmentHelpFiveBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false: the parent only supplies layout parameters, and the returned view
        // is attached by the fragment host.
        View view = layoutInflater.inflate(R.layout.fragment_help_five, viewGroup, false);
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
                                            i = R.id.cross;
                                            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.cross)) != null) {
                                                i = R.id.desc;
                                                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.desc)) != null) {
                                                    i = R.id.desci;
                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.desci)) != null) {
                                                        i = R.id.enable_lock;
                                                        if (((CardView) ViewBindings.findChildViewById(view, R.id.enable_lock)) != null) {
                                                            i = R.id.finish;
                                                            // The finish view is kept because both the binding
                                                            // and the click listener need it after the checks.
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.finish);
                                                            if (textView != null) {
                                                                i = R.id.header;
                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.header)) != null) {
                                                                    i = R.id.help_icon;
                                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.help_icon)) != null) {
                                                                        i = R.id.help_use;
                                                                        if (((CardView) ViewBindings.findChildViewById(view, R.id.help_use)) != null) {
                                                                            i = R.id.icon;
                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon)) != null) {
                                                                                i = R.id.image;
                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.image)) != null) {
                                                                                    i = R.id.imgv_help;
                                                                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.imgv_help)) != null) {
                                                                                        i = R.id.msgtext;
                                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.msgtext)) != null) {
                                                                                            // Views p1 to p4 appear only in this layout's
                                                                                            // checks, not in those of the other help screens
                                                                                            // shown here.
                                                                                            i = R.id.p1;
                                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.p1)) != null) {
                                                                                                i = R.id.p2;
                                                                                                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.p2)) != null) {
                                                                                                    i = R.id.p3;
                                                                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.p3)) != null) {
                                                                                                        i = R.id.p4;
                                                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.p4)) != null) {
                                                                                                            i = R.id.phone;
                                                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.phone)) != null) {
                                                                                                                i = R.id.recover_option;
                                                                                                                if (((CardView) ViewBindings.findChildViewById(view, R.id.recover_option)) != null) {
                                                                                                                    i = R.id.recovery_icon;
                                                                                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.recovery_icon)) != null) {
                                                                                                                        i = R.id.tbl;
                                                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.tbl)) != null) {
                                                                                                                            i = R.id.thumb;
                                                                                                                            // In this layout thumb is checked as a
                                                                                                                            // ConstraintLayout, so changing its type in the
                                                                                                                            // layout breaks this cast.
                                                                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.thumb)) != null) {
                                                                                                                                i = R.id.txt_hidenotification;
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.txt_hidenotification)) != null) {
                                                                                                                                    // Built only after every lookup succeeded, so the
                                                                                                                                    // binding never refers to a layout with a view
                                                                                                                                    // missing.
                                                                                                                                    this.binding = new FragmentHelpFiveBinding((ConstraintLayout) view, textView);
                                                                                                                                    // Tapping finish is handled by a listener that holds
                                                                                                                                    // this fragment.
                                                                                                                                    textView.setOnClickListener(new com.google.android.material.datepicker.p(3, this));
                                                                                                                                    // The binding was assigned a new object just above,
                                                                                                                                    // so the null branch after this check is not reached
                                                                                                                                    // here.
                                                                                                                                    FragmentHelpFiveBinding currentBinding = this.binding;
                                                                                                                                    if (currentBinding != null) {
                                                                                                                                        return currentBinding.rootView;
                                                                                                                                    }
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                    throw null;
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
        // Reached only when a lookup returned null. For example, if arrow3 is absent, arrow1 and
        // arrow2 passed and i holds arrow3, so the message names arrow3.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
