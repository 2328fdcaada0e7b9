/*
 * Builds the chapter screen for answer pages 70Abq to 75Abq plus a final howtobuy entry. onCreate
 * checks connectivity through isConnected and, if offline, shows the dialog from buildDialog,
 * whose Ok button finishes the activity. The seven entries go into an ItemsAdapter, which is
 * wrapped in an FBNativeAdAdapter (ad-item interval 2) and set on the RecyclerView.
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

/**
 * Both fields are set only in onCreate, and only the wrapper adapter is handed to the view.
 */
public class Chapter14 extends AppCompatActivity {
  private RecyclerView mRecyclerView;
  private ItemsAdapter itemsAdapter;

  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.chapter_main);

    // An offline start still falls through to the list setup below; only the dialog's Ok button
    // ends the activity.
    if (!isConnected(Chapter14.this))
      buildDialog(Chapter14.this).show();
    else {
      setContentView(R.layout.chapter_main);
    }

    // Seven entries in all: six numbered pages in ascending order, then howtobuy.
    ArrayList<SubjectData> items = new ArrayList<>();
    items.add(new SubjectData("https://1.bp.blogspot.com/-4z6EKNxvHgw/Xj294HGBI6I/AAAAAAAATqU/gH6u8ZcPNCMAPXavcBkWC3qHm_kokUuigCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_70.jpg", "70Abq"));
    items.add(new SubjectData("https://1.bp.blogspot.com/-ps275-VbWHQ/Xj296NyK32I/AAAAAAAATqk/URbq3Kw1L2wvFc4ojbfks0lwGm2DNob6ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_71.jpg", "71Abq"));
    items.add(new SubjectData("https://1.bp.blogspot.com/-uCY5GlOP5AI/Xj296aurxQI/AAAAAAAATqo/hFlN9jTsYw48DUgQaTlXbTwtnGT31NZJwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_72.jpg", "72Abq"));
    items.add(new SubjectData("https://1.bp.blogspot.com/-pkyscN4aOyk/Xj297X3NJeI/AAAAAAAATqs/NN8mO22HX7MNMhAYmONI5jSSMUAkL2yIACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_73.jpg", "73Abq"));
    items.add(new SubjectData("https://1.bp.blogspot.com/-KwDLpQRQgpI/Xj2983oRImI/AAAAAAAATq8/RMamtzqxP-c-EDpc58GS5NwzlE8h_YSLwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_74.jpg", "74Abq"));
    items.add(new SubjectData("https://1.bp.blogspot.com/-R0nBYzFby-4/Xj299FJMRUI/AAAAAAAATrA/JTmxg5-XXA06xeMs-VzzLnfTRSIBi24vgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_75.jpg", "75Abq"));
    items.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

    // The view lookup comes after the last setContentView, so it finds recycler_view in the layout
    // actually shown.
    mRecyclerView = findViewById(R.id.recycler_view);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    itemsAdapter = new ItemsAdapter(this, items);

    // The SDK is initialized before the ad wrapper is built from the fb_native placement resource.
    AudienceNetworkAds.initialize(this);
    // The interval of 2 matches Chapter12; Chapter13 uses 3.
    FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter).adItemInterval(2).build();

    mRecyclerView.setAdapter(fbNativeAdAdapter);
  }

  /**
   * The active network is checked first, and only when it is connected or connecting are the Wi-Fi
   * and mobile entries queried.
   */
  public boolean isConnected(Context context) {
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
    if (activeNetwork != null) {
      if (activeNetwork.isConnectedOrConnecting()) {
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // For example, mobile connecting and Wi-Fi disconnected gives true; both disconnected or
        // both null gives false.
        if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()))
          return true;
        else return false;
      } else return false;
    } else
      return false;
  }

  /**
   * Builds, without showing, a dialog whose only button ends this activity.
   */
  public AlertDialog.Builder buildDialog(Context c) {

    final AlertDialog.Builder builder = new AlertDialog.Builder(c);
    builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
    builder.setMessage(getString(R.string.text));
    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // finish() runs on this Chapter14 instance, not on the Context passed in.
        finish();
      }
    });

    return builder;
  }
}
