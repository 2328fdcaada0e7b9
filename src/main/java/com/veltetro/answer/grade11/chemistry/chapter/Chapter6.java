/*
 * Shows one chapter as a vertical list of page images loaded from fixed web addresses, with native
 * ads mixed in by a wrapping adapter. onCreate sets the layout, then checks connectivity with
 * isConnected; when offline it shows the dialog from buildDialog, whose button closes the screen.
 * The list is built either way: six entries labelled 20Abq to 25Abq plus a shared "howtobuy" entry
 * go into ItemsAdapter. That adapter is wrapped by FBNativeAdAdapter with an ad interval of 2
 * before being attached to the RecyclerView.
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

public class Chapter6 extends AppCompatActivity {
    /**
     * Bound in onCreate only after setContentView, since findViewById finds nothing before a
     * layout is set.
     */
    private RecyclerView mRecyclerView;
    /**
     * Kept as a field, but the RecyclerView is given the ad wrapper built around it, not this
     * adapter directly.
     */
    private ItemsAdapter itemsAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        // The check only shows the dialog and does not return, so when offline the list and ad
        // adapter are still built behind it.
        if (!isConnected(Chapter6.this)) {
            buildDialog(Chapter6.this).show();

        } else {
            setContentView(R.layout.chapter_main);
        }

        // Insertion order is display order: pages 20Abq through 25Abq, then the "howtobuy" image,
        // which is also the last entry in Chapter7, Chapter8 and Chapter9.
        ArrayList<SubjectData> cardInformationArrayList = new ArrayList<>();
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-SGsW-YjANew/Xj29AQf22BI/AAAAAAAATjY/9EUeoeLprHkR0uGBY5LGchXxkPkYEP2KACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_20.jpg","20Abq"));
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-lUmtKWrxTes/Xj29CSCB6sI/AAAAAAAATjo/0pu5nv54J707ZQBKrmPZhUGnCEvSfGwwQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_21.jpg","21Abq"));
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-cnPD5g3ZWu0/Xj29CnE8-YI/AAAAAAAATjs/FCsRCnhMIq8_qhKEBS66kUWcGA9wG0Q8gCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_22.jpg","22Abq"));
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-9PfqFnjWcp4/Xj29DP2FxnI/AAAAAAAATjw/ko8qtPCEqdMeYDO1ymcQYNfF4CtRCAiJwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_23.jpg","23Abq"));
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-UxeSoKzMjTg/Xj29FetFWcI/AAAAAAAATkA/zstNzKfTpoYZrIo01MnvuZV9onHxh_d8QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_24.jpg","24Abq"));
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-2JH2EUo-yLo/Xj29GqVWtDI/AAAAAAAATkE/A5JriFHp-wkzI8EXscFD9bpJAHEaxut0QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_25.jpg","25Abq"));
        cardInformationArrayList.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this, cardInformationArrayList);
        // Initializes the ads SDK with this activity before the wrapper is created; it runs again
        // every time this screen is created.
        AudienceNetworkAds.initialize(this);
        // The ad unit id comes from the fb_native string resource, and the interval 2 is handed to
        // the builder along with itemsAdapter as the source of the seven content rows.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter).adItemInterval(2).build();
        mRecyclerView.setAdapter(fbNativeAdAdapter);

    }
    /**
     * Returns true only when an active network exists and is connected or connecting, and the
     * Wi-Fi or mobile network also reports connected or connecting. Example: no active network
     * gives false at once; an active network while Wi-Fi and mobile are both null or down also
     * gives false.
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
     * Returns the configured builder without showing it, so the caller must call show(). The
     * message comes from the text string resource.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder  = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));


        // finish() acts on this activity rather than on the passed context c, so pressing Ok
        // always closes this chapter screen.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });


        return builder;
    }

}
