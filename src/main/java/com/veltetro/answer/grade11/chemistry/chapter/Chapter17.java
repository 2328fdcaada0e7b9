/*
 * Shows one chapter's pages as a vertical list of remote images, with native ads mixed in by
 * wrapping an ItemsAdapter inside an FBNativeAdAdapter. onCreate checks connectivity first and,
 * when offline, shows a dialog whose button closes the screen. It then builds the entries and
 * attaches the wrapped adapter to the RecyclerView.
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

public class Chapter17 extends AppCompatActivity {
    private ItemsAdapter itemsAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // onCreate continues past the dialog, so the list below is populated even when offline.
        if (!isConnected(this)) buildDialog(this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        // The same four numbered entries as Chapter16, 92Abq through 95Abq, in display order,
        // followed by howtobuy: five entries.
        ArrayList<SubjectData> list = new ArrayList<>();
        String image = "https://1.bp.blogspot.com/-iP2SvMkix_M/Xj2-RvWvZ4I/AAAAAAAATtk/ZVojHXL2Wu44z4PY4luNufDxrWqhuxbugCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_92.jpg";
        list.add(new SubjectData(image,"92Abq"));
        image = "https://1.bp.blogspot.com/-YxMq8SMcN24/Xj2-RhSs4KI/AAAAAAAATto/GCzVMAWPNFoLpF1CpjJQfbY8ZPW-jV7zgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_93.jpg";
        list.add(new SubjectData(image,"93Abq"));
        image = "https://1.bp.blogspot.com/-x9eISsPM-DQ/Xj2-SRJlZqI/AAAAAAAATtw/jMuvra_LKQAqn4nkGLTJZXR5Vhq0L4rfwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_94.jpg";
        list.add(new SubjectData(image,"94Abq"));
        image = "https://1.bp.blogspot.com/-ndGuqUouiYI/Xj2-T4F-SEI/AAAAAAAATt8/PrnK54tqsDAzrlC6SnbTiaUij95d3sLEwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_95.jpg";
        list.add(new SubjectData(image,"95Abq"));

        image = "https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg";
        list.add(new SubjectData(image,"howtobuy"));

        // Must follow setContentView, since the view comes from the inflated layout. The layout
        // manager stacks items vertically and is required before layout.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new
                ItemsAdapter(Chapter17.this, list);

        // Initialization happens before the wrapper is built and set on the RecyclerView.
        AudienceNetworkAds.initialize(Chapter17.this);

        // Interval 2 and the fb_native placement id go to the builder, which wraps the inner
        // adapter.
        final RecyclerView.Adapter adapter =
                FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                        .adItemInterval(2)
                        .build();

// Then set RecyclerView's Adapter with the new FBNativeAdapter
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * True only if an active network is connected or connecting and the Wi-Fi or mobile network is
     * too. Example: no active network gives false immediately.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network_info = connectivityManager.getActiveNetworkInfo();
        if (network_info != null && network_info.isConnectedOrConnecting()) {
            NetworkInfo wifi_Info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // A device without Wi-Fi or mobile hardware returns null for that type, which the null
            // checks cover.
            return (mobileInfo != null && mobileInfo.isConnectedOrConnecting()) || (wifi_Info != null && wifi_Info.isConnectedOrConnecting());
        }
        return false;
    }

    /**
     * Returns the builder, not a shown dialog. Ok calls finish, closing the activity rather than
     * only the dialog.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        return builder;
    }
}
