package dorrotec.privacyscreen.hidescreen.Helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.reflect.TypeToken;

import model.AppNotificationSetting;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ma.i_2;

import o9.h_2;
import o9.m_2;
import o9.s_2;

import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.SecurityQuestions;

import ta.g_2;

import v9.a_2;
import v9.c_2;

/**
 * Helper for preferences. Every method reloads the default SharedPreferences into the static
 * field, replacing the instance that App set.
 */
public final class MyPrefs {

    public static SharedPreferences prefs;

    public static ArrayList getList(Context context, String key) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        h_2 gson = new h_2();
        SharedPreferences sharedPreferences = prefs;
        i_2.b(sharedPreferences);
        // A missing key returns null rather than an empty list.
        String string = sharedPreferences.getString(key, null);
        TypeToken<?> typeToken = TypeToken.get(new TypeToken<ArrayList<AppNotificationSetting>>() {
        }.getType());
        if (string == null) {
            return null;
        }
        StringReader stringReader = new StringReader(string);
        a_2 jsonReader = new a_2(stringReader);
        // Lenient parsing is turned on only for this single read and is always turned off again in
        // the finally block.
        jsonReader.q = true;
        boolean isEmpty = true;
        Object result = null;
        try {
            jsonReader.a0();
            isEmpty = false;
            result = gson.b(typeToken).a(jsonReader);
        } catch (EOFException e) {
            // An empty document yields null instead of an error
            if (!isEmpty) {
                throw new s_2(e);
            }
        } catch (IllegalStateException e2) {
            throw new s_2(e2);
        } catch (IOException e3) {
            throw new s_2(e3);
        } catch (AssertionError e4) {
            throw new AssertionError("AssertionError (GSON 2.10.1): " + e4.getMessage(), e4);
        } finally {
            jsonReader.q = false;
        }
        if (result != null) {
            try {
                // 10 is the end-of-document token; any extra content after the list is rejected.
                if (jsonReader.a0() != 10) {
                    throw new s_2("JSON document was not fully consumed.");
                }
            } catch (c_2 e5) {
                throw new s_2(e5);
            } catch (IOException e6) {
                throw new m_2(e6);
            }
        }
        return (ArrayList) result;
    }

    public static void removeItem(Context context, String key, AppNotificationSetting appNotificationSetting) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        List<AppNotificationSetting> list = getList(context, key);
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                String itemKey = list.get(i).p;
                // Items are matched on field p, and only the first match is removed. A missing
                // list is saved back as an empty JSON array.
                if (g_2.W(appNotificationSetting.p, itemKey, false)) {
                    list.remove(i);
                    break;
                }
            }
        } else {
            list = new ArrayList<>();
        }
        String json = new h_2().e(list);
        SharedPreferences sharedPreferences = prefs;
        i_2.b(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, json);
        editor.apply();
    }

    public static void addItem(Context context, String key, AppNotificationSetting appNotificationSetting) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        h_2 gson = new h_2();
        List<AppNotificationSetting> list = getList(context, key);
        if (list != null) {
            Iterator<AppNotificationSetting> it = list.iterator();
            while (it.hasNext()) {
                String itemKey = it.next().p;
                // Any existing entry with the same p is replaced, and the new item is appended at
                // the end, so p stays unique in the list.
                if (g_2.W(appNotificationSetting.p, itemKey, false)) {
                    it.remove();
                    break;
                }
            }
        } else {
            list = new ArrayList<>();
        }
        list.add(appNotificationSetting);
        String json = gson.e(list);
        SharedPreferences sharedPreferences = prefs;
        i_2.b(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, json);
        editor.apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences sharedPreferences = prefs;
        i_2.b(sharedPreferences);
        return sharedPreferences.getBoolean(key, defValue);
    }

    public static int getInt(int defValue, Context context, String key) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences sharedPreferences = prefs;
        i_2.b(sharedPreferences);
        return sharedPreferences.getInt(key, defValue);
    }

    public static String getString(SecurityQuestions securityQuestions, String key, String defValue) {
        i_2.e("default", defValue);
        prefs = PreferenceManager.getDefaultSharedPreferences(securityQuestions);
        SharedPreferences sharedPreferences = prefs;
        i_2.b(sharedPreferences);
        return sharedPreferences.getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences sharedPreferences = prefs;
        i_2.b(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putInt(int value, Context context, String key) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences sharedPreferences = prefs;
        i_2.b(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putString(SecurityQuestions securityQuestions, String key, String value) {
        i_2.e("VALUE", value);
        prefs = PreferenceManager.getDefaultSharedPreferences(securityQuestions);
        SharedPreferences sharedPreferences = prefs;
        i_2.b(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
