/*
 * Fetches a GCM registration token and sends it with the formatted local time to a remote API over
 * HTTP GET. It then subscribes the token to the "/topics/all" topic. If the reply's Message is
 * "Success", firstRun is set to false in the private "apicall" preferences. IntentService runs
 * onHandleIntent on a worker thread, so these blocking calls stay off the main thread. A token
 * failure stops the whole flow, while report and subscribe failures are only logged.
 */
package com.quamelio.mobilegadgetnews;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class RegistrationService extends IntentService {
    /**
     * Assigned at the start of onHandleIntent; remoteData writes firstRun through it, so it must
     * be set before that call.
     */
    SharedPreferences settings;
    /**
     * Holds the last response body and is overwritten on every report.
     */
    private String jsonStr = null;

    public RegistrationService() {
        super("RegistrationService");
    }
    @Override
    protected void onHandleIntent(Intent intent) {
        settings = getSharedPreferences("apicall", MODE_PRIVATE);
        InstanceID myID = InstanceID.getInstance(this);
        String registrationToken = null;
        try {
            registrationToken = myID.getToken(getString(R.string.gcm_defaultSenderId),
                    "GCM", null);
        } catch (IOException e) {
            e.printStackTrace();
            // Returning here skips both the server report and the topic subscription.
            return;
        }
        // The token itself is not written to the log
        Log.e("Registration Token", registrationToken != null ? "received" : "missing");

            String datetime= getTime();

                // Sends the fixed application id "0" and the token as InstallationID; the Timezone
                // parameter carries the formatted time from getTime.
                remoteData("0", registrationToken,datetime);

            // [START subscribe_topics]
            GcmPubSub pubSub = GcmPubSub.getInstance(this);
            try {
                // Runs after the report whatever the report's outcome; a failure here is only
                // logged.
                pubSub.subscribe(registrationToken, "/topics/all", null);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // [END subscribe_topics]

    }
    private String getTime() {
        Calendar c = Calendar.getInstance();
        // Two-digit day, abbreviated month, four-digit year, then 12-hour time and an AM/PM
        // marker, all separated by hyphens; month and marker text follow the default locale.
        SimpleDateFormat dateformat = new SimpleDateFormat("dd-MMM-yyyy-hh:mm:ss-aa");
        String Datetime = dateformat.format(c.getTime());
        Log.e("date time", Datetime);
        return Datetime;
    }
    private void remoteData( String appid, String insid,String time) {
            try {
                String api="http://appadmin.example/WebApi/Call?Applicationid="+appid+"&InstallationID="+insid+"&Timezone="+time;
                jsonStr =executeHttpGet(api);
                Log.e("Response: ", "> " + jsonStr);
                // Null means executeHttpGet hit an exception.
                if (jsonStr != null) {
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    if(jsonObj != null){
                        String msg=jsonObj.getString("Message");
                         // trim lets surrounding whitespace pass, but the match is case-sensitive.
                         // A missing Message key makes getString throw, and the catch below
                         // handles it.
                         if (msg.trim().equals("Success")){
                             SharedPreferences.Editor editor = settings.edit();
                             editor.putBoolean("firstRun",false);
                             // commit writes synchronously, which is acceptable on this worker
                             // thread.
                             editor.commit();
                         }else{
                             Log.e("error api call main","not sucess");
                          }
                    }else {
                      Log.e("error api call main","json object null");
                        }
                } else {
                    Log.e("error login activity", "json string is null");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

    }
    private String executeHttpGet(String URL) {
        BufferedReader in = null;
        String page = null;
        // Lifts StrictMode limits for the calling thread so the blocking network read is not
        // flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        try {
            HttpClient client = new DefaultHttpClient();
            client.getParams().setParameter("http.useragent","android");
            HttpGet request = new HttpGet();
            request.setURI(new URI(URL));
            HttpResponse response = client.execute(request);
            in = new BufferedReader(new InputStreamReader(response.getEntity()
                    .getContent()));
            StringBuffer sb = new StringBuffer("");
            String NL = System.getProperty("line.separator");
            String line;
            while ((line = in.readLine()) != null) {
                // Every line gets the platform separator appended, so the text ends with one;
                // JSONObject parsing tolerates that trailing whitespace.
                sb.append(line + NL);
            }
            in.close();
            page = sb.toString();

        }catch (Exception e) {
            Log.e("error json",""+e);

        }
        // Returns null after any exception and the full body text otherwise.
        return page;

    }

}
