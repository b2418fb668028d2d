package app.internal;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.LocaleList;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import collection.CompactSet;

import com.google.android.material.sidesheet.SideSheetBehavior;

import compat.BuildVersions;
import compat.Locales;
import compat.PlatformLocales;
import compat.Tracing;

import drag.DragHelper;

import fonts.FontInfo;

import java.lang.ref.WeakReference;
import java.nio.MappedByteBuffer;
import java.util.Iterator;

import overlay.OverlayController;

import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.LanreRia.Activities.LanreRiaScreen;
import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity;

import typeface.TypefaceFiles;
import typeface.TypefaceLoader;

/**
 * Runs one of several unrelated tasks chosen by kind. payload must be of the type that the chosen
 * case casts to, or run() throws ClassCastException. Any kind outside 0 to 4 takes the overlay
 * branch.
 */
public final class ActionRunnable implements Runnable {

    // selects which task run() performs on the payload
    public final int kind;
    public final Object payload;

    @Override public void run() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.payload;
                // Locale sync happens only on API 33 and up; on lower levels only the checked flag
                // is set.
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName componentName =
                            new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // 1 is COMPONENT_ENABLED_STATE_ENABLED. The holder service is enabled at the
                    // end of this branch, so the migration runs until it has completed once.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        Locales locales;
                        resolved: {
                            if (BuildVersions.isAtLeastT()) {
                                // The active-delegate iterator must be a CompactSet.EntryIterator,
                                // or the cast below throws.
                                Iterator<WeakReference<CompatDelegate>> iterator = CompatDelegate.activeDelegates.iterator();
                                while (true) {
                                    CompactSet.EntryIterator entries = (CompactSet.EntryIterator) iterator;
                                    Object localeManager;
                                    if (entries.hasNext()) {
                                        CompatDelegate delegate = (CompatDelegate) ((WeakReference) entries.next()).get();
                                        // Cleared references and delegates without a context are
                                        // skipped. The first delegate that has a context decides
                                        // the result.
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = delegate.getContext();
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        localeManager = delegateContext.getSystemService("locale");
                                    } else {
                                        localeManager = null;
                                    }
                                    // If that delegate has no locale service, or no usable
                                    // delegate exists, the search ends with Locales.EMPTY.
                                    if (localeManager != null) {
                                        LocaleList localeList = CompatDelegate.LocaleManagerCalls.getLocales(localeManager);
                                        locales = new Locales(new PlatformLocales(localeList));
                                        break resolved;
                                    }
                                    break;
                                }
                                locales = Locales.EMPTY;
                            } else {
                                locales = CompatDelegate.requestedLocales;
                                if (locales == null) {
                                    locales = Locales.EMPTY;
                                }
                            }
                        }
                        // Stored tags are pushed to the system only when it reports no app
                        // locales, so locales already set there are not overwritten.
                        if (locales.impl.isEmpty()) {
                            String tagForDefaultLocale =
                                    LocaleStorage.readLocaleTags(context);
                            Object localeManager = context.getSystemService("locale");
                            if (localeManager != null) {
                                CompatDelegate.LocaleManagerCalls.setLocales(localeManager,
                                        CompatDelegate.LocaleListCalls.fromTags(tagForDefaultLocale));
                            }
                        }
                        // The flags 1, 1 are ENABLED and DONT_KILL_APP. They mark the migration as
                        // done without restarting the app.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every path, including below API 33.
                CompatDelegate.isFrameworkSyncChecked = true;
                return;
            }
            case 1: {
                androidx.emoji2.text.l_2.b_2 loader = (androidx.emoji2.text.l_2.b_2) this.payload;
                // loader.d is the lock guarding h. If h is already null, no font is fetched.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = loader.d();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any non-zero result, including 2, is thrown and then reported through the
                    // failure callback below.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.n metadataRepo;
                    try {
                        // Every Tracing.Section.begin is matched by exactly one end on both
                        // success and failure paths. For example, a failure while creating the
                        // metadata ends the inner section in the inner catch and the outer section
                        // in the outer catch.
                        int traceMarker = Tracing.marker;
                        Tracing.Section.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.l_2.a_2 fontProviderHelper = loader.c;
                        Context loaderContext = loader.a;
                        fontProviderHelper.getClass();
                        FontInfo[] fontInfos = {fontInfo};
                        Typeface typeface = TypefaceLoader.impl.createFromFontInfo(loaderContext, fontInfos, 0);
                        MappedByteBuffer buffer = TypefaceFiles.mapFile(loader.a, fontInfo.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Tracing.Section.begin("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.n(typeface, androidx.emoji2.text.m_2.a(buffer));
                        } catch (Throwable error) {
                            int innerTraceMarker = Tracing.marker;
                            Tracing.Section.end();
                            throw error;
                        }
                        Tracing.Section.end();
                    } catch (Throwable error) {
                        int traceMarker = Tracing.marker;
                        Tracing.Section.end();
                        throw error;
                    }
                    Tracing.Section.end();
                    // h is read again under the lock because it may have been cleared while the
                    // font was loading.
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(metadataRepo);
                        }
                    }
                    // b() runs after the callback on both the success and the failure path.
                    loader.b();
                } catch (Throwable th) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.a(th);
                        }
                    }
                    loader.b();
                }
                return;
            }
            case 2: {
                SideSheetBehavior.c_2 settlingTracker = (SideSheetBehavior.c_2) this.payload;
                settlingTracker.b = false;
                SideSheetBehavior sideSheetBehavior = settlingTracker.this$0;
                DragHelper dragHelper = sideSheetBehavior.i;
                // If there is no drag helper or settling has finished, t runs with a, but only
                // when h is 2. Otherwise a is called again with the same value.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.t(settlingTracker.a);
                        return;
                    }
                    return;
                }
                settlingTracker.a(settlingTracker.a);
                return;
            }
            case 3: {
                LanreRiaScreen lanreRiaScreen = (LanreRiaScreen) this.payload;
                int permissionRequestCode = LanreRiaScreen.PERMISSION_REQUEST_CODE;
                ma.i_2.e("this$0", lanreRiaScreen);
                // A null dialog is skipped, and any exception thrown while showing the dialog is
                // ignored.
                try {
                    Dialog dialog = lanreRiaScreen.progressDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                } catch (Exception ignored) {
                }
                return;
            }
            case 4: {
                HideNotificationActivity hideNotificationActivity = (HideNotificationActivity) this.payload;
                Boolean returnedFromSettings = HideNotificationActivity.returnedFromSettings;
                ma.i_2.e("this$0", hideNotificationActivity);
                // Same behaviour as kind 3, applied to the notification screen.
                try {
                    Dialog dialog2 = hideNotificationActivity.progressDialog;
                    if (dialog2 != null) {
                        dialog2.show();
                    }
                } catch (Exception ignored) {
                }
                return;
            }
            default: {
                OverlayController overlayController = (OverlayController) this.payload;
                ma.i_2.e("this$0", overlayController);
                // -2 is WRAP_CONTENT for both sides; the new params replace whatever the button
                // had before.
                overlayController.buttonLayoutParams = new ConstraintLayout.a_2(-2, -2);
                ImageView imageView = overlayController.exitButton;
                ma.i_2.b(imageView);
                imageView.setLayoutParams(overlayController.buttonLayoutParams);
                // 0 is View.VISIBLE: only a visible button is mirrored and switched to the side
                // icon.
                if (imageView.getVisibility() == 0) {
                    imageView.setScaleX(-1.0f);
                    imageView.setImageResource(R.drawable.ic_side);
                }
                return;
            }
        }
    }

    public ActionRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
