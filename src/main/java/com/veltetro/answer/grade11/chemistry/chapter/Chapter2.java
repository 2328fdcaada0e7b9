/*
 * Lists this chapter's answer images in a RecyclerView. onCreate first checks connectivity through
 * isConnected and, when offline, shows the buildDialog warning whose Ok closes the activity. The
 * five numbered entries plus a "howtobuy" entry are built either way, put into an ItemsAdapter,
 * and shown through an FBNativeAdAdapter wrapper.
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

public class Chapter2 extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    /**
     * Only onCreate uses this; the RecyclerView receives the ad wrapper built around it.
     */
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.chapter_main);

        // The warning is shown without returning, so the rest of onCreate still runs and fills the
        // list.
        if(!isConnected(this)){
            buildDialog(this).show();
        }
        else {
            setContentView(R.layout.chapter_main);
        }
        // Each SubjectData pairs an image address with a label, and ItemsAdapter receives them in
        // this order.
        ArrayList<SubjectData> listData = new ArrayList<>();
        listData.add(new SubjectData("https://1.bp.blogspot.com/-xvQlJvQRzlY/Xj29L-pZyzI/AAAAAAAATkw/nlHQDTVsQNQcrFenhCE2hVpMyXyOC8cFACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_3.jpg","3Abq"));
        listData.add(new SubjectData("https://1.bp.blogspot.com/-iwYBrqVXa50/Xj29U8ZwfpI/AAAAAAAATmA/UTp7b-W4MaA324FZWhIDULSeH0MOv4NhwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_4.jpg","4Abq"));
        listData.add(new SubjectData("https://1.bp.blogspot.com/-KsF_u2_ffns/Xj29gwlG3ZI/AAAAAAAATnc/_rm0QXex1ZA6TSFMoGt_VnmPvaVCbdAIwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_5.jpg","5Abq"));
        listData.add(new SubjectData("https://1.bp.blogspot.com/-dyy-JhlRcJ8/Xj29rrIDOVI/AAAAAAAATo0/YeD--MHZ3Hse6mTaov_0beZpGKFsdoD4QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_6.jpg","6Abq"));
        listData.add(new SubjectData("https://1.bp.blogspot.com/-UOPHQ82nYsI/Xj293SR-I5I/AAAAAAAATqQ/wlAxvlavHwoi8Dar7qdDi8FAGC2iE640gCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-04%2B10.23.17_7.jpg","7Abq"));
        // This closing entry is the same image and label used at the end of every chapter list
        // here.
        listData.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));

        // The layout must already be set; a missing recycler_view id would give null and fail on
        // the next line.
        mRecyclerView = findViewById(R.id.recycler_view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this,listData);
        // Initializes the Audience Network SDK before the native-ad wrapper is created.
        AudienceNetworkAds.initialize(this);
        // The placement id is read from the fb_native string resource, with an ad item interval of
        // 2.
        FBNativeAdAdapter fbAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter).adItemInterval(2).build();
        mRecyclerView.setAdapter(fbAdapter);

    }
    /**
     * Gives true only if an active network is connected or connecting and either the Wi-Fi or the
     * mobile network is too; a missing active network or any other network type yields false.
     */
    public boolean isConnected(Context context){
        ConnectivityManager connectivityManager= (ConnectivityManager) context.getSystemService((Context.CONNECTIVITY_SERVICE));
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if(networkInfo!=null&& networkInfo.isConnectedOrConnecting()){
            // Both lookups may return null for unsupported types, so each is checked before use.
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
     * Returns an unshown builder, so the caller chooses when to call show(); the message text is
     * the text string resource.
     */
    public AlertDialog.Builder buildDialog(Context c){
        AlertDialog.Builder builder= new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage( getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Closes this activity when Ok is tapped.
                finish();
            }
        });
        return builder;
    }
}
