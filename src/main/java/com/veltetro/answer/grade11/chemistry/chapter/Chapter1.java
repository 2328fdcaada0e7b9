/*
 * Lists the pages of one chapter as images: onCreate shows an offline dialog when isConnected
 * reports no wifi or mobile link, then fills a six-entry list and hands its ItemsAdapter to an
 * FBNativeAdAdapter, which becomes the RecyclerView's adapter. The dialog from buildDialog has a
 * single Ok button that finishes the activity.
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

public class Chapter1 extends AppCompatActivity {

    /**
     * Set once in onCreate; the RecyclerView shows the ad wrapper, not itemsAdapter directly.
     */
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Setting the layout first guarantees findViewById can find recycler_view on both branches
        // of the check below.
        setContentView(R.layout.chapter_main);

        // The check does not stop setup: the list is still built while the dialog is up, and
        // closing the dialog with Ok ends the activity.
        if (!isConnected(Chapter1.this)) buildDialog(Chapter1.this).show();
        else {
            setContentView(R.layout.chapter_main);

        }

        ArrayList<SubjectData> mItems = new ArrayList<>();
        // Five page images come first in the order added, then the shared "howtobuy" image as the
        // sixth and last entry.
        mItems.add(new SubjectData("https://1.bp.blogspot.com/-xvQlJvQRzlY/Xj29L-pZyzI/AAAAAAAATkw/nlHQDTVsQNQcrFenhCE2hVpMyXyOC8cFACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_3.jpg", "3Abq"));
        mItems.add(new SubjectData("https://1.bp.blogspot.com/-iwYBrqVXa50/Xj29U8ZwfpI/AAAAAAAATmA/UTp7b-W4MaA324FZWhIDULSeH0MOv4NhwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_4.jpg", "4Abq"));
        mItems.add(new SubjectData("https://1.bp.blogspot.com/-KsF_u2_ffns/Xj29gwlG3ZI/AAAAAAAATnc/_rm0QXex1ZA6TSFMoGt_VnmPvaVCbdAIwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_5.jpg", "5Abq"));
        mItems.add(new SubjectData("https://1.bp.blogspot.com/-dyy-JhlRcJ8/Xj29rrIDOVI/AAAAAAAATo0/YeD--MHZ3Hse6mTaov_0beZpGKFsdoD4QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_6.jpg", "6Abq"));
        mItems.add(new SubjectData("https://1.bp.blogspot.com/-UOPHQ82nYsI/Xj293SR-I5I/AAAAAAAATqQ/wlAxvlavHwoi8Dar7qdDi8FAGC2iE640gCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_7.jpg", "7Abq"));
        mItems.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));


        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The content adapter gets the activity as its context and the six-entry list built above.
        itemsAdapter = new ItemsAdapter(this, mItems);



        // Initialization of the ads SDK must precede building the native-ad wrapper below.
        AudienceNetworkAds.initialize(this);



        // Here the interval value is 2, and the placement id comes from R.string.fb_native; the
        // wrapper, not itemsAdapter, is what the list displays.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(2)
                .build();

        mRecyclerView.setAdapter(fbNativeAdAdapter);


    }



    /**
     * A null active network, or one neither connected nor connecting, returns false at once;
     * otherwise wifi or mobile must also be connected or connecting for true.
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

    /**
     * Returns the builder unshown, so the caller must call show(), as onCreate does.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            // Any tap on Ok closes this activity rather than just the dialog.
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });


        return builder;
    }


}
