/*
 * Lists saved favorites rather than a feed, reusing RssFragment's rows and tap handling;
 * link-to-title pairs come from the "favorites" preferences.
 */
package com.quamelio.mobilegadgetnews.fav.ui;

import android.view.View;
import android.widget.AdapterView;

import com.quamelio.mobilegadgetnews.R;
import com.quamelio.mobilegadgetnews.rss.ui.RssFragment;

public class FavFragment extends RssFragment {
    @Override
    protected void load() {
        show(favorites().getAll(), R.string.no_favorites);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // A long press removes the entry rather than adding it; reloading rebuilds links and rows
        // together.
        favorites().edit().remove(links.get(position)).apply();
        load();
        return true;
    }
}
