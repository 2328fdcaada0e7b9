/*
 * Shows one chapter's pages as a vertical list of remote images, with native ads mixed into the
 * list. onCreate sets the layout and checks connectivity with isConnected. When offline it shows
 * the dialog from buildDialog, whose button closes the screen. It then builds the entries in
 * display order, initializes the Audience Network SDK, wraps an ItemsAdapter over the entries in
 * an FBNativeAdAdapter, and attaches that wrapper to the RecyclerView.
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

public class Chapter15 extends AppCompatActivity {
    /**
     * This is the inner adapter over the image list. The RecyclerView receives the ad-wrapping
     * adapter built around it, not this object.
     */
    private ItemsAdapter itemsAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // The dialog is shown but not waited on, so onCreate goes on to build the list and
        // adapters behind it even when offline.
        if (!isConnected(this)) buildDialog(this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        // Insertion order is display order: sixteen numbered entries, 76Abq through 91Abq, then a
        // final howtobuy entry, seventeen in all.
        ArrayList<SubjectData> list = new ArrayList<>();
        String image = "https://1.bp.blogspot.com/-pcAusATWwe8/Xj29-P5DqMI/AAAAAAAATrE/P1v5fYLiTwYWRwl4bH4uRttByl4JbRMngCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_76.jpg";
        list.add(new SubjectData(image,"76Abq"));
        image = "https://1.bp.blogspot.com/-4Vz3QbF3KUE/Xj29_5BpnII/AAAAAAAATrc/V3D7WQXdJdsOQzYOL0lMNhZuZRj5j5BigCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_77.jpg";
        list.add(new SubjectData(image,"77Abq"));
        image = "https://1.bp.blogspot.com/-23pDsA0N_7g/Xj2-AoS0vOI/AAAAAAAATrU/9074N9F6L4gIeGyXRScZOTJ4SUJtGcU5wCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_78.jpg";
        list.add(new SubjectData(image,"78Abq"));
        image = "https://1.bp.blogspot.com/-jUT_-ku80qI/Xj2-A8kJ1OI/AAAAAAAATrk/bGb-jLmJvNgvgzFfqwlPEOilS7Ha-fBNQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_79.jpg";
        list.add(new SubjectData(image,"79Abq"));
        image = "https://1.bp.blogspot.com/-ZpMwLHVxc5Y/Xj2-EYRHbzI/AAAAAAAATr0/p3ep3xy0kggAbczU-KhHDtxgjHA4BinegCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_80.jpg";
        list.add(new SubjectData(image,"80Abq"));
        image = "https://1.bp.blogspot.com/-iCADUu8vGFA/Xj2-FBGMTOI/AAAAAAAATr8/6a_V8iERRgEAGHBZ3fBmlTlO14Z5EKmbACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_81.jpg";
        list.add(new SubjectData(image,"81Abq"));
        image = "https://1.bp.blogspot.com/-Gzqhn1Y2d8A/Xj2-GOkva9I/AAAAAAAATsQ/mLs_jtCNoSQlFiMDRs8m8ucFosZQagJZACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_82.jpg";
        list.add(new SubjectData(image,"82Abq"));
        image = "https://1.bp.blogspot.com/-1pLUanUmygA/Xj2-Hf0y2rI/AAAAAAAATsg/y8mtmg8arlQ29cJSbCCV9QYV99bTEM74gCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_83.jpg";
        list.add(new SubjectData(image,"83Abq"));
        image = "https://1.bp.blogspot.com/-TtYl72fy6ag/Xj2-Ipmd8tI/AAAAAAAATsI/_pl0rb9e_4IIpUGRzH6LcvQqRJdbEx2awCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_84.jpg";
        list.add(new SubjectData(image,"84Abq"));
        image = "https://1.bp.blogspot.com/-jrFbxA7gIWo/Xj2-J5X-w4I/AAAAAAAATsc/gMTUqu1zI-MZROmVESmPW5LtRBsTOaRKgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_85.jpg";
        list.add(new SubjectData(image,"85Abq"));
        image = "https://1.bp.blogspot.com/-M9Q8rDmHcgg/Xj2-KRKVhcI/AAAAAAAATso/DxmlMVTCtbk_ugxd6DcO883rDt0nWafxwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_86.jpg";
        list.add(new SubjectData(image,"86Abq"));
        image = "https://1.bp.blogspot.com/-cds9I6vCJV4/Xj2-LK_Jt0I/AAAAAAAATs0/5HsZ-B7pXY8Hu-n__64FWBqMsTG8MuNJgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_87.jpg";
        list.add(new SubjectData(image,"87Abq"));
        image = "https://1.bp.blogspot.com/-8y-5Mm8aoZk/Xj2-L9KqrSI/AAAAAAAATs4/xYyV73XK6dwqFiP75_Dwg7xlh19RycitwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_88.jpg";
        list.add(new SubjectData(image,"88Abq"));
        image = "https://1.bp.blogspot.com/-du0fFtWlX7U/Xj2-MYWQy-I/AAAAAAAATtA/7jTF7loRO348dN2FskIX_MZvI1i12pK1gCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_89.jpg";
        list.add(new SubjectData(image,"89Abq"));
        image = "https://1.bp.blogspot.com/-s_jMyStcFMo/Xj2-OiFQfRI/AAAAAAAATtQ/qL29s_tnwO0FUWos65-6J5eifpwgz56WgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_90.jpg";
        list.add(new SubjectData(image,"90Abq"));
        image = "https://1.bp.blogspot.com/-GguC3MeXjz8/Xj2-PzuwuNI/AAAAAAAATtY/tKtGgbXtl5kum-Dt3wbNTiRqav9-3bvUgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_91.jpg";
        list.add(new SubjectData(image,"91Abq"));
        image = "https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg";
        list.add(new SubjectData(image,"howtobuy"));
        // This lookup must come after setContentView because the view is found in the inflated
        // layout. The RecyclerView also needs a layout manager before it can lay out any item.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new
                ItemsAdapter(Chapter15.this, list);

        // The SDK is initialized before the wrapping adapter is built and attached.
        AudienceNetworkAds.initialize(Chapter15.this);

        // The interval here is 3, while Chapter16 to Chapter18 pass 2. The placement id is read
        // from the fb_native string resource.
        final RecyclerView.Adapter adapter =
                FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                        .adItemInterval(3)
                        .build();

// Then set RecyclerView's Adapter with the new FBNativeAdapter
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Returns true only when an active network exists and is connected or connecting, and the
     * Wi-Fi or mobile network also reports connected or connecting. If there is no active network,
     * it returns false without querying either type.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network_info = connectivityManager.getActiveNetworkInfo();
        if (network_info != null && network_info.isConnectedOrConnecting()) {
            NetworkInfo wifi_Info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Either getNetworkInfo call can return null when the device has no network of that
            // type, so each result is null-checked. Example: an active network with Wi-Fi and
            // mobile both down gives false.
            return (mobileInfo != null && mobileInfo.isConnectedOrConnecting()) || (wifi_Info != null && wifi_Info.isConnectedOrConnecting());
        }
        return false;
    }

    /**
     * Returns the builder instead of a dialog, so the caller decides when to show it. The title is
     * a fixed string and the message comes from the text resource.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // Tapping Ok finishes the whole activity, not just the dialog.
                finish();
            }
        });

        return builder;
    }
}
