/*
 * Shows a chapter as a vertical list of six page images ending with a shared "howtobuy" entry,
 * with native ads placed by FBNativeAdAdapter around ItemsAdapter. onCreate sets the layout, runs
 * isConnected, builds the entries in display order, then creates the adapter and the wrapper,
 * which is built with an interval of 2. When the connection test fails, the dialog from
 * buildDialog is shown, and its OK button finishes the activity; the list is still attached in
 * that case.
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

public class Chapter32 extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // The dialog is shown and setup continues, so the RecyclerView below is configured whether
        // or not the check passes.
        if (!isConnected(Chapter32.this)) buildDialog(Chapter32.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        //List of Image URLS and Captions
        ArrayList<SubjectData> items = new ArrayList<>();
        // Rows follow insertion order: 158Abq through 163Abq, then the "howtobuy" entry that ends
        // the other chapter lists too.
        items.add(new SubjectData("https://1.bp.blogspot.com/-0rv2nUtczvk/Xj28nHiahoI/AAAAAAAATgQ/yqrDR8os1sIu8guADWTWwMnPGQlDm5zhQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_158.jpg", "158Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-lSJ4Vztbx5Q/Xj28nihfSmI/AAAAAAAATgU/waez3CmWzQsUtdTpufw0sO4RkFn_2ZAvgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_159.jpg", "159Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-k4Htg1IaY7E/Xj28pyuvgEI/AAAAAAAATgo/ZWinwHD77T8UTQ08x80VIg1c8u4TAsG5wCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_160.jpg", "160Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-mgl-zautO08/Xj28qRgx6NI/AAAAAAAATgs/Ql8Y7YfrNWATaZnGjgxe3fMp7RiJHiT3QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_161.jpg", "161Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-k6-O6DDOvSI/Xj28soril3I/AAAAAAAATg4/i7HN6xD5UaUpti4myE05aHWeukWQJOvZACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_162.jpg", "162Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-GkPYaJg8aIk/Xj28tWz2XDI/AAAAAAAAThA/6zlP_nxQvjwbrJvnPwjt0K8bV-rzir80QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_163.jpg", "163Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // itemsAdapter is kept in a field, but the only use of it shown here is as the inner
        // adapter of the ad wrapper.
        itemsAdapter = new ItemsAdapter(this, items);

        //Facebook ads adapter
        AudienceNetworkAds.initialize(this);
        // AudienceNetworkAds.initialize is called on the line above, before this wrapper is built.
        // The placement id comes from resources, and the interval of 2 is passed to the builder as
        // is.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(2)
                .build();
        mRecyclerView.setAdapter(fbNativeAdAdapter);
    }

    /**
     * A null active network, or one not connected or connecting, gives false. Otherwise the result
     * is true only if the mobile or Wi-Fi entry is non-null and connected or connecting.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager =(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isConnectedOrConnecting()) {
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((mobNetInfo != null && mobNetInfo.isConnectedOrConnecting()) || (wifiInfo != null && wifiInfo.isConnectedOrConnecting()))
                return true;
            else return false;
        } else return false;
    }

    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("\u179f\u17bc\u1798\u1798\u17c1\u178f\u17d2\u178f\u17b6\u1787\u17bd\u1799\u1794\u17be\u1780 \u17a2\u17ca\u17b8\u1793\u1792\u17ba\u178e\u17b7\u178f");
        builder.setMessage(getString(R.string.text));

        // The builder adds only this positive button. Its handler ignores which button was pressed
        // and finishes the activity.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        return builder;
    }
}
