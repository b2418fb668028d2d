package listeners;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import dorrotec.privacyscreen.hidescreen.UI.Settings;

/** Click actions of the settings screen: kind 6 opens MIUI's autostart permission page. */
public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 6) {
            Settings settings = (Settings) target;
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            try {
                settings.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
