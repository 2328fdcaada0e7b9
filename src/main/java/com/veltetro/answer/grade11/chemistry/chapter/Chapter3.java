/*
 * Shows one chapter as a scrolling list of page images, each entry built from an image address and
 * a short label, with native ads mixed in by a wrapper around ItemsAdapter. onCreate sets the
 * layout, checks the connection, builds the item list, creates ItemsAdapter, wraps it in
 * FBNativeAdAdapter and installs the wrapper on the RecyclerView. isConnected and buildDialog
 * serve only the startup check: when it fails, a dialog is shown whose OK button closes the
 * activity, while the list is still set up underneath.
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

public class Chapter3 extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // show() does not stop onCreate, so the list below is built even when there is no
        // connection; only the OK button ends the screen.
        if (!isConnected(Chapter3.this)) buildDialog(Chapter3.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        //List of Image URLS and Captions
        ArrayList<SubjectData> items = new ArrayList<>();
        items.add(new SubjectData("https://1.bp.blogspot.com/-I20G1-uuVv0/Xj2-DESJrbI/AAAAAAAATrs/4ge5P1JhHc4I13yqf52g3D2yAKv-kn1VwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_8.jpg", "8Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-F93AJkAgVYw/Xj2-OMWrOZI/AAAAAAAATtM/itoJY4ez8Zwz5bTzAFzsdfKmV_AhetuOACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_9.jpg", "9Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-XSAvkM4TALw/Xj27y159V8I/AAAAAAAATZE/ZExQ0OVA34Y37kh0wLE8nZ84WI0ppFc1QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_10.jpg", "10Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-wOoQJK9NGsk/Xj272xhpv9I/AAAAAAAATZ4/FMakHaDXYYw_aZW-ksGngcNq5GsrE-yXACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_11.jpg", "11Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-sdNyq9mS1n0/Xj278M-6PBI/AAAAAAAATbA/wh_dIOw64DwrEHrxcpnkCBx1NzkyA3iSQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_12.jpg", "12Abq"));
        // The last entry is the same "howtobuy" item that ends every chapter list in these
        // screens, so it follows the five page entries 8Abq to 12Abq.
        items.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        // This lookup needs setContentView to have run first, because the view comes from
        // chapter_main; a layout without recycler_view would make the next call fail on null.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        itemsAdapter = new ItemsAdapter(this, items);

        //Facebook ads adapter
        AudienceNetworkAds.initialize(this);
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(2)
                .build();
        // The RecyclerView is given the ad wrapper, not itemsAdapter, so itemsAdapter is reached
        // only through the wrapper.
        mRecyclerView.setAdapter(fbNativeAdAdapter);
    }

    /**
     * Returns true only when an active network exists and is connected or connecting, and the
     * Wi-Fi or mobile entry also reports connected or connecting. For example, a null active
     * network gives false, and so does an active network of another type while both Wi-Fi and
     * mobile are down.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager =(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isConnectedOrConnecting()) {
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((mobNetInfo != null && mobNetInfo.isConnectedOrConnecting()) || (wifiInfo != null && wifiInfo.isConnectedOrConnecting()))
                return true;
            else return false;
        } else return false;
    }

    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("\u179f\u17bc\u1798\u1798\u17c1\u178f\u17d2\u178f\u17b6\u1787\u17bd\u1799\u1794\u17be\u1780 \u17a2\u17ca\u17b8\u1793\u1792\u17ba\u178e\u17b7\u178f");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        return builder;
    }
}
