/*
 * Lists this chapter's two numbered page images and the shared closing image in a RecyclerView,
 * with the adapter wrapped for native ads. onCreate checks connectivity through isConnected and,
 * when offline, shows the dialog from buildDialog, whose Ok button finishes the activity. The list
 * is built and attached whether or not that dialog appears.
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

public class Chapter27 extends AppCompatActivity {

    /**
     * Assigned in onCreate after the layout is set, then given the ad wrapper as its adapter.
     */
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        // The dialog only overlays the screen; onCreate continues and still fills the list.
        if (!isConnected(Chapter27.this)) buildDialog(Chapter27.this).show();
        else {
            setContentView(R.layout.chapter_main);

        }

        // Display order is pages 134 and 135, then the closing entry; each entry takes an image
        // URL and a label.
        ArrayList<SubjectData> Data = new ArrayList<>();
        Data.add(new SubjectData(
                "https://1.bp.blogspot.com/-ytGHQUGiTgc/Xj28L4UODrI/AAAAAAAATc8/BHVx04x5xH83NjDiJVMvJWxuLgSPlsEBgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_134.jpg",
                "134Abq"
        ));

        Data.add(new SubjectData(
                "https://1.bp.blogspot.com/-DteR9v2H5ZQ/Xj28L4BVWSI/AAAAAAAATdA/fpwfCc47pD0T-STACWdBQWEnsmLPuoasgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_135.jpg",
                "135Abq"
        ));

        Data.add(new SubjectData(
                "https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg",
                "howtobuy"
        ));

        // This lookup depends on chapter_main having been set first; otherwise the view would not
        // be found.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Unlike the neighbouring chapters, this wrapper below uses an ad item interval of 1
        // rather than 2.
        itemsAdapter = new ItemsAdapter(this, Data);

        // Integrate the FB Audience Network SDK
        AudienceNetworkAds.initialize(this);

// Create a FBNativeAdAdapter wrapper around your current RecyclerView.Adapter
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(1)
                .build();

// Use the new FBNativeAdAdapter as the RecyclerView.Adapter
        mRecyclerView.setAdapter(fbNativeAdAdapter);

    }


    /**
     * Requires both an active connected-or-connecting network and a connected-or-connecting Wi-Fi
     * or mobile network. If no default network exists, or only some other transport is up, the
     * result is false.
     */
    public boolean isConnected(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkinfo = connectivityManager.getActiveNetworkInfo();

        if (activeNetworkinfo != null && activeNetworkinfo.isConnectedOrConnecting()) {
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Mobile and Wi-Fi are each null-checked before use, so a device lacking one type
            // still reaches the other test.
            if ((mobileInfo != null && mobileInfo.isConnectedOrConnecting()) || (wifiInfo != null && wifiInfo.isConnectedOrConnecting())) {
                return true;
            } else return false;
        } else return false;
    }

    /**
     * The builder is returned unshown for onCreate to display; the message text comes from
     * R.string.text through this activity.
     */
    public AlertDialog.Builder buildDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        // Tapping Ok calls finish(); a back press instead only cancels the dialog, since
        // cancelable keeps its default.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });


        return builder;
    }
}
