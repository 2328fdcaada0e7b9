/*
 * Shows one chapter's answer pages as a vertical list with native ads placed between the entries.
 * onCreate checks connectivity through isConnected and, when that reports false, shows the dialog
 * from buildDialog, whose Ok button closes the screen. In both cases onCreate goes on to build
 * four entries, wrap an ItemsAdapter in an FBNativeAdAdapter and attach the wrapper to the
 * RecyclerView.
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

public class Chapter22 extends AppCompatActivity {
    /**
     * Assigned once in onCreate and then handed to the ad wrapper, so the list reaches the screen
     * only through that wrapper.
     */
    private ItemsAdapter itemsAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // show() does not block, so in the offline case onCreate keeps running and the list below
        // is still built behind the dialog.
        if (isConnected(this)) {
            setContentView(R.layout.chapter_main);

        } else {
            buildDialog(this).show();
        }
        // Insertion order is display order; each entry pairs an image URL with a label, and the
        // final "howtobuy" entry is identical in all four chapter screens.
        ArrayList<SubjectData> items = new ArrayList<>();
        items.add(new SubjectData("https://1.bp.blogspot.com/-aMcCczaU2Xk/Xj274gbh4lI/AAAAAAAATaU/XEwg8au4wbQognSLCxFthslzPNi8WmgHwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_115.jpg", "115Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-LQcwRpxFkfk/Xj274-SLlUI/AAAAAAAATaY/H1xUVwbfDdoh05aqWW3KX-H3n-MxNGiMgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_116.jpg", "116Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-I1BdMXcxlkc/Xj275X0uagI/AAAAAAAATao/khtkem-fVUAWuKILPHeUVA2PSfVsGN6vACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_117.jpg", "117Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));


        // findViewById only finds recycler_view because chapter_main was set as the content view
        // above.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this, items);
        // The ads SDK is initialized before the ad wrapper is built and attached to the list.
        AudienceNetworkAds.initialize(this);
        // The wrapper takes its placement id from the fb_native string resource, uses itemsAdapter
        // as the content source and is given an ad item interval of 2.
        final FBNativeAdAdapter adapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter).adItemInterval(2).build();
        mRecyclerView.setAdapter(adapter);
    }
    /**
     * Returns true only if an active network exists and is connected or connecting, and then the
     * Wi-Fi or mobile network is too, with Wi-Fi checked first; with no active network it returns
     * false at once, and an active network of another type with Wi-Fi and mobile both down also
     * gives false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting()) {
                return true;
            }
            NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileNetwork != null && mobileNetwork.isConnectedOrConnecting()) {
                return true;
            } else return false;
        } else return false;
    }
    /**
     * Only builds the dialog; the caller must call show(). The title is a fixed string and the
     * message comes from the text string resource.
     */
    public AlertDialog.Builder buildDialog(final Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Pressing Ok calls finish(), so leaving the dialog this way also closes this
                // chapter screen.
                finish();
            }
        });
        return builder;
    }

}
