package com.quamelio.mobilegadgetnews;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import android.preference.*;
import android.widget.*;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Set by the test thread and read on the server's thread.
     */
    static volatile String answer = "";
    final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @BeforeClass
    public static void serve() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(answer.isEmpty() ? 500 : 200, 0);
            exchange.getResponseBody().write(answer.getBytes());
            exchange.close();
        });
        server.start();
    }

    /**
     * After the click, this idles the main looper up to 99 times, 50 ms apart, which is about 5 s.
     * It waits until a list fragment has an adapter, meaning the feed thread has finished. Other
     * fragments return at once, and a timeout returns null.
     */
    Fragment open(int item) throws Exception {
        shadowOf((ListView) activity.findViewById(R.id.drawer)).performItemClick(item);
        for (int i = 0; i < 99; i++, Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment screen = activity.getFragmentManager().findFragmentById(R.id.container);
            if (!(screen instanceof ListFragment) || ((ListFragment) screen).getListAdapter() != null) return screen;
        }
        return null;
    }

    @Test
    public void opensOnFirstFeedAndShowsPickedItems() throws Exception {
        assertEquals(Config.configuration().size(), ((ListView) activity.findViewById(R.id.drawer)).getCount());
        // Clicking section 9 changes nothing, so the first screen is still shown.
        assertEquals(Config.configuration().get(0).data, open(9).getArguments().getString(MainActivity.DATA));
        assertEquals(Config.configuration().get(8).data, shadowOf((android.webkit.WebView) open(8).getView()).getLastLoadedUrl());
    }

    @Test
    public void feedItemsOpenAndAreKeptAsFavorites() throws Exception {
        answer = "<rss><item><title>A</title><link>http://a</link></item></rss>";
        ListView list = ((ListFragment) open(2)).getListView();
        shadowOf(list).performItemClick(0);
        // A tap on row 0 launches a view intent for that row's link.
        assertEquals("http://a", shadowOf(activity).getNextStartedActivity().getDataString());
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        list = ((ListFragment) open(10)).getListView();
        assertEquals("A", list.getAdapter().getItem(0));
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        // Removing the only favorite reloads an empty list.
        assertEquals(0, list.getCount());
        answer = "";
        // An empty answer makes the server reply 500, so parsing fails and the feed_error text
        // appears.
        assertEquals(activity.getString(R.string.feed_error), ((TextView) ((ListFragment) open(2)).getListView().getEmptyView()).getText());
    }

    @Test
    public void firstRunRegistersUntilServerAnswersSuccess() throws Exception {
        var started = shadowOf(activity).getNextStartedService();
        // After "Failed", the next activity starts the service again; after "Success", the third
        // start launches none.
        for (String message : new String[]{"Failed", "Success"}) {
            assertNotNull(started);
            answer = "{\"Message\":\"" + message + "\"}";
            Robolectric.buildService(RegistrationService.class, started).create().get().onHandleIntent(started);
            started = shadowOf(Robolectric.setupActivity(MainActivity.class)).getNextStartedService();
        }
        assertNull(started);
        // Stub GcmPubSub saved "/topics/all" under the stub token.
        assertEquals("[[/topics/all]]", "" + activity.getSharedPreferences("gcm_topics", 0).getAll().values());
    }

    @Test
    public void messageShowsNotificationUnlessTurnedOffInSettings() throws Exception {
        var manager = activity.getSystemService(NotificationManager.class);
        var message = new android.content.Intent().putExtra("message", "New phone");
        Robolectric.buildService(NotificationsListenerService.class, message).create().startCommand(0, 1);
        assertEquals("New phone", shadowOf(manager).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT));
        ((SwitchPreference) ((PreferenceFragment) open(11)).findPreference("notifications")).setChecked(false);
        manager.cancelAll();
        Robolectric.buildService(NotificationsListenerService.class, message).create().startCommand(0, 2);
        assertEquals(0, shadowOf(manager).size());
    }
}
