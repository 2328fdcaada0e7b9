/*
 * Presents this chapter, the longest of these lists, as seven numbered page images and the shared
 * closing image in a RecyclerView. The RecyclerView's adapter is wrapped by the native-ad adapter.
 * isConnected is checked first in onCreate, and on failure the buildDialog dialog is shown; its Ok
 * button finishes the activity. Setup carries on past that check, so the populated list sits
 * behind the dialog when offline.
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

public class Chapter29 extends AppCompatActivity {

    /**
     * Looked up in onCreate after the layout is set; its adapter becomes the ad wrapper rather
     * than itemsAdapter.
     */
    private RecyclerView mRecyclerView;
    /**
     * Adapter over the eight SubjectData entries, created in onCreate and given to the ad wrapper.
     */
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        // Showing the dialog does not return from onCreate, so list setup below proceeds while
        // offline as well.
        if (!isConnected(Chapter29.this)) buildDialog(Chapter29.this).show();
        else {
            setContentView(R.layout.chapter_main);

        }

        // Added in display order: pages 140 through 146, then the closing entry, eight items in
        // all; each takes an image URL and a label.
        ArrayList<SubjectData> Data = new ArrayList<>();
        Data.add(new SubjectData(
                "https://1.bp.blogspot.com/-lbyzvIdgAVc/Xj28RgX6lwI/AAAAAAAATdw/lz_OAX6XMNcn3XD7wUdQ6WdZ5Wh1-X0uwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_140.jpg",
                "140Abq"
        ));

        Data.add(new SubjectData(
                "https://1.bp.blogspot.com/-U_ddFSZWRUo/Xj28TyCxKxI/AAAAAAAATeA/r53mSewkYdgmBoX00riHpJOZyjtS3OYUQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_141.jpg",
                "141Abq"
        ));

        Data.add(new SubjectData(
                "https://1.bp.blogspot.com/-XDMFBSRIt1U/Xj28UcCNibI/AAAAAAAATeE/DtvBeJ4TBhYQGQYQlay3dj0gLM-Yh154ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_142.jpg",
                "142Abq"
        ));

        Data.add(new SubjectData(
                "https://1.bp.blogspot.com/-qf2ZXkFnwTg/Xj28VLf_oOI/AAAAAAAATeI/Sz2pffmVnWYirt1KHuri0qk5FABsZFpjACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_143.jpg",
                "143Abq"
        ));

        Data.add(new SubjectData(
                "https://1.bp.blogspot.com/-tTjibY6OunA/Xj28XRT2dPI/AAAAAAAATeY/PeVMqiocVGwyBMCX3tWsAhumwYqOnZMZwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_144.jpg",
                "144Abq"
        ));

        Data.add(new SubjectData(
                "https://1.bp.blogspot.com/-Dn26I-BITe0/Xj28YHLkw6I/AAAAAAAATec/kZwmtw022Jwj3GGheYCK-SZRPlg13bAJACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_145.jpg",
                "145Abq"
        ));

        Data.add(new SubjectData(
                "https://1.bp.blogspot.com/-ka-pQoigpuQ/Xj28Y1vIsEI/AAAAAAAATek/HTGdqmLzh8EjqvROGxifKm7I1TLNCYdwgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_146.jpg",
                "146Abq"
        ));

        // The closing entry is the same URL and label used at the end of the other chapters.
        Data.add(new SubjectData(
                "https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg",
                "howtobuy"
        ));

        // Must come after setContentView, because recycler_view exists only once chapter_main is
        // inflated.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The ad wrapper created below receives this adapter, the fb_native string and an interval
        // of 2, after the SDK has been initialized.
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
     * Passes only when both tests hold: the active network is connected or connecting, and mobile
     * or Wi-Fi is connected or connecting. For example, an active network with neither of those
     * two transports up returns false.
     */
    public boolean isConnected(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A missing default network gives null here and leads straight to false.
        NetworkInfo activeNetworkinfo = connectivityManager.getActiveNetworkInfo();

        if (activeNetworkinfo != null && activeNetworkinfo.isConnectedOrConnecting()) {
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Each transport's info is null-checked, because getNetworkInfo may return null for a
            // type the device does not have.
            if ((mobileInfo != null && mobileInfo.isConnectedOrConnecting()) || (wifiInfo != null && wifiInfo.isConnectedOrConnecting())) {
                return true;
            } else return false;
        } else return false;
    }

    /**
     * Returns the configured builder for the caller to show. Its message resolves R.string.text
     * through this activity.
     */
    public AlertDialog.Builder buildDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        // The Ok listener calls finish() on this activity. Back only dismisses the dialog, since
        // the builder stays cancelable by default.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });


        return builder;
    }
}
