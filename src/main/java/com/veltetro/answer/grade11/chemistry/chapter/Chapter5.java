/*
 * Builds one chapter screen as a vertical list of image entries with native ads among them.
 * onCreate checks connectivity through isConnected, shows the closing dialog from buildDialog if
 * that fails, and continues setup regardless. Seven SubjectData entries (image URL plus label) go
 * into an ItemsAdapter. That adapter is wrapped in an FBNativeAdAdapter with an ad interval of 2
 * once the Audience Network SDK is initialized.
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

public class Chapter5 extends AppCompatActivity {

/**
 * Found by id only after setContentView has inflated the layout.
 */
private RecyclerView mRecyclerView;

/**
 * Becomes the inner adapter of the ad adapter; the RecyclerView never holds it directly.
 */
private ItemsAdapter itemsAdapter;

@Override
protected void onCreate(Bundle savedInstanceState) {

super.onCreate(savedInstanceState);
setContentView(R.layout.chapter_main);
// The dialog does not halt onCreate, so the list is built even offline.
if (!isConnected(this)) buildDialog(this).show();
else {
setContentView(R.layout.chapter_main);
}

// Pages 20 to 25 in order, each labelled with its file-name number plus "Abq", for example
// ..._20.jpg gives "20Abq". The "howtobuy" entry is added last.
List<SubjectData> data = new ArrayList<>();

data.add(
new SubjectData(
"https://1.bp.blogspot.com/-SGsW-YjANew/Xj29AQf22BI/AAAAAAAATjY/9EUeoeLprHkR0uGBY5LGchXxkPkYEP2KACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_20.jpg",
"20Abq"));
        data.add(
new SubjectData(
"https://1.bp.blogspot.com/-lUmtKWrxTes/Xj29CSCB6sI/AAAAAAAATjo/0pu5nv54J707ZQBKrmPZhUGnCEvSfGwwQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_21.jpg",
"21Abq"));
        data.add(
new SubjectData(
"https://1.bp.blogspot.com/-cnPD5g3ZWu0/Xj29CnE8-YI/AAAAAAAATjs/FCsRCnhMIq8_qhKEBS66kUWcGA9wG0Q8gCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_22.jpg",
"22Abq"));
        data.add(
new SubjectData(
"https://1.bp.blogspot.com/-9PfqFnjWcp4/Xj29DP2FxnI/AAAAAAAATjw/ko8qtPCEqdMeYDO1ymcQYNfF4CtRCAiJwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_23.jpg",
"23Abq"));
        data.add(
new SubjectData(
"https://1.bp.blogspot.com/-UxeSoKzMjTg/Xj29FetFWcI/AAAAAAAATkA/zstNzKfTpoYZrIo01MnvuZV9onHxh_d8QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_24.jpg",
"24Abq"));
        data.add(
new SubjectData(
"https://1.bp.blogspot.com/-2JH2EUo-yLo/Xj29GqVWtDI/AAAAAAAATkE/A5JriFHp-wkzI8EXscFD9bpJAHEaxut0QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_25.jpg",
"25Abq"));
            data.add(
            new SubjectData(
            "https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg",
            "howtobuy"));
           


mRecyclerView = findViewById(R.id.recycler_view);

mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

itemsAdapter = new ItemsAdapter(this, data);

// The SDK is initialized before the ad adapter is built.
AudienceNetworkAds.initialize(this);
// With an interval of 2, ads are spaced closely among these 7 entries.
FBNativeAdAdapter fbNativeAdAdapter =
FBNativeAdAdapter.Builder.with(
getResources().getString(R.string.fb_native), itemsAdapter)
.adItemInterval(2)
.build();

// Set the ad-wrapping adapter as the Adapter for RecyclerView.
mRecyclerView.setAdapter(fbNativeAdAdapter);
}

/**
 * True only when an active network is connected or connecting and the mobile or Wi-Fi network also
 * is; otherwise false, including when there is no active network.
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
// && binds before ||, giving (mobile usable) || (Wi-Fi usable).
if (mobile != null && mobile.isConnectedOrConnecting() || (wifi != null && wifi.isConnectedOrConnecting()))
return true;
else return false;
} else return false;
} else return false;
}

/**
 * Returned unshown; onCreate shows it immediately.
 */
public AlertDialog.Builder buildDialog(Context c) {
AlertDialog.Builder builder = new AlertDialog.Builder(c);
builder.setTitle("\u179f\u17bc\u1798\u1798\u17c1\u178f\u17d2\u178f\u17b6\u1787\u17bd\u1799\u1794\u17be\u1780 \u17a2\u17ca\u17b8\u1793\u1792\u17ba\u178e\u17b7\u178f");
builder.setMessage(getString(R.string.text));
// Ok ends the activity through finish().
builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
public void onClick(DialogInterface dialog, int which) {
finish();
}
});
return builder;
}
}
