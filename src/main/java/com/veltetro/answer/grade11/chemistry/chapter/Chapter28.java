/*
 * Displays this chapter's four numbered page images plus the shared closing image in a
 * RecyclerView, whose adapter is wrapped by the native-ad adapter. onCreate runs isConnected
 * first; a false result shows the dialog from buildDialog, and its Ok button ends the activity.
 * Because onCreate does not return early, the list and ad wrapper are set up even when the dialog
 * is showing.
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

public class Chapter28 extends AppCompatActivity {

    /**
     * Found and configured in onCreate; it ends up holding the ad wrapper, not itemsAdapter
     * directly.
     */
    private RecyclerView mRecyclerView;
    /**
     * Content adapter for the SubjectData list, built in onCreate and passed to the ad wrapper.
     */
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        // The offline branch only shows the dialog; the code after this if statement runs on both
        // paths.
        if (!isConnected(Chapter28.this)) buildDialog(Chapter28.this).show();
        else {
            setContentView(R.layout.chapter_main);

        }

        // Entries appear in the order added: pages 136 through 139, then the closing image, each
        // given as an image URL and a label.
        ArrayList<SubjectData> Data = new ArrayList<>();
        Data.add(new SubjectData(
                "https://1.bp.blogspot.com/-IMfVPruqbHY/Xj28OMN-jeI/AAAAAAAATdQ/rsRjArnzIqIUSIZ8vr24YI-0EHCR58WZACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_136.jpg",
                "136Abq"
        ));

        Data.add(new SubjectData(
                "https://1.bp.blogspot.com/-P-rOyYOo1TM/Xj28OmxRsdI/AAAAAAAATdU/Hxmz3QXRQaMLct5I2ZyjzQUE_9FnBQ-wgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_137.jpg",
                "137Abq"
        ));

        Data.add(new SubjectData(
                "https://1.bp.blogspot.com/-g8-8dFQ5Zb8/Xj28PaLFeNI/AAAAAAAATdY/DdeuVZJBtv8U29TJFl5zcFAioOZ5u6G7gCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_138.jpg",
                "138Abq"
        ));

        Data.add(new SubjectData(
                "https://1.bp.blogspot.com/-GxRSZrM-DUA/Xj28QiKCoDI/AAAAAAAATdo/LDG0XriAJTwgC1MVq2gxfF9HI8ZjrK10ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_139.jpg",
                "139Abq"
        ));

        Data.add(new SubjectData(
                "https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg",
                "howtobuy"
        ));

        // Needs the chapter_main layout set above, since recycler_view comes from it.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The wrapper built below uses the fb_native string and an ad item interval of 2, and the
        // SDK is initialized just before it.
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
     * Returns true only if the active network is connected or connecting and Wi-Fi or mobile is
     * too. For example, with Wi-Fi connected the inner test passes on its second operand even when
     * mobile info is null.
     */
    public boolean isConnected(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // When there is no default network this is null, and the method returns false without
        // querying either transport.
        NetworkInfo activeNetworkinfo = connectivityManager.getActiveNetworkInfo();

        if (activeNetworkinfo != null && activeNetworkinfo.isConnectedOrConnecting()) {
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((mobileInfo != null && mobileInfo.isConnectedOrConnecting()) || (wifiInfo != null && wifiInfo.isConnectedOrConnecting())) {
                return true;
            } else return false;
        } else return false;
    }

    /**
     * Builds but does not show the dialog; onCreate calls show(). The message uses this activity's
     * getString rather than the context passed in.
     */
    public AlertDialog.Builder buildDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        // Ok finishes this activity; back dismisses the dialog without finishing, since cancelable
        // keeps its default.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });


        return builder;
    }
}
