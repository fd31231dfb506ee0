/*
 * Builds a fresh, ordered list of navigation drawer entries on every call. Eight feed entries each
 * pair RssFragment with a full-text feed URL, then one entry pairs WebviewFragment with a store
 * search page. A "Device" section header follows, then Favorites and Settings entries that carry
 * no URL. Position in the returned list is the order the entries appear in, so inserting or moving
 * an item shifts the position of every item after it.
 */
package com.quamelio.mobilegadgetnews;

import com.quamelio.mobilegadgetnews.fav.ui.FavFragment;
import com.quamelio.mobilegadgetnews.rss.ui.RssFragment;
import com.quamelio.mobilegadgetnews.web.WebviewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * App configuration.
 */
@Obfuscate
public class Config {

    /**
     * Builds the list of navigation drawer items.
     */
    public static List<NavItem> configuration() {
        //Setup navItems.
        List<NavItem> navItems = new ArrayList<>();

        List<String> christmasdecorationsideasforoffices = new ArrayList<>();
        christmasdecorationsideasforoffices.add("christmas decorations ideas for office");
        christmasdecorationsideasforoffices.add("christmas decorations ideas for shop");
        christmasdecorationsideasforoffices.add("christmas decorations ideas for office cubicles");

        List<String> christmasdecorationsideasforhome = new ArrayList<>();
        christmasdecorationsideasforhome.add("christmas decorations ideas for living room");
        christmasdecorationsideasforhome.add("modern christmas decorations ideas 2013");
        christmasdecorationsideasforhome.add("christmas decorations ideas for home");
        christmasdecorationsideasforhome.add("christmas decorations ideas for outside of house");
        christmasdecorationsideasforhome.add("christmas decorations ideas homemade");

        List<String> christmastreedecorationsideas = new ArrayList<>();
        christmastreedecorationsideas.add("simple christmas tree decorations ideas");
        christmastreedecorationsideas.add("christmas tree decorations ideas red and gold");
        christmastreedecorationsideas.add("blue and silver christmas tree decorations ideas");
        christmastreedecorationsideas.add("modern christmas tree decorations ideas");
        christmastreedecorationsideas.add("homemade christmas tree decorations kids");

        // Every feed entry uses the four-argument form: title, launcher icon, NavItem.EXTRA, the
        // fragment class, and a URL whose url parameter holds the source feed address with its
        // slashes percent-encoded as %2F. To add a feed, copy one of these lines and change only
        // the title and the encoded path. Titles are stored exactly as written, so the trailing
        // spaces on all of them except "Mobiles" are kept.
        navItems.add(new NavItem("Latest ", R.mipmap.ic_launcher, NavItem.EXTRA, RssFragment.class, "http://feeds.example/makefulltextfeed.php?url=gadgets.ndtv.com%2Frss%2Ffeeds&key=1&hash=YOUR_FEED_HASH&max=30&links=remove&exc=1"));
        navItems.add(new NavItem("Features ", R.mipmap.ic_launcher, NavItem.EXTRA, RssFragment.class, "http://feeds.example/makefulltextfeed.php?url=gadgets.ndtv.com%2Frss%2Ffeatures&key=1&hash=YOUR_FEED_HASH&max=30&links=remove&exc=1"));
        navItems.add(new NavItem("Mobiles", R.mipmap.ic_launcher, NavItem.EXTRA, RssFragment.class, "http://feeds.example/makefulltextfeed.php?url=gadgets.ndtv.com%2Frss%2Fmobiles%2Ffeeds&key=1&hash=YOUR_FEED_HASH&max=30&links=remove&exc=1"));
        navItems.add(new NavItem("Tablets ", R.mipmap.ic_launcher, NavItem.EXTRA, RssFragment.class, "http://feeds.example/makefulltextfeed.php?url=gadgets.ndtv.com%2Frss%2Ftablets%2Ffeeds&key=1&hash=YOUR_FEED_HASH&max=30&links=remove&exc=1"));
        navItems.add(new NavItem("Wearables ", R.mipmap.ic_launcher, NavItem.EXTRA, RssFragment.class, "http://feeds.example/makefulltextfeed.php?url=gadgets.ndtv.com%2Frss%2Fwearables%2Ffeeds&key=1&hash=YOUR_FEED_HASH&max=30&links=remove&exc=1"));
        navItems.add(new NavItem("Cameras ", R.mipmap.ic_launcher, NavItem.EXTRA, RssFragment.class, "http://feeds.example/makefulltextfeed.php?url=gadgets.ndtv.com%2Frss%2Fcameras%2Ffeeds&key=1&hash=YOUR_FEED_HASH&max=30&links=remove&exc=1"));
        navItems.add(new NavItem("Gaming ", R.mipmap.ic_launcher, NavItem.EXTRA, RssFragment.class, "http://feeds.example/makefulltextfeed.php?url=gadgets.ndtv.com%2Frss%2Fgames%2Ffeeds&key=1&hash=YOUR_FEED_HASH&max=30&links=remove&exc=1"));
        navItems.add(new NavItem("Photos ", R.mipmap.ic_launcher, NavItem.EXTRA, RssFragment.class, "http://feeds.example/makefulltextfeed.php?url=gadgets.ndtv.com%2Frss%2Fphotos&key=1&hash=YOUR_FEED_HASH&max=30&links=remove&exc=1"));

        // Passes 0 instead of a drawable resource id, unlike the entries above, and gives an https
        // page URL rather than a feed URL.
        navItems.add(new NavItem("Download Brightleaf Apps", 0, NavItem.EXTRA, WebviewFragment.class, "https://play.google.com/store/search?q=BrightleafApp&c=apps"));

        // The two-argument form creates a header with no icon, fragment or URL; the entries after
        // it are listed under this header.
        navItems.add(new NavItem("Device", NavItem.SECTION));
        // Favorites and Settings both pass null as the URL, so their fragments must not rely on
        // receiving one; Favorites also reuses the settings icon.
        navItems.add(new NavItem("Favorites", R.drawable.ic_action_settings, NavItem.EXTRA, FavFragment.class, null));
        navItems.add(new NavItem("Settings", R.drawable.ic_action_settings, NavItem.EXTRA, SettingsFragment.class, null));

        // A new ArrayList is built on each call, so a caller can change the returned list without
        // affecting later calls.
        return navItems;
    }

}
