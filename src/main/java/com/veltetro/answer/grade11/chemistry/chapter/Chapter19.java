/*
 * Shows a chapter's answer pages as a scrolling list. onCreate sets the chapter layout and checks
 * the network with isConnected; when that returns false it shows the dialog from buildDialog,
 * whose Ok button closes the screen. The list is built in both cases. Nine numbered image entries
 * and a closing "howtobuy" entry go into an ItemsAdapter, which is wrapped in an FBNativeAdAdapter
 * before being set on the RecyclerView.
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

public class Chapter19 extends AppCompatActivity {

    /**
     * Assigned in onCreate from R.id.recycler_view, so the layout must be set first.
     */
    private RecyclerView mRecyclerView;
    /**
     * The plain list adapter; the RecyclerView is given the ad wrapper built around it, not this
     * adapter directly.
     */
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.chapter_main);

        // The dialog does not stop onCreate; control falls through and the list below is still
        // built behind it.
        if(!isConnected(this)){
            buildDialog(this).show();
        }
        else {
            setContentView(R.layout.chapter_main);
        }
        // Each SubjectData takes an image address and a short label; entries are handed to
        // ItemsAdapter in the order they are added here.
        ArrayList<SubjectData> listData = new ArrayList<>();
        listData.add(new SubjectData("https://1.bp.blogspot.com/-AllcqjS0B9k/Xj27z9ht51I/AAAAAAAATZQ/pZZBKtJfw40e9B6mV6xgUcySMLxqhawGwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_101.jpg","101Abq"));
        listData.add(new SubjectData("https://1.bp.blogspot.com/-QJKrBQap-VE/Xj270NZcFTI/AAAAAAAATZU/WnZP29FaIRcVTklS9j4R-ZZkOhQ8935FACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_102.jpg","102Abq"));
        listData.add(new SubjectData("https://1.bp.blogspot.com/-vIx6jtlzVHE/Xj270FzyysI/AAAAAAAATZY/BBD4C2_K-q4j-Ft7SrYnFhgGH7byl_z7QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_103.jpg","103Abq"));
        listData.add(new SubjectData("https://1.bp.blogspot.com/-YNibEXBWGP4/Xj2709Ukd1I/AAAAAAAATZc/hoNuLRvZSukTfU-QZRCMb9TVsD8Y7DIFgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_104.jpg","104Abq"));
        listData.add(new SubjectData("https://1.bp.blogspot.com/-_2IePjM7XqQ/Xj271bT5lhI/AAAAAAAATZk/TTAHc0cNKjsKmRT6dyjV9e5Louse_LdDACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_105.jpg","105Abq"));
        listData.add(new SubjectData("https://1.bp.blogspot.com/-MekVT18GNWI/Xj271isJbBI/AAAAAAAATZo/vCaS33Vn0bs1gNkiaJgHFc4ivCeCChkzgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_106.jpg","106Abq"));
        listData.add(new SubjectData("https://1.bp.blogspot.com/-cxeq-pmSVoQ/Xj2713srUcI/AAAAAAAATZs/m0kI0bDKeOoAKiP3t1a9mT1EuGGA9qf0ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_107.jpg","107Abq"));
        listData.add(new SubjectData("https://1.bp.blogspot.com/-JcX4kAC9d_k/Xj272b_a4hI/AAAAAAAATZw/FhYn-l3ki5kJfsM2YIMxnFiX5QdBAbLVwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_108.jpg","108Abq"));
        listData.add(new SubjectData("https://1.bp.blogspot.com/-OkAMLnkTUtY/Xj272q_SRVI/AAAAAAAATZ0/dCajY_gASa4Tl42wwPbgpDQ2vQrh_ZhzgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_109.jpg","109Abq"));
        // The final entry uses the same image address and "howtobuy" label as the last entry of
        // the other chapter screens.
        listData.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));

        // Must run after setContentView; if chapter_main had no recycler_view this would be null
        // and the next call would throw.
        mRecyclerView = findViewById(R.id.recycler_view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this,listData);
        // The Audience Network SDK is initialized with this activity before the ad wrapper is
        // built.
        AudienceNetworkAds.initialize(this);
        // The placement id comes from the fb_native string resource, 2 is passed as the ad item
        // interval, and build() returns the wrapper around itemsAdapter.
        FBNativeAdAdapter fbAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter).adItemInterval(2).build();
        mRecyclerView.setAdapter(fbAdapter);
    }
    /**
     * Returns true only when an active network exists and is connected or connecting, and the
     * Wi-Fi or mobile network also reports connected or connecting; every other case returns
     * false, including an active network of another type.
     */
    public boolean isConnected(Context context){
        ConnectivityManager connectivityManager= (ConnectivityManager) context.getSystemService((Context.CONNECTIVITY_SERVICE));
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means no connection, so this short-circuits to false before the
        // per-type lookups.
        if(networkInfo!=null&& networkInfo.isConnectedOrConnecting()){
            // getNetworkInfo returns null for a network type the device does not support, which is
            // why both results are null-checked below.
            android.net.NetworkInfo wifi=connectivityManager.getNetworkInfo(connectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile=connectivityManager.getNetworkInfo(connectivityManager.TYPE_MOBILE);

            if((mobile != null && mobile.isConnectedOrConnecting())||(wifi!=null&&wifi.isConnectedOrConnecting()))
                return true;
            else
                return false;
        }
        else
            return false;
    }
    /**
     * Builds but does not show the dialog; the caller must call show(). The title is a fixed
     * string and the message comes from the text string resource.
     */
    public AlertDialog.Builder buildDialog(Context c){
        AlertDialog.Builder builder= new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage( getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Finishing the activity means that dismissing the offline warning also leaves
                // this chapter screen.
                finish();
            }
        });
        return builder;
    }
}
