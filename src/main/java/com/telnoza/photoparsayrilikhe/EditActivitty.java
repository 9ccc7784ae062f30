/*
 * Builds an image from a background picture and a movable, resizable text overlay, then saves it
 * or passes it to other apps. onCreate binds the layout views and wires the click listeners, most
 * of them small listener classes that receive this activity. The share buttons come back to
 * onClick, and touches on the text view reach onTouch. The background comes either from bundled
 * drawables listed in backgroundRecycler or from a picked image handled in onActivityResult. Quote
 * text is fetched with Volley into quotesList and shown through QuotesAdapter. saveImage and each
 * share branch of onClick capture shareFrame's drawing cache, write it as a JPEG under
 * PhotoApp.storagePath and, when sharing, hand the file to a send intent.
 */
package com.telnoza.photoparsayrilikhe;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import com.telnoza.photoparsayrilikhe.a.PermissionActivity;
import com.telnoza.photoparsayrilikhe.b.InterstitialFragment;
import com.telnoza.photoparsayrilikhe.c.CategoryItem;
import com.telnoza.photoparsayrilikhe.c.Notice;
import com.telnoza.photoparsayrilikhe.c.Selection;
import com.telnoza.photoparsayrilikhe.d.PhotoApp;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The activity extends PermissionActivity for runtime permission requests, handles the share
 * buttons as a click listener and moves and scales the text overlay as a touch listener.
 */
