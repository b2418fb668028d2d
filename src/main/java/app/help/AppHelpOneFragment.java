package app.help;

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

import kotlin.jvm.internal.Intrinsics;

/**
 * Help page that only checks its layout has every expected child view; nothing is kept in a field
 * and no listener is set.
 */
public final class AppHelpOneFragment extends Fragment {
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; true would attach it twice.
        View inflate = inflater.inflate(dorrotec.privacyscreen.hidescreen.R.layout.fragment_app_help_one, container, false);
        // i tracks the ID currently being looked up, so on failure the message names the first
        // missing view in this order.
        int i = dorrotec.privacyscreen.hidescreen.R.id.arrow1;
        // Lookups are checked in a fixed order; when several views are missing, only the earliest
        // in this chain is reported.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.arrow1);
        if (appCompatImageView != null) {
            i = dorrotec.privacyscreen.hidescreen.R.id.arrow2;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.arrow2);
            if (appCompatImageView2 != null) {
                i = dorrotec.privacyscreen.hidescreen.R.id.arrow3;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.arrow3);
                if (appCompatImageView3 != null) {
                    i = dorrotec.privacyscreen.hidescreen.R.id.arrow4;
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.arrow4);
                    if (appCompatImageView4 != null) {
                        // The card views are checked for presence only; no click handling is
                        // attached to them in this method.
                        i = dorrotec.privacyscreen.hidescreen.R.id.btn_childLock;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.btn_childLock);
                        if (cardView != null) {
                            i = dorrotec.privacyscreen.hidescreen.R.id.btn_HideContact;
                            CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.btn_HideContact);
                            if (cardView2 != null) {
                                i = dorrotec.privacyscreen.hidescreen.R.id.btn_hideNotification;
                                CardView cardView3 = (CardView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.btn_hideNotification);
                                if (cardView3 != null) {
                                    i = dorrotec.privacyscreen.hidescreen.R.id.cl_buttons;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.cl_buttons);
                                    if (constraintLayout != null) {
                                        i = dorrotec.privacyscreen.hidescreen.R.id.contact_icon;
                                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.contact_icon);
                                        if (appCompatImageView5 != null) {
                                            i = dorrotec.privacyscreen.hidescreen.R.id.desc;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.desc);
                                            if (linearLayout != null) {
                                                i = dorrotec.privacyscreen.hidescreen.R.id.image;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.image);
                                                if (constraintLayout2 != null) {
                                                    i = dorrotec.privacyscreen.hidescreen.R.id.imgv_help;
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.imgv_help);
                                                    if (imageView != null) {
                                                        i = dorrotec.privacyscreen.hidescreen.R.id.imgv_setting;
                                                        AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.imgv_setting);
                                                        if (appCompatImageView6 != null) {
                                                            i = dorrotec.privacyscreen.hidescreen.R.id.lock_icon;
                                                            AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.lock_icon);
                                                            if (appCompatImageView7 != null) {
                                                                i = dorrotec.privacyscreen.hidescreen.R.id.notification_icon;
                                                                AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.notification_icon);
                                                                if (appCompatImageView8 != null) {
                                                                    i = dorrotec.privacyscreen.hidescreen.R.id.phone;
                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.phone);
                                                                    if (constraintLayout3 != null) {
                                                                        i = dorrotec.privacyscreen.hidescreen.R.id.question_help;
                                                                        AppCompatImageView appCompatImageView9 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.question_help);
                                                                        if (appCompatImageView9 != null) {
                                                                            i = dorrotec.privacyscreen.hidescreen.R.id.screen_guard;
                                                                            CardView cardView4 = (CardView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.screen_guard);
                                                                            if (cardView4 != null) {
                                                                                i = dorrotec.privacyscreen.hidescreen.R.id.screen_icon;
                                                                                AppCompatImageView appCompatImageView10 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.screen_icon);
                                                                                if (appCompatImageView10 != null) {
                                                                                    i = dorrotec.privacyscreen.hidescreen.R.id.tbl;
                                                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.tbl);
                                                                                    if (constraintLayout4 != null) {
                                                                                        i = dorrotec.privacyscreen.hidescreen.R.id.txt_hidenotification;
                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, dorrotec.privacyscreen.hidescreen.R.id.txt_hidenotification);
                                                                                        if (textView != null) {
                                                                                            // Returning the root through a ConstraintLayout cast
                                                                                            // requires the layout's top element to be one;
                                                                                            // otherwise ClassCastException is thrown.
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
        // Reached only when some lookup returned null; i still holds that lookup's ID because it
        // was set just before.
        String resourceName = inflate.getResources().getResourceName(i);
        // Same message format as the other help pages, so a missing view is reported the same way
        // on every page.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
