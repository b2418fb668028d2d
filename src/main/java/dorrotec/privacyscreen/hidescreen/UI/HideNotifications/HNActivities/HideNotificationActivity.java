package dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities;

import actions.ActivityAction;

import adapters.AppNotificationAdapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.hidenotify.LoadAppsCoroutine;
import app.utils.ViewUtils;

import databinding.HideNotificationBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import runnables.ActivityRunnable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import model.AppNotificationSetting;

import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.Helper.Switch;
import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.BaseActivity;
import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNServices.MyNotificationListener;

import toolbar.ToolbarBinding;

/**
 * Screen for picking which apps' notifications are hidden. The lists and the binding are lazy
 * holders, so each is built on first getValue and reused for the life of the activity.
 */
public final class HideNotificationActivity extends BaseActivity {
    /**
     * Static so it outlives this instance: set when request 123 returns, read and cleared in
     * onResume, so the settings round trip is noticed even if the activity was recreated.
     */
    public static Boolean returnedFromSettings = Boolean.FALSE;
    public ProgressDialog progressDialog;
    public boolean isInitialized;
    public final Lazy binding = LazyKt.lazy(new BindingInitializer());
    public final Lazy adapter = LazyKt.lazy(new AdapterInitializer());
    public final Lazy selectedNotifications = LazyKt.lazy(SelectedListInitializer.INSTANCE);
    public final Lazy allNotifications = LazyKt.lazy(AllListInitializer.INSTANCE);
    public final Lazy filteredNotifications = LazyKt.lazy(FilteredListInitializer.INSTANCE);
    public boolean isLoading = true;
    public final Lazy lifecycleScope = LazyKt.lazy(new LifecycleScopeInitializer());

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        Log.e("HideNotificationActivity:", "onActivityResult: ");
        // Only request code 123 marks the return from settings; other results are ignored here.
        if (i == 123) {
            returnedFromSettings = Boolean.TRUE;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewUtils.lockPortrait(this);
        // Screen setup runs in the lifecycle scope, so it is cancelled with the activity.
        BuildersKt.launch(getLifecycleScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupScreenCoroutine(null, this));
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Only the back key (code 4) closes the screen and is consumed; all others go on to
        // super.
        if (i != 4) {
            return super.onKeyDown(i, keyEvent);
        }
        finish();
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A progress dialog left showing would outlive the paused screen, so it is dismissed on
        // the UI thread.
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            runOnUiThread(new ActivityAction(2, this));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The service switch is re-enabled 1.5 s after resume, which keeps it from being toggled
        // while state is still being restored.
        ViewUtils.runDelayed(1500L, new EnableSwitchAction());
        // Only after coming back from settings with the listener actually granted is the service
        // recorded as enabled and started; the flag is cleared first so this runs once per return.
        if (Intrinsics.areEqual(returnedFromSettings, Boolean.TRUE) && ViewUtils.isNotificationListenerEnabled(this)) {
            returnedFromSettings = Boolean.FALSE;
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            MyPrefs.prefs = defaultSharedPreferences;
            Intrinsics.checkNotNull(defaultSharedPreferences);
            SharedPreferences.Editor editor = defaultSharedPreferences.edit();
            editor.putBoolean("IS_NOTIFICATION_SERVICE_ENABLE", true);
            editor.apply();
            // Set silently so the change listener does not fire and treat this as a user toggle.
            getBinding().imgHomeService.setCheckedSilent(true);
            SharedPreferences consentPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            MyPrefs.prefs = consentPreferences;
            Intrinsics.checkNotNull(consentPreferences);
            SharedPreferences.Editor consentEditor = consentPreferences.edit();
            // Granting the listener in settings also counts as consent, so the consent dialog flag
            // is stored as true.
            consentEditor.putBoolean("CONSENT_DIALOG", true);
            consentEditor.apply();
            startService(new Intent(this, MyNotificationListener.class));
        } else {
            // Otherwise the switch just mirrors the stored flag, which defaults to off when unset.
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            MyPrefs.prefs = defaultSharedPreferences;
            Intrinsics.checkNotNull(defaultSharedPreferences);
            if (!defaultSharedPreferences.getBoolean("IS_NOTIFICATION_SERVICE_ENABLE", false)) {
                getBinding().imgHomeService.setCheckedSilent(false);
            } else {
                getBinding().imgHomeService.setCheckedSilent(true);
            }
        }
        PackageManager packageManager = getPackageManager();
        // The app list is reloaded on every resume, so selections changed elsewhere show up.
        new LoadAppsCoroutine(this, packageManager).invokeSuspend(getLifecycleScope());
    }

