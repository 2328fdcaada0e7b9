/*
 * Builds one chapter screen as a vertical list of image entries with native ads placed among them.
 * onCreate checks connectivity with isConnected and shows the closing dialog from buildDialog when
 * it fails, but goes on to build the list either way. Eight SubjectData entries, each an image URL
 * and a label, feed an ItemsAdapter. That adapter is wrapped in an FBNativeAdAdapter with an ad
 * interval of 2 after the Audience Network SDK is initialized.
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

public class Chapter4 extends AppCompatActivity {

/**
 * Looked up only after setContentView has inflated chapter_main.
 */
private RecyclerView mRecyclerView;

/**
 * Passed to the ad adapter as its inner adapter, not set on the RecyclerView itself.
 */
private ItemsAdapter itemsAdapter;

@Override
protected void onCreate(Bundle savedInstanceState) {

super.onCreate(savedInstanceState);
setContentView(R.layout.chapter_main);
// Showing the dialog does not stop onCreate; setup below still runs offline.
if (!isConnected(this)) buildDialog(this).show();
else {
setContentView(R.layout.chapter_main);
}

// Pages 13 to 19 in order, each labelled with the number from its file name plus "Abq", for
// example ..._13.jpg gives "13Abq". The fixed "howtobuy" entry is added last.
List<SubjectData> data = new ArrayList<>();

data.add(
new SubjectData(
"https://1.bp.blogspot.com/-AJA4v9WTjMs/Xj28GdxmaEI/AAAAAAAATcQ/2BJ_0age2-g0eKG6IPgqjluWNUh5H9HPACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_13.jpg",
"13Abq"));
        data.add(
new SubjectData(
"https://1.bp.blogspot.com/-dBAA9k3TJgc/Xj28RZ9mqDI/AAAAAAAATds/RuTuXzWnt7gFafWjoo1b3euoRxTkn_feQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_14.jpg",
"14Abq"));
        data.add(
new SubjectData(
"https://1.bp.blogspot.com/-Hp_CjhcaczE/Xj28dYcd64I/AAAAAAAATfI/Lgd2z-A1mLA9A5T4sbx407CZ-R1fN7a8QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_15.jpg",
"15Abq"));
        data.add(
new SubjectData(
"https://1.bp.blogspot.com/-sND5T9SyvOI/Xj28pWvNmoI/AAAAAAAATgg/6K7OX6IxMb8QMtqJZABfIz-kKsl2hQ1AACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_16.jpg",
"16Abq"));
        data.add(
new SubjectData(
"https://1.bp.blogspot.com/-A3HQSDp2O0w/Xj28zkno1kI/AAAAAAAATh0/ky8aessQOOAecyYgHp2aqeqSx8XPnIukgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_17.jpg",
"17Abq"));
        data.add(
new SubjectData(
"https://1.bp.blogspot.com/-WQGZENSx9oI/Xj289JvqzJI/AAAAAAAATjA/Zu8KLAxvS1UEt5mfly7fjQDxFoycTMUMwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_18.jpg",
"18Abq"));
        data.add(
new SubjectData(
"https://1.bp.blogspot.com/-tgYAs37IkGE/Xj28_qYmZPI/AAAAAAAATjQ/GQPGAD4KMGwjYwFF4uPfStdeMJrEfdwCQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_19.jpg",
"19Abq"));
            data.add(
            new SubjectData(
            "https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg",
            "howtobuy"));
           


mRecyclerView = findViewById(R.id.recycler_view);

mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

itemsAdapter = new ItemsAdapter(this, data);

// Must run before the ad adapter below is built.
AudienceNetworkAds.initialize(this);
// adItemInterval(2) spaces ads more closely than an interval of 3 would, here among 8 entries.
FBNativeAdAdapter fbNativeAdAdapter =
FBNativeAdAdapter.Builder.with(
getResources().getString(R.string.fb_native), itemsAdapter)
.adItemInterval(2)
.build();

// Set the ad-wrapping adapter as the Adapter for RecyclerView.
mRecyclerView.setAdapter(fbNativeAdAdapter);
}

/**
 * True only if an active network is connected or connecting and the mobile or Wi-Fi network is
 * too; no active network gives false.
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
// Read as (mobile usable) || (Wi-Fi usable), because && binds before ||.
if (mobile != null && mobile.isConnectedOrConnecting() || (wifi != null && wifi.isConnectedOrConnecting()))
return true;
else return false;
} else return false;
} else return false;
}

/**
 * The caller must call show(); the builder is returned unshown.
 */
public AlertDialog.Builder buildDialog(Context c) {
AlertDialog.Builder builder = new AlertDialog.Builder(c);
builder.setTitle("\u179f\u17bc\u1798\u1798\u17c1\u178f\u17d2\u178f\u17b6\u1787\u17bd\u1799\u1794\u17be\u1780 \u17a2\u17ca\u17b8\u1793\u1792\u17ba\u178e\u17b7\u178f");
builder.setMessage(getString(R.string.text));
// Ok calls finish(), closing this chapter screen.
builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
public void onClick(DialogInterface dialog, int which) {
finish();
}
});
return builder;
}
}
