/*
 * Lists ten entries for one chapter, nine answer pages 60Abq to 69Abq and a howtobuy entry, in a
 * RecyclerView. The RecyclerView's adapter is an FBNativeAdAdapter wrapping ItemsAdapter with an
 * ad-item interval of 3. onCreate first calls isConnected, and on false it shows the AlertDialog
 * from buildDialog, whose Ok button finishes the activity. Setup continues either way. The two
 * helpers share no state with the list.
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
 * mRecyclerView and itemsAdapter are assigned once in onCreate and not read anywhere else in this
 * class.
 */
public class Chapter13 extends AppCompatActivity {
  private RecyclerView mRecyclerView;
  private ItemsAdapter itemsAdapter;

  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.chapter_main);

    if (!isConnected(Chapter13.this))
      buildDialog(Chapter13.this).show();
    else {
      // On the connected branch the same layout is set a second time, replacing the first.
      // recycler_view is looked up only after this, so it refers to the current layout.
      setContentView(R.layout.chapter_main);
    }

    // Display order follows insertion order: page entries 60Abq to 69Abq first, then howtobuy
    // last.
    ArrayList<SubjectData> items = new ArrayList<>();
    items.add(new SubjectData("https://1.bp.blogspot.com/-BN6A2XvAmYI/Xj29tSLnCYI/AAAAAAAATpE/hcMa329YtiEDMe5yM9E9VAmoWWxE4-DGACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_60.jpg", "60Abq"));
    items.add(new SubjectData("https://1.bp.blogspot.com/-J9HLFjO58eQ/Xj29uIB_Q0I/AAAAAAAATpI/zE3y_tKxPggljwKTrG5jmuHpuwYsY4iLACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_61.jpg", "61Abq"));
    items.add(new SubjectData("https://1.bp.blogspot.com/-BSwAbRuTFCY/Xj29ummZKpI/AAAAAAAATpM/1NNYxsk9UokbXUbb2wqiSznC-PlaEvQBgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_62.jpg", "62Abq"));
    items.add(new SubjectData("https://1.bp.blogspot.com/-bpubZT76WFM/Xj29wmjfPkI/AAAAAAAATpc/Fvm9LzkYFV4OzY-9Ah9W7B_NQ72koRvmQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_63.jpg", "63Abq"));
    items.add(new SubjectData("https://1.bp.blogspot.com/-4MfE4wRgPrQ/Xj29wxnSBfI/AAAAAAAATpg/HNM0gFstsBsSnqMLkKOzkjQ_KnjtIw2UACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_64.jpg", "64Abq"));
    items.add(new SubjectData("https://1.bp.blogspot.com/-mxJOzIPuotk/Xj29x4zjz5I/AAAAAAAATpk/JmtgpfYPEr0t_vSiXuJ3x2-h2ozEli0rQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_65.jpg", "65Abq"));
    items.add(new SubjectData("https://1.bp.blogspot.com/-XExZaE1GU7I/Xj29z2ZCuII/AAAAAAAATp4/fKsP7FsH_tMuGSXPeVP8ZAyPh4XDbMgxQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_66.jpg", "66Abq"));
    items.add(new SubjectData("https://1.bp.blogspot.com/-YjZDbKTR96o/Xj290eaNbxI/AAAAAAAATp0/0ZH56IDFPwQad0i--Yf9HF5oFKDfnmQvQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_67.jpg", "67Abq"));
    items.add(new SubjectData("https://1.bp.blogspot.com/-bLWVHK-yaxU/Xj291libh_I/AAAAAAAATp8/qZmLv1ksCaUwR2_e6HYzNjTsuNIvSkZjACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_68.jpg", "68Abq"));
    items.add(new SubjectData("https://1.bp.blogspot.com/-i9GSM0vB9d0/Xj2924pGtkI/AAAAAAAATqM/nXULtc75gBwktFhheTwzm5Ae9xwvtforgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_69.jpg", "69Abq"));
    // This howtobuy entry uses the same URL and label as the last entry in Chapter12 and
    // Chapter14.
    items.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

    mRecyclerView = findViewById(R.id.recycler_view);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    // ItemsAdapter receives the activity as context along with the list built above.
    itemsAdapter = new ItemsAdapter(this, items);

    AudienceNetworkAds.initialize(this);
    // The only setup difference from Chapter12 and Chapter14 is the interval of 3 instead of 2.
    FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter).adItemInterval(3).build();

    // The RecyclerView gets the ad wrapper, not itemsAdapter itself.
    mRecyclerView.setAdapter(fbNativeAdAdapter);
  }

  /**
   * For example, with Wi-Fi connected and no mobile entry, mobile is null and its check
   * short-circuits, the Wi-Fi check passes, and the method returns true.
   */
  public boolean isConnected(Context context) {
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
    if (activeNetwork != null) {
      // A network still coming up counts as connected, so a connecting state passes both checks.
      if (activeNetwork.isConnectedOrConnecting()) {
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
   * The dialog is themed from Context c, but getString and finish act on this activity whatever c
   * is.
   */
  public AlertDialog.Builder buildDialog(Context c) {

    final AlertDialog.Builder builder = new AlertDialog.Builder(c);
    builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
    builder.setMessage(getString(R.string.text));
    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // Closing here ends the Chapter13 screen; no retry of the connectivity check is offered.
        finish();
      }
    });

    return builder;
  }
}
