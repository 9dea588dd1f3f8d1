/*
 * Shows a list of 37 fixed sections in a RecyclerView and, when a mobile or Wi-Fi connection is
 * reported, requests three native ads and splices them in at positions 3, 16 and 29 once all three
 * have arrived. Because ad rows shift the sections, each tap goes through one of two position
 * switches, chosen by whether index 3 holds an ad. Section rows open DetailLecturasActivity with
 * an integer "key" equal to the section index, and the last three rows open the store listing, a
 * share chooser and a developer page. onCreate may also show a policy dialog, loads a banner, and
 * counts creations to time a rating prompt.
 */
package com.mivorio.dev759850.app982903;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's listener: onClickElement receives a row position, which both switches
 * below read as an index into sectionList with ad rows included.
 */
public class HomeActivity extends AppCompatActivity implements RecyclerAdapter.ListenerRecyclerActivityAdapter{
    /**
     * Banner view; it is looked up and given one default request in onCreate.
     */
    private AdView mAdView;
    /**
     * Mixed rows for the adapter: Section entries plus any NativeAd entries. It holds 37 Sections
     * (indices 0 to 36) until all three ads arrive, then 40 entries. The order of these entries
     * must agree with the hard-coded cases in both switches.
     */
    List<Object> sectionList ;
    private RecyclerView recyclerView;
    RecyclerAdapter recyclerAdapter ;
    /**
     * Collects native ads one per load callback; they are placed in the list only once this holds
     * exactly NUMBER_OF_ADS entries.
     */
    List<NativeAd> nativeAdsList;
    /**
     * Used both as the count asked of AdLoader and as the exact size required before any ad is
     * inserted. The ad positions it produces in insertAdsInMenuItem are what recyclerHaveNativeAds
     * hard-codes, so changing it moves ads away from those cases.
     */
    public static final int NUMBER_OF_ADS = 3;

    /**
     * Both lists exist before onCreate runs, so the section fill and the ad callbacks can add to
     * them directly.
     */
    public HomeActivity() {
        nativeAdsList = new ArrayList<NativeAd>();
        sectionList = new ArrayList<Object>();
    }

