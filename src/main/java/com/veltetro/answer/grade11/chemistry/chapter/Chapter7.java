/*
 * Shows one chapter as a vertical list of page images from fixed web addresses, with native ads
 * mixed in by a wrapping adapter. onCreate sets the layout and calls isConnected; if that fails,
 * it shows the dialog from buildDialog, whose button finishes the activity. The list is still
 * built either way. Five entries labelled 26Abq to 30Abq and the shared "howtobuy" entry feed
 * ItemsAdapter, which FBNativeAdAdapter wraps with an ad interval of 2 before it becomes the
 * RecyclerView's adapter.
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

public class Chapter7 extends AppCompatActivity {
    /**
     * Assigned after the layout is set; looking it up earlier would yield null.
     */
    private RecyclerView mRecyclerView;
    /**
     * Only the ad wrapper around this adapter is attached to the list.
     */
    private ItemsAdapter itemsAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        // The offline branch shows the dialog but does not return, so the rest of onCreate runs
        // and fills the list anyway.
        if (!isConnected(Chapter7.this)) {
            buildDialog(Chapter7.this).show();

        } else {
            setContentView(R.layout.chapter_main);
        }

        // Entries appear in the order added: 26Abq to 30Abq, then the "howtobuy" image that closes
        // every chapter list here.
        ArrayList<SubjectData> cardInformationArrayList = new ArrayList<>();
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-iawSagQieN8/Xj29G1f5iNI/AAAAAAAATkI/1M2t76AH2PQim3Nzw1BS-q8trgPK2kaBwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_26.jpg","26Abq"));
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-4Jyu8Ww9ZDw/Xj29Im6aSRI/AAAAAAAATkY/6YPWdtmaEME4LfXxQGYcZbuDKIpO2IFIQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_27.jpg","27Abq"));
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-O9sl2Fg_c4w/Xj29JQhdSQI/AAAAAAAATkc/pZzj-thmD8UYwJyX59RVyB445wJ2AqCuwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_28.jpg","28Abq"));
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-spU10OGaPDQ/Xj29J7_HlwI/AAAAAAAATkg/Sg7Ao9LZXHkGWGKm6166LmB4vtNTD4FDwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_29.jpg","29Abq"));
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-B3-VKMa4-3M/Xj29MDJ5DGI/AAAAAAAATk0/6q3bbcHVjrYSnAoPnzEDi9JH9EI9VyTuQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_30.jpg","30Abq"));
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this, cardInformationArrayList);
        // Called on each creation of this screen, before the ad wrapper is built.
        AudienceNetworkAds.initialize(this);
        // Builds the wrapper from the fb_native ad unit id and itemsAdapter's six rows, passing
        // interval 2.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter).adItemInterval(2).build();
        mRecyclerView.setAdapter(fbNativeAdAdapter);


    }
    /**
     * True only if there is an active network that is connected or connecting and either the
     * mobile or the Wi-Fi network reports the same. A null active network, or an active one with
     * both Wi-Fi and mobile down, returns false.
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
     * Gives back an unshown builder; onCreate calls show() on it. The message text comes from a
     * string resource.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder  = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));


        // The listener calls finish() on this activity, so Ok closes the screen regardless of
        // which context built the dialog.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });


        return builder;
    }

}
