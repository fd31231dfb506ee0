/*
 * Builds a navigation drawer from Config.configuration() and shows the first entry's screen on
 * start. Picking an entry swaps the fragment in R.id.container, passes it the entry's data string
 * under DATA, sets the title and hides the drawer. The up button only toggles the drawer. While
 * the "firstRun" flag in the "apicall" preferences is true or absent, each start launches
 * RegistrationService.
 */
package com.quamelio.mobilegadgetnews;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

public class MainActivity extends Activity implements NavDrawerCallback {
    public static final String DATA = "data";

    private ListView drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        List<NavItem> items = Config.configuration();
        drawer = findViewById(R.id.drawer);
        // simple_list_item_1 inflates a plain TextView, so the cast holds. Each row shows the
        // item's text with its icon on the left, in place of toString().
        drawer.setAdapter(new ArrayAdapter<NavItem>(this, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(getItem(position).text);
                view.setCompoundDrawablesWithIntrinsicBounds(getItem(position).icon, 0, 0, 0);
                return view;
            }
        });
        drawer.setOnItemClickListener((parent, view, position, id) -> onNavigationDrawerItemSelected(position, items.get(position)));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        // Entry 0 is shown at start. An empty configuration throws here, and a SECTION first entry
        // leaves the container empty.
        onNavigationDrawerItemSelected(0, items.get(0));
        if (getSharedPreferences("apicall", MODE_PRIVATE).getBoolean("firstRun", true)) startService(new Intent(this, RegistrationService.class));
    }

    @Override
    public boolean onNavigateUp() {
        drawer.setVisibility(drawer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        return true;
    }

    @Override
    public void onNavigationDrawerItemSelected(int position, NavItem selectedItem) {
        // Section headers are inert: nothing is replaced and the drawer stays open.
        if (selectedItem.type == NavItem.SECTION) return;
        Bundle args = new Bundle();
        args.putString(DATA, selectedItem.data);
        getFragmentManager().beginTransaction().replace(R.id.container, Fragment.instantiate(this, selectedItem.fragment.getName(), args)).commit();
        setTitle(selectedItem.text);
        drawer.setVisibility(View.GONE);
    }
}
