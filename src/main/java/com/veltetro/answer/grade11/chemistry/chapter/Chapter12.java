/*
 * Shows one chapter's answer pages as a scrolling list. onCreate first calls isConnected, and when
 * that returns false it shows the dialog from buildDialog. It then builds a list of SubjectData
 * entries, wraps their ItemsAdapter in an FBNativeAdAdapter and installs that wrapper on the
 * RecyclerView. The list is built whether or not the dialog appears, and the dialog's Ok button
 * closes the activity.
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

public class Chapter12 extends AppCompatActivity {
  private RecyclerView mRecyclerView;
  private ItemsAdapter itemsAdapter;

  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.chapter_main);

    // When offline the dialog is shown but onCreate does not return, so the list and ad setup
    // below still run behind it.
    if (!isConnected(Chapter12.this))
      buildDialog(Chapter12.this).show();
    else {
      setContentView(R.layout.chapter_main);
    }

    // Each entry pairs an image URL with a label, and entries appear in the order added: pages
    // 52Abq through 59Abq, then a closing howtobuy entry that Chapter13 and Chapter14 also end
    // with.
    ArrayList<SubjectData> items = new ArrayList<>();
    items.add(new SubjectData("https://1.bp.blogspot.com/-BCZZ4kP22W4/Xj29jnLelHI/AAAAAAAATn0/fPrOUqXhqjw5PwCvtWWzTAcGpPJ9-dWvACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_52.jpg", "52Abq"));
    items.add(new SubjectData("https://1.bp.blogspot.com/-kr-etlzK6bc/Xj29kq7Ja2I/AAAAAAAAToA/Ejo4jRJAahoWK_dM9S4EO30CtDC59jRAQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_53.jpg", "53Abq"));
    items.add(new SubjectData("https://1.bp.blogspot.com/-AqMiOLnk_eU/Xj29lUqOYeI/AAAAAAAAToE/8SLFj3LvJcM-9QZ8gRLXVAyAt0EJ_45RACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_54.jpg", "54Abq"));
    items.add(new SubjectData("https://1.bp.blogspot.com/-V0RNwqaK9yk/Xj29mq30PFI/AAAAAAAAToM/ElId5EZYXQ41Rs1TvGYkHTirEPixpWrTgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_55.jpg", "55Abq"));
    items.add(new SubjectData("https://1.bp.blogspot.com/-PEMmq4y8IZI/Xj29nlNycBI/AAAAAAAAToY/vWiJT87tUaMYxDWkN4AlZuitY-1ZpFoqQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_56.jpg", "56Abq"));
    items.add(new SubjectData("https://1.bp.blogspot.com/-aDYGvK8uwIw/Xj29oRXPXBI/AAAAAAAAToc/-KYrRiGKs7gMme2jEEhEK0mZRIQk6EvqQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_57.jpg", "57Abq"));
    items.add(new SubjectData("https://1.bp.blogspot.com/-OlSYEBeXx8c/Xj29pNPRGkI/AAAAAAAATos/mXUD5E-v_uILga2xqYBvBz8usZ5FMoyKQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_58.jpg", "58Abq"));
    items.add(new SubjectData("https://1.bp.blogspot.com/-MPecGqifW1I/Xj29rQHqT3I/AAAAAAAATow/pY0MELcJq5Uv236bJbaE38-8enGShQvRACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_59.jpg", "59Abq"));
    items.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

    // Without a layout manager a RecyclerView lays out nothing; LinearLayoutManager(this) gives a
    // single vertical column.
    mRecyclerView = findViewById(R.id.recycler_view);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    itemsAdapter = new ItemsAdapter(this, items);

    // The Audience Network SDK is initialized before the native-ad adapter is built.
    AudienceNetworkAds.initialize(this);
    // The placement ID comes from the fb_native string resource. itemsAdapter is wrapped rather
    // than set directly, with an ad-item interval of 2 (Chapter13 passes 3).
    FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter).adItemInterval(2).build();

    // Only the wrapper is attached, so itemsAdapter is reached through it.
    mRecyclerView.setAdapter(fbNativeAdAdapter);
  }

  /**
   * Returns true only when an active network exists and is connected or connecting, and the Wi-Fi
   * or mobile entry is also connected or connecting. A null active network, or an active network
   * of another type with neither Wi-Fi nor mobile up, yields false.
   */
  public boolean isConnected(Context context) {
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
    if (activeNetwork != null) {
      if (activeNetwork.isConnectedOrConnecting()) {
        // getNetworkInfo returns null for a type the device does not support, hence the null
        // checks below.
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()))
          return true;
        else return false;
      } else return false;
    } else
      return false;
  }

  /**
   * The builder is returned unshown, so the caller must call show().
   */
  public AlertDialog.Builder buildDialog(Context c) {

    final AlertDialog.Builder builder = new AlertDialog.Builder(c);
    builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
    // The title is a literal, while the message comes from the text string resource.
    builder.setMessage(getString(R.string.text));
    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // Tapping Ok finishes this activity even though its list has already been set up.
        finish();
      }
    });

    return builder;
  }
}