    /**
     * Replaces the full app list and rebuilds the filtered list, marking an item checked when its
     * package appears in the saved list. Package names are compared with the final flag false, so
     * the match is case sensitive.
     */
    public final void updateNotifications(ArrayList<AppNotificationAdapter.AppInfoItem> arrayList) {
        Lazy lazy = this.allNotifications;
        ((ArrayList) lazy.getValue()).clear();
        ((ArrayList) lazy.getValue()).removeAll(new ArrayList<>((ArrayList) lazy.getValue()));
        ((ArrayList) lazy.getValue()).addAll(arrayList);
        ArrayList<AppNotificationAdapter.AppInfoItem> arrayList2 = getFilteredNotifications();
        arrayList2.clear();
        arrayList2.removeAll(new ArrayList<>(arrayList2));
        for (AppNotificationAdapter.AppInfoItem appInfoItem : (ArrayList<AppNotificationAdapter.AppInfoItem>) lazy.getValue()) {
            // The saved list is read again for every app, so a null list leaves every item
            // unchecked.
            boolean z = MyPrefs.getList(this, "KEY_LIST_APP_NOTIFICATION") != null;
            Lazy lazy2 = this.filteredNotifications;
            if (z) {
                List list = MyPrefs.getList(this, "KEY_LIST_APP_NOTIFICATION");
                Intrinsics.checkNotNull(list);
                Iterator it = list.iterator();
                boolean z2 = false;
                while (it.hasNext()) {
                    // The loop does not stop on a match; the result is the same, only slower.
                    if (StringsKt.equals(((AppNotificationSetting) it.next()).packageName, appInfoItem.appInfo.packageName, false)) {
                        z2 = true;
                    }
                }
                ((ArrayList) lazy2.getValue()).add(new AppNotificationAdapter.AppInfoItem(appInfoItem.appInfo, appInfoItem.appData, z2));
            } else {
                ((ArrayList) lazy2.getValue()).add(new AppNotificationAdapter.AppInfoItem(appInfoItem.appInfo, appInfoItem.appData, false));
            }
        }
        List list2 = getFilteredNotifications();
        // Sorting needs at least two items; checked apps go first so selections sit at the top.
        if (list2.size() > 1) {
            CheckedFirstComparator checkedFirstComparator = new CheckedFirstComparator();
            if (list2.size() > 1) {
                Collections.sort(list2, checkedFirstComparator);
            }
        }
        HideNotificationBinding binding = getBinding();
        // An empty result hides the list and shows the no-data view (visibility 0 is VISIBLE, 8 is
        // GONE).
        if (getFilteredNotifications().size() > 0) {
            binding.listArea.setVisibility(0);
            binding.txtNoData.setVisibility(8);
        } else {
            binding.listArea.setVisibility(8);
            binding.txtNoData.setVisibility(0);
        }
        AppNotificationAdapter notificationAdapter = (AppNotificationAdapter) this.adapter.getValue();
        ArrayList<AppNotificationAdapter.AppInfoItem> filtered = getFilteredNotifications();
        // The adapter's own list is refilled with the filtered items before it is notified, so it
        // never shares the activity's list.
        Lazy items = notificationAdapter.items;
        ArrayList itemList = (ArrayList) items.getValue();
        itemList.clear();
        itemList.removeAll(new ArrayList<>(itemList));
        ((ArrayList) items.getValue()).addAll(filtered);
        notificationAdapter.notifyDataSetChanged();
        if (MyPrefs.getList(this, "KEY_LIST_APP_NOTIFICATION") != null) {
            // Select-all is ticked only when every saved entry is selected and there is at least
            // one; with no saved list its state is left as is.
            binding.checkboxSelectAll.setChecked(getSelectedNotifications().size() == MyPrefs.getList(this, "KEY_LIST_APP_NOTIFICATION").size() && getSelectedNotifications().size() > 0);
        }
        // After half a second any progress dialog is dismissed and select-all is enabled again,
        // which it was not during setup.
        ViewUtils.runDelayed(500L, new ResetCheckboxAction());
    }

    /**
     * Shows the progress dialog on the UI thread; it does nothing before setup has created the
     * dialog or while it is already showing.
     */
    public static final void showProgressDialog(HideNotificationActivity activity) {
        Dialog dialog = activity.progressDialog;
        if (dialog != null && !dialog.isShowing()) {
            activity.runOnUiThread(new ActivityRunnable(4, activity));
        }
    }

    public final HideNotificationBinding getBinding() {
        return (HideNotificationBinding) this.binding.getValue();
    }

    public final ArrayList<AppNotificationAdapter.AppInfoItem> getSelectedNotifications() {
        return (ArrayList) this.selectedNotifications.getValue();
    }

    public final LifecycleCoroutineScope getLifecycleScope() {
        return (LifecycleCoroutineScope) this.lifecycleScope.getValue();
    }

    public final ArrayList<AppNotificationAdapter.AppInfoItem> getFilteredNotifications() {
        return (ArrayList) this.filteredNotifications.getValue();
    }

