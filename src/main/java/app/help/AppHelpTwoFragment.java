package app.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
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
 * Help page whose layout must contain every child view listed below. The views are only checked
 * for presence; none of them is kept or set up here. Adding a view to the layout needs no change
 * here, but removing or renaming a listed one makes every inflation throw.
 */
public final class AppHelpTwoFragment extends Fragment {
    /**
     * Returns the layout root once all listed children are present, and otherwise throws.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The inflater is checked before use, so a bad argument fails here and not inside the
        // layout code.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the view returned is the layout root itself. The group only
        // shapes layout parameters, and a null group is accepted.
        View view = inflater.inflate(R.layout.fragment_app_help_two, group, false);
        // Every required child view must exist; otherwise report the first missing id.
        int id = R.id.circle_detail;
        // The checks run in a fixed order, and id is reassigned before each one. On failure, id
        // names the first absent view in that order, not every absent view. The cast on each
        // result ties the layout to that class. A view present under the same id but of another
        // class raises ClassCastException instead of the missing-view error.
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.circle_detail)) != null) {
            id = R.id.circle_header;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.circle_header)) != null) {
                id = R.id.circle_icon;
                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.circle_icon)) != null) {
                    id = R.id.circle_layer;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.circle_layer)) != null) {
                        id = R.id.circle_layer_color;
                        if (((CardView) ViewBindings.findChildViewById(view, R.id.circle_layer_color)) != null) {
                            // The opacity slider must be a SeekBar; a different widget under this
                            // id fails the cast.
                            id = R.id.circle_opacity_seek;
                            if (((SeekBar) ViewBindings.findChildViewById(view, R.id.circle_opacity_seek)) != null) {
                                // The five toggles checked in this method (circle, double, row,
                                // simple, single) must each be MaterialSwitch instances.
                                id = R.id.circleToggle;
                                if (((MaterialSwitch) ViewBindings.findChildViewById(view, R.id.circleToggle)) != null) {
                                    id = R.id.cl_buttons;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_buttons)) != null) {
                                        id = R.id.desc;
                                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.desc)) != null) {
                                            id = R.id.double_detail;
                                            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.double_detail)) != null) {
                                                id = R.id.double_header;
                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.double_header)) != null) {
                                                    id = R.id.double_icon;
                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.double_icon)) != null) {
                                                        id = R.id.double_layer;
                                                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.double_layer)) != null) {
                                                            id = R.id.double_layer_color;
                                                            if (((CardView) ViewBindings.findChildViewById(view, R.id.double_layer_color)) != null) {
                                                                id = R.id.doubleToggle;
                                                                if (((MaterialSwitch) ViewBindings.findChildViewById(view, R.id.doubleToggle)) != null) {
                                                                    // This id must also be a MaterialSwitch, like the
                                                                    // five toggles.
                                                                    id = R.id.edge_light;
                                                                    if (((MaterialSwitch) ViewBindings.findChildViewById(view, R.id.edge_light)) != null) {
                                                                        id = R.id.image;
                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.image)) != null) {
                                                                            id = R.id.imgv_help;
                                                                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.imgv_help)) != null) {
                                                                                // The opacitytitle id is all lower case, unlike the
                                                                                // camel-case toggle ids. It must match the layout
                                                                                // exactly.
                                                                                id = R.id.opacitytitle;
                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.opacitytitle)) != null) {
                                                                                    id = R.id.phone;
                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.phone)) != null) {
                                                                                        id = R.id.row_detail;
                                                                                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.row_detail)) != null) {
                                                                                            id = R.id.row_header;
                                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.row_header)) != null) {
                                                                                                id = R.id.row_icon;
                                                                                                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.row_icon)) != null) {
                                                                                                    id = R.id.row_layer;
                                                                                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.row_layer)) != null) {
                                                                                                        id = R.id.row_layer_color;
                                                                                                        if (((CardView) ViewBindings.findChildViewById(view, R.id.row_layer_color)) != null) {
                                                                                                            id = R.id.rowToggle;
                                                                                                            if (((MaterialSwitch) ViewBindings.findChildViewById(view, R.id.rowToggle)) != null) {
                                                                                                                id = R.id.simple_detail;
                                                                                                                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.simple_detail)) != null) {
                                                                                                                    id = R.id.simple_header;
                                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.simple_header)) != null) {
                                                                                                                        // The simple and single groups use simple_l_icon and
                                                                                                                        // single_l_icon rather than the plain "_icon" suffix
                                                                                                                        // of the other groups. These ids must match the
                                                                                                                        // layout exactly.
                                                                                                                        id = R.id.simple_l_icon;
                                                                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.simple_l_icon)) != null) {
                                                                                                                            id = R.id.simple_layer;
                                                                                                                            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.simple_layer)) != null) {
                                                                                                                                id = R.id.simple_layer_color;
                                                                                                                                if (((CardView) ViewBindings.findChildViewById(view, R.id.simple_layer_color)) != null) {
                                                                                                                                    id = R.id.simpleToggle;
                                                                                                                                    if (((MaterialSwitch) ViewBindings.findChildViewById(view, R.id.simpleToggle)) != null) {
                                                                                                                                        id = R.id.single_detail;
                                                                                                                                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.single_detail)) != null) {
                                                                                                                                            id = R.id.single_header;
                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.single_header)) != null) {
                                                                                                                                                id = R.id.single_l_icon;
                                                                                                                                                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.single_l_icon)) != null) {
                                                                                                                                                    id = R.id.single_layer;
                                                                                                                                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.single_layer)) != null) {
                                                                                                                                                        id = R.id.single_layer_color;
                                                                                                                                                        if (((CardView) ViewBindings.findChildViewById(view, R.id.single_layer_color)) != null) {
                                                                                                                                                            id = R.id.singleToggle;
                                                                                                                                                            if (((MaterialSwitch) ViewBindings.findChildViewById(view, R.id.singleToggle)) != null) {
                                                                                                                                                                id = R.id.tbl;
                                                                                                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.tbl)) != null) {
                                                                                                                                                                    // This id must be an AppCompatImageView in this
                                                                                                                                                                    // layout, even though its name reads like a state.
                                                                                                                                                                    id = R.id.turnedOn;
                                                                                                                                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.turnedOn)) != null) {
                                                                                                                                                                        id = R.id.txt_hidenotification;
                                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.txt_hidenotification)) != null) {
                                                                                                                                                                            // This is reached only after every check has passed.
                                                                                                                                                                            // The layout root must be a ConstraintLayout, or
                                                                                                                                                                            // this cast throws ClassCastException.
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
        // This is reached only when a check failed. getResourceName turns the stored id into its
        // full resource name for the message. For example, if row_layer and simple_layer are both
        // absent, only row_layer is reported, because it is checked first. Reordering the checks
        // changes which name appears.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
