/*
 * Displays a short chapter as a list of four images behind a network check. onCreate sets the
 * layout, shows the buildDialog prompt when isConnected is false, then wraps an ItemsAdapter in an
 * FBNativeAdAdapter with interval 2 and attaches it to the RecyclerView. Pressing Ok in the prompt
 * finishes the activity.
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

public class Chapter10 extends AppCompatActivity {

    /**
     * Kept as fields but used only inside onCreate after assignment.
     */
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before the findViewById call below; this first call covers
        // the offline branch.
        setContentView(R.layout.chapter_main);



        // Offline, the dialog opens over a list that is still being prepared; online, no prompt
        // appears.
        if (!isConnected(Chapter10.this)) buildDialog(Chapter10.this).show();
        else {
            setContentView(R.layout.chapter_main);

        }

        ArrayList<SubjectData> mItems = new ArrayList<>();
        // Three page images in sequence, followed by the shared "howtobuy" image, give four
        // entries in total.
        mItems.add(new SubjectData("https://1.bp.blogspot.com/-763_3e_CvqI/Xj29Xp9tGnI/AAAAAAAATmY/epvUOFQSMBICzijoxow6jyh5-alqi_14ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_41.jpg", "41Abq"));
        mItems.add(new SubjectData("https://1.bp.blogspot.com/-oReFcoeC9b4/Xj29XvE3OaI/AAAAAAAATmg/CWDRWiVGYuAClkuQqRTxCfSnSH7pMm5YwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_42.jpg", "42Abq"));
        mItems.add(new SubjectData("https://1.bp.blogspot.com/-QcphdpKM4NY/Xj29ZEMPrWI/AAAAAAAATmk/-Qx-pCl-LTAbg8jLN2uQoO-jbBAETv4_QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_43.jpg", "43Abq"));

        mItems.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));


        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Built from the four-entry list and then handed to the ad wrapper rather than set on the
        // RecyclerView itself.
        itemsAdapter = new ItemsAdapter(this, mItems);


        // The ads SDK is started before the wrapper that uses the R.string.fb_native placement id
        // is created.
        AudienceNetworkAds.initialize(this);


        // An interval value of 2 is passed to the builder together with the content adapter.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(2)
                .build();

        mRecyclerView.setAdapter(fbNativeAdAdapter);


    }


    /**
     * Both layers must pass for true: the active network must be connected or connecting, and so
     * must the wifi or mobile network; a missing active network returns false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            android.net.NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()))
                return true;
            else return false;
        } else
            return false;

    }

    public AlertDialog.Builder buildDialog(Context c) {

        // Uses the context argument for the dialog while reading the message from R.string.text
        // through this activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Ends the whole activity, so the user leaves the chapter screen when offline.
                finish();
            }
        });


        return builder;
    }


}
