/*
 * Lists one chapter's answer pages in a RecyclerView, with native ads inserted between them.
 * onCreate checks connectivity through isConnected and, when neither Wi-Fi nor mobile is usable,
 * shows the dialog from buildDialog, whose Ok button closes the activity. After that check, in
 * either case, it builds seven entries, wraps an ItemsAdapter in an FBNativeAdAdapter and attaches
 * the wrapper to the list.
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

public class Chapter25 extends AppCompatActivity {
    /**
     * Holds the adapter over the item list; it is created in onCreate and reaches the screen only
     * through the ad wrapper.
     */
    private ItemsAdapter itemsAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // The offline dialog does not stop onCreate, so the list is built whether or not the
        // device is connected.
        if (isConnected(this)) {
            setContentView(R.layout.chapter_main);

        } else {
            buildDialog(this).show();
        }
        // Entries show in the order added, each an image URL with a label; the final "howtobuy"
        // entry is the same one the other chapter screens end with.
        ArrayList<SubjectData> items = new ArrayList<>();
        items.add(new SubjectData("https://1.bp.blogspot.com/-jMP64Y5muwU/Xj28F-0il_I/AAAAAAAATcI/PdVZhQHD3OYNVf3bCT6okCboqfFMelIjwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_128.jpg", "128Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-p7ZdrhGi5z0/Xj28GM4EqeI/AAAAAAAATcM/NGubLhHvzgURVNL_BV1MoMRrmBPUM7xMwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_129.jpg", "129Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-XsOlxMt3NuA/Xj28H5jcVWI/AAAAAAAATcg/aJa7G8Ffe9syAx0V1nbwbCslns_I84vYQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_130.jpg", "130Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-XP6zEa_gxhU/Xj28IRoYXDI/AAAAAAAATck/EZb2G67vc_klTekhAg6SZqxoR1OJ0TKiwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_131.jpg", "131Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-JX6QCULdlbA/Xj28I4u8xiI/AAAAAAAATco/Qz0fNz6hm18dUz6mUpV7BKQXP9aX65n7ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_132.jpg", "132Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-Oog4msNdPdY/Xj28K5wVHoI/AAAAAAAATc4/oc1g7aVz5RU69g80UhCGHYp7IS-iFknbACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_133.jpg", "133Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));



        // Only works after chapter_main is the content view, because recycler_view is defined in
        // that layout.
        mRecyclerView = findViewById(R.id.recycler_view);
        // Rows are stacked in one vertical column by the LinearLayoutManager.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this, items);
        // Starts the ads SDK before the ad wrapper below is created and set.
        AudienceNetworkAds.initialize(this);
        // The wrapper combines the fb_native placement id, itemsAdapter as content and an ad item
        // interval of 2, and becomes the RecyclerView's only adapter.
        final FBNativeAdAdapter adapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter).adItemInterval(2).build();
        mRecyclerView.setAdapter(adapter);
    }
    /**
     * Needs an active network that is connected or connecting, then checks Wi-Fi and falls back to
     * mobile; true from either, otherwise false, and false at once when there is no active
     * network.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting()) {
                return true;
            }
            // Checked only when Wi-Fi did not return true; if mobile is missing or down the result
            // is false.
            NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileNetwork != null && mobileNetwork.isConnectedOrConnecting()) {
                return true;
            } else return false;
        } else return false;
    }
    /**
     * Prepares but does not show the offline dialog, with a fixed title, the text resource as
     * message and one Ok button; onCreate calls show().
     */
    public AlertDialog.Builder buildDialog(final Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Choosing Ok calls finish(), so the chapter screen closes together with the
                // dialog.
                finish();
            }
        });
        return builder;
    }

}
