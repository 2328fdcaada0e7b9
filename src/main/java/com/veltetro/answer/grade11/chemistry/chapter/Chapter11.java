/*
 * Presents the longest chapter here as a list of nine images. onCreate checks connectivity with
 * isConnected and, if false, shows the prompt from buildDialog; the list is then built, its
 * ItemsAdapter wrapped in an FBNativeAdAdapter with interval 3, and the wrapper set on the
 * RecyclerView. Both fields are filled only in onCreate, and the Ok button on the prompt finishes
 * the activity.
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

public class Chapter11 extends AppCompatActivity {

    /**
     * Assigned in onCreate; the RecyclerView ends up holding the ad wrapper around itemsAdapter.
     */
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Loaded before the connectivity check so that recycler_view exists for findViewById
        // whichever branch runs.
        setContentView(R.layout.chapter_main);

        // When there is no usable network the prompt appears, yet setup below continues; the user
        // can only dismiss it through Ok, which closes the screen.
        if (!isConnected(Chapter11.this)) buildDialog(Chapter11.this).show();
        else {
            setContentView(R.layout.chapter_main);

        }

        ArrayList<SubjectData> mItems = new ArrayList<>();
        // Eight page images are added in sequence, then the shared "howtobuy" image, for nine
        // entries in total.
        mItems.add(new SubjectData("https://1.bp.blogspot.com/-PFNi23MxbmM/Xj29bcWWCLI/AAAAAAAATms/9_w6sC0bcS0X5y8kBaudHOxITIBfHZ9QgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_44.jpg", "44Abq"));
        mItems.add(new SubjectData("https://1.bp.blogspot.com/-ynmmM5n1_4c/Xj29cuY15gI/AAAAAAAATm4/xolLZgLghTAe0QRagr6RPmZR7YJcGpf1ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_45.jpg", "45Abq"));
        mItems.add(new SubjectData("https://1.bp.blogspot.com/-HHssqAqjX98/Xj29cozq0pI/AAAAAAAATm8/d-Ctj6LPwsUYCiadV1ggdpIZBcBLMfQxwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_46.jpg", "46Abq"));
        mItems.add(new SubjectData("https://1.bp.blogspot.com/-BSwtUwRdUe4/Xj29eBUORcI/AAAAAAAATnE/6-2HReGMtDocagKOgHZAQy4oKKhdAC9ygCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_47.jpg", "47Abq"));
        mItems.add(new SubjectData("https://1.bp.blogspot.com/-t1k7MVsNg0U/Xj29fYbmEwI/AAAAAAAATnQ/UHWrue08HK8iQhBT2XLdgtSkVb8OXjz1ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_48.jpg", "48Abq"));
        mItems.add(new SubjectData("https://1.bp.blogspot.com/-pUWtl_BHTyE/Xj29gDNZ_4I/AAAAAAAATnU/YPHCtC5uDiE_Vhw4XKuHLpkY0l7RyebsgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_49.jpg", "49Abq"));
        mItems.add(new SubjectData("https://1.bp.blogspot.com/-6u8VgywSG_k/Xj29iEKSUgI/AAAAAAAATno/AxUEO7BKgig0lzeDsSscchC0_y_LVUczQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_50.jpg", "50Abq"));
        mItems.add(new SubjectData("https://1.bp.blogspot.com/-JnuLOhixEDo/Xj29iWv23GI/AAAAAAAATns/db8eIY_T9iIvrtGHI2oZHuQyLCi4EeXqACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_51.jpg", "51Abq"));
        // As on the other chapter screens, the "howtobuy" image is always the final entry.
        mItems.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));


        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Receives the nine-entry list; the ad wrapper built below delegates the chapter items to
        // this adapter.
        itemsAdapter = new ItemsAdapter(this, mItems);



        // The ads SDK is initialized first, ahead of creating the wrapper that uses the native
        // placement id.
        AudienceNetworkAds.initialize(this);



        // The interval value here is 3, paired with the placement id from R.string.fb_native and
        // the content adapter.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(3)
                .build();

        mRecyclerView.setAdapter(fbNativeAdAdapter);


    }



    /**
     * Yields true only if the active network is connected or connecting and wifi or mobile is as
     * well; with no active network, getActiveNetworkInfo gives null and the method returns false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            android.net.NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()))
                return true;
            else return false;
        } else
            return false;

    }

    public AlertDialog.Builder buildDialog(Context c) {

        // The dialog attaches to the given context; its title is a fixed string and its message
        // comes from R.string.text.
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Finishing the activity is the only action the prompt offers.
                finish();
            }
        });


        return builder;
    }


}
