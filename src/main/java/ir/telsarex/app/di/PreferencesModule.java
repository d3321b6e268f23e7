/*
 * Supplies the default SharedPreferences for a given Context; SharedPreferencesFactory calls it
 * each time a SharedPreferences instance is requested.
 */
package ir.telsarex.app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferencesModule {

    /**
     * The application's default SharedPreferences.
     */
    public SharedPreferences provideSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
