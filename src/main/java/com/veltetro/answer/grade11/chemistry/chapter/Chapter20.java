/*
 * Presents one chapter's answer pages as an image list. onCreate sets the layout, calls
 * isConnected, and shows the buildDialog warning when it returns false; tapping Ok on that warning
 * finishes the activity. Five numbered entries and a final "howtobuy" entry are collected into an
 * ItemsAdapter whatever the connectivity result. That adapter is then wrapped in an
 * FBNativeAdAdapter, which is what the RecyclerView displays.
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

public class Chapter20 extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    /**
     * Kept as a field but read only in onCreate, where it becomes the inner adapter of the ad
     * wrapper.
     */
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.chapter_main);

        // The list setup below runs whether or not this branch shows the warning.
        if(!isConnected(this)){
            buildDialog(this).show();
        }
        else {
            setContentView(R.layout.chapter_main);
        }
        // Entries take an image address and a label; ItemsAdapter is given them in insertion
        // order.
        ArrayList<SubjectData> listData = new ArrayList<>();
        listData.add(new SubjectData("https://1.bp.blogspot.com/-AfPEo_4M1Vc/Xj273GFQ9TI/AAAAAAAATZ8/HTkn6j1r-p8dzP5Mms9sgufk5R5murWxwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_110.jpg","110Abq"));
        listData.add(new SubjectData("https://1.bp.blogspot.com/-IG8NekKQKrw/Xj273Y9xMnI/AAAAAAAATaA/y6lrSt0l-PoF7W565Dn97iJHF6GBCH-WgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_111.jpg","111Abq"));
        listData.add(new SubjectData("https://1.bp.blogspot.com/-MHspYCK3P1I/Xj273nY-k5I/AAAAAAAATaE/pPBmR0jGWG08UMzYQZhRED4UknRX8bqYwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_112.jpg","112Abq"));
        listData.add(new SubjectData("https://1.bp.blogspot.com/-Bd-DUVlL5X0/Xj274PIEu7I/AAAAAAAATaM/BJo3LiuTlC4cMjfLeNz6RiG4zEWwSs4YACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_113.jpg","113Abq"));
        listData.add(new SubjectData("https://1.bp.blogspot.com/-ZCx8_1O1UD0/Xj274qHYYUI/AAAAAAAATaQ/MXLo5u6okpQOxdtzLbnjk6b-JdO_ehhZgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_114.jpg","114Abq"));
        // The shared closing entry that ends each chapter's list.
        listData.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));

        // Depends on setContentView having run; without recycler_view in the layout this is null
        // and setLayoutManager throws.
        mRecyclerView = findViewById(R.id.recycler_view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this,listData);
        // The ad SDK is initialized with this activity before the wrapper that uses the placement
        // id is built.
        AudienceNetworkAds.initialize(this);
        // The fb_native string resource supplies the placement id, and 2 is passed to
        // adItemInterval.
        FBNativeAdAdapter fbAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter).adItemInterval(2).build();
        mRecyclerView.setAdapter(fbAdapter);
    }
    /**
     * Returns true only when the active network exists and is connected or connecting, and the
     * Wi-Fi or mobile network also reports connected or connecting; otherwise it returns false.
     */
    public boolean isConnected(Context context){
        ConnectivityManager connectivityManager= (ConnectivityManager) context.getSystemService((Context.CONNECTIVITY_SERVICE));
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if(networkInfo!=null&& networkInfo.isConnectedOrConnecting()){
            // getNetworkInfo yields null for a type the device lacks, which the null checks on the
            // next condition handle.
            android.net.NetworkInfo wifi=connectivityManager.getNetworkInfo(connectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile=connectivityManager.getNetworkInfo(connectivityManager.TYPE_MOBILE);

            if((mobile != null && mobile.isConnectedOrConnecting())||(wifi!=null&&wifi.isConnectedOrConnecting()))
                return true;
            else
                return false;
        }
        else
            return false;
    }
    /**
     * The dialog is configured but not shown here; onCreate calls show() on the result.
     */
    public AlertDialog.Builder buildDialog(Context c){
        AlertDialog.Builder builder= new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage( getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Tapping Ok ends this activity rather than only dismissing the dialog.
                finish();
            }
        });
        return builder;
    }
}
