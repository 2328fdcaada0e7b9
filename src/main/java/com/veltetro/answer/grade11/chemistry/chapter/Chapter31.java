/*
 * Fills a chapter screen with eleven page images and a closing "howtobuy" entry, shown in a
 * RecyclerView through an ad wrapper around ItemsAdapter. onCreate does all the work: it sets the
 * layout, tests the connection, builds the list, creates ItemsAdapter and installs the
 * FBNativeAdAdapter wrapper, here built with an interval of 3. If the test fails, buildDialog
 * supplies a dialog whose OK button finishes the activity. The list is still built and attached in
 * that case, because showing the dialog does not return from onCreate.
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

public class Chapter31 extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // The check runs after the first setContentView, so a dialog shown here appears over the
        // chapter layout. A false result does not skip the setup that follows.
        if (!isConnected(Chapter31.this)) buildDialog(Chapter31.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        //List of Image URLS and Captions
        ArrayList<SubjectData> items = new ArrayList<>();
        // Twelve entries in all: 147Abq through 157Abq in order, then the same "howtobuy" item
        // used to end the other chapter lists. Reordering these calls reorders the rows.
        items.add(new SubjectData("https://1.bp.blogspot.com/-Z3i58ddIr1o/Xj28a1gAIfI/AAAAAAAATew/mbYIf3MY4W4rD-wT5L0TUr1SyXYLYlorwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_147.jpg", "147Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-lO3tYIysAkM/Xj28bBdS-0I/AAAAAAAATe0/7z-ZaPYEzbcu23lLKlppAkspHW3-2Bo6QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_148.jpg", "148Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-PZF9ovPoR7E/Xj28cdCecxI/AAAAAAAATe8/rrzmH_A7aIUbfpSGWD1aqwdgp1acMlmBACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_149.jpg", "149Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-9qzu1HfMyeQ/Xj28dhC6GSI/AAAAAAAATfM/1qtsrNTZZds4WZY455XW4PWTX2XI_2zdQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_150.jpg", "150Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-XuzaaebRloI/Xj28eTrJk_I/AAAAAAAATfU/94NUSsDDEJ4Ge8Ni97Fa_By0ArW6LFXtQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_151.jpg", "151Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-hBzaBdB5Axo/Xj28f59Dh0I/AAAAAAAATfg/zFArQdezjBQYDRyavyw0sabL9PnwmWC1wCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_152.jpg", "152Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-CKFL-g6oVuo/Xj28gbLL9-I/AAAAAAAATfk/2jgzEK5HpFY5ZvtAGawmzhV3Q8MqS-fTgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_153.jpg", "153Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-WZT6dA7VDvQ/Xj28ha1fvFI/AAAAAAAATfw/TiTzERr-XPcneDTezUb1qkvn668xRFJ8gCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_154.jpg", "154Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-qOO-c-Z6O38/Xj28j2M5m-I/AAAAAAAATf4/5_fPRkzI_rgPpNvAXnOIscW2qHEZDxmPQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_155.jpg", "155Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-1qes5W0pxuw/Xj28kdvirQI/AAAAAAAATf8/l1wHZiFj3CYSRHCnIronHGFL7ps2oF9uACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_156.jpg", "156Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-FyFY0_onz1E/Xj28lzsNsKI/AAAAAAAATgI/8KlN7IYh814hwbQ_u0tr7TNrv9_CzNbbgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_157.jpg", "157Abq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        // The RecyclerView is looked up in chapter_main, so the layout must already be set and
        // must contain recycler_view, or setLayoutManager fails on null. LinearLayoutManager with
        // this context lays the rows out in a single vertical list.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        itemsAdapter = new ItemsAdapter(this, items);

        //Facebook ads adapter
        AudienceNetworkAds.initialize(this);
        // The wrapper gets the placement id from the fb_native string resource and the adapter it
        // wraps. The interval is 3 here, while the other chapter screens in this package pass 2.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(3)
                .build();
        mRecyclerView.setAdapter(fbNativeAdAdapter);
    }

    /**
     * Example: an active Wi-Fi connection passes the first test, wifiInfo then reports connected,
     * and the method returns true. With nothing active, getActiveNetworkInfo gives null and the
     * method returns false without reading the per-type entries.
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

        // OK calls finish() on the activity, so pressing it closes the whole chapter screen, not
        // just the dialog.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        return builder;
    }
}