public class EditActivitty extends PermissionActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * Static, so the last captured or picked bitmap outlives this activity instance and other
     * classes can read it; in this class only onActivityResult assigns it.
     */
    public static Bitmap sharedBitmap;
    Button backgroundButton;
    RequestQueue requestQueue;
    /**
     * Appended to the quotes URL as the ctable parameter in loadQuotes. This class never assigns
     * it, and string concatenation turns a null value into the literal text null in the URL.
     */
    String quotesTable;
    RecyclerView quotesRecycler;
    RecyclerView categoryRecycler;
    RecyclerView backgroundRecycler;
    TextView quotesText;
    ImageView backgroundImage;
    Uri imageUri;
    /**
     * The frame whose drawing cache becomes the saved or shared image, so whatever it shows at
     * capture time ends up in the file.
     */
    FrameLayout shareFrame;
    Button saveButton;
    Button shareButton;
    FloatingActionButton editFab;
    Spinner fontSpinner;
    Spinner sizeSpinner;
    String typedText;
    String fontFile;
    String sizeText;
    /**
     * Pinch baseline: the finger distance in pixels when the second finger goes down. onTouch
     * measures later distances against it.
     */
    int pinchStartDistance;
    /**
     * textScale at the moment the pinch began, so every step of a pinch scales from the starting
     * size and not from the previous step.
     */
    float pinchStartScale;
    FloatingActionButton whatsappFab;
    FloatingActionButton instaFab;
    FloatingActionButton facebookFab;
    FloatingActionButton shareFab;
    LinearLayout shareLayout;
    Button quotesButton;
    boolean showSharePanelNext = false;


    /**
     * Cleared at the start of each loadQuotes call, before the request is sent.
     */
    ArrayList<Notice> quotesList= new ArrayList<Notice>();

    /**
     * Set to 1 once a picked image has been scaled and shown; this class never sets it back to 0.
     */
    int imageScaled=0;

    String selectedText="";

    /**
     * Font asset file names. A spinner position indexes this array directly in FontStyleAdapter,
     * so the array order is the list order. Each name has to match an asset file exactly,
     * including the upper-case extensions.
     */
    String[] fontFiles ={

            "font1.ttf",
            "font2.ttf",
            "font3.ttf",
            "font4.TTF",
            "font5.ttf",
            "font6.ttf",
            "font7.ttf",
            "font8.ttf",
            "font9.ttf",
            "font10.ttf",
            "font11.ttf",
            "font12.ttf",
            "font13.TTF",
            "font14.TTF",
            "font15.ttf",
            "font16.ttf",
            "font17.TTF",
            "font18.ttf"
    };


    /**
     * Size choices as strings. TextSizeAdapter shows them, and sizeIndex is a position in this
     * array.
     */
    String[] textSizes = {

            "14",
            "16",
            "18",
            "20",
            "22",
            "24",
            "26",
            "28",
            "36",
            "48",
            "72",
            "100",
            "150",


    };

    int pickedColor= 0xFF888888;
    /**
     * Restored as the size spinner's selection each time showTextEditDialog opens.
     */
    int sizeIndex =0;
    /**
     * Restored as the font spinner's selection each time showTextEditDialog opens.
     */
    int fontIndex = 0;
    /**
     * Applied to both the overlay text and the color button's background when the edit dialog
     * opens.
     */
    int textColor = Color.BLACK;
    /**
     * Pinch multiplier for the overlay text. The text size is set to textScale + 13 sp, so the
     * starting value of 1.0 gives 14 sp on the first pinch step.
     */
    float textScale= 1.0F;
    /**
     * Set by the first back press when no panel is open. A second back press while it is true
     * leaves the activity.
     */
    boolean exitPending = false;



    /**
     * Builds one Selection for each entry of PhotoApp.cardTitles but reads PhotoApp.imageIds.
     * imageIds therefore needs at least as many entries as cardTitles, or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    private ArrayList<Selection> buildBackgroundItems() {
        ArrayList<Selection> items = new ArrayList<>();

        int count = PhotoApp.cardTitles.length;
        for (int i = 0; i < count; i++) {
            Selection item = new Selection();
            item.setIndex(PhotoApp.imageIds[i]);
            items.add(item);
        }

        return items;
    }
    /**
     * setAction replaces the capture action, so the intent that is sent is ACTION_GET_CONTENT for
     * any image type. Request code 200 selects the decode-and-scale branch of onActivityResult.
     */
    final void openGallery() {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent,200);


    }

    /**
     * Shows a dialog for editing the overlay: an EditText prefilled from quotesText, a color
     * button, and font and size spinners set to fontIndex and sizeIndex. The chosen values are
     * applied by the listener classes, which receive this activity and the EditText. Done runs
     * TextApplyListener and Cancel runs DialogDismissListener.
     */
    final void showTextEditDialog(){

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();

        builder.setIcon(R.drawable.logo);
        final View dialogView= inflater.inflate(R.layout.text_custom_dialog, null);
        builder.setView(dialogView);
        TextView textView= new TextView(this);
        LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(80, 100);
        textView.setLayoutParams(params);

        final EditText et= (EditText) dialogView.findViewById(R.id.et_view);
        // Copies the current overlay text into the field so the user edits the existing text
        // rather than starting blank.
        if (!quotesText.getText().equals("")){

            et.setText((quotesText.getText().toString()));
        }

        Button colorBTN= (Button) dialogView.findViewById(R.id.color_btn);
        fontSpinner= (Spinner) dialogView.findViewById(R.id.spinner_text_style);
        sizeSpinner= (Spinner) dialogView.findViewById(R.id.spinner_text_size);
        // Both the button and the overlay show the current textColor before any new pick is made.
        colorBTN.setBackgroundColor(textColor);
        quotesText.setTextColor(textColor);

        colorBTN.setOnClickListener(new ColorPickClickListener(EditActivitty.this,colorBTN,et));

        TextSizeAdapter sizeAdapter= new TextSizeAdapter(EditActivitty.this,R.layout.text_size,textSizes);
        sizeSpinner.setAdapter(sizeAdapter);

        FontStyleAdapter adapter= new FontStyleAdapter(EditActivitty.this,R.layout.spinner_row,fontFiles);
        fontSpinner.setAdapter(adapter);
        // The selections are set after the adapters are attached, so the stored positions refer to
        // populated lists.
        fontSpinner.setSelection(fontIndex);
        sizeSpinner.setSelection(sizeIndex);


        fontSpinner.setOnItemSelectedListener(new FontSelectListener(EditActivitty.this,et));

        sizeSpinner.setOnItemSelectedListener(new SizeSelectListener(EditActivitty.this));

        builder.setPositiveButton("Done",new TextApplyListener(EditActivitty.this,et));

        builder.setNegativeButton("Cancel", new DialogDismissListener(EditActivitty.this));



        AlertDialog alertDialog= builder.create();
        alertDialog.show();

    }

    /**
     * Shows or hides the background grid. Each opening builds a fresh adapter through
     * setupBackgroundList.
     */
    final void toggleBackgroundPanel(){

        if (backgroundRecycler.getVisibility()== View.VISIBLE){

            backgroundRecycler.setVisibility(View.GONE);
        }
        else {
            backgroundRecycler.setVisibility(View.VISIBLE);
            setupBackgroundList();

        }
    }
    /**
     * Sends a GET to PhotoApp.quotesServer plus the script path for the current quotesTable.
     * Volley delivers the JSON to QuotesLoadListener on the main thread. On any error it shows a
     * toast, and quotesList stays empty because it was cleared first.
     */
    final void loadQuotes(){

        // quotesTable is appended as it is, with no URL encoding.
        String url= PhotoApp.quotesServer + "/hairstyle/getSayri.php?ctable="+quotesTable;
        quotesList.clear();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(com.android.volley.Request.Method.GET, url,(JSONObject) null, new QuotesLoadListener(EditActivitty.this), error -> Toast.makeText(EditActivitty.this, "Can't Load Quotes....", Toast.LENGTH_SHORT).show());
        requestQueue.add(jsonObjectRequest);

    }

    /**
     * Shows or hides the category grid. Each opening calls setupCategoryList, which also adds an
     * interstitial fragment.
     */
    final void toggleCategoryPanel(){


        if (categoryRecycler.getVisibility()== View.VISIBLE){
            categoryRecycler.setVisibility(View.GONE);
        }
        else {
            categoryRecycler.setVisibility(View.VISIBLE);
            setupCategoryList();

        }

    }
    /**
     * Two-column grid. setHasFixedSize tells the RecyclerView that changes to its items don't
     * change its own size.
     */
    private void setupBackgroundList() {
        backgroundRecycler.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        backgroundRecycler.setLayoutManager(gridLayoutManager);

        ArrayList<Selection> items = buildBackgroundItems();
      BackgroundAdapter adapter = new BackgroundAdapter(getApplicationContext(), items);
        backgroundRecycler.setAdapter(adapter);
    }

    /**
     * Two-column category grid built from buildCategoryItems. Each call also commits a fragment
     * transaction.
     */
    private void setupCategoryList() {
        categoryRecycler.setHasFixedSize(true);
       GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        categoryRecycler.setLayoutManager(gridLayoutManager);

        ArrayList<CategoryItem> items = buildCategoryItems();
        CategoryAdapter adapter = new CategoryAdapter(getApplicationContext(), items);
        categoryRecycler.setAdapter(adapter);


        // A new InterstitialFragment is added to the activity_view_imageE container on every call,
        // so each opening of the category panel adds another one.
        FragmentTransaction ft= getSupportFragmentManager().beginTransaction();
        InterstitialFragment interstitialFragment = new InterstitialFragment();

        ft.add(R.id.activity_view_imageE, interstitialFragment);
        ft.commit();
    }

    /**
     * Reads the parallel arrays cardImageIds, cardKeys and cardTitles at the same index. The first
     * two need at least cardTitles.length entries.
     */
    private ArrayList<CategoryItem> buildCategoryItems() {

        ArrayList<CategoryItem> CategoryitemList = new ArrayList<>();

        int count = PhotoApp.cardTitles.length;
        for (int i = 0; i < count; i++) {
            CategoryItem item = new CategoryItem();
            item.setIcon(PhotoApp.cardImageIds[i]);
            item.setKey(PhotoApp.cardKeys[i]);
            item.setLabel(PhotoApp.cardTitles[i]);
            CategoryitemList.add(item);
        }
        return CategoryitemList;
    }

    /**
     * Only RESULT_OK results are processed. Request 100 puts the bitmap from the data extra into
     * sharedBitmap without showing it. Request 200 decodes the returned content URI.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if(requestCode==100){
                // For request 100 the extras bundle is dereferenced without a null check, so a
                // result carrying no extras throws here.
                Bundle extras = intent.getExtras();
                sharedBitmap = (Bitmap) extras.get("data");
            }
            else
            if(requestCode==200) {

                try {

                    imageUri= intent.getData();
                    InputStream imageStream = getContentResolver().openInputStream(imageUri);
                    // decodeStream returns null for data it can't decode. The null check below
                    // then skips scaling and display.
                    sharedBitmap = BitmapFactory.decodeStream(imageStream);
                    imageStream.close();
                    // Only images taller than 200 px are scaled and shown. Shorter images stay in
                    // sharedBitmap and never reach backgroundImage.
                    if (sharedBitmap != null && sharedBitmap.getHeight()>200){

                        // Scale to a fixed height of 1200 px, keeping the aspect ratio
                        int scaledWidth= sharedBitmap.getWidth()*1200 /sharedBitmap.getHeight();

                        // The width calculation truncates: a 1000x700 image gives 1000*1200/700 =
                        // 1714, so the result is 1714x1200. A 300 px tall image is enlarged four
                        // times. filter=false scales without bilinear filtering.
                        sharedBitmap= Bitmap.createScaledBitmap(sharedBitmap,scaledWidth,1200,false);
                       backgroundImage.setImageBitmap(sharedBitmap);
                        imageScaled=1;
                    }

                    // Only a request. It may let the runtime reclaim the full-size decoded bitmap
                    // that the reassignment above dropped.
                    System.gc();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Each back press closes only the first visible panel, checked in this order: quotes, then
     * category, then background. With no panel open, the first press sets exitPending, shows a
     * toast and posts ResetFlagRunnable to run after 1000 ms. A press while exitPending is true
     * calls super and finish.
     */
    @Override
    public void onBackPressed() {
        if (quotesRecycler.getVisibility() == View.VISIBLE) {

            quotesRecycler.setVisibility(View.GONE);

        } else     if (categoryRecycler.getVisibility() == View.VISIBLE) {

            categoryRecycler.setVisibility(View.GONE);

        }else     if (backgroundRecycler.getVisibility() == View.VISIBLE) {

            backgroundRecycler.setVisibility(View.GONE);

        }else  {


            if (exitPending) {
                super.onBackPressed();
                finish();
            } else {
                exitPending = true;
                Toast.makeText(this, "Please click back again to exit", Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new ResetFlagRunnable(EditActivitty.this), 1000);

            }

        }

    }

    /**
     * Dispatches the four share buttons by view id. Each branch first requires
     * PhotoApp.isNetworkAvailable and otherwise shows PhotoApp.showNoInternetDialog. It then
     * captures shareFrame, writes a JPEG at quality 100 into its own subfolder of
     * PhotoApp.storagePath and starts a send intent. A failed write shows a toast and returns
     * before any intent is built.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onClick(View v) {

        if (v.getId()== R.id.whatsapp_full_status) {

          if (PhotoApp.isNetworkAvailable(EditActivitty.this)) {

                // The edit button is hidden before the frame is captured.
                editFab.setVisibility(View.GONE);


                // The cache is enabled before getDrawingCache so it returns a bitmap of the frame
                // as drawn. It stays enabled until the setDrawingCacheEnabled(false) call after
                // the intent starts.
                shareFrame.setDrawingCacheEnabled(true);
                Bitmap mergedImages = shareFrame.getDrawingCache();
                File storagePath = new File(PhotoApp.storagePath + "/Whatsapp Share");
                storagePath.mkdirs();
                // nextInt(10000) gives 0 to 9999, so a name can repeat. FileOutputStream then
                // replaces the earlier file with that name.
                File myImage = new File(storagePath, new Random().nextInt(10000) + ".jpg");
                System.err.print("Path of saved image." + myImage.getAbsolutePath());
                try (FileOutputStream out = new FileOutputStream(myImage)) {

                    mergedImages.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Image Not Saved", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The authority string has to match a FileProvider declared for this app. The
                // content URI, together with FLAG_GRANT_READ_URI_PERMISSION, lets the receiving
                // app read the file.
                Uri uri = FileProvider.getUriForFile(getApplication(), "com.telnoza.photoparsayrilikhe.provider", myImage);
                Intent whatsappIntent = new Intent();
                boolean flag = false;
                PackageManager pm = getPackageManager();

                // Queries activities for an intent with no action, type or data, then looks for a
                // package whose lowercased name starts with the chat-app prefix.
                List<ResolveInfo> activities = pm.queryIntentActivities(whatsappIntent, 0);
                for (ResolveInfo info : activities) {
                    if (info.activityInfo.packageName.toLowerCase().startsWith("com.whatsapp")) {
                        whatsappIntent.setPackage(info.activityInfo.packageName);
                        flag = true;
                        break;
                    }
                }
                // The send intent is built and started only when the loop found no matching
                // package. A match leads to the toast in the else branch.
                if (flag == false) {
                    whatsappIntent.setAction(Intent.ACTION_SEND);
                    whatsappIntent.setPackage("com.whatsapp");
                    whatsappIntent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.app_name) + ", Download: https://play.google.com/store/apps/details?id=" + this.getPackageName());
                    whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    whatsappIntent.setType("image/*");
                    whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // If no activity handles the intent, the ActivityNotFoundException is caught
                    // and nothing further happens.
                    try {
                        startActivity(whatsappIntent);
                    } catch (ActivityNotFoundException ex) {

                    }

                    shareFrame.setDrawingCacheEnabled(false);
                } else {
                    Toast.makeText(EditActivitty.this, "WhatsApp can't install ..", Toast.LENGTH_SHORT).show();
                }


            }
            else      PhotoApp.showNoInternetDialog(EditActivitty.this);




        } else

        if (v.getId()== R.id.fb_full_status) {


            if (PhotoApp.isNetworkAvailable(EditActivitty.this)) {

                editFab.setVisibility(View.GONE);



                    // Same capture-and-write steps as the first branch, written into the Facebook
                    // Share subfolder.
                    shareFrame.setDrawingCacheEnabled(true);
                    Bitmap mergedImages = shareFrame.getDrawingCache();
                    File storagePath = new File(PhotoApp.storagePath + "/Facebook Share");
                    storagePath.mkdirs();
                    File myImage = new File(storagePath, new Random().nextInt(10000) + ".jpg");
                    System.err.print("Path of saved image." + myImage.getAbsolutePath());
                    try (FileOutputStream out = new FileOutputStream(myImage)) {

                        mergedImages.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Image Not Saved", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    Uri imageFileUri = FileProvider.getUriForFile(getApplication(), "com.telnoza.photoparsayrilikhe.provider", myImage);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    // setPackage limits the chooser to activities in that one package.
                    shareIntent.setPackage("com.facebook.katana");
                    shareIntent.setType("image/*");
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Whats app " + getString(R.string.app_name) + ", Download: https://play.google.com/store/apps/details?id=" + this.getPackageName());
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageFileUri);
                    try {
                        startActivity(Intent.createChooser(shareIntent, "Share image"));
                    } catch (android.content.ActivityNotFoundException ex) {

                    }


                    shareFrame.setDrawingCacheEnabled(false);
                }
            else      PhotoApp.showNoInternetDialog(EditActivitty.this);


        } else

        if (v.getId()== R.id.insta_full_status) {


            if (PhotoApp.isNetworkAvailable(EditActivitty.this)) {

                editFab.setVisibility(View.GONE);



                shareFrame.setDrawingCacheEnabled(true);
                Bitmap mergedImages = shareFrame.getDrawingCache();
                File storagePath = new File(PhotoApp.storagePath + "/Insta Share");
                storagePath.mkdirs();
                File myImage = new File(storagePath, new Random().nextInt(10000) + ".jpg");
                System.err.print("Path of saved image." + myImage.getAbsolutePath());
                try (FileOutputStream out = new FileOutputStream(myImage)) {

                    mergedImages.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Image Not Saved", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent shareIntent = new Intent();
                boolean flag = false;
                PackageManager pm = getPackageManager();

                // Same empty-intent query and prefix search as the first branch, here with the
                // photo-app prefix.
                List<ResolveInfo> activities = pm.queryIntentActivities(shareIntent, 0);
                for (ResolveInfo info : activities) {
                    if (info.activityInfo.packageName.toLowerCase().startsWith("com.instagram.android")) {
                        shareIntent.setPackage(info.activityInfo.packageName);
                        flag = true;
                        break;
                    }
                }
                if (flag == false) {
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setType("image/*");
                    shareIntent.setPackage("com.instagram.android");
                    // The stream extra in this branch is a plain file URI built from the saved
                    // file.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(myImage));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + ", Download: https://play.google.com/store/apps/details?id=" + this.getPackageName());
                    try {
                        startActivity(Intent.createChooser(shareIntent, "Instagram Share"));
                    } catch (android.content.ActivityNotFoundException ex) {

                    }
                    shareFrame.setDrawingCacheEnabled(false);
                } else {
                    Toast.makeText(EditActivitty.this, "Instagrame can't install ..", Toast.LENGTH_SHORT).show();
                }

            }
            else      PhotoApp.showNoInternetDialog(EditActivitty.this);


        } else

        if (v.getId()== R.id.share_full_status) {


            if (PhotoApp.isNetworkAvailable(EditActivitty.this)) {

                editFab.setVisibility(View.GONE);


                shareFrame.setDrawingCacheEnabled(true);
                Bitmap mergedImages = shareFrame.getDrawingCache();
                File storagePath = new File(PhotoApp.storagePath + "/share");
                storagePath.mkdirs();
                File myImage = new File(storagePath, new Random().nextInt(10000) + ".jpg");
                System.err.print("Path of saved image." + myImage.getAbsolutePath());
                try (FileOutputStream out = new FileOutputStream(myImage)) {

                    mergedImages.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Image Not Saved", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intentShareFile = new Intent();
                intentShareFile.setAction(Intent.ACTION_SEND);
                intentShareFile.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.app_name) + ", Download: https://play.google.com/store/apps/details?id=" + this.getPackageName());
                intentShareFile.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplication(), "com.telnoza.photoparsayrilikhe.provider", myImage));
                intentShareFile.setType("image/*");
                intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intentShareFile, "send"));
                shareFrame.setDrawingCacheEnabled(false);
            }
            else      PhotoApp.showNoInternetDialog(EditActivitty.this);

        }
    }

    /**
     * Binds the views, creates the request queue, wires listeners, starts the banner ad, requests
     * permissions and replaces the action bar title. Listeners set here call back into this
     * instance, so the views must be bound before any listener is attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_activitty);


        // One request queue per activity instance, used by loadQuotes.
        requestQueue= Volley.newRequestQueue(EditActivitty.this);

        shareButton= (Button) findViewById(R.id.share);
        saveButton= (Button) findViewById(R.id.save);
        shareFrame=(FrameLayout) findViewById(R.id.frameFview);
        backgroundImage= (ImageView) findViewById(R.id.sayri_bg);
        quotesText= (TextView) findViewById(R.id.quotesText);
        quotesButton=(Button) findViewById(R.id.quotes_btn);
        backgroundButton= (Button) findViewById(R.id.background_btn);
        quotesRecycler= (RecyclerView) findViewById(R.id.quotes_sayri_list_rv);
        categoryRecycler=(RecyclerView) findViewById(R.id.quotes_category_rv);
        backgroundRecycler= (RecyclerView) findViewById(R.id.background_RV);
        editFab= (FloatingActionButton) findViewById(R.id.quotesTextEditFBTN);
        whatsappFab = (FloatingActionButton) findViewById(R.id.whatsapp_full_status);
        facebookFab = (FloatingActionButton) findViewById(R.id.fb_full_status);
        shareFab= (FloatingActionButton) findViewById(R.id.share_full_status);
        instaFab = (FloatingActionButton) findViewById(R.id.insta_full_status);
        shareLayout= (LinearLayout) findViewById(R.id.share_layout);
        // The share panel starts hidden.
        shareLayout.setVisibility(View.GONE);

        // All four share buttons use this activity as their listener, and onClick tells them apart
        // by id.
        shareFab.setOnClickListener(this);
        facebookFab.setOnClickListener(this);
        whatsappFab.setOnClickListener(this);
        instaFab.setOnClickListener(this);


        editFab.setOnClickListener(new ActionClickListener(EditActivitty.this));


        // Initializes the Mobile Ads SDK with the app ID, then loads a banner into adView.
        MobileAds.initialize(EditActivitty.this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        try {
            // Asks PermissionActivity for these permissions with a rationale string and request
            // code 20. Any exception is printed so onCreate continues.
            super.requestPermissionsIfNeeded(new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.ACCESS_NETWORK_STATE,
                            Manifest.permission.INTERNET,
                            Manifest.permission.CHANGE_NETWORK_STATE,
                            Manifest.permission.ACCESS_WIFI_STATE,
                            Manifest.permission.CHANGE_WIFI_STATE,
                            Manifest.permission.CHANGE_WIFI_MULTICAST_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.SET_WALLPAPER,
                            Manifest.permission.SET_WALLPAPER_HINTS
                    }, R.string.runtime_permissions_txt,
                    20);
        } catch (Exception e) {
            e.printStackTrace();
        }
        backgroundImage.setOnClickListener(new ResetViewsListener(EditActivitty.this));

        shareButton.setOnClickListener(new ShareClickListener(EditActivitty.this));

        // The theme must provide an action bar, because the result is used without a null check.
        // Passing DISPLAY_SHOW_CUSTOM alone replaces every display option, so only the custom
        // centered white 25 sp title shows.
        ActionBar actionBar = getSupportActionBar();
        TextView titleTextView = new TextView(getApplicationContext());
        RelativeLayout.LayoutParams relLayoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleTextView.setLayoutParams(relLayoutParam);
        titleTextView.setText(getApplication().getString(R.string.app_name));
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setTextSize(25);
        titleTextView.setGravity(Gravity.CENTER);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(titleTextView);


        saveButton.setOnClickListener(new SaveClickListener(EditActivitty.this));

        // The text view receives both a touch listener and a click listener.
        quotesText.setOnTouchListener(EditActivitty.this);

        quotesText.setOnClickListener(new OptionsClickListener(EditActivitty.this));

        quotesButton.setOnClickListener(new ClearClickListener(EditActivitty.this));

        backgroundButton.setOnClickListener(new ImagePickClickListener(EditActivitty.this));

    }




    /**
     * Nothing runs after a grant.
     */
    @Override
    public void onPermissionsGranted(int requestCode) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 123 is matched, and both of its outcomes return without acting.
        switch (requestCode) {
            case 123: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                } else {

                }
                return;
            }

        }

    }




    // Two fingers scale the text, dragging moves the touched view
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Runs on every event with exactly two pointers. The second finger's ACTION_POINTER_DOWN
        // records the baseline, and every other two-finger event rescales from that baseline.
        if(event.getPointerCount()==2) {
            editFab.setVisibility(View.VISIBLE);
            if((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN)
            {
                pinchStartDistance = pinchDistance(event);
                pinchStartScale = textScale;
            }
            else
            {
                // The scale doubles for each 200 px of extra finger spread and halves for each 200
                // px less. Going from a 300 px baseline to 500 px gives 2^(200/200) = 2, so a
                // start of 1.0 becomes 2.0 and the text 15 sp. The clamp keeps textScale between
                // 0.1 and 1024, so the smallest text is 13.1 sp.
                float scale = (float)Math.pow(2, (float)(pinchDistance(event) - pinchStartDistance) / 200f);
                textScale = Math.min(1024.0f, Math.max(0.1f, pinchStartScale * scale));
                quotesText.setTextSize(textScale+13);
            }
        }
        // Any move, two-finger moves included, also drags the touched view, centering it on the
        // first pointer's raw screen position.
        if((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE) {
            editFab.setVisibility(View.VISIBLE);
            v.setX(event.getRawX() - v.getWidth() / 2f);
            v.setY(event.getRawY() - v.getHeight() / 2f);
        }


        // Returns true to consume every event, so the view keeps receiving the rest of the
        // gesture.
        return true;
    }




    /**
     * Distance in pixels between the first two pointers. The differences are truncated to int
     * before squaring: dx 30.7 and dy 40.2 become 30 and 40, which gives 50. The event needs at
     * least two pointers, which onTouch ensures by calling this only when the count is 2.
     */
    int pinchDistance(MotionEvent event)
    {
        int x = (int)(event.getX(0) - event.getX(1));
        int y = (int)(event.getY(0) - event.getY(1));
        return (int)Math.sqrt(x * x + y * y);
    }

    /**
     * Font spinner adapter. The closed view and the drop-down rows are built the same way, so each
     * shows its own typeface.
     */
    public class FontStyleAdapter extends ArrayAdapter<String>
    {
        public FontStyleAdapter(Context context, int layout, String[] objects) {

            super(context,layout,objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            return buildItemView(position, convertView, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView,ViewGroup parent) {

            return buildItemView(position, convertView, parent);
        }

        /**
         * Inflates a new row on each call, ignoring convertView, and loads the typeface from
         * assets each time. The label text is the same on every row, so only the typeface differs.
         * position must be a valid index into fontFiles.
         */
        public View buildItemView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater =getLayoutInflater();
            View rootview = inflater.inflate(R.layout.spinner_row, parent,false);
            TextView item= (TextView) rootview.findViewById(R.id.textView1);
            item.setText("Font Style");

            Typeface myTypeface = Typeface.createFromAsset(getAssets(), fontFiles[position]);
            item.setTypeface(myTypeface);


            return (rootview);
        }
    }
    public class TextSizeAdapter extends ArrayAdapter<String>
    {

        public TextSizeAdapter(Context context,int layout, String[] objects) {

            super(context,layout,objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            return buildItemView(position, convertView, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView,ViewGroup parent) {

            return buildItemView(position, convertView, parent);
        }

        /**
         * Shows the size string at position, also inflating a new row on each call.
         */
        public View buildItemView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater =getLayoutInflater();
            View rootview = inflater.inflate(R.layout.text_size, parent,false);

            TextView item= (TextView) rootview.findViewById(R.id.textsize1);
            item.setText(""+textSizes[position]);

            return (rootview);
        }
    }

    /**
     * Writes the current frame as a JPEG at quality 90 directly into PhotoApp.storagePath. isShow
     * controls both the success toast and turning the drawing cache off. With isShow false the
     * cache stays enabled after the call.
     */
    void saveImage(Boolean isShow) {



        editFab.setVisibility(View.GONE);

        shareFrame.setDrawingCacheEnabled(true);
        Bitmap mergedImages = shareFrame.getDrawingCache();
        File storagePath = new File(PhotoApp.storagePath);
        storagePath.mkdirs();
        File myImage = new File(storagePath, new Random().nextInt(10000) + ".jpg");
        System.err.print("Path of saved image." + myImage.getAbsolutePath());
        try (FileOutputStream out = new FileOutputStream(myImage)) {

            mergedImages.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            if (isShow) {

                Toast.makeText(getApplicationContext(), "Image Saved Successfully", Toast.LENGTH_SHORT).show();


                shareFrame.setDrawingCacheEnabled(false);
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Image Not Saved", Toast.LENGTH_SHORT).show();
        }

        // Runs after both a successful write and a failed one.
        PhotoApp.showInterstitialAd(this);
    }

    /**
     * Grid adapter for the bundled backgrounds. Each cell displays its Selection's getIndex value
     * as a drawable resource id.
     */
    public  class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.BackgroundViewHolder> {

        final EditActivitty editActivity = EditActivitty.this;
        ArrayList<Selection> items;
        private Context context;

        public BackgroundAdapter(Context context, ArrayList<Selection> items) {

            this.items = items;
            this.context = context;
        }

        @Override
        public BackgroundViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            LayoutInflater inflater = LayoutInflater.from(EditActivitty.this);
            View myOrder = inflater.inflate(R.layout.image_bg, viewGroup, false);

            BackgroundViewHolder myOrderViewHolder = new BackgroundViewHolder(myOrder);


            return myOrderViewHolder;
        }

        @Override
        public void onBindViewHolder(BackgroundViewHolder myOrderViewHolder, final int position) {

            myOrderViewHolder.imageView.setImageResource( items.get(position).getIndex());

            // A new ImageSelectListener is created on each bind, carrying this adapter and the
            // bound position.
            myOrderViewHolder.imageView.setOnClickListener(new ImageSelectListener(BackgroundAdapter.this,position));

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public  class BackgroundViewHolder extends RecyclerView.ViewHolder {

            private ImageView imageView;


            public BackgroundViewHolder(View itemView) {
                super(itemView);

                imageView = (ImageView) itemView.findViewById(R.id.bg_imgview);

            }
        }
    }
    /**
     * Category grid adapter. Each row shows a label and a circular icon, and tapping the row's
     * layout creates a CategoryClickListener with the adapter and position.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>
    {

        final EditActivitty editActivity = EditActivitty.this;
        ArrayList<CategoryItem> items;
        private Context context;

        public CategoryAdapter(Context context, ArrayList<CategoryItem> items) {

            this.items = items;
            this.context=context;
        }

        @Override
        public CategoryViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {

            LayoutInflater inflater = LayoutInflater.from(EditActivitty.this);
            View myOrder = inflater.inflate(R.layout.row_grid, viewGroup, false);
            CategoryViewHolder myOrderViewHolder = new CategoryViewHolder(myOrder);

            return myOrderViewHolder;
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder myOrderViewHolder, final int position) {

            myOrderViewHolder.labelView.setText(items.get(position).getLabel());
            myOrderViewHolder.iconView.setImageResource(items.get(position).getIcon());

            myOrderViewHolder.categoryLayout.setOnClickListener(new CategoryClickListener(CategoryAdapter.this,position));


        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder {

            private TextView labelView;
            private CircleImageView iconView;

            LinearLayout categoryLayout;
            public CategoryViewHolder(View itemView) {
                super(itemView);

                iconView = (CircleImageView) itemView.findViewById(R.id.img_icon);
                labelView = (TextView) itemView.findViewById(R.id.lable_icon);

                categoryLayout=(LinearLayout) itemView.findViewById(R.id.sayri_category);

            }
        }
    }
    /**
     * Keeps the list reference it receives rather than a copy, so later changes to that list show
     * up once the adapter is notified.
     */
    public class QuotesAdapter extends RecyclerView.Adapter<QuotesAdapter.QuoteViewHolder> {

        final EditActivitty editActivity = EditActivitty.this;
        ArrayList<Notice> quotes;

        private Context context;

        public QuotesAdapter(Context context, ArrayList<Notice> quotes) {

            this.quotes = quotes;
            this.context = context;
        }

        @Override
        public QuoteViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            LayoutInflater inflater = LayoutInflater.from(EditActivitty.this);
            View myOrder = inflater.inflate(R.layout.sayri_list, viewGroup, false);
            QuoteViewHolder myOrderViewHolder = new QuoteViewHolder(myOrder);
            return myOrderViewHolder;
        }

        @Override
        public void onBindViewHolder(QuoteViewHolder myOrderViewHolder, final int position) {

            // The body is parsed as HTML, so markup in the quote text becomes formatting rather
            // than visible tags.
            myOrderViewHolder.labelView.setText(Html.fromHtml(quotes.get(position).getBody()));

            // The row's whole layout is the tap target. QuoteClickListener gets this adapter and
            // the bound position.
            myOrderViewHolder.sayriLayout.setOnClickListener(new QuoteClickListener(QuotesAdapter.this, position));
        }

        @Override
        public int getItemCount() {
            return quotes.size();
        }

        public class QuoteViewHolder extends RecyclerView.ViewHolder {

            LinearLayout sayriLayout;

            private TextView labelView;


            public QuoteViewHolder(View itemView) {
                super(itemView);

                labelView = (TextView) itemView.findViewById(R.id.lable_list);

                sayriLayout = (LinearLayout) itemView.findViewById(R.id.sayri_list);

            }
        }
    }
}
