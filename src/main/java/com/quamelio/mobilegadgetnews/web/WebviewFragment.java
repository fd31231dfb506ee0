/*
 * Shows the page at the DATA URL in a new WebView, which is created each time the fragment builds
 * its view.
 */
package com.quamelio.mobilegadgetnews.web;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.quamelio.mobilegadgetnews.MainActivity;

public class WebviewFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView web = new WebView(getActivity());
        web.loadUrl(getArguments().getString(MainActivity.DATA));
        return web;
    }
}
