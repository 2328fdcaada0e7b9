/*
 * Opens one chapter screen: a RecyclerView listing seven page images plus a closing "howtobuy"
 * entry, served through an ad-inserting wrapper around ItemsAdapter. All setup runs in onCreate in
 * this order: layout, connection check, item list, adapter, then the wrapper, built with the
 * placement id from resources and an interval of 2. A failed check shows the dialog from
 * buildDialog, whose only button finishes the activity.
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

public class Chapter30 extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // isConnected is given this activity as its Context. When it returns false the dialog is
        // shown at once, and onCreate carries on, so the list is ready behind the dialog.
        if (!isConnected(Chapter30.this)) buildDialog(Chapter30.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        //List of Image URLS and Captions
        ArrayList<SubjectData> items = new ArrayList<>();
        // Entries keep their insertion order, so the list shows 140Abq through 146Abq followed by
        // the shared closing item.
        items.add(new SubjectData("https://1.bp.blogspot.com/-lbyzvIdgAVc/Xj28RgX6lwI/AAAAAAAATdw/lz_OAX6XMNcn3XD7wUdQ6WdZ5Wh1-X0uwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_140.jpg", "140Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U_ddFSZWRUo/Xj28TyCxKxI/AAAAAAAATeA/r53mSewkYdgmBoX00riHpJOZyjtS3OYUQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_141.jpg", "141Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-XDMFBSRIt1U/Xj28UcCNibI/AAAAAAAATeE/DtvBeJ4TBhYQGQYQlay3dj0gLM-Yh154ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_142.jpg", "142Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-qf2ZXkFnwTg/Xj28VLf_oOI/AAAAAAAATeI/Sz2pffmVnWYirt1KHuri0qk5FABsZFpjACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_143.jpg", "143Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-tTjibY6OunA/Xj28XRT2dPI/AAAAAAAATeY/PeVMqiocVGwyBMCX3tWsAhumwYqOnZMZwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_144.jpg", "144Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-Dn26I-BITe0/Xj28YHLkw6I/AAAAAAAATec/kZwmtw022Jwj3GGheYCK-SZRPlg13bAJACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_145.jpg", "145Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-ka-pQoigpuQ/Xj28Y1vIsEI/AAAAAAAATek/HTGdqmLzh8EjqvROGxifKm7I1TLNCYdwgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_146.jpg", "146Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // ItemsAdapter receives this activity as its context and the finished list; the code here
        // does not change items after this point.
        itemsAdapter = new ItemsAdapter(this, items);

        //Facebook ads adapter
        AudienceNetworkAds.initialize(this);
        // The ad SDK is initialized on the line above, before this wrapper is built. The placement
        // id comes from the fb_native string resource, and the interval of 2 is passed to the
        // builder as is.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(2)
                .build();
        mRecyclerView.setAdapter(fbNativeAdAdapter);
    }

    /**
     * Works in two stages: a null or not-connected active network gives false straight away.
     * Otherwise the Wi-Fi and mobile entries are each checked for null, and either one connected
     * or connecting gives true.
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

    /**
     * Returns the builder rather than a built dialog, so the caller decides when to show it; the
     * message text comes from the text string resource.
     */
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
