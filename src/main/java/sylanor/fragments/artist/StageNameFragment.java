/*
 * Runs the artist profile step that gathers stage name, birth date, a profile image, a cover image
 * and up to three gallery images for the shared Constant.ARTIST_PROFILE_DATA_JSON. Each image tap
 * opens CustomGalleryActivity under its own request code. onActivityResult then takes the bitmap
 * from Constant.croppedBimtap and saves it after a storage permission check. Profile and cover
 * paths are kept, while gallery images are uploaded at once and their returned URLs collected in
 * selectedimages. saveDataFrag validates the form, writes everything to the JSON and moves the
 * pager.
 */
package sylanor.fragments.artist;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import au.com.dravavel.CustomGalleryActivity;
import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.SetupArtistProfileActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.loopj.android.http.RequestParams;

import sylanor.adapter.GridImageAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.imagecompressor.ImageZipper;
import sylanor.util.Constant;
import sylanor.util.Util;
import sylanor.views.EqualSpacingItemDecoration;
import sylanor.views.ProgressBarHandler;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class StageNameFragment extends Fragment implements InitInterface {

    private LinearLayout lin_upload_image;
    private LinearLayout lin_cover_image;
    private ImageView img_profile;
    private ImageView img_cover;
    DatePickerDialog datePickerDialog;
    /**
     * Date picked last, with mMonth already converted to 1 to 12; all three stay 0 until a date is
     * set.
     */
    public int mYear = 0;
    public int mMonth = 0;
    public int mDay = 0;


    public EditText edit_act_band_name;
    public EditText edit_date_of_birth;
    public EditText edit_mobile;
    private TextInputLayout text_act_;
    private TextInputLayout text_date_of_birth;
    private TextInputLayout text_mobile;
    private Typeface accentTypeface;
    private static SharedPreferences mediaPrefs;
    SetupArtistProfileActivity setupArtistProfileActivity;

    /**
     * Local paths of the saved profile and cover images; empty until a save succeeds, and validate
     * treats empty as not chosen.
     */
    public String cropped_image_path = "";
    public String cropped_cover_path = "";
    View view;
    /**
     * Path of the latest gallery image saved before upload; it keeps its old value if a later save
     * is skipped.
     */
    String filePath = "";
    RecyclerView rvImages;
    GridImageAdapter gridImageAdapter;
    LinearLayout linearUploadImage;
    /**
     * Uploaded gallery image URLs in display order; openPhotos caps it at three and removeImage
     * deletes by position.
     */
    List<String> selectedimages = new ArrayList<>();
    public TextView txtOptional;

    public static StageNameFragment newInstance() {
        return new StageNameFragment();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        view = layoutInflater.inflate(R.layout.fragment_stage_name, viewGroup, false);
        // Keeps the instance across configuration changes, so picked dates, image paths and the
        // gallery list survive while the view is rebuilt.
        setRetainInstance(true);

        //Handling click
        init();
        setListener();
        return view;
    }

    @Override
    public void init() {

        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        text_act_ = (TextInputLayout) view.findViewById(R.id.text_act_);
        text_date_of_birth = (TextInputLayout) view.findViewById(R.id.text_date_of_birth);
        text_mobile = (TextInputLayout) view.findViewById(R.id.text_mobile);

        accentTypeface = Typeface.createFromAsset(getActivity().getAssets(), "roobert_regular.ttf");
        text_act_.setTypeface(accentTypeface);
        text_date_of_birth.setTypeface(accentTypeface);
        text_mobile.setTypeface(accentTypeface);

        lin_upload_image = (LinearLayout) view.findViewById(R.id.lin_upload_image);
        lin_cover_image = (LinearLayout) view.findViewById(R.id.lin_cover_image);

        edit_act_band_name = (EditText) view.findViewById(R.id.edit_act_band_name);
        edit_date_of_birth = (EditText) view.findViewById(R.id.edit_date_of_birth);
        edit_mobile = (EditText) view.findViewById(R.id.edit_mobile);
        img_profile = (ImageView) view.findViewById(R.id.img_profile);
        img_cover = (ImageView) view.findViewById(R.id.img_cover);

        linearUploadImage = view.findViewById(R.id.linearUploadImage);
        rvImages = view.findViewById(R.id.rvImages);
        rvImages.setNestedScrollingEnabled(false);
        // Horizontal strip for gallery thumbnails, spaced by 16 dp converted to pixels for the
        // device.
        rvImages.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvImages.addItemDecoration(new EqualSpacingItemDecoration(Util.dpToPx(getActivity(), 16), 0));
        txtOptional = view.findViewById(R.id.txtOptional);
    }

    @Override
    public void setListener() {

        linearUploadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPhotos();
            }
        });

        // Profile picks use request code 9999 and cover picks use 1000 with isCover set to "Y".
        // Both the placeholder layout and the image itself open the picker, so a chosen image can
        // be replaced by tapping it.
        lin_upload_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), CustomGalleryActivity.class);
                startActivityForResult(intent, 9999);
            }
        });

        img_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), CustomGalleryActivity.class);
                startActivityForResult(intent, 9999);
            }
        });

        lin_cover_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), CustomGalleryActivity.class);
                intent.putExtra("isCover", "Y");
                startActivityForResult(intent, 1000);
            }
        });

        img_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), CustomGalleryActivity.class);
                intent.putExtra("isCover", "Y");
                startActivityForResult(intent, 1000);
            }
        });

        // The field opens a picker instead of taking typed input; the keyboard is hidden first so
        // it does not cover the dialog.
        edit_date_of_birth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.hideSoftKeyboard(getActivity());
                openDatePickerDialog();
            }
        });

    }

    /**
     * Starts the picker on the date already in the field, parsed as dd/MM/yyyy, or on today's
     * month and day in 1988 when the field is empty; if parsing fails the calendar stays at today.
     * The chosen date is written back as day/month/year without zero padding, e.g. picking 5 March
     * 1990 gives monthOfYear 2, mMonth 3 and the text 5/3/1990, which the same parser reads back
     * next time.
     */
    void openDatePickerDialog() {

        final Calendar c = Calendar.getInstance();
        final Calendar today = Calendar.getInstance();
        if (edit_date_of_birth.getText().toString().length() > 0) {
            String previous_date = edit_date_of_birth.getText().toString().trim();
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            try {
                c.setTime(sdf.parse(previous_date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            c.set(Calendar.YEAR, 1988);
        }
        datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        mYear = year;
                        mMonth = monthOfYear + 1;
                        mDay = dayOfMonth;
                        edit_date_of_birth.setText(dayOfMonth + "/" + mMonth + "/" + year);

                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c
                .get(Calendar.DAY_OF_MONTH));

        // Caps the picker at the current moment so a future birth date cannot be chosen.
        datePickerDialog.getDatePicker().setMaxDate(today.getTimeInMillis());

        datePickerDialog.show();
    }


    /**
     * Request code 5555 comes from openPhotos for gallery images, 1000 from the cover taps and
     * 9999 from the profile taps. Each branch runs only when Constant.croppedBimtap is non-null;
     * resultCode is not examined.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == 5555) {

            if (Constant.croppedBimtap != null) {

                // The image strip replaces the optional hint before the save and upload run.
                txtOptional.setVisibility(View.GONE);
                rvImages.setVisibility(View.VISIBLE);

                // check runtime permission for android 6.0
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On Android 6.0 and later the save waits for WRITE_EXTERNAL_STORAGE; if it is
                    // denied nothing is saved or uploaded, though the views above have already
                    // been switched.
                    Dexter.withActivity(getActivity())
                            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    // Checked again because this callback runs later and the
                                    // shared field may have changed; if it is null, the previous
                                    // filePath is uploaded.
                                    if (Constant.croppedBimtap != null) {
                                        filePath = Util.saveImageOrignal(getActivity(), "ArtistGallery", Constant.croppedBimtap);
                                    }
                                    uploadInstumentImage(filePath);
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {

                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                    // Continues the request so the system dialog is shown instead
                                    // of stopping at the rationale.
                                    token.continuePermissionRequest();
                                }
                            }).check();
                } else {

                    if (Constant.croppedBimtap != null) {
                        filePath = Util.saveImageOrignal(getActivity(), "ArtistGallery", Constant.croppedBimtap);
                    }
                    uploadInstumentImage(filePath);
                }

            }
        }

        if (requestCode == 1000) {

            if (Constant.croppedBimtap != null) {
                lin_cover_image.setVisibility(View.GONE);
                img_cover.setVisibility(View.VISIBLE);

                // check runtime permission for android 6.0
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Dexter.withActivity(getActivity())
                            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    if (Constant.croppedBimtap != null) {
                                        // Passes "ArtistCover" and img_cover to
                                        // Util.saveRectCroppedImage and keeps the returned path,
                                        // which validate and saveDataFrag require.
                                        cropped_cover_path = Util.saveRectCroppedImage(getActivity(), "ArtistCover", img_cover, Constant.croppedBimtap);
                                    }
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {

                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                    token.continuePermissionRequest();
                                }
                            }).check();
                } else {
                    if (Constant.croppedBimtap != null) {
                        cropped_cover_path = Util.saveRectCroppedImage(getActivity(), "ArtistCover", img_cover, Constant.croppedBimtap);
                    }
                }
            }
        }

        if (requestCode == 9999) {

            if (Constant.croppedBimtap != null) {

                // The image view replaces the placeholder before the save runs.
                lin_upload_image.setVisibility(View.GONE);
                img_profile.setVisibility(View.VISIBLE);

                // check runtime permission for android 6.0
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    Dexter.withActivity(getActivity())
                            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    // permission is granted
                                    if (Constant.croppedBimtap != null) {
                                        // Uses Util.saveCroppedImage, unlike the rectangular save
                                        // used for the cover; the returned path is what validate
                                        // checks for the profile image.
                                        cropped_image_path = Util.saveCroppedImage(getActivity(), "Artist", img_profile, Constant.croppedBimtap);
                                    }
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {

                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                    token.continuePermissionRequest();
                                }
                            }).check();

                }else{

                    if (Constant.croppedBimtap != null) {
                        cropped_image_path = Util.saveCroppedImage(getActivity(), "Artist", img_profile, Constant.croppedBimtap);
                    }
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps a typed reference only when the host is SetupArtistProfileActivity; otherwise the
        // field stays null.
        if (context instanceof SetupArtistProfileActivity) {
            setupArtistProfileActivity = (SetupArtistProfileActivity) context;
        }
    }

    /**
     * Writes only when validate passes, and moves the pager to index with animation only after
     * every put succeeds; a JSONException is logged and leaves the page unchanged. The birth date
     * goes through Util.convertOneDateFormatToOther from dd/MM/yyyy to yyyy-MM-dd, and
     * gallery_images is rebuilt from selectedimages, so an empty list stores an empty array.
     */
    public void saveDataFrag(ViewPager viewPager, int index) {
        if (validate()) {
            try {
                Constant.ARTIST_PROFILE_DATA_JSON.put("stagename", edit_act_band_name.getText().toString().trim());
                Constant.ARTIST_PROFILE_DATA_JSON.put("artistbirthdate", Util.convertOneDateFormatToOther(edit_date_of_birth.getText().toString().trim(), "dd/MM/yyyy", "yyyy-MM-dd"));
                Constant.ARTIST_PROFILE_DATA_JSON.put("filePath", cropped_image_path);
                Constant.ARTIST_PROFILE_DATA_JSON.put("coverfilePath", cropped_cover_path);

                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < selectedimages.size(); i++) {
                    jsonArray.put(selectedimages.get(i));
                }

                Constant.ARTIST_PROFILE_DATA_JSON.put("gallery_images", jsonArray);
                viewPager.setCurrentItem(index, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks stage name, birth date, profile image path and cover image path in that order and
     * reports only the first missing one; gallery images are optional.
     */
    boolean validate() {
        if (TextUtils.isEmpty(edit_act_band_name.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter stage name", true);
            return false;
        } else if (TextUtils.isEmpty(edit_date_of_birth.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select date of birth", true);
            return false;
        } else if (TextUtils.isEmpty(cropped_image_path)) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select image for upload", true);
            return false;
        } else if (TextUtils.isEmpty(cropped_cover_path)) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select cover image for upload", true);
            return false;
        }
        return true;
    }

    // removes an image from the gallery view
    public void removeImage(int position, String value) {
        // Removes by index through List.remove(int), so position must lie within the list.
        selectedimages.remove(position);

        // A new adapter is built over the updated list instead of notifying the old one, and
        // setHasAddImage(true) is applied again each time.
        gridImageAdapter = new GridImageAdapter(getActivity(), selectedimages, this);
        rvImages.setAdapter(gridImageAdapter);
        gridImageAdapter.setHasAddImage(true);

    }


    // launches the gallery
    public void openPhotos() {


        // Refuses a fourth gallery image before opening the picker; the count is of uploaded URLs,
        // so an upload still in progress is not counted.
        if (selectedimages.size() >= 3) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "You can select max 3 images", false);
            return;
        }

        Intent intent = new Intent(getActivity(), CustomGalleryActivity.class);
        // Sends isCover and isGallery as "Y"; the result comes back under request code 5555.
        intent.putExtra("isCover", "Y");
        intent.putExtra("isGallery", "Y");
        startActivityForResult(intent, 5555);

    }


    // uploads a gallery image and adds its url to the list
    public void uploadInstumentImage(String filePathin) {


        // The progress bar is shown before the request and hidden in both callbacks.
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(getActivity());
        progressBarHandler.show(true);

        RequestParams params = new RequestParams();
        // A blank path or a failed compression leaves the photo parameter out, yet the request is
        // still sent.
        if (filePathin != null && filePathin.length() > 0) {

            try {

                File file = new File(filePathin);
                ImageZipper imageZipper = new ImageZipper(getActivity());
                // Uploads the file returned by ImageZipper rather than the saved original.
                file = imageZipper.compressToFile(file);
                params.put("photo", file);

            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        AppController.getInstance().uploadInstumentImage(params, new AppHandler() {
            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);
                progressBarHandler.hide();
                // The url comes from the response's data object; optString yields an empty string
                // when it is absent, and that string is still appended.
                String url = response.getData().optString("url");
                selectedimages.add(url);
                // Rebuilds the adapter over the updated list, as removeImage does.
                gridImageAdapter = new GridImageAdapter(getActivity(), selectedimages, StageNameFragment.this);
                rvImages.setAdapter(gridImageAdapter);
                gridImageAdapter.setHasAddImage(true);
                // Posting defers the scroll until the RecyclerView has handled the new adapter;
                // getItemCount() - 1 is the last adapter position.
                rvImages.post(new Runnable() {
                    @Override
                    public void run() {
                        if (gridImageAdapter != null) {
                            rvImages.scrollToPosition(gridImageAdapter.getItemCount() - 1);
                        }
                    }
                });
            }

            @Override
            public void completion(String error) {
                progressBarHandler.hide();
                // Only a non-empty error is shown; the progress bar is hidden here as well as in
                // getStandardJsonResponse.
                if (!TextUtils.isEmpty(error)) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), error, true);
                }
            }
        });


    }

}
