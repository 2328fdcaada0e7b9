/*
 * Shows one chapter's pages as a vertical list of remote images, with native ads mixed in through
 * an FBNativeAdAdapter around an ItemsAdapter. onCreate checks connectivity and, when offline,
 * shows the dialog from buildDialog, whose Ok button finishes the activity. Either way it then
 * builds the entries, initializes the ad SDK and attaches the wrapped adapter to the RecyclerView.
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

public class Chapter18 extends AppCompatActivity {
    private ItemsAdapter itemsAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // The dialog does not block, so the list and adapters are still set up behind it.
        if (!isConnected(this)) buildDialog(this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        // Insertion order is display order: five numbered entries, 96Abq through 100Abq, then
        // howtobuy, six entries in total.
        ArrayList<SubjectData> list = new ArrayList<>();
        String image = "https://1.bp.blogspot.com/-BY7UHb9vCdA/Xj2-U4P8vBI/AAAAAAAATuA/KQ16ErhJ_5U9SwsrNrG7JYnW7gVEcstXQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_96.jpg";
        list.add(new SubjectData(image,"96Abq"));
        image = "https://1.bp.blogspot.com/-ScJksS5QkcA/Xj2-V5AOM7I/AAAAAAAATuI/khzxXRmTfSYNMCgwWUUIc5sqHcYcqnl6QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_97.jpg";
        list.add(new SubjectData(image,"97Abq"));
        image = "https://1.bp.blogspot.com/-Eg8LgFwi6aw/Xj2-XQr7xqI/AAAAAAAATuU/37wD7QpRBuIlNOrw_HU52ZRKSQxlOS24QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_98.jpg";
        list.add(new SubjectData(image,"98Abq"));
        image = "https://1.bp.blogspot.com/-JBSdPmgeCGs/Xj2-XbLlklI/AAAAAAAATuY/O6FssbtrbP8l65TqHLdjVZlsz7kNxqVBQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_99.jpg";
        list.add(new SubjectData(image,"99Abq"));
        image = "https://1.bp.blogspot.com/-LFy1xwfP4lM/Xj27yw3a87I/AAAAAAAATZI/_80Gj3b1aYYAC15RhDrMJCrjKbPI7RZEgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_100.jpg";
        list.add(new SubjectData(image,"100Abq"));
        image = "https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg";
        list.add(new SubjectData(image,"howtobuy"));

        // The view is looked up only after setContentView has inflated the layout. The vertical
        // layout manager must be set before any item is laid out.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new
                ItemsAdapter(Chapter18.this, list);

        // The SDK is initialized before the wrapping adapter is created and attached.
        AudienceNetworkAds.initialize(Chapter18.this);

        // The builder gets the fb_native placement id and interval 2, the same as Chapter16 and
        // Chapter17.
        final RecyclerView.Adapter adapter =
                FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                        .adItemInterval(2)
                        .build();

// Then set RecyclerView's Adapter with the new FBNativeAdapter
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Returns true only when an active network is connected or connecting and the Wi-Fi or mobile
     * network also is. It returns false at once when no active network exists.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network_info = connectivityManager.getActiveNetworkInfo();
        if (network_info != null && network_info.isConnectedOrConnecting()) {
            NetworkInfo wifi_Info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // getNetworkInfo can return null for a network type the device lacks, so each side is
            // null-checked before use.
            return (mobileInfo != null && mobileInfo.isConnectedOrConnecting()) || (wifi_Info != null && wifi_Info.isConnectedOrConnecting());
        }
        return false;
    }

    /**
     * Builds but does not show the dialog, leaving show to the caller. The title is fixed text and
     * the message comes from the text resource.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // Finishes the activity, so tapping Ok closes the whole chapter screen.
                finish();
            }
        });

        return builder;
    }
}
