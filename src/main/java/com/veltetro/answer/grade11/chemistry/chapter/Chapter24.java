/*
 * Displays one chapter's answer pages in a RecyclerView with native ads mixed among them. onCreate
 * first asks isConnected whether Wi-Fi or mobile data is usable and, if not, shows the dialog from
 * buildDialog, whose Ok button finishes the activity. Either way it then adds seven entries,
 * builds an ItemsAdapter over them, wraps it in an FBNativeAdAdapter and attaches the wrapper to
 * the list.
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

public class Chapter24 extends AppCompatActivity {
    /**
     * Set only in onCreate; after being wrapped by the ad adapter it is not read again in this
     * class.
     */
    private ItemsAdapter itemsAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // Because show() returns at once, the offline dialog sits on top while the list below is
        // still built.
        if (isConnected(this)) {
            setContentView(R.layout.chapter_main);

        } else {
            buildDialog(this).show();
        }
        // Seven entries in display order, each an image URL with a label; the closing "howtobuy"
        // entry is the same one used by the other chapter screens.
        ArrayList<SubjectData> items = new ArrayList<>();
        items.add(new SubjectData("https://1.bp.blogspot.com/-1Z0XMi-uGek/Xj27-1GHp3I/AAAAAAAATbY/74PIXoMOfdM_V6WwJpZekDe_6jV7dv6owCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_122.jpg", "122Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-qHNuW7gt-gQ/Xj27_Wq2iKI/AAAAAAAATbc/x0B2fXrQuYAsBj8GQMePQUxQJ4EgDkRxwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_123.jpg", "123Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-rF9kQTO7BdU/Xj28AWxYiCI/AAAAAAAATbg/OUiUV4SDCAIqPru4ox4frHbk0UHAjpi9ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_124.jpg", "124Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-VyqMt8nUCgU/Xj28C7QVU6I/AAAAAAAATb0/f4XZj0w_oBAove6_opG6-6CeOFwIxDP0ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_125.jpg", "125Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-OiuKiOeyUvU/Xj28C4sCXiI/AAAAAAAATbw/baWkgSBXU_glj4T525lFGkK0h69V_ahMQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_126.jpg", "126Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-NTrtj3GrOSM/Xj28DRRJ3iI/AAAAAAAATb4/pRKrjUX7iPsu8PWBUjEC2pJEAxjU6418ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_127.jpg", "127Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        // The lookup depends on chapter_main having been set as the content view above, since
        // recycler_view comes from that layout.
        mRecyclerView = findViewById(R.id.recycler_view);
        // A LinearLayoutManager makes the list a single vertical column.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this, items);
        // The ads SDK is initialized here, before any ad adapter is built.
        AudienceNetworkAds.initialize(this);
        // Wraps itemsAdapter with the placement id from the fb_native resource and an ad item
        // interval of 2; the RecyclerView then talks only to this wrapper.
        final FBNativeAdAdapter adapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter).adItemInterval(2).build();
        mRecyclerView.setAdapter(adapter);
    }
    /**
     * True only when an active network is connected or connecting and either Wi-Fi or mobile is
     * too, tested in that order; a missing active network, or one where Wi-Fi and mobile are both
     * down, yields false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting()) {
                return true;
            }
            // Reached only when Wi-Fi is absent or down; mobile is the last chance for a true
            // result.
            NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileNetwork != null && mobileNetwork.isConnectedOrConnecting()) {
                return true;
            } else return false;
        } else return false;
    }
    /**
     * Builds the offline dialog without showing it: a fixed title, the text string resource as
     * message and a single Ok button.
     */
    public AlertDialog.Builder buildDialog(final Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // finish() closes the whole chapter activity, not just the dialog.
                finish();
            }
        });
        return builder;
    }

}
