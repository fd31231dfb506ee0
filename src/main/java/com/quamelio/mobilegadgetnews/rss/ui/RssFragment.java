/*
 * Shows one RSS feed as a list of titles, keeping each title's link at the same position in links.
 * The feed URL comes from the DATA argument. load() parses the feed on a new thread and posts the
 * result to show() on the main thread; show() is shared with FavFragment. A tap opens the link
 * with ACTION_VIEW, and a long press saves the link and title to the "favorites" preferences.
 */
package com.quamelio.mobilegadgetnews.rss.ui;

import android.app.ListFragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.quamelio.mobilegadgetnews.MainActivity;
import com.quamelio.mobilegadgetnews.R;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class RssFragment extends ListFragment implements AdapterView.OnItemLongClickListener {
    /**
     * Index i is the link for adapter row i, because show() fills both from one map.
     */
    protected final List<String> links = new ArrayList<>();

    protected SharedPreferences favorites() {
        return getActivity().getSharedPreferences("favorites", Context.MODE_PRIVATE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setOnItemLongClickListener(this);
        load();
    }

    protected void load() {
        // The arguments and the ListView are read on the main thread, before the worker starts.
        String url = getArguments().getString(MainActivity.DATA);
        ListView list = getListView();
        new Thread(() -> {
            // A LinkedHashMap keeps feed order. A repeated link keeps its first position but takes
            // the last title: links x titled A, then x titled B, give one row "B".
            Map<String, String> read = new LinkedHashMap<>();
            try {
                NodeList items = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(url).getElementsByTagName("item");
                for (int i = 0; i < items.getLength(); i++) {
                    Element item = (Element) items.item(i);
                    // An item with no link or title element makes item(0) null. The resulting
                    // exception discards the whole feed.
                    read.put(item.getElementsByTagName("link").item(0).getTextContent().trim(),
                            item.getElementsByTagName("title").item(0).getTextContent().trim());
                }
            } catch (Exception e) {
                // Any network or parse failure empties the map, so show() displays the feed_error
                // text.
                read.clear();
            }
            list.post(() -> show(read, R.string.feed_error));
        }).start();
    }

    protected void show(Map<String, ?> titlesByLink, int emptyText) {
        // The fragment may be detached by the time the worker posts its result, and getString
        // would then throw.
        if (!isAdded()) return;
        links.clear();
        // keySet() and values() of the same map iterate in the same order, which keeps links
        // aligned with the titles.
        links.addAll(titlesByLink.keySet());
        setEmptyText(getString(emptyText));
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<>(titlesByLink.values())));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links.get(position))));
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The title is stored as the value under its link, so FavFragment can pass getAll()
        // straight to show(). Returning true stops the long press from also counting as a tap.
        favorites().edit().putString(links.get(position), "" + getListAdapter().getItem(position)).apply();
        Toast.makeText(getActivity(), R.string.favorite_added, Toast.LENGTH_SHORT).show();
        return true;
    }
}
