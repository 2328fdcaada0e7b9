/*
 * Shows one chapter as a vertical list of page images from fixed web addresses, with native ads
 * mixed in by a wrapping adapter. onCreate sets the layout and checks connectivity with
 * isConnected. When offline, it shows the dialog from buildDialog, whose button closes the screen,
 * and still goes on to build the list. Three entries labelled 41Abq to 43Abq plus the shared
 * "howtobuy" entry go to ItemsAdapter, wrapped by FBNativeAdAdapter with an ad interval of 2.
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

public class Chapter9 extends AppCompatActivity {
    /**
     * Looked up after the layout is set; an earlier lookup would return null.
     */
    private RecyclerView mRecyclerView;
    /**
     * The list receives the ad wrapper around this adapter, not this adapter directly.
     */
    private ItemsAdapter itemsAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        // Showing the dialog does not stop onCreate, so the list is built even when offline.
        if (!isConnected(Chapter9.this)) {
            buildDialog(Chapter9.this).show();

        } else {
            setContentView(R.layout.chapter_main);
        }

        // The shortest chapter list here: pages 41Abq to 43Abq, then the "howtobuy" row last, four
        // rows in total.
        ArrayList<SubjectData> cardInformationArrayList = new ArrayList<>();
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-763_3e_CvqI/Xj29Xp9tGnI/AAAAAAAATmY/epvUOFQSMBICzijoxow6jyh5-alqi_14ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_41.jpg","41Abq"));
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-oReFcoeC9b4/Xj29XvE3OaI/AAAAAAAATmg/CWDRWiVGYuAClkuQqRTxCfSnSH7pMm5YwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_42.jpg","42Abq"));
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-QcphdpKM4NY/Xj29ZEMPrWI/AAAAAAAATmk/-Qx-pCl-LTAbg8jLN2uQoO-jbBAETv4_QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_43.jpg","43Abq"));
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this, cardInformationArrayList);
        AudienceNetworkAds.initialize(this);
        // Passes interval 2 and the fb_native ad unit id to the builder, with itemsAdapter as the
        // content source.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter).adItemInterval(2).build();
        mRecyclerView.setAdapter(fbNativeAdAdapter);

    }
    /**
     * True only with an active network that is connected or connecting, plus a mobile or Wi-Fi
     * network doing the same. If both Wi-Fi and mobile are down or null, the result is false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            return (mobileNetwork != null && mobileNetwork.isConnectedOrConnecting()) || (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting());
        }
        return false;
    }

    /**
     * Returns the builder unshown; onCreate calls show().
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder  = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));


        // Ok calls finish() on this activity, closing the chapter screen whatever context c was
        // passed.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });


        return builder;
    }

}
