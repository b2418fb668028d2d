package dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities;

import adapters.AppNotificationAdapter;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.hidenotify.CheckedToggleListener;
import app.hidenotify.ConsentToggleListener;
import app.hidenotify.SearchTextWatcher;

import databinding.HideNotificationBinding;

import listeners.ActivityClickListener;

import app.overlay.DispatchClickListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import dorrotec.privacyscreen.hidescreen.Ads.App;
import dorrotec.privacyscreen.hidescreen.Ads.InterstitialManager;
import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.R;

/**
 * Sets up the screen on the first run of the coroutine; it has no suspension points, so it runs
 * straight through.
 */
@DebugMetadata(c = "dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity$onCreate$1", f = "HideNotificationActivity.kt", l = {}, m = "invokeSuspend")
public final class SetupScreenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HideNotificationActivity activity;

    public SetupScreenCoroutine(Continuation continuation, HideNotificationActivity hideNotificationActivity) {
        super(2, continuation);
        this.activity = hideNotificationActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetupScreenCoroutine(continuation, this.activity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetupScreenCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Boolean bool = HideNotificationActivity.returnedFromSettings;
        HideNotificationActivity hideNotificationActivity = this.activity;
        // The content view must be set before any view work, and getBinding inflates the layout on
        // first call.
        hideNotificationActivity.setContentView(hideNotificationActivity.getBinding().rootView);
        HideNotificationBinding hideNotificationBinding = hideNotificationActivity.getBinding();
        // The dialog is created here but not shown; it cannot be cancelled by back or by an
        // outside touch, so it stays until code dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(hideNotificationActivity);
        progressDialog.setProgressStyle(0);
        progressDialog.setMessage(hideNotificationActivity.getResources().getString(R.string.hide_notification));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        hideNotificationActivity.progressDialog = progressDialog;
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(hideNotificationActivity);
        MyPrefs.prefs = defaultSharedPreferences;
        Intrinsics.checkNotNull(defaultSharedPreferences);
        // The switch starts from the stored flag, off by default, and is set silently before its
        // listener is attached below, so this does not count as a toggle.
        if (!defaultSharedPreferences.getBoolean("IS_NOTIFICATION_SERVICE_ENABLE", false)) {
            hideNotificationActivity.getBinding().imgHomeService.setCheckedSilent(false);
        } else {
            hideNotificationActivity.getBinding().imgHomeService.setCheckedSilent(true);
        }
        RecyclerView recyclerView = hideNotificationActivity.getBinding().lvNotification;
        // Orientation 1 is vertical. A fixed size lets the list skip relayout when items change.
        recyclerView.setLayoutManager(new LinearLayoutManager(hideNotificationActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter((AppNotificationAdapter) hideNotificationActivity.adapter.getValue());
        // Select-all stays disabled until the first list update enables it after a delay, so it
        // cannot be toggled before any data exists.
        hideNotificationActivity.getBinding().checkboxSelectAll.setEnabled(false);
        TextView textView = hideNotificationBinding.searchView;
        Intrinsics.checkNotNullExpressionValue(textView, "searchView");
        textView.addTextChangedListener(new SearchTextWatcher(hideNotificationActivity));
        ((AppCompatImageView) hideNotificationBinding.tlbHideNotification.backArrow).setOnClickListener(new DispatchClickListener(1, hideNotificationActivity));
        hideNotificationBinding.checkboxSelectAll.setOnCheckedChangeListener(new CheckedToggleListener(hideNotificationBinding, 0, hideNotificationActivity));
        hideNotificationBinding.imgHomeService.setOnCheckedChangeListener(new ConsentToggleListener(hideNotificationBinding, 0, hideNotificationActivity));
        hideNotificationBinding.menuIcon.setOnClickListener(new ActivityClickListener(6, hideNotificationActivity));
        // The native ad loads only when the shared interstitial manager exists; otherwise the ad
        // frame stays empty.
        InterstitialManager interstitialManager = App.interstitialManager;
        if (interstitialManager != null) {
            FrameLayout frameLayout = hideNotificationActivity.getBinding().frameNative;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "frameNative");
            TextView textView2 = hideNotificationActivity.getBinding().loadingText;
            Intrinsics.checkNotNullExpressionValue(textView2, "loadingText");
            String string = hideNotificationActivity.getString(R.string.ADMOB_APP_HIDE_NOTIFICATION);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            interstitialManager.loadNativeAd(R.layout.native_ad_21, frameLayout, textView2, string);
        }
        return Unit.INSTANCE;
    }
}
