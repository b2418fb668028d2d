package app.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import dorrotec.privacyscreen.hidescreen.R;

/**
 * Help page whose inflated layout must contain a fixed set of child views before it is handed
 * back. The views are only checked for presence; none of them is kept or set up here.
 */
public final class AppHelpThreeFragment extends Fragment {
    /**
     * Returns the layout root, or throws if any listed child is absent.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // This runs before inflating, so a bad inflater argument fails here rather than inside the
        // layout code.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false, the group only supplies layout parameters and the returned view
        // is the layout root, not the group. A null group is accepted by inflate.
        View view = inflater.inflate(R.layout.fragment_app_help_three, group, false);
        // Every required child view must exist; otherwise report the first missing id.
        int id = R.id.app_card;
        // Each id is stored before its check, so on failure it names exactly the view that was
        // missing. The cast on each result means a view of the wrong class raises
        // ClassCastException, not the missing-view error.
        if (((CardView) ViewBindings.findChildViewById(view, R.id.app_card)) != null) {
            id = R.id.appImg;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.appImg)) != null) {
                id = R.id.appText;
                if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.appText)) != null) {
                    id = R.id.check;
                    if (((CheckBox) ViewBindings.findChildViewById(view, R.id.check)) != null) {
                        id = R.id.circle_header;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.circle_header)) != null) {
                            id = R.id.circle_icon;
                            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.circle_icon)) != null) {
                                id = R.id.cl_buttons;
                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_buttons)) != null) {
                                    id = R.id.desc;
                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.desc)) != null) {
                                        id = R.id.image;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.image)) != null) {
                                            id = R.id.imgHomeService;
                                            // This id must be a MaterialSwitch in this layout,
                                            // even though its name reads like an image.
                                            if (((MaterialSwitch) ViewBindings.findChildViewById(view, R.id.imgHomeService)) != null) {
                                                id = R.id.imgv_help;
                                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.imgv_help)) != null) {
                                                    id = R.id.menu_icon;
                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.menu_icon)) != null) {
                                                        id = R.id.phone;
                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.phone)) != null) {
                                                            id = R.id.search_card;
                                                            if (((CardView) ViewBindings.findChildViewById(view, R.id.search_card)) != null) {
                                                                id = R.id.searchView;
                                                                if (((AppCompatEditText) ViewBindings.findChildViewById(view, R.id.searchView)) != null) {
                                                                    id = R.id.switchCompat;
                                                                    if (((SwitchCompat) ViewBindings.findChildViewById(view, R.id.switchCompat)) != null) {
                                                                        id = R.id.tbl;
                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.tbl)) != null) {
                                                                            id = R.id.toggle_layout;
                                                                            if (((CardView) ViewBindings.findChildViewById(view, R.id.toggle_layout)) != null) {
                                                                                id = R.id.txt;
                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.txt)) != null) {
                                                                                    id = R.id.txt_hidenotification;
                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.txt_hidenotification)) != null) {
                                                                                        // The last check has no cast, so any view type with
                                                                                        // this id passes.
                                                                                        id = R.id.vv;
                                                                                        if (ViewBindings.findChildViewById(view, R.id.vv) != null) {
                                                                                            // The layout root must be a ConstraintLayout, or
                                                                                            // this cast throws.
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
        // This is reached only when some check failed, and id then holds the first missing view in
        // the order above. For example, if appText is absent, the message names appText, not the
        // views after it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
