/*
 * Holds one drawer entry: its label, its icon and its type, plus the Fragment class and the string
 * handed to that fragment.
 */
package com.quamelio.mobilegadgetnews;

import android.app.Fragment;

public class NavItem {
    public static final int EXTRA = 0;
    public static final int SECTION = 1;

    public final String text;
    public final int icon;
    public final int type;
    public final Class<? extends Fragment> fragment;
    public final String data;

    public NavItem(String text, int icon, int type, Class<? extends Fragment> fragment, String data) {
        this.text = text;
        this.icon = icon;
        this.type = type;
        this.fragment = fragment;
        this.data = data;
    }

    /**
     * Header form: no icon, and a null fragment and data, which MainActivity does not read for
     * SECTION items.
     */
    public NavItem(String text, int type) {
        this(text, 0, type, null, null);
    }
}
