/*
 * Shows the chapter menu as a scrolling list with a banner ad. onCreate fills a fixed array of
 * labels and wraps it in an ArrayAdapter that colors the first row differently. It then starts the
 * Audience Network SDK, loads a banner into a container, and installs a click listener that maps
 * each row position to an activity. Row 0 opens an external store page, and positions 1 to 33 each
 * launch the chapter activity with the same number. onDestroy releases the banner made in
 * onCreate, while isConnected and buildDialog are standalone helpers for network state and a
 * closing dialog.
 */
package com.veltetro.answer.grade11.chemistry.chapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.veltetro.answer.grade11.chemistry.R;

public class ChapterList extends AppCompatActivity {
		ListView listView;
		/**
		 * Kept as a field so onDestroy can destroy the same banner onCreate created; it stays null
		 * until onCreate reaches that step.
		 */
		private AdView adView;
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.chapter_main);
			// This second call replaces the first layout, so the findViewById lookups below for
			// R.id.list and R.id.banner_container search listview_item_click_event.
			setContentView(R.layout.listview_item_click_event);
			// Array index equals list position, and the click listener switches on that position,
			// so inserting or reordering labels shifts which activity each row opens. Entries 0 to
			// 33 hold text; entries 34 to 43 are blank padding rows that match no branch in the
			// listener, so tapping them does nothing.
			String[] values = new String[] {
					"សៀវភៅគ្រប់ថ្នាក់ក្នុងកម្មវិធីតែមួយ 😍😍😍",
					"ជំពូកទី១ ការគណនាក្នុងគីមី",
					"        រូបមន្តនិងសមីការគីមី",
					"        ចំនួនម៉ូល",
					"        សំណួរជំពូកទី១",
					"ជំពូកទី២ លោហៈ",
					"        លក្ខណៈលោហៈ",
					"        យោបកលោហៈ",
					"        សំណួរជំពូកទី២",
					"ជំពូកទី៣ អុកស៊ីតកម្ម រេដុកម្ម និងអេឡិចត្រូគឺមី",
					"        ប្រតិកម្មអុកស៊ីតកម្ម រេដុកម្មក្នុងសូលុយស្យុងទឹក",
					"        ប៉ូតង់ស្យែលអុកស៊ីដូរេដុកម្ម",
					"        ចំនួនអុកស៊ីតកម្ម",
					"        ថ្មពិលអេឡិចត្រគីមី",
					"        អគ្គិសនីវិភាគ",
					"        សំណួរជំពូកទី៣",
					"ជំពូកទី៤ ប្រតិកម្មគីមីនិងថាមពល",
					"        ថាមពលគីមី",
					"        កម្តៅប្រតិកម្ម",
					"        សំណួរជំពូកទី៤",
					"ជំពូកទី៥ សមាសធាតុអសរីរាង្គ",
					"        អាម៉ូញ៉ាក់",
					"        អាស៊ីតស៊ុលផួរិច",
					"        សមាសធាតុកាល់ស្យូម",
					"        សំណួរជំពូកទី៥",
					"ជំពូកទី៦ ស្ដេរ៉េអូគីមី",
					"        ធរណីមាត្រនៃម៉ូលេគុល",
					"        រូបសណ្ឋាននិងទ្រង់ទ្រាយនៃម៉ូលេគុល",
					"        សំណួរជំពូកទី៦",
					"ជំពូកទី៧ គីមីសរីរាង្គ",
					"        អាល់កុលនិងអេទែ",
					"        អាល់ដេអ៊ីតនិងសេតូន",
					"        អាស៊ីតកាបុកស៊ីលិច",
					"        សំណួរជំពូកទី៧",
					"        ",
					"        ",
					"        ",
					"        ",
					"        ",
					"        ",
					"        ",
					"        ",
					"        ",
					"        "
			};
			listView = findViewById(R.id.list);
			
			// Anonymous ArrayAdapter subclass that inflates title_layout for each row and puts the
			// string for that position into its R.id.title_text view.
			final ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.title_layout, R.id.title_text, values) {
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					View view = super.getView(position, convertView, parent);
					// Both branches set a color because a recycled convertView keeps its old
					// background; setting only row 0 would let its color leak into whichever later
					// row reuses that view.
					if (position == 0){
						view.setBackgroundColor(Color.parseColor("#00BFFF"));
					}else {
						view.setBackgroundColor(Color.parseColor("#DCDCDC"));
					}
					return view;
				}
			};
			
			
			// The SDK is initialized before the AdView is built, and the banner is added to its
			// container before loadAd, so the ad has a place to draw; the placement id comes from
			// the banner string resource.
			AudienceNetworkAds.initialize(this);
			adView = new AdView(this, getString(R.string.banner), AdSize.BANNER_HEIGHT_50);
			// Find the Ad Container
			LinearLayout adContainer = findViewById(R.id.banner_container);
			// Add the banner to the container
			adContainer.addView(adView);
			adView.loadAd();
			listView.setAdapter(adapter);
			
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView , View view , int position , long l) {
					
					// These checks are independent ifs, but positions are exclusive, so at most
					// one branch runs per tap; every launch passes request code 0.
					if (position == 0) {
						// Position 0 sends an ACTION_VIEW intent for the store URL to whatever app
						// handles it; if no app can, startActivityForResult throws
						// ActivityNotFoundException.
						Intent viewIntent =
								new Intent(Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id=com.example.schoolbook"));
						startActivityForResult(viewIntent, 0);
					}
					
					// Positions 1 to 33 map straight to ChapterN with N equal to the position, so
					// a tap at index 9 opens Chapter9 whatever that row's label is.
					if (position == 1) {
						Intent intent = new Intent(view.getContext(), Chapter1.class);
						startActivityForResult(intent, 0);
					}
					if (position == 2) {
						Intent intent = new Intent(view.getContext(), Chapter2.class);
						startActivityForResult(intent, 0);
					}
					if (position == 3) {
						Intent intent = new Intent(view.getContext(), Chapter3.class);
						startActivityForResult(intent, 0);
					}
					if (position == 4) {
						Intent intent = new Intent(view.getContext(), Chapter4.class);
						startActivityForResult(intent, 0);
					}
					if (position == 5) {
						Intent intent = new Intent(view.getContext(), Chapter5.class);
						startActivityForResult(intent, 0);
					}
					if (position == 6) {
						Intent intent = new Intent(view.getContext(), Chapter6.class);
						startActivityForResult(intent, 0);
					}
					if (position == 7) {
						Intent intent = new Intent(view.getContext(), Chapter7.class);
						startActivityForResult(intent, 0);
					}
					if (position == 8) {
						Intent intent = new Intent(view.getContext(), Chapter8.class);
						startActivityForResult(intent, 0);
					}
					if (position == 9) {
						Intent intent = new Intent(view.getContext(), Chapter9.class);
						startActivityForResult(intent, 0);
					}
					if (position == 10) {
						Intent intent = new Intent(view.getContext(), Chapter10.class);
						startActivityForResult(intent, 0);
					}
					if (position == 11) {
						Intent intent = new Intent(view.getContext(), Chapter11.class);
						startActivityForResult(intent, 0);
					}
					if (position == 12) {
						Intent intent = new Intent(view.getContext(), Chapter12.class);
						startActivityForResult(intent, 0);
					}
					if (position == 13) {
						Intent intent = new Intent(view.getContext(), Chapter13.class);
						startActivityForResult(intent, 0);
					}
					if (position == 14) {
						Intent intent = new Intent(view.getContext(), Chapter14.class);
						startActivityForResult(intent, 0);
					}
					if (position == 15) {
						Intent intent = new Intent(view.getContext(), Chapter15.class);
						startActivityForResult(intent, 0);
					}
					if (position == 16) {
						Intent intent = new Intent(view.getContext(), Chapter16.class);
						startActivityForResult(intent, 0);
					}
					if (position == 17) {
						Intent intent = new Intent(view.getContext(), Chapter17.class);
						startActivityForResult(intent, 0);
					}
					if (position == 18) {
						Intent intent = new Intent(view.getContext(), Chapter18.class);
						startActivityForResult(intent, 0);
					}
					if (position == 19) {
						Intent intent = new Intent(view.getContext(), Chapter19.class);
						startActivityForResult(intent, 0);
					}
					if (position == 20) {
						Intent intent = new Intent(view.getContext(), Chapter20.class);
						startActivityForResult(intent, 0);
					}
					if (position == 21) {
						Intent intent = new Intent(view.getContext(), Chapter21.class);
						startActivityForResult(intent, 0);
					}
					if (position == 22) {
						Intent intent = new Intent(view.getContext(), Chapter22.class);
						startActivityForResult(intent, 0);
					}
					if (position == 23) {
						Intent intent = new Intent(view.getContext(), Chapter23.class);
						startActivityForResult(intent, 0);
					}
					if (position == 24) {
						Intent intent = new Intent(view.getContext(), Chapter24.class);
						startActivityForResult(intent, 0);
					}
					if (position == 25) {
						Intent intent = new Intent(view.getContext(), Chapter25.class);
						startActivityForResult(intent, 0);
					}
					if (position == 26) {
						Intent intent = new Intent(view.getContext(), Chapter26.class);
						startActivityForResult(intent, 0);
					}
					if (position == 27) {
						Intent intent = new Intent(view.getContext(), Chapter27.class);
						startActivityForResult(intent, 0);
					}
					if (position == 28) {
						Intent intent = new Intent(view.getContext(), Chapter28.class);
						startActivityForResult(intent, 0);
					}
					if (position == 29) {
						Intent intent = new Intent(view.getContext(), Chapter29.class);
						startActivityForResult(intent, 0);
					}
					if (position == 30) {
						Intent intent = new Intent(view.getContext(), Chapter30.class);
						startActivityForResult(intent, 0);
					}
					if (position == 31) {
						Intent intent = new Intent(view.getContext(), Chapter31.class);
						startActivityForResult(intent, 0);
					}
					if (position == 32) {
						Intent intent = new Intent(view.getContext(), Chapter32.class);
						startActivityForResult(intent, 0);
					}
					if (position == 33) {
						Intent intent = new Intent(view.getContext(), Chapter33.class);
						startActivityForResult(intent, 0);
					}
				}
			});
		}
		
		@Override
		protected void onDestroy() {
			// adView is null only if onCreate stopped before constructing it; the banner is
			// destroyed before super.onDestroy so it is released while the activity still exists.
			if (adView != null) {
				adView.destroy();
			}
			super.onDestroy();
		}
		
		/**
		 * Returns true only when an active network is connected or connecting and the Wi-Fi or
		 * mobile network from the per-type lookup is also connected or connecting. With no active
		 * network it returns false at once. With an active network of another type, such as
		 * Ethernet while Wi-Fi and mobile are both down, it falls through to the final return
		 * false.
		 */
		public boolean isConnected(Context context) {
			ConnectivityManager connec = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			android.net.NetworkInfo netInfo = connec.getActiveNetworkInfo();
			if (netInfo != null && netInfo.isConnectedOrConnecting()) {
				android.net.NetworkInfo wifi = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				android.net.NetworkInfo mobile = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
				if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi
						.isConnectedOrConnecting()))
					return true;
			} else return false;
			
			return false;
		}
		
		/**
		 * Builds but does not show the dialog, so the caller must show it from the returned
		 * builder; the title is fixed text and the message comes from R.string.text.
		 */
		public AlertDialog.Builder buildDialog(Context c) {
			
			AlertDialog.Builder builder = new AlertDialog.Builder(c);
			builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
			builder.setMessage(getString(R.string.text));
			builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog , int which) {
					// The only button closes this activity, not just the dialog, so confirming
					// ends the chapter list screen.
					finish();
				}
			});
			return builder;
		}
	}
