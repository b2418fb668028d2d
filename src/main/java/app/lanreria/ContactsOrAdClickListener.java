package app.lanreria;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.ActivityMainBinding;
import app.shortcut.MainSwitch3;
import app.utils.ViewUtils;

import model.ContactItem;

import dorrotec.privacyscreen.hidescreen.Ads.App;
import dorrotec.privacyscreen.hidescreen.Ads.InterstitialManager;
import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.BaseActivity;
import dorrotec.privacyscreen.hidescreen.UI.LanreRia.Activities.LanreRiaScreen;
import dorrotec.privacyscreen.hidescreen.UI.MainActivity;

/**
 * Same contact-reset logic as the dispatcher's kind 0, but keeps unselected contacts, and
 * MainSwitch3 for the ad.
 */
public final class ContactsOrAdClickListener implements View.OnClickListener {
    public final BaseActivity $target;
    public final Object $payload;
    public final int kind;

    public ContactsOrAdClickListener(BaseActivity screen, Object popup, int kind) {
        this.kind = kind;
        this.$target = screen;
        this.$payload = popup;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LanreRiaScreen screen = (LanreRiaScreen) this.$target;
                PopupWindow popup = (PopupWindow) $payload;
                int permissionRequestCode = LanreRiaScreen.PERMISSION_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                Intrinsics.checkNotNullParameter(popup, "$popup");
                // Search results must be merged back before the lists are rebuilt.
                if (!screen.previousContacts.isEmpty()) {
                    screen.restoreCheckedStates();
                }
                // Prevents the following setText("") from filtering; the watcher only sets ready
                // back to true.
                screen.ready = false;
                screen.getBinding().searchView.setText("");
                AppCompatImageView appCompatImageView = screen.getBinding().menuIcon;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "menuIcon");
                ViewUtils.setPurpleTint(appCompatImageView);
                screen.syncCheckedToCurrentList();
                ArrayList<ContactItem> currentList = screen.getDisplayedContacts();
                currentList.clear();
                // The list is already empty, so this call removes nothing.
                currentList.removeAll(new ArrayList<>(currentList));
                Iterator it = screen.getCurrentList().iterator();
                while (it.hasNext()) {
                    ContactItem contactItem = (ContactItem) it.next();
                    // Only unselected contacts are put back into the visible list here.
                    if (!contactItem.isSelected) {
                        screen.getDisplayedContacts().add(contactItem);
                    }
                }
                screen.refreshList();
                popup.dismiss();
                break;
            default:
                MainActivity activity = (MainActivity) this.$target;
                ActivityMainBinding binding = (ActivityMainBinding) $payload;
                int requestCode = MainActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                InterstitialManager interstitialManager = App.interstitialManager;
                // Without an interstitial manager the click does nothing and MainSwitch3 never
                // runs.
                if (interstitialManager != null) {
                    String string = activity.getString(R.string.ADMOB_INTERSTITIAL_HOME);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    interstitialManager.showInterstitial(activity, binding.showAdTextLyt, string, new MainSwitch3(activity));
                    return;
                }
                break;
        }
    }
}
