/*
 * Builds one chapter screen as a vertical list of image entries with native ads placed among them.
 * onCreate runs isConnected first, and if it fails it shows the dialog from buildDialog, whose Ok
 * button ends the activity. The list is still built either way. Each SubjectData holds an image
 * URL and a label; the list goes into an ItemsAdapter, which is wrapped in an FBNativeAdAdapter
 * with an ad interval of 3 and attached to the RecyclerView. The Audience Network SDK is
 * initialized just before the ad adapter is built.
 */
package com.veltetro.answer.grade11.chemistry.chapter;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AudienceNetworkAds;
import com.veltetro.answer.grade11.chemistry.FBads.FBNativeAdAdapter;
import com.veltetro.answer.grade11.chemistry.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Both fields are assigned once in onCreate and are not read by any other method of this class.
 */
public class Chapter33 extends AppCompatActivity {

/**
 * Must be looked up after setContentView, since findViewById searches the inflated layout.
 */
private RecyclerView mRecyclerView;

/**
 * Never set on the RecyclerView directly; it is handed to the ad adapter as the inner adapter.
 */
private ItemsAdapter itemsAdapter;

@Override
protected void onCreate(Bundle savedInstanceState) {

super.onCreate(savedInstanceState);
setContentView(R.layout.chapter_main);
// The check only shows the dialog and does not return, so the list and ads below are set up even
// when offline.
if (!isConnected(this)) buildDialog(this).show();
else {
setContentView(R.layout.chapter_main);
}
// Entries are added in page order, and each label is the number at the end of its image file name
// plus "Abq", for example ..._164.jpg gives "164Abq". There are 16 entries in all: pages 164 to
// 178 (15), then one closing entry.
List<SubjectData> data = new ArrayList<>();
data.add(
new SubjectData(
"https://1.bp.blogspot.com/-z5FXwNiBqk0/Xj28uF3PPzI/AAAAAAAAThE/VDIVo-VwKw0W4YU7Xhfz5Oj7kQt5nZEOACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_164.jpg",
"164Abq"));
        data.add(
new SubjectData(
"https://1.bp.blogspot.com/-u8snEjsXF2I/Xj28vmfZISI/AAAAAAAAThQ/jo74K3tYcQQXw5OnVV8T3CGKv3XIWiyAACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_165.jpg",
"165Abq"));
        data.add(
new SubjectData(
"https://1.bp.blogspot.com/-SiJagobJOeo/Xj28wjwBc5I/AAAAAAAAThY/Yb0zfXQ_WqMdiNZLj-lwiMzpBJnk0C8ngCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_166.jpg",
"166Abq"));
        data.add(
new SubjectData(
"https://1.bp.blogspot.com/-5AL69-di9Jc/Xj28wtP-5dI/AAAAAAAAThc/ioIJgHjnH6UvSLIb8Cmhj4q5nhvX2ZuqACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_167.jpg",
"167Abq"));
        data.add(
new SubjectData(
"https://1.bp.blogspot.com/-ZH0C9GVUNd8/Xj28yEfMj7I/AAAAAAAATho/1K-C9unBnNQq_BbR9Z4LuTvwi02NI1UWgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_168.jpg",
"168Abq"));
        data.add(
new SubjectData(
"https://1.bp.blogspot.com/-B5nQDCMH7h4/Xj28zjLL3VI/AAAAAAAAThw/fVy8uldaV0EqfJSW-jvrvTLGYxxtVPpCQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_169.jpg",
"169Abq"));
        data.add(
new SubjectData(
"https://1.bp.blogspot.com/-pXbYFVsbFQM/Xj281kHkKFI/AAAAAAAATiA/kKZLfks8pywXf_j4gGdOt6Obm4Dp9Y_kwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_170.jpg",
"170Abq"));
        data.add(
new SubjectData(
"https://1.bp.blogspot.com/-CVPKYS_IC24/Xj2823nA7YI/AAAAAAAATiI/8bdxsReuRg0Q21tKOL7nFBDd0522552-wCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_171.jpg",
"171Abq"));
        data.add(
new SubjectData(
"https://1.bp.blogspot.com/-_2PBB4ogEzg/Xj283WTZ9zI/AAAAAAAATiM/UOwp3Ps6A_Q1zyMIYuvPjrZQDx07hjkYgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_172.jpg",
"172Abq"));
        data.add(
new SubjectData(
"https://1.bp.blogspot.com/-9aKnODlr3W4/Xj284spAXUI/AAAAAAAATiQ/QDp6eO4rKfAD7rWlSa5T_D8uZ_9_eRvtACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_173.jpg",
"173Abq"));
        data.add(
new SubjectData(
"https://1.bp.blogspot.com/-poyz7yiOZ7E/Xj285tmAVyI/AAAAAAAATig/AqjIuhH-C5sVG3SWCeBKudWEK6_GcsQIQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_174.jpg",
"174Abq"));
        data.add(
new SubjectData(
"https://1.bp.blogspot.com/-6kh5_sFzPdE/Xj286fI4nLI/AAAAAAAATik/4CVYbEGRqyYQfuauLKsDqfdeOZKvTH2zQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_175.jpg",
"175Abq"));
        data.add(
new SubjectData(
"https://1.bp.blogspot.com/-hVtxio_Q8-8/Xj286Qzew5I/AAAAAAAATio/QQSUWsYbuXob8eO62DYVowZpNzHE5tgdQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_176.jpg",
"176Abq"));
        data.add(
new SubjectData(
"https://1.bp.blogspot.com/-6fbxW7AIKOk/Xj288FBt4bI/AAAAAAAATi4/cbbuospNd7k5vT9L6gQj1tP4HFb3jWQBACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_177.jpg",
"177Abq"));
        data.add(
new SubjectData(
"https://1.bp.blogspot.com/-EJd-w5aIyC8/Xj2882xaBlI/AAAAAAAATi8/tUs8uRoRpHsgUcPT74RDYhHgGefJkN0qACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_178.jpg",
"178Abq"));
            // Closing entry with the fixed label "howtobuy" instead of a page number; it is added
            // last, after every page.
            data.add(
            new SubjectData(
            "https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg",
            "howtobuy"));
           



mRecyclerView = findViewById(R.id.recycler_view);

mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

// Receives the finished list; nothing is added to data after this point.
itemsAdapter = new ItemsAdapter(this, data);

// The SDK is initialized before the ad adapter that depends on it is created.
AudienceNetworkAds.initialize(this);
// Wraps itemsAdapter using the string resource fb_native; adItemInterval(3) sets how far apart the
// ads are spaced among the 16 entries.
FBNativeAdAdapter fbNativeAdAdapter =
FBNativeAdAdapter.Builder.with(
getResources().getString(R.string.fb_native), itemsAdapter)
.adItemInterval(3)
.build();

// Set the ad-wrapping adapter as the Adapter for RecyclerView.
mRecyclerView.setAdapter(fbNativeAdAdapter);
}

/**
 * Returns true only when an active network exists and is connected or connecting, and the mobile
 * or Wi-Fi network also reports connected or connecting. A null active network gives false, for
 * example with no network at all. An active connection of another type, with both Wi-Fi and mobile
 * down, also gives false.
 */
public boolean isConnected(Context context) {
ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
if (activeNetwork != null)
{
if (activeNetwork.isConnectedOrConnecting()) {
// accept only a wifi or mobile connection
NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
// && binds tighter than ||, so this reads as (mobile usable) || (Wi-Fi usable), and each null
// check guards its own call.
if (mobile != null && mobile.isConnectedOrConnecting() || (wifi != null && wifi.isConnectedOrConnecting()))
return true;
else return false;
} else return false;
} else return false;
}

/**
 * Returns the builder without showing it; onCreate calls show() on it straight away.
 */
public AlertDialog.Builder buildDialog(Context c) {
AlertDialog.Builder builder = new AlertDialog.Builder(c);
builder.setTitle("\u179f\u17bc\u1798\u1798\u17c1\u178f\u17d2\u178f\u17b6\u1787\u17bd\u1799\u1794\u17be\u1780 \u17a2\u17ca\u17b8\u1793\u1792\u17ba\u178e\u17b7\u178f");
builder.setMessage(getString(R.string.text));
// Tapping Ok calls finish(); this is the only place in the class that ends the activity.
builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
public void onClick(DialogInterface dialog, int which) {
finish();
}
});
return builder;
}
}
