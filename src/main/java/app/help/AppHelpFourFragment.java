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

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Help page that only checks its layout has every expected child view; no view is kept or given a
 * listener, so the page is static.
 */
public final class AppHelpFourFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(dorrotec.privacyscreen.hidescreen.R.layout.fragment_app_help_four, container, false);
        // i is updated before every lookup so the error below reports the ID whose lookup failed,
        // not a later one.
        int i = dorrotec.privacyscreen.hidescreen.R.id.app_card;
        // The cast on each lookup means a view of a different type under this ID fails with
        // ClassCastException instead of the missing-view message.
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.app_card);
        if (cardView != null) {
            i = dorrotec.privacyscreen.hidescreen.R.id.appImg;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.appImg);
            if (appCompatImageView != null) {
                i = dorrotec.privacyscreen.hidescreen.R.id.appImg1;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.appImg1);
                if (appCompatImageView2 != null) {
                    i = dorrotec.privacyscreen.hidescreen.R.id.appText;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.appText);
                    if (materialTextView != null) {
                        i = dorrotec.privacyscreen.hidescreen.R.id.appText1;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.appText1);
                        if (materialTextView2 != null) {
                            i = dorrotec.privacyscreen.hidescreen.R.id.appText2;
                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.appText2);
                            if (materialTextView3 != null) {
                                i = dorrotec.privacyscreen.hidescreen.R.id.appText4;
                                MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.appText4);
                                if (materialTextView4 != null) {
                                    i = dorrotec.privacyscreen.hidescreen.R.id.checkBox;
                                    CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.checkBox);
                                    if (checkBox != null) {
                                        i = dorrotec.privacyscreen.hidescreen.R.id.cl_buttons;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.cl_buttons);
                                        if (constraintLayout != null) {
                                            i = dorrotec.privacyscreen.hidescreen.R.id.desc;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.desc);
                                            if (linearLayout != null) {
                                                i = dorrotec.privacyscreen.hidescreen.R.id.image;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.image);
                                                if (constraintLayout2 != null) {
                                                    i = dorrotec.privacyscreen.hidescreen.R.id.imgv_help;
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.imgv_help);
                                                    if (imageView != null) {
                                                        i = dorrotec.privacyscreen.hidescreen.R.id.menu_icon;
                                                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.menu_icon);
                                                        if (appCompatImageView3 != null) {
                                                            i = dorrotec.privacyscreen.hidescreen.R.id.phone;
                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.phone);
                                                            if (constraintLayout3 != null) {
                                                                i = dorrotec.privacyscreen.hidescreen.R.id.search_card;
                                                                CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.search_card);
                                                                if (cardView2 != null) {
                                                                    i = dorrotec.privacyscreen.hidescreen.R.id.searchView;
                                                                    AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.searchView);
                                                                    if (appCompatEditText != null) {
                                                                        // Both switches are only checked for presence;
                                                                        // nothing here reads or sets their checked state.
                                                                        i = dorrotec.privacyscreen.hidescreen.R.id.switchCompat2;
                                                                        SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.switchCompat2);
                                                                        if (switchCompat != null) {
                                                                            i = dorrotec.privacyscreen.hidescreen.R.id.switchCompat3;
                                                                            SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.switchCompat3);
                                                                            if (switchCompat2 != null) {
                                                                                i = dorrotec.privacyscreen.hidescreen.R.id.tbl;
                                                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.tbl);
                                                                                if (constraintLayout4 != null) {
                                                                                    i = dorrotec.privacyscreen.hidescreen.R.id.txt;
                                                                                    MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.txt);
                                                                                    if (materialTextView5 != null) {
                                                                                        i = dorrotec.privacyscreen.hidescreen.R.id.txt_hidenotification;
                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.txt_hidenotification);
                                                                                        if (textView != null) {
                                                                                            // This last child is fetched as a plain View, so any
                                                                                            // view type is accepted under this ID.
                                                                                            i = dorrotec.privacyscreen.hidescreen.R.id.vv;
                                                                                            View findChildViewById = ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.vv);
                                                                                            if (findChildViewById != null) {
                                                                                                // The cast requires the layout's root element to be
                                                                                                // a ConstraintLayout; a different root throws
                                                                                                // ClassCastException.
                                                                                                return (ConstraintLayout) inflate;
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
        // If i is not a known resource, getResourceName throws Resources.NotFoundException instead
        // of producing the message.
        String resourceName = inflate.getResources().getResourceName(i);
        // Same message format as the other help pages so failures are reported consistently.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
