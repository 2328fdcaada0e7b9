/*
 * Shows one chapter as a vertical RecyclerView list of remote page images: six numbered pages
 * followed by a shared closing image. The list's adapter is wrapped by the native-ad adapter.
 * onCreate first checks connectivity with isConnected; when that fails, it shows the dialog from
 * buildDialog, whose Ok button finishes the activity. The list is built and attached in either
 * case, so the dialog appears over a screen that is already populated.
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

public class Chapter26 extends AppCompatActivity {

    /**
     * Set once in onCreate from R.id.recycler_view; it receives the ad-wrapping adapter rather
     * than itemsAdapter itself.
     */
    private RecyclerView mRecyclerView;
    /**
     * Inner adapter over this chapter's SubjectData list, handed to the ad wrapper built in
     * onCreate.
     */
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        // Showing the dialog does not stop onCreate, so everything below still runs while offline.
        if (!isConnected(Chapter26.this)) buildDialog(Chapter26.this).show();
        else {
            setContentView(R.layout.chapter_main);

        }

        // Entries are added in display order, pages 128 through 133 and then the closing image;
        // each takes an image URL and a short label.
        ArrayList<SubjectData> Data = new ArrayList<>();
        Data.add(new SubjectData(
                "https://1.bp.blogspot.com/-jMP64Y5muwU/Xj28F-0il_I/AAAAAAAATcI/PdVZhQHD3OYNVf3bCT6okCboqfFMelIjwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_128.jpg",
                "128Abq"
        ));

        Data.add(new SubjectData(
                "https://1.bp.blogspot.com/-p7ZdrhGi5z0/Xj28GM4EqeI/AAAAAAAATcM/NGubLhHvzgURVNL_BV1MoMRrmBPUM7xMwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_129.jpg",
                "129Abq"
        ));

        Data.add(new SubjectData(
                "https://1.bp.blogspot.com/-XsOlxMt3NuA/Xj28H5jcVWI/AAAAAAAATcg/aJa7G8Ffe9syAx0V1nbwbCslns_I84vYQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_130.jpg",
                "130Abq"
        ));

        Data.add(new SubjectData(
                "https://1.bp.blogspot.com/-XP6zEa_gxhU/Xj28IRoYXDI/AAAAAAAATck/EZb2G67vc_klTekhAg6SZqxoR1OJ0TKiwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_131.jpg",
                "131Abq"
        ));

        Data.add(new SubjectData(
                "https://1.bp.blogspot.com/-JX6QCULdlbA/Xj28I4u8xiI/AAAAAAAATco/Qz0fNz6hm18dUz6mUpV7BKQXP9aX65n7ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_132.jpg",
                "132Abq"
        ));

        Data.add(new SubjectData(
                "https://1.bp.blogspot.com/-Oog4msNdPdY/Xj28K5wVHoI/AAAAAAAATc4/oc1g7aVz5RU69g80UhCGHYp7IS-iFknbACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_133.jpg",
                "133Abq"
        ));

        // The same closing entry ends every chapter list shown here.
        Data.add(new SubjectData(
                "https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg",
                "howtobuy"
        ));

        // This lookup must follow setContentView, because chapter_main is the layout that supplies
        // recycler_view.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // itemsAdapter is wrapped instead of being set directly. The SDK is initialized before the
        // wrapper is built with the fb_native string resource and an ad item interval of 2.
        itemsAdapter = new ItemsAdapter(this, Data);

        // Integrate the FB Audience Network SDK
        AudienceNetworkAds.initialize(this);

// Create a FBNativeAdAdapter wrapper around your current RecyclerView.Adapter
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(2)
                .build();

// Use the new FBNativeAdAdapter as the RecyclerView.Adapter
        mRecyclerView.setAdapter(fbNativeAdAdapter);

    }


    /**
     * Returns true only when an active network exists and is connected or connecting, and Wi-Fi or
     * mobile is also connected or connecting. For example, a device whose only link is neither
     * Wi-Fi nor mobile gets false.
     */
    public boolean isConnected(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null result means there is no default network, which falls through to false.
        NetworkInfo activeNetworkinfo = connectivityManager.getActiveNetworkInfo();

        if (activeNetworkinfo != null && activeNetworkinfo.isConnectedOrConnecting()) {
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Either transport is enough; each one is null-checked because getNetworkInfo can
            // return null for a type the device lacks.
            if ((mobileInfo != null && mobileInfo.isConnectedOrConnecting()) || (wifiInfo != null && wifiInfo.isConnectedOrConnecting())) {
                return true;
            } else return false;
        } else return false;
    }

    /**
     * Returns the builder without showing it, so the caller calls show(). The message is read from
     * this activity's resources, not from the context argument.
     */
    public AlertDialog.Builder buildDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        // Ok finishes this activity. Cancelable is left at its default, so back dismisses the
        // dialog and leaves the activity open.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });


        return builder;
    }
}
