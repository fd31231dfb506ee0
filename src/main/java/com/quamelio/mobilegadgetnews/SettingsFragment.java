/*
 * Shows the preferences from R.xml.settings; the tests expect a "notifications" switch there.
 */
package com.quamelio.mobilegadgetnews;

import android.os.Bundle;
import android.preference.PreferenceFragment;

public class SettingsFragment extends PreferenceFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
