/*
 * Presents a chapter's answer pages as a scrolling list, interleaved with native ads. onCreate
 * calls isConnected and, if no usable Wi-Fi or mobile connection is found, shows the dialog built
 * by buildDialog, whose Ok button ends the activity. Whatever the result, it then fills a list of
 * five entries, wraps an ItemsAdapter with FBNativeAdAdapter and sets that wrapper on the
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

public class Chapter23 extends AppCompatActivity {
    /**
     * Created in onCreate from the item list; the RecyclerView holds the ad wrapper around it, not
     * this adapter itself.
     */
    private ItemsAdapter itemsAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // The dialog appears without halting onCreate, so the steps below still run when the
        // device is offline.
        if (isConnected(this)) {
            setContentView(R.layout.chapter_main);

        } else {
            buildDialog(this).show();
        }
        // Entries appear in the order added; each holds an image URL and a label, and the last
        // one, "howtobuy", is shared with the other chapter screens.
        ArrayList<SubjectData> items = new ArrayList<>();
        items.add(new SubjectData("https://1.bp.blogspot.com/-na3UAihJcdA/Xj275gbIT4I/AAAAAAAATas/yftCnlUztCogVIVzgpq3abkk5uwR0Dc7wCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_118.jpg", "118Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-02S8KUC8HWI/Xj276IZrrvI/AAAAAAAATaw/2VZPkH9qngwV_GAsTIumkFiruZZsrAJwACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_119.jpg", "119Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-UNLgj4bXukM/Xj278blFVcI/AAAAAAAATbE/w3B3yT6K9dUUXIFr0FsTvtVTqVvWGgFgACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_120.jpg", "120Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-i_2q5Zdh9z0/Xj278nBShnI/AAAAAAAATbI/FqRSdo6uWvchUGNrUxscTLnfERJybzAeACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_121.jpg", "121Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));


        // Must come after setContentView, since recycler_view belongs to the chapter_main layout.
        mRecyclerView = findViewById(R.id.recycler_view);
        // A LinearLayoutManager lays the rows out as a single vertical list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this, items);
        // Initialization of the ads SDK is started before the ad wrapper is created.
        AudienceNetworkAds.initialize(this);
        // Built from the fb_native placement string and itemsAdapter with an ad item interval of
        // 2; this wrapper, not itemsAdapter, is what the RecyclerView receives.
        final FBNativeAdAdapter adapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter).adItemInterval(2).build();
        mRecyclerView.setAdapter(adapter);
    }
    /**
     * Gives true only when the active network is connected or connecting and, after that, Wi-Fi or
     * mobile is connected or connecting; for example, a null active network returns false without
     * looking at Wi-Fi or mobile.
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
     * Returns an unshown builder for the offline dialog, with a fixed title and the text string
     * resource as message; onCreate calls show() on it.
     */
    public AlertDialog.Builder buildDialog(final Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Ok finishes the activity, so the user leaves this chapter screen rather than
                // staying on it.
                finish();
            }
        });
        return builder;
    }

}