    // Inflates the layout and binds every required view, failing on the first missing one.
    final class BindingInitializer extends Lambda implements Function0 {
        public BindingInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Inflated without a parent; the root becomes the content view in setup.
            View view = HideNotificationActivity.this.getLayoutInflater().inflate(R.layout.hide_notification, null, false);
            int id = R.id.activateAll;
            missingId:
            {
                // Each id is recorded before its lookup, so the exception names the first view
                // that is missing. Views found but not kept are checked only so the layout fails
                // fast.
                if ((TextView) ViewBindings.findChildViewById(view, R.id.activateAll) == null) {
                    break missingId;
                }
                id = R.id.checkboxSelectAll;
                CheckBox checkboxSelectAll = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkboxSelectAll);
                if (checkboxSelectAll == null) {
                    break missingId;
                }
                id = R.id.circle;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.circle) == null) {
                    break missingId;
                }
                id = R.id.circle_header;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.circle_header) == null) {
                    break missingId;
                }
                id = R.id.circle_icon;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.circle_icon) == null) {
                    break missingId;
                }
                id = R.id.frameNative;
                FrameLayout frameNative = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frameNative);
                if (frameNative == null) {
                    break missingId;
                }
                id = R.id.ic1;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ic1) == null) {
                    break missingId;
                }
                id = R.id.ic2;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ic2) == null) {
                    break missingId;
                }
                id = R.id.imgHomeService;
                Switch imgHomeService = (Switch) ViewBindings.findChildViewById(view, R.id.imgHomeService);
                if (imgHomeService == null) {
                    break missingId;
                }
                id = R.id.list_area;
                ConstraintLayout listArea = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.list_area);
                if (listArea == null) {
                    break missingId;
                }
                id = R.id.list_card;
                if ((CardView) ViewBindings.findChildViewById(view, R.id.list_card) == null) {
                    break missingId;
                }
                id = R.id.loading_text;
                TextView loadingText = (TextView) ViewBindings.findChildViewById(view, R.id.loading_text);
                if (loadingText == null) {
                    break missingId;
                }
                id = R.id.lvNotification;
                RecyclerView lvNotification = (RecyclerView) ViewBindings.findChildViewById(view, R.id.lvNotification);
                if (lvNotification == null) {
                    break missingId;
                }
                id = R.id.main_layout;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.main_layout) == null) {
                    break missingId;
                }
                id = R.id.menu_icon;
                AppCompatImageView menuIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.menu_icon);
                if (menuIcon == null) {
                    break missingId;
                }
                id = R.id.scroll;
                if ((NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll) == null) {
                    break missingId;
                }
                id = R.id.search_card;
                if ((CardView) ViewBindings.findChildViewById(view, R.id.search_card) == null) {
                    break missingId;
                }
                id = R.id.searchView;
                AppCompatEditText searchView = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.searchView);
                if (searchView == null) {
                    break missingId;
                }
                id = R.id.tlb_HideNotification;
                // The toolbar is an included layout, so it is bound as its own binding.
                View toolbarView = ViewBindings.findChildViewById(view, R.id.tlb_HideNotification);
                if (toolbarView == null) {
                    break missingId;
                }
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                id = R.id.toggle_layout;
                if ((CardView) ViewBindings.findChildViewById(view, R.id.toggle_layout) == null) {
                    break missingId;
                }
                id = R.id.txtNoData;
                LinearLayout txtNoData = (LinearLayout) ViewBindings.findChildViewById(view, R.id.txtNoData);
                if (txtNoData == null) {
                    break missingId;
                }
                id = R.id.vector;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.vector) == null) {
                    break missingId;
                }
                return new HideNotificationBinding((ConstraintLayout) view, checkboxSelectAll, frameNative, imgHomeService,
                        listArea, loadingText, lvNotification, menuIcon, searchView, toolbarBinding, txtNoData);
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    final class AdapterInitializer extends Lambda implements Function0 {
        public AdapterInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            HideNotificationActivity activity = HideNotificationActivity.this;
            // Changes in the adapter call back into changeState on this activity.
            return new AppNotificationAdapter(new ChangeStateRef(activity), activity);
        }
    }

    final class LifecycleScopeInitializer extends Lambda implements Function0 {
        public LifecycleScopeInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return LifecycleOwnerKt.getLifecycleScope(HideNotificationActivity.this);
        }
    }

    final class EnableSwitchAction extends Lambda implements Function0 {
        public EnableSwitchAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Runs after the resume delay; if the activity is gone by then, the binding is still
            // touched.
            Boolean bool = HideNotificationActivity.returnedFromSettings;
            HideNotificationActivity.this.getBinding().imgHomeService.setEnabled(true);
            return Unit.INSTANCE;
        }
    }

    final class ResetCheckboxAction extends Lambda implements Function0 {
        public ResetCheckboxAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            HideNotificationActivity activity = HideNotificationActivity.this;
            Dialog dialog = activity.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                activity.runOnUiThread(new ActivityAction(3, activity));
            }
            // Undoes the disabling of select-all done during screen setup.
            View checkBox = activity.getBinding().checkboxSelectAll;
            checkBox.setEnabled(true);
            checkBox.setClickable(true);
            return Unit.INSTANCE;
        }
    }
}
