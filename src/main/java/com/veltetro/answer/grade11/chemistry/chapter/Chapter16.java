/*
 * Shows one chapter's pages as a vertical list of remote images, with native ads mixed in through
 * an FBNativeAdAdapter wrapped around an ItemsAdapter. onCreate checks connectivity first and
 * shows a closing dialog when offline. Either way it then builds the entries and attaches the
 * wrapped adapter to the RecyclerView.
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

public class Chapter16 extends AppCompatActivity {
    private ItemsAdapter itemsAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // Showing the dialog does not stop onCreate. The list below is still built and attached
        // behind it.
        if (!isConnected(this)) buildDialog(this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        // Display order follows insertion: four numbered entries, 92Abq through 95Abq, then
        // howtobuy last, five entries in all.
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
        // Runs after setContentView so the view exists in the inflated layout. The vertical layout
        // manager must be set before items can be laid out.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new
                ItemsAdapter(Chapter16.this, list);

        AudienceNetworkAds.initialize(Chapter16.this);

        // The SDK is initialized first, then the wrapper is built with interval 2 and the
        // placement id from the fb_native resource.
        final RecyclerView.Adapter adapter =
                FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                        .adItemInterval(2)
                        .build();

// Then set RecyclerView's Adapter with the new FBNativeAdapter
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Needs both an active connected-or-connecting network and a connected-or-connecting Wi-Fi or
     * mobile network. Otherwise it returns false, including when there is no active network at
     * all.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network_info = connectivityManager.getActiveNetworkInfo();
        if (network_info != null && network_info.isConnectedOrConnecting()) {
            NetworkInfo wifi_Info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Per-type info may be null on devices lacking that network type, hence each null
            // check.
            return (mobileInfo != null && mobileInfo.isConnectedOrConnecting()) || (wifi_Info != null && wifi_Info.isConnectedOrConnecting());
        }
        return false;
    }

    /**
     * Hands back an unshown builder whose Ok button finishes the activity. The caller calls show.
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
