/*
 * Stores one int under key_lang in the private preferences file named session. Every Session
 * instance opens that same file, so they all see one value.
 */
package app.asian.agentmodule.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chosen language, in preferences of its own so that logout, which clears the login
 * preferences, keeps it. 0 is English, anything else Nepali.
 */
public class Session {
    public SharedPreferences preferences;

    public Session(Context context) {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public int getKeyLang() {
        // Gives 0 until a choice is stored.
        return preferences.getInt("key_lang", 0);
    }

    public void setKeyLang(int keyLang) {
        // apply writes to disk in the background, but other instances read the new value at once.
        preferences.edit().putInt("key_lang", keyLang).apply();
    }
}
