/*
 * Shows one chapter screen as a scrolling list of images: onCreate checks the network, builds a
 * one-entry list, wraps its ItemsAdapter in an FBNativeAdAdapter and attaches that wrapper to the
 * RecyclerView. isConnected drives the check, and buildDialog supplies the offline prompt, whose
 * only button ends the activity.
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

public class Chapter0 extends AppCompatActivity {

    /**
     * Both fields are assigned only in onCreate and hold the list view and its content adapter for
     * the life of the activity.
     */
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout is set before the network check, so the recycler_view lookup further down
        // works whether or not the dialog is shown.
        setContentView(R.layout.chapter_main);

        // When offline, the dialog is shown on top while the list and ad setup below still run;
        // tapping Ok then closes this screen.
        if (!isConnected(Chapter0.this)) buildDialog(Chapter0.this).show();
        else {
            setContentView(R.layout.chapter_main);

        }

        ArrayList<SubjectData> mItems = new ArrayList<>();
        // Only the shared "howtobuy" image is listed on this screen, so the content adapter starts
        // with exactly one entry.
        mItems.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));


        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this, mItems);



        // The ads SDK is initialized before the native-ad wrapper is built and attached to the
        // list.
        AudienceNetworkAds.initialize(this);



        // The wrapper is given the placement id read from R.string.fb_native, the content adapter
        // and an interval value of 1.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(1)
                .build();

        mRecyclerView.setAdapter(fbNativeAdAdapter);


    }



    /**
     * Returns true only when an active network exists and is connected or connecting, and the wifi
     * or mobile network is too; an active connection of some other type, with wifi and mobile both
     * down, yields false.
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

        // The dialog is built on the passed context, but its message text is read from this
        // activity's resources.
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });


        return builder;
    }


}
