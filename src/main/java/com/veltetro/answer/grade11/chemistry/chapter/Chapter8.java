/*
 * Shows one chapter as a vertical list of page images fetched from fixed web addresses, with
 * native ads placed among them by a wrapping adapter. onCreate sets the layout and tests
 * connectivity through isConnected. When offline, it shows the dialog built by buildDialog, whose
 * only button finishes the activity, but it goes on to build the list regardless. Ten entries
 * labelled 31Abq to 40Abq plus the shared "howtobuy" entry feed ItemsAdapter, which
 * FBNativeAdAdapter wraps with an ad interval of 3, a wider spacing than the other chapter
 * screens, which pass 2.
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

public class Chapter8 extends AppCompatActivity {
    /**
     * Looked up only after setContentView, because findViewById cannot find the view before a
     * layout is attached.
     */
    private RecyclerView mRecyclerView;
    /**
     * Stored as a field, yet the list is given the ad wrapper that holds this adapter, not the
     * adapter itself.
     */
    private ItemsAdapter itemsAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        // When offline, the dialog is shown but onCreate keeps running, so the list and the ad
        // wrapper are built behind the dialog.
        if (!isConnected(Chapter8.this)) {
            buildDialog(Chapter8.this).show();

        } else {
            setContentView(R.layout.chapter_main);
        }

        // This is the longest list among the chapter screens: ten pages, 31Abq through 40Abq in
        // order, then the "howtobuy" image as the eleventh and last row, as in the other chapters.
        ArrayList<SubjectData> cardInformationArrayList = new ArrayList<>();
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-il9RGgDBjys/Xj29M1tlSkI/AAAAAAAATk4/ZsivGNjFI6I6RPraZJMHKDLXAiFtlQohwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_31.jpg","31Abq"));
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-2NvDdEfO8dU/Xj29Oz7-O9I/AAAAAAAATlM/Bguhxxe0Y7Y5z1rPnFrmCz94X9or41QVgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_32.jpg","32Abq"));
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-c-CmVq5hQKc/Xj29P66-rbI/AAAAAAAATlE/-qBxK3Z_b9Ug5kDtHLB7GB3Lf6150X-rwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_33.jpg","33Abq"));
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-gq8_S6ADWHQ/Xj29QXjyomI/AAAAAAAATlQ/bI19GuO0opsypHMpCUHXj02BT7a4AMOPwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_34.jpg","34Abq"));
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-bgqDqncA3q0/Xj29QyYUNPI/AAAAAAAATlc/LmLV0axhVBME_NZ6KpL_aD3uofDxAQM0gCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_35.jpg","35Abq"));
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-hyMXfiQc09Q/Xj29R0yj2-I/AAAAAAAATlk/CCC94ej6vowsr5-UhKczJVuIWi04CAyzQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_36.jpg","36Abq"));
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-lYgQ2dPtXSQ/Xj29SNbEngI/AAAAAAAATlo/nowiqYW5lEkWeiGAlTS7xKBmzwPOIWOxQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_37.jpg","37Abq"));
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-8Rz9Rv7M3_E/Xj29T9Qv__I/AAAAAAAATl0/1v7RDa1OdNEOo4NgIEPzwuLGd6MgaJXUwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_38.jpg","38Abq"));
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-ZvASFXoafmU/Xj29U0GDN0I/AAAAAAAATl8/Fws2unMTwYsrOjuSpYUh4Ai5eADE-2tPwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_39.jpg","39Abq"));
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-jlHfIKvCmLg/Xj29WWcrFyI/AAAAAAAATmM/c3dimq2vKAEv6kt-rcajlq4fm70DmKA9QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_40.jpg","40Abq"));
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this, cardInformationArrayList);
        // Initializes the ads SDK with this activity before the wrapper exists; it runs again on
        // every creation of this screen.
        AudienceNetworkAds.initialize(this);
        // Interval 3 is passed here instead of the 2 used by Chapter6, Chapter7 and Chapter9; the
        // ad unit id comes from the fb_native string resource and the content rows from
        // itemsAdapter.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter).adItemInterval(3).build();
        mRecyclerView.setAdapter(fbNativeAdAdapter);

    }
    /**
     * Gives true only when an active network exists and is connected or connecting, and the mobile
     * or Wi-Fi network also reports connected or connecting. Example: if Wi-Fi is connected, both
     * checks pass and the result is true. With no active network the method returns false without
     * querying Wi-Fi or mobile. If only another network type is active while Wi-Fi and mobile are
     * down, the result is also false.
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
     * Returns a builder that is not yet shown, so the caller must call show(). The fixed title and
     * the text string resource make up the content.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder  = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));


        // finish() belongs to this activity, not to c, so Ok always closes this chapter screen.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });


        return builder;
    }

}
