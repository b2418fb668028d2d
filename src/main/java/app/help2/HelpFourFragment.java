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
 * Help screen that checks its layout for all views but keeps no binding; it returns the root
 * directly.
 */
public final class HelpFourFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false; the parent only supplies layout parameters for the returned root.
        View view = layoutInflater.inflate(R.layout.fragment_help_four, viewGroup, false);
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
                                                            // Unlike the fifth screen, there is no finish check
                                                            // here, so this layout need not contain that view.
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
                                                                                        i = R.id.phone;
                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.phone)) != null) {
                                                                                            i = R.id.recover_option;
                                                                                            if (((CardView) ViewBindings.findChildViewById(view, R.id.recover_option)) != null) {
                                                                                                i = R.id.recovery_icon;
                                                                                                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.recovery_icon)) != null) {
                                                                                                    i = R.id.tbl;
                                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.tbl)) != null) {
                                                                                                        i = R.id.thumb;
                                                                                                        // Here thumb is checked as an AppCompatImageView,
                                                                                                        // unlike the fifth screen's layout, so each layout
                                                                                                        // must keep its own type for this id.
                                                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.thumb)) != null) {
                                                                                                            i = R.id.txt_hidenotification;
                                                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.txt_hidenotification)) != null) {
                                                                                                                // The root must be a ConstraintLayout, or this cast
                                                                                                                // fails after all checks have passed.
                                                                                                                return (ConstraintLayout) view;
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
        // Reached only when a lookup returned null; i names the first id found missing, since
        // every earlier id passed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