    /**
     * The order matters: the sections must be in the list before loadMenu builds the adapter, and
     * the ad request comes last because its callbacks change the list and rebuild the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The policy dialog appears on each creation while "dialogShown" in the "Nombre"
        // preferences is false or absent, since it defaults to false.
        SharedPreferences preferences = getSharedPreferences("Nombre", Context.MODE_PRIVATE);
        if(!preferences.getBoolean("dialogShown", false)){
            showNoticeDialog();
        }

        // Runs on every creation of this activity, including recreation after a configuration
        // change, so the rate counter counts creations.
        showRate();

        //initicialize AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // The banner request is sent whatever the connectivity check below returns.
        mAdView = findViewById(R.id.adView); //obtiene la referencia al anuncio
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        recyclerView = findViewById(R.id.recycler_view);
        // Row changes will not change the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Fills the 37 sections before the first adapter is made, so the menu is visible without
        // waiting for any ad.
        addSectionObjectsToList();
        loadMenu();


        // When offline, no ads are requested: the list stays all sections, and taps use the no-ads
        // switch because index 3 holds a Section.
        if(isNetworkConnected()){
            insertNativeAdsToList();

        } else
            Toast.makeText(HomeActivity.this, "No se inserto anuncios nativos", Toast.LENGTH_SHORT).show();



    }
    /**
     * Checks only the mobile and Wi-Fi types through the per-type NetworkInfo queries. A null
     * result, meaning the device has no network of that type, counts as not connected, and any
     * other transport also counts as offline here.
     */
    private boolean isNetworkConnected() {
        boolean state = false;
        // Check Network
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Either of the two being CONNECTED is enough; a connecting or suspended state is not.
        if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) ||
                (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED))
            state = true;

        return state;
    }
    //region Menu
    private void loadMenu() {
        // Builds a new adapter over the same sectionList each time it is called. The call made
        // after ad insertion is what puts the ad rows on screen.
        RecyclerAdapter adapter = new RecyclerAdapter(HomeActivity.this, sectionList, this);
        recyclerView.setAdapter(adapter);

    }
    /**
     * Places all ads evenly in a single pass. It runs on every ad callback but acts only on the
     * one that brings the list to three, so if fewer than three ads load, none are shown and taps
     * keep using the no-ads switch.
     */
    private void insertAdsInMenuItem(){
        if (nativeAdsList.size() != NUMBER_OF_ADS) {
            return;
        }

        // Integer division over the section count, since no ad has been inserted yet. For 37
        // sections the offset is 37 / 3 + 1 = 12 + 1 = 13. The divisor is 3 here, never zero,
        // because of the guard above.
        int offset = (sectionList.size() / nativeAdsList.size()) + 1;
        // The first ad goes after three sections, and onClickElement relies on index 3 to tell
        // whether ads were placed.
        int index = 3;
        for(NativeAd ad:nativeAdsList){
            // Each insert shifts every later row down by one. The next index is counted in the
            // list that already holds the earlier ads, so the ads end up at 3, 3 + 13 = 16 and 16
            // + 13 = 29, giving 40 rows in total.
            sectionList.add(index,ad);
            index = index + offset;

        }

        // Rebuilds the adapter so the three ad rows appear.
        loadMenu();
    }
    //endregion



    //region Nativads
    private void insertNativeAdsToList(){

        // The native ad unit id comes from a string resource.
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.ad_native_home_activity));
        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    // OnLoadedListener implementation.
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Each loaded ad arrives in its own callback, so the list is rechecked
                        // after every addition.
                        nativeAdsList.add(nativeAd);
                        insertAdsInMenuItem();

                    }
                }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }
        });
        // Default native ad options.
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .build();
        AdLoader adLoader = builder.withNativeAdOptions(adOptions)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Puts the failure's domain, code and message into a short toast.
                        String error =
                                String.format("domain: %s, code: %d, message: %s", adError.getDomain(), adError.getCode(), adError.getMessage());
                        Toast.makeText(HomeActivity.this, "Failed to load native ad with error " + error, Toast.LENGTH_SHORT).show();
                    }
                }).build();
        // One request for up to NUMBER_OF_ADS ads; the loaded listener above fires once for each
        // ad returned.
        adLoader.loadAds(new AdRequest.Builder().build(), NUMBER_OF_ADS);

    }//insertNativeAdsToList()

    /**
     * Reads "numberTimes" from the "Rate" preferences before incrementing it and prompts when the
     * stored value is 4, 12 or 20. On a fresh install the reads go 0, 1, 2, 3, then 4, so the
     * prompt first shows on the fifth creation, and again on the 13th and 21st.
     */
    private void showRate(){
        SharedPreferences preferences = getSharedPreferences("Rate", Context.MODE_PRIVATE);
        int number = preferences.getInt("numberTimes", 0);
        if(number == 4 || number == 12 || number == 20 )
            showRateDialog();
        // This write happens while the rating dialog is still open, so a later tap on one of its
        // text options overwrites it. If the dialog is closed another way, the counter keeps this
        // incremented value and the next trigger value applies; past 20 none remains.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("numberTimes",number+1);
        editor.apply();
    }
    //endregion

    //region Dialogos
    //Rate Dialog
    public void showRateDialog() {
        // Builds a dialog from a custom layout holding a rating bar and two text options.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = getLayoutInflater().inflate(R.layout.rate_layout, null);
        RatingBar rate = view.findViewById(R.id.ratingBar);
        final TextView textNoThanks = view.findViewById(R.id.tex1);
        final TextView textLater = view.findViewById(R.id.tex2);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        // Touches outside the dialog do not close it. The dialog itself is not made
        // non-cancelable, so the back key can still dismiss it.
        alertDialog.setCanceledOnTouchOutside(false);

        rate.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Only a rating of exactly 4 or 5 sends the user to the store and closes the
                // dialog. Any other rating leaves the dialog open and saves nothing.
                if(rating == 4 || rating == 5){

                    // Opens the store page for this app's own package name.
                    Intent i=new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getApplicationContext().getPackageName()));
                    startActivity(i);
                    alertDialog.dismiss();
                }
            }
        });


        textNoThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences preferences = getSharedPreferences("Rate", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // 1000 is above every trigger value, and the counter only climbs from there, so
                // the prompt does not show again.
                editor.putInt("numberTimes",1000);
                editor.apply();
                alertDialog.dismiss();

            }
        });
        textLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences preferences = getSharedPreferences("Rate", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // Resetting to 0 restarts the cycle. Reads then go 0, 1, 2, 3, 4, so the prompt
                // returns on the fifth creation after this tap.
                editor.putInt("numberTimes",0);
                editor.apply();
                alertDialog.dismiss();
            }
        });

        // Shown without waiting, so onCreate continues and writes the incremented counter before
        // the user answers.
        alertDialog.show();
    }//showRateDialog

    //endregion


    @Override
    public void onClickElement(int pos) {
        // The switch is chosen from whether the ads were placed, since a failed or partial load
        // leaves the list without ads even when the device is online.
        if(sectionList.get(3) instanceof NativeAd)
            recyclerHaveNativeAds(pos);
        else
            recyclerDontHaveNativeAds(pos);
    }


    /**
     * Used when index 3 holds no ad, meaning the list is the 37 sections in order and a position
     * equals its section index. Positions 0 to 33 open the detail screen with key equal to the
     * position, 34 to 36 are the rate, share and more-apps rows, and any position without a case
     * does nothing.
     */
    private void recyclerDontHaveNativeAds(int pos){
        switch (pos){



            case 0:
                Intent i0 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i0.putExtra("key",0);
                startActivity(i0);
                break;
            case 1:
                Intent i1 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i1.putExtra("key",1);
                startActivity(i1);
                break;
            case 2:
                Intent i2 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i2.putExtra("key",2);
                startActivity(i2);
                break;

            case 3:
                Intent i3 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i3.putExtra("key",3);
                startActivity(i3);
                break;
            case 4:
                Intent i4 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i4.putExtra("key",4);
                startActivity(i4);
                break;
            case 5:
                Intent i5 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i5.putExtra("key",5);
                startActivity(i5);
                break;
            case 6:
                Intent i6 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i6.putExtra("key",6);
                startActivity(i6);
                break;
            case 7:
                Intent i7 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i7.putExtra("key",7);
                startActivity(i7);
                break;
            case 8:
                Intent i8 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i8.putExtra("key",8);
                startActivity(i8);
                break;
            case 9:
                Intent i9 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i9.putExtra("key",9);
                startActivity(i9);
                break;
            case 10:
                Intent i10 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i10.putExtra("key",10);
                startActivity(i10);
                break;
            case 11:
                Intent i11 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i11.putExtra("key",11);
                startActivity(i11);
                break;
            case 12:
                Intent i12 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i12.putExtra("key",12);
                startActivity(i12);
                break;
            case 13:
                Intent i13 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i13.putExtra("key",13);
                startActivity(i13);
                break;
            case 14:
                Intent i14 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i14.putExtra("key",14);
                startActivity(i14);
                break;
            case 15:
                Intent i15 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i15.putExtra("key",15);
                startActivity(i15);
                break;
            case 16:
                Intent i16 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i16.putExtra("key",16);
                startActivity(i16);
                break;
            case 17:
                Intent i17 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i17.putExtra("key",17);
                startActivity(i17);
                break;
            case 18:
                Intent i18 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i18.putExtra("key",18);
                startActivity(i18);
                break;
            case 19:
                Intent i19 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i19.putExtra("key",19);
                startActivity(i19);
                break;
            case 20:
                Intent i20 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i20.putExtra("key",20);
                startActivity(i20);
                break;
            case 21:
                Intent i21 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i21.putExtra("key",21);
                startActivity(i21);
                break;
            case 22:
                Intent i22 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i22.putExtra("key",22);
                startActivity(i22);
                break;
            case 23:
                Intent i23 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i23.putExtra("key",23);
                startActivity(i23);
                break;
            case 24:
                Intent i24 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i24.putExtra("key",24);
                startActivity(i24);
                break;
            case 25:
                Intent i25 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i25.putExtra("key",25);
                startActivity(i25);
                break;
            case 26:
                Intent i26 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i26.putExtra("key",26);
                startActivity(i26);
                break;
            case 27:
                Intent i27 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i27.putExtra("key",27);
                startActivity(i27);
                break;
            case 28:
                Intent i28 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i28.putExtra("key",28);
                startActivity(i28);
                break;
            case 29:
                Intent i29 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i29.putExtra("key",29);
                startActivity(i29);
                break;
            case 30:
                Intent i30 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i30.putExtra("key",30);
                startActivity(i30);
                break;
            case 31:
                Intent i31 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i31.putExtra("key",31);
                startActivity(i31);
                break;
            case 32:
                Intent i32 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i32.putExtra("key",32);
                startActivity(i32);
                break;
            case 33:
                Intent i33 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i33.putExtra("key",33);
                startActivity(i33);
                break;
            case 34:
                // Same store page the rating dialog opens.
                Intent intent34=new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getApplicationContext().getPackageName()));
                startActivity(intent34);
                break;
            case 35:
                Intent intent35=new Intent(Intent.ACTION_SEND);
                intent35.setType("text/plain");
                // The share text is the resource text followed directly by a store link built from
                // the package name, with no separator added.
                intent35.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.share_text)+"https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName());
                // createChooser asks for the target app on every share, under the title "Share
                // via".
                startActivity(Intent.createChooser(intent35,"Share via"));
                break;
            case 36:
                // Opens the developer page with a plain ACTION_VIEW.
                Intent intent36 = new Intent(Intent.ACTION_VIEW);
                intent36.setData(Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Studio"));
                startActivity(intent36);
                break;
        }//switch


    }
    /**
     * Used when ads sit at positions 3, 16 and 29. Those three positions have no case, so tapping
     * an ad row does nothing here. Every other position sends key = position minus the number of
     * ads before it; for example, position 17 has ads at 3 and 16 before it, so it sends key 15.
     */
    private void recyclerHaveNativeAds(int pos){
        switch (pos){

            case 0:
                Intent i0 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i0.putExtra("key",0);
                startActivity(i0);
                break;
            case 1:
                Intent i1 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i1.putExtra("key",1);
                startActivity(i1);
                break;
            case 2:
                Intent i2 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i2.putExtra("key",2);
                startActivity(i2);
                break;
            // The first section after the ad at 3, so the key lags the position by one from here.
            case 4:
                Intent i4 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i4.putExtra("key",3);
                startActivity(i4);
                break;
            case 5:
                Intent i5 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i5.putExtra("key",4);
                startActivity(i5);
                break;
            case 6:
                Intent i6 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i6.putExtra("key",5);
                startActivity(i6);
                break;
            case 7:
                Intent i7 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i7.putExtra("key",6);
                startActivity(i7);
                break;
            case 8:
                Intent i8 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i8.putExtra("key",7);
                startActivity(i8);
                break;
            case 9:
                Intent i9 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i9.putExtra("key",8);
                startActivity(i9);
                break;
            case 10:
                Intent i10 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i10.putExtra("key",9);
                startActivity(i10);
                break;
            case 11:
                Intent i11 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i11.putExtra("key",10);
                startActivity(i11);
                break;
            case 12:
                Intent i12 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i12.putExtra("key",11);
                startActivity(i12);
                break;
            case 13:
                Intent i13 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i13.putExtra("key",12);
                startActivity(i13);
                break;
            case 14:
                Intent i14 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i14.putExtra("key",13);
                startActivity(i14);
                break;
            case 15:
                Intent i15 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i15.putExtra("key",14);
                startActivity(i15);
                break;

            // Past the second ad at 16 the lag is two, so 17 maps to 15.
            case 17:
                Intent i17 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i17.putExtra("key",15);
                startActivity(i17);
                break;
            case 18:
                Intent i18 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i18.putExtra("key",16);
                startActivity(i18);
                break;
            case 19:
                Intent i19 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i19.putExtra("key",17);
                startActivity(i19);
                break;
            case 20:
                Intent i20 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i20.putExtra("key",18);
                startActivity(i20);
                break;
            case 21:
                Intent i21 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i21.putExtra("key",19);
                startActivity(i21);
                break;
            case 22:
                Intent i22 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i22.putExtra("key",20);
                startActivity(i22);
                break;
            case 23:
                Intent i23 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i23.putExtra("key",21);
                startActivity(i23);
                break;
            case 24:
                Intent i24 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i24.putExtra("key",22);
                startActivity(i24);
                break;
            case 25:
                Intent i25 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i25.putExtra("key",23);
                startActivity(i25);
                break;
            case 26:
                Intent i26 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i26.putExtra("key",24);
                startActivity(i26);
                break;
            case 27:
                Intent i27 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i27.putExtra("key",25);
                startActivity(i27);
                break;
            case 28:
                Intent i28 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i28.putExtra("key",26);
                startActivity(i28);
                break;

            // Past the third ad at 29 the lag is three, so 30 maps to 27 and 36 to 33.
            case 30:
                Intent i30 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i30.putExtra("key",27);
                startActivity(i30);
                break;
            case 31:
                Intent i31 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i31.putExtra("key",28);
                startActivity(i31);
                break;
            case 32:
                Intent i32 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i32.putExtra("key",29);
                startActivity(i32);
                break;
            case 33:
                Intent i33 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i33.putExtra("key",30);
                startActivity(i33);
                break;
            case 34:
                Intent i34 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i34.putExtra("key",31);
                startActivity(i34);
                break;
            case 35:
                Intent i35 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i35.putExtra("key",32);
                startActivity(i35);
                break;
            case 36:
                Intent i36 = new Intent(HomeActivity.this,DetailLecturasActivity.class);
                i36.putExtra("key",33);
                startActivity(i36);
                break;
            // Positions 37 to 39 are section rows 34 to 36 shifted by the three ads, with the same
            // store, share and developer actions.
            case 37:
                Intent intent37=new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getApplicationContext().getPackageName()));
                startActivity(intent37);
                break;
            case 38:
                Intent intent38=new Intent(Intent.ACTION_SEND);
                intent38.setType("text/plain");
                intent38.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.share_text)+"https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName());
                startActivity(Intent.createChooser(intent38,"Share via"));
                break;
            case 39:
                Intent intent39 = new Intent(Intent.ACTION_VIEW);
                intent39.setData(Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Studio"));
                startActivity(intent39);
                break;
        }//switch

    }


    /**
     * The order of the adds sets both the row order and the key each row sends, so adding or
     * moving a section means updating both switches. The list size also feeds the ad offset: 40
     * sections would give 40 / 3 + 1 = 14 and ads at 3, 17 and 31, which are not the positions
     * recyclerHaveNativeAds is written for.
     */
    private void addSectionObjectsToList() {
        //Esto es para la imagen de la lista (la imagen esta en el directorio assets de mi aplicacion)

        String uri0 = Uri.parse("file:///android_asset/book.jpg").toString();

        // All 34 reading sections share the one asset image string.
        Section section0 = new Section(this.getString(R.string.section0),uri0);
        Section section1 = new Section(this.getString(R.string.section1),uri0);
        Section section2 = new Section(this.getString(R.string.section2),uri0);
        Section section3 = new Section(this.getString(R.string.section3),uri0);
        Section section4 = new Section(this.getString(R.string.section4),uri0);
        Section section5 = new Section(this.getString(R.string.section5),uri0);
        Section section6 = new Section(this.getString(R.string.section6),uri0);
        Section section7 = new Section(this.getString(R.string.section7),uri0);
        Section section8 = new Section(this.getString(R.string.section8),uri0);
        Section section9 = new Section(this.getString(R.string.section9),uri0);
        Section section10 = new Section(this.getString(R.string.section10),uri0);
        Section section11 = new Section(this.getString(R.string.section11),uri0);
        Section section12 = new Section(this.getString(R.string.section12),uri0);
        Section section13 = new Section(this.getString(R.string.section13),uri0);
        Section section14 = new Section(this.getString(R.string.section14),uri0);
        Section section15 = new Section(this.getString(R.string.section15),uri0);
        Section section16 = new Section(this.getString(R.string.section16),uri0);
        Section section17 = new Section(this.getString(R.string.section17),uri0);
        Section section18 = new Section(this.getString(R.string.section18),uri0);
        Section section19 = new Section(this.getString(R.string.section19),uri0);
        Section section20 = new Section(this.getString(R.string.section20),uri0);
        Section section21 = new Section(this.getString(R.string.section21),uri0);
        Section section22 = new Section(this.getString(R.string.section22),uri0);
        Section section23 = new Section(this.getString(R.string.section23),uri0);
        Section section24 = new Section(this.getString(R.string.section24),uri0);
        Section section25 = new Section(this.getString(R.string.section25),uri0);
        Section section26 = new Section(this.getString(R.string.section26),uri0);
        Section section27= new Section(this.getString(R.string.section27),uri0);
        Section section28 = new Section(this.getString(R.string.section28),uri0);
        Section section29 = new Section(this.getString(R.string.section29),uri0);
        Section section30 = new Section(this.getString(R.string.section30),uri0);
        Section section31= new Section(this.getString(R.string.section31),uri0);
        Section section32 = new Section(this.getString(R.string.section32),uri0);
        Section section33 = new Section(this.getString(R.string.section33),uri0);

        //section rate;
        Section section34 = new Section(this.getString(R.string.section34),"https://cdn.pixabay.com/photo/2013/07/12/18/15/favorite-153144_1280.png");
        // section share
        Section section35 = new Section(this.getString(R.string.section35),"https://cdn.pixabay.com/photo/2017/07/08/19/32/symbol-2485374_960_720.png");
        //section more apps
        Section section36 = new Section(this.getString(R.string.section36),"https://cdn.pixabay.com/photo/2016/09/01/04/34/android-1635206_1280.png");

        // Appends after any existing contents; the list is empty at this point because the
        // constructor created it and nothing adds to it before this call.
        sectionList.add(section0);
        sectionList.add(section1);
        sectionList.add(section2);
        sectionList.add(section3);
        sectionList.add(section4);
        sectionList.add(section5);
        sectionList.add(section6);
        sectionList.add(section7);
        sectionList.add(section8);
        sectionList.add(section9);
        sectionList.add(section10);
        sectionList.add(section11);
        sectionList.add(section12);
        sectionList.add(section13);
        sectionList.add(section14);
        sectionList.add(section15);
        sectionList.add(section16);
        sectionList.add(section17);
        sectionList.add(section18);
        sectionList.add(section19);
        sectionList.add(section20);
        sectionList.add(section21);
        sectionList.add(section22);
        sectionList.add(section23);
        sectionList.add(section24);
        sectionList.add(section25);
        sectionList.add(section26);
        sectionList.add(section27);
        sectionList.add(section28);
        sectionList.add(section29);
        sectionList.add(section30);
        sectionList.add(section31);
        sectionList.add(section32);
        sectionList.add(section33);
        sectionList.add(section34);
        sectionList.add(section35);
        sectionList.add(section36);


    }

    //region DIALOG
    private void showNoticeDialog() {
        // Create an instance of the dialog fragment and show it
        PolicyDialog dialog = new PolicyDialog();
        // Shows the policy dialog fragment under the tag "NoticeDialogFragment".
        dialog.show(getSupportFragmentManager(), "NoticeDialogFragment");
    }
    /**
     * Replaces the default back behaviour without calling super, so back never leaves the activity
     * directly; the activity finishes only if the user picks yes.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.questionCloseApp);
        builder.setPositiveButton(getResources().getString(R.string.answer_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Finishes only this activity.
                HomeActivity.this.finish();
            }
        });
        // The no handler is empty; the dialog button closes the dialog, and the activity stays as
        // it was.
        builder.setNegativeButton(getResources().getString(R.string.answer_no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();

    }//onBackPressed()

    //endregion

}//class
