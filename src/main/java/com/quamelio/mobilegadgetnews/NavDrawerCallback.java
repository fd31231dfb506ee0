/*
 * Declares one method that delivers a selected drawer item's position together with its NavItem.
 */
package com.quamelio.mobilegadgetnews;

/**
 * Callback interface passed to fragments to notify them about item selection in the navigation drawer.
 */
public interface NavDrawerCallback {

    void onNavigationDrawerItemSelected(int position, NavItem selectedItem);

}
