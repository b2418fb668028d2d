package dorrotec.privacyscreen.hidescreen.Helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import model.AppNotificationSetting;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Helper for preferences. Every method reloads the default SharedPreferences into the static
 * field, replacing the instance that App set.
 */
public final class MyPrefs {

    public static SharedPreferences prefs;

    public static ArrayList<AppNotificationSetting> getList(Context context, String key) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        SharedPreferences sharedPreferences = prefs;
        Intrinsics.checkNotNull(sharedPreferences);
        // A missing key returns null rather than an empty list.
        String string = sharedPreferences.getString(key, null);
        TypeToken<?> typeToken = TypeToken.get(new TypeToken<ArrayList<AppNotificationSetting>>() {
        }.getType());
        if (string == null) {
            return null;
        }
        return new Gson().fromJson(string, typeToken.getType());
    }

    public static void removeItem(Context context, String key, AppNotificationSetting appNotificationSetting) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        List<AppNotificationSetting> list = getList(context, key);
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                String itemKey = list.get(i).packageName;
                // Items are matched on packageName, and only the first match is removed. A missing
                // list is saved back as an empty JSON array.
                if (StringsKt.equals(appNotificationSetting.packageName, itemKey, false)) {
                    list.remove(i);
                    break;
                }
            }
        } else {
            list = new ArrayList<>();
        }
        String json = new Gson().toJson(list);
        SharedPreferences sharedPreferences = prefs;
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, json);
        editor.apply();
    }

    public static void addItem(Context context, String key, AppNotificationSetting appNotificationSetting) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        List<AppNotificationSetting> list = getList(context, key);
        if (list != null) {
            Iterator<AppNotificationSetting> it = list.iterator();
            while (it.hasNext()) {
                String itemKey = it.next().packageName;
                // Any existing entry with the same packageName is replaced, and the new item is appended at
                // the end, so packageName stays unique in the list.
                if (StringsKt.equals(appNotificationSetting.packageName, itemKey, false)) {
                    it.remove();
                    break;
                }
            }
        } else {
            list = new ArrayList<>();
        }
        list.add(appNotificationSetting);
        String json = gson.toJson(list);
        SharedPreferences sharedPreferences = prefs;
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, json);
        editor.apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences sharedPreferences = prefs;
        Intrinsics.checkNotNull(sharedPreferences);
        return sharedPreferences.getBoolean(key, defValue);
    }

    public static int getInt(int defValue, Context context, String key) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences sharedPreferences = prefs;
        Intrinsics.checkNotNull(sharedPreferences);
        return sharedPreferences.getInt(key, defValue);
    }

    public static String getString(Context securityQuestions, String key, String defValue) {
        Intrinsics.checkNotNullParameter(defValue, "default");
        prefs = PreferenceManager.getDefaultSharedPreferences(securityQuestions);
        SharedPreferences sharedPreferences = prefs;
        Intrinsics.checkNotNull(sharedPreferences);
        return sharedPreferences.getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences sharedPreferences = prefs;
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putInt(int value, Context context, String key) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences sharedPreferences = prefs;
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putString(Context securityQuestions, String key, String value) {
        Intrinsics.checkNotNullParameter(value, "VALUE");
        prefs = PreferenceManager.getDefaultSharedPreferences(securityQuestions);
        SharedPreferences sharedPreferences = prefs;
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
