/*
 * Lets the user pick or photograph an image, lists the images already stored in the folder from
 * getExtractColorsPath in a horizontal strip, and switches a two-page pager whose page follows the
 * view model's count. Tapping the card calls openImagePicker. That method requires camera
 * permission first, then starts a chooser that combines a gallery picker with a camera capture
 * writing to a temporary file. onActivityResult passes either the returned Uri or that camera Uri
 * to ExtractColorSaveTask. The page choice is stored under one shared-preference key, and both
 * onCreate and the tab clicks keep that value, the view model count and the tab backgrounds in
 * step. A banner ad is created in onCreate and follows the activity's pause, resume and destroy
 * callbacks.
 */
package com.evtefen.zeroone.raincolors.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtefen.zeroone.raincolors.R;
import app.ui.adapters.ExtractColorPagerAdapter;
import com.evtefen.zeroone.raincolors.ads.AdsHelper;
import app.base.ProgressDialogActivity;
import app.ui.callbacks.AppSettingsClickListener;
import app.ui.callbacks.CameraPermissionClickListener;
import app.ui.callbacks.CaseInsensitiveComparator;
import app.ui.callbacks.ExtractColorAdListener;
import app.ui.callbacks.ExtractColorCleanupTask;
import app.ui.callbacks.ExtractColorDeleteDialogHandler;
import app.ui.callbacks.ExtractColorLoadHandler;
import app.ui.callbacks.ExtractColorSaveTask;
import app.ui.callbacks.DeleteRecentImagesListener;
import app.binding.ActivityExtractColorBinding;
import app.binding.ItemRecentImageBinding;
import app.dialog.EditFieldDialog;
import app.util.AppUtilsKt;
import ui.decoration.LastItemSpacingDecoration;
import app.viewmodel.ColorViewModel;

import com.google.android.gms.ads.AdView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * ExtractColorActivity
 *
 * Screen to extract a list of colors from an image.
 *
 */

public final class ExtractColorActivity
        extends ProgressDialogActivity
        implements View.OnClickListener {

    /**
     * Static entry point so other classes can start ExtractColorCleanupTask; execute is
     * asynchronous, so this returns before the task finishes.
     */
    public static final void clearRecentImages(ExtractColorActivity activity) {
        new ExtractColorCleanupTask(activity).execute(new Void[0]);
    }

    /**
     * Collects only regular files directly inside imageDirectory that isAppImageFile accepts, then
     * sorts the absolute paths case-insensitively. If listing fails, the exception is logged and
     * whatever was gathered is still handed to the adapter, unsorted; for example, listFiles
     * returning null makes the loop throw and leaves an empty strip.
     */
    public final void loadRecentImages() {
        final ArrayList<String> listOfPaths = new ArrayList<>();
        try {
            File imagesDir = new File(imageDirectory);
            for (File file : imagesDir.listFiles()) {
                if (file.isFile() && AppUtilsKt.isAppImageFile(this, file)) {
                    listOfPaths.add(file.getAbsolutePath());
                }
            }
            Collections.sort(listOfPaths, CaseInsensitiveComparator.instance);
        } catch (Exception e) {
            AppUtilsKt.logStackTrace(e);
        }
        // Replaces the adapter data and notifies the RecyclerView, so callers have to be on the
        // main thread.
        recentAdapter.resetData(listOfPaths);
    }

    public String pendingImagePath;
    /**
     * Set together by createCameraImageUri and cleared at the start of openImagePicker;
     * onActivityResult falls back to cameraImageUri when the result carries no Uri.
     */
    public String cameraImagePath;
    public Uri cameraImageUri;

    /**
     * Assigned in onCreate before the first loadRecentImages call, which reads it to build the
     * folder File.
     */
    public String imageDirectory;

    public ExtractColorPagerAdapter viewPagerAdapter;

    public ActivityExtractColorBinding binding;

    public RecentImagesAdapter recentAdapter;

    public AdView adView;
    /**
     * Resolved on the first getViewModel call from the activity's own ViewModelStore with the
     * application's AndroidViewModelFactory, so the same ColorViewModel is returned for as long as
     * that store keeps it.
     */
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(
            new ViewModelStoreProvider(this).invoke(),
            new ViewModelFactoryProvider(this).invoke()
    ).get(ColorViewModel.class));

    public final ColorViewModel getViewModel() {
        return (ColorViewModel) viewModel.getValue();
    }

    /**
     * These static helpers give other classes access to the view model, the recent-list reload and
     * the progress dialog inherited from ProgressDialogActivity.
     */
    public static final ColorViewModel viewModelOf(ExtractColorActivity activity) {
        return activity.getViewModel();
    }

    public static final void reloadRecentImages(ExtractColorActivity activity) {
        activity.loadRecentImages();
    }

    public static final void setProgressVisible(ExtractColorActivity activity, boolean visible) {
        if (visible) {
            activity.showProgress();
        } else {
            activity.hideProgress();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdsHelper.setStatusBarColor(this, "#FFFFFF");
        binding = ActivityExtractColorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbarBinding.toolbarView);
        binding.toolbarBinding.title.setText(getString(R.string.extract_color));
        Toolbar toolbar = binding.toolbarBinding.toolbarView;
        AppUtilsKt.setOverflowIconColor(toolbar, "#B3000000");

        // All four views share this activity as click listener, and onClick tells them apart by
        // identity.
        View[] views = {
                binding.toolbarBinding.backIcon,
                binding.cardView,
                binding.title,
                binding.subtitle
        };
        AdsHelper.setOnClickListeners(this, Arrays.asList(views));

        // showAds reads binding.container, so it must run after the binding has been inflated and
        // set.
        showAds();

        imageDirectory = AppUtilsKt.getExtractColorsPath(this);

        viewPagerAdapter = new ExtractColorPagerAdapter(this);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // Swiping is disabled, so the page changes only through the count observer registered
        // below.
        binding.viewPager.setUserInputEnabled(false);
        // The count value doubles as the page index; each change scrolls the pager smoothly to it,
        // and only 0 and 1 are written in this class.
        getViewModel().count.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                binding.viewPager.setCurrentItem(position.intValue(), true);
            }
        });

        // -1 means nothing is stored yet; 0 is then saved so later launches read it back.
        int selectionType = AppUtilsKt.getSharedInt(this, "sp_eca_automatic_or_manual", -1);
        if (selectionType == -1) {
            AppUtilsKt.putSharedInt(0, "sp_eca_automatic_or_manual");
            selectionType = 0;
        }
        // Any stored value other than 1, not only 0, shows page 0 with the first tab highlighted.
        switch (selectionType) {
            default :
                updateSelectionTabs(true);
                getViewModel().setCount(0);
                break;

            case 1 :
                updateSelectionTabs(false);
                getViewModel().setCount(1);
                break;
        }

        // The adapter starts empty and is filled by the loadRecentImages call at the end of
        // onCreate; both handlers receive a (position, path) pair.
        recentAdapter = new RecentImagesAdapter(this, new ArrayList<String>());
        recentAdapter.onItemClickListener = new ExtractColorLoadHandler(this);
        recentAdapter.onItemLongClickListener = new ExtractColorDeleteDialogHandler(this);

        RecyclerView recyclerView = binding.recyclerView;
        // 0 is the horizontal orientation and true reverses the layout, so items appear in the
        // opposite of their sorted order, stacked from the end.
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(this, 0, true);
        recyclerViewLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(recyclerViewLayoutManager);
        recyclerView.addItemDecoration(new LastItemSpacingDecoration(AppUtilsKt.getDp8Px(this), 0));
        recyclerView.setAdapter(recentAdapter);

        loadRecentImages();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.extract_colors_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The dialog opens only when the strip has items, otherwise a toast is shown; the menu
            // item is consumed in both cases.
            case R.id.delete_all_recent :
                if (recentAdapter.getItemCount() > 0) {
                    EditFieldDialog dialog = new EditFieldDialog(this);
                    dialog.setTitle("Delete All?");
                    String string = "Are you sure you want to delete all the images from recent?" +
                            "\n\nOR\n\nLong click on the image to delete single image.";
                    EditFieldDialog.setDescription(dialog, string, false, 2);
                    dialog.hideEditField();
                    dialog.setButtonsVisible(true, false, true);
                    dialog.btnSave.setText("Delete");
                    dialog.setListener(new DeleteRecentImagesListener(dialog, this));
                    dialog.show();
                } else {
                    AppUtilsKt.toast(this, "Recent images not found", Toast.LENGTH_SHORT);
                }

                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // 111 matches the permission request in openImagePicker. An empty grant array, as on a
            // cancelled request, counts as denied. If shouldShowRequestPermissionRationale is
            // true, the snackbar uses CameraPermissionClickListener; otherwise its text points to
            // app settings and it uses AppSettingsClickListener.
            case 111 :
                if (grantResults.length <= 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
                        String msg = getString(R.string.permission_required, "camera");
                        String buttonText = getString(R.string.enable);
                        AdsHelper.showSnackbar(this, msg, buttonText, new CameraPermissionClickListener(this));
                    } else {
                        String buttonText = getString(R.string.enable);
                        AdsHelper.showSnackbar(this, "Settings -> App Settings -> Enable camera permission",
                                buttonText, new AppSettingsClickListener(this));
                    }
                } else {
                    // On grant this re-enters openImagePicker, whose permission check now passes.
                    openImagePicker();
                }
                break;
            default :
                break;
        }
    }

    /**
     * Creates an empty PNG file in the external cache folder and exposes it through the
     * FileProvider authority as a content Uri for the capture intent, storing both the Uri and the
     * absolute path. Any failure, such as an IOException from createNewFile, is rethrown unchecked
     * by sneakyThrow, so the caller must catch it, as openImagePicker does.
     */
    public final Uri createCameraImageUri() {

        try {
            File fileDir = new File(AppUtilsKt.getExternalCachePath(this));
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }

            // Names look like tempraincolors_<millis>.png; two calls in the same millisecond get
            // the same name, so the older file is deleted and recreated below.
            String fileName = "tempraincolors_" + System.currentTimeMillis() + ".png";

            File tempFile = new File(fileDir, fileName);
            if (tempFile.exists()) {
                tempFile.delete();
            }
            tempFile.createNewFile();
            cameraImageUri = FileProvider.getUriForFile(this, "com.evtefen.zeroone.raincolors.fileProvider", tempFile);
            cameraImagePath = tempFile.getAbsolutePath();
            String uri = "Current CameraImage : Uri = " + cameraImageUri;
            AppUtilsKt.logd((Object) this, uri);
            String path = "Current CameraImage : Path = " + cameraImagePath;
            AppUtilsKt.logd((Object) this, path);
            Uri result = cameraImageUri;
            if (result == null) {
                throw new NullPointerException();
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled or failed results are ignored; 1657 matches the
        // startActivityForResult call in openImagePicker.
        switch (resultCode) {
            case -1 :
                switch (requestCode) {
                    case 1657 :
                        try {
                            // A gallery pick returns its image in data.getData(). When there is no
                            // such Uri, the camera file from createCameraImageUri is used instead;
                            // if that is also null, the thrown NullPointerException is caught and
                            // logged.
                            if (data != null) {
                                Uri uri = data.getData();
                                if (uri != null) {
                                    new ExtractColorSaveTask(this, uri).execute(new Void[0]);
                                    // This break leaves the requestCode switch, skipping the
                                    // camera fallback.
                                    break;
                                }
                            }
                            Uri cameraImageUri = this.cameraImageUri;
                            if (cameraImageUri == null) {
                                throw new NullPointerException();
                            }
                            new ExtractColorSaveTask(this, cameraImageUri).execute(new Void[0]);
                        } catch (Exception e) {
                            AppUtilsKt.printContextStackTrace(this, e);
                        }
                        break;

                }

        }
    }

    private void showAds() {
        adView = new AdView(this);
        binding.container.addView(adView);
        adView.setAdListener(new ExtractColorAdListener(this));
        adView.setAdUnitId(getString(R.string.extract_color_banner_id));
        // The adaptive size is computed from binding.container, which must already be in the
        // layout.
        adView.setAdSize(AdsHelper.getAdaptiveAdSize(this, binding.container));
        adView.loadAd(AdsHelper.getAdRequest(this));
    }


    /**
     * true gives divider the primary-colour background and separator a transparent one; false
     * swaps them. The radii array holds x/y pairs for top-left, top-right, bottom-right and
     * bottom-left, so only the top corners are rounded by 8dp.
     */
    public final void updateSelectionTabs(boolean color) {

        GradientDrawable selectedBackground = new GradientDrawable();
        selectedBackground.setShape(GradientDrawable.RECTANGLE);
        float dp8Px = AppUtilsKt.getDp8Px(this);
        float[] radii = {dp8Px, dp8Px, dp8Px, dp8Px, 0.0f, 0.0f, 0.0f, 0.0f};
        selectedBackground.setCornerRadii(radii);
        selectedBackground.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        GradientDrawable unselectedBackground = new GradientDrawable();
        unselectedBackground.setShape(GradientDrawable.RECTANGLE);
        unselectedBackground.setCornerRadii(radii);
        unselectedBackground.setColor(ContextCompat.getColor(this, R.color.transparent));

        if (color) {
            binding.divider.setBackground(selectedBackground);
            binding.separator.setBackground(unselectedBackground);
        } else {
            binding.divider.setBackground(unselectedBackground);
            binding.separator.setBackground(selectedBackground);
        }
    }

    @Override
    public void onClick(View v) {
        // View does not override equals, so each comparison is by identity.
        if (v.equals(binding.toolbarBinding.backIcon)) {
            finish();
        } else if (v.equals(binding.cardView)) {
            openImagePicker();
        } else if (v.equals(binding.title)) {
            // Each tab click stores the choice, moves the pager through the view model count and
            // recolours the tabs, the same three steps as in onCreate.
            AppUtilsKt.putSharedInt(0, "sp_eca_automatic_or_manual");
            getViewModel().setCount(0);
            updateSelectionTabs(true);
        } else if (v.equals(binding.subtitle)) {
            AppUtilsKt.putSharedInt(1, "sp_eca_automatic_or_manual");
            getViewModel().setCount(1);
            updateSelectionTabs(false);
        }
    }

    @Override
    public void onDestroy() {
        // The ad follows the activity lifecycle: destroy and pause run before the super calls, and
        // resume runs after super.onResume.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Gallery and camera share one chooser, but the whole picker depends on camera permission.
     * Without it, the permission is requested with code 111 and onRequestPermissionsResult calls
     * back here on grant. The camera fields are cleared first so that an earlier capture's Uri is
     * not picked up by onActivityResult.
     */
    public final void openImagePicker() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            cameraImageUri = null;
            cameraImagePath = null;
            try {
                Intent intent;
                try {
                    intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                } catch (Exception e) {
                    AppUtilsKt.logStackTrace((Exception) e);
                    intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.GET_CONTENT");
                }
                Intent cameraIntent = null;
                try {
                    Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // The camera option is added only when some app can handle IMAGE_CAPTURE. If
                    // creating the temporary file throws, the exception is swallowed and the
                    // picker opens without a camera option.
                    if (captureIntent.resolveActivity(getPackageManager()) != null) {
                        // "output" is the MediaStore.EXTRA_OUTPUT key, so the camera app writes
                        // the full image to the FileProvider Uri.
                        captureIntent.putExtra("output", createCameraImageUri());
                        cameraIntent = captureIntent;
                    }
                } catch (Exception ignore) {

                }
                // With a camera intent, the picker is wrapped in a chooser that lists the camera
                // as an extra initial option; otherwise the bare picker intent is started.
                if (cameraIntent != null) {
                    intent = Intent.createChooser(intent, "Select image using");
                    intent.putExtra("android.intent.extra.INITIAL_INTENTS", new Intent[]{cameraIntent});
                } else if (cameraIntent != null) {
                    return;
                }
                startActivityForResult(intent, 1657);
            } catch (Exception e) {
                AppUtilsKt.printContextStackTrace(this, e);
            }

        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 111);
        }

    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so a checked Throwable passes through
        // undeclared; the RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

    /**
     * Adapter over a list of image file paths. Each item loads its image at the view's current
     * size, and clicks report an (adapter position, path) pair to listeners that may be null.
     */
    public static final class RecentImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public Function1<? super Pair<Integer, String>, Unit> onItemClickListener;

        public Function1<? super Pair<Integer, String>, Unit> onItemLongClickListener;

        /**
         * The list reference is replaced, not copied, by the constructor and by resetData.
         */
        public ArrayList<String> imagePaths = new ArrayList<>();

        public final LayoutInflater inflater;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemRecentImageBinding binding = ItemRecentImageBinding
                    .inflate(inflater, parent, false);
            return new RecentImageViewHolder(binding);
        }

        @Override
        public int getItemCount() {
            return imagePaths.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            RecentImageViewHolder viewHolder = (RecentImageViewHolder) holder;
            String filePath = imagePaths.get(position);
            String path = filePath;
            ImageView imageView = viewHolder.imageView;
            // Read at bind time; a new view that has not been laid out yet reports 0 for both.
            int width = imageView.getWidth();
            int height = viewHolder.imageView.getHeight();

            AppUtilsKt.loadImage(imageView, path, width, height);
        }

        /**
         * Empties the previous list object and then adopts the caller's list without copying, so
         * later changes to paths show up after the next notify.
         */
        public final void resetData(ArrayList<String> paths) {
            imagePaths.clear();
            imagePaths = paths;
            notifyDataSetChanged();
        }

        public RecentImagesAdapter(Context context, ArrayList<String> paths) {
            super();
            LayoutInflater from = LayoutInflater.from(context);
            inflater = from;
            this.imagePaths = paths;
        }

        public final class RecentImageViewHolder extends RecyclerView.ViewHolder {

            public final ImageView imageView;

            public RecentImageViewHolder(ItemRecentImageBinding binding) {
                super(binding.getRoot());
                ImageView image = binding.imageView;
                imageView = image;
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // -1 is RecyclerView.NO_POSITION, returned for example while the item is
                        // being removed; such clicks are ignored.
                        int position = getAdapterPosition();
                        if (position != -1) {
                            Function1 listener = RecentImagesAdapter.this.onItemClickListener;
                            if (listener != null) {
                                listener.invoke(new Pair<>(getAdapterPosition(), imagePaths.get(position)));
                            }
                        }
                    }
                });
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public final boolean onLongClick(View v) {
                        int position = getAdapterPosition();
                        if (position != -1) {
                            Function1 listener = RecentImagesAdapter.this.onItemLongClickListener;
                            if (listener != null) {
                                listener.invoke(new Pair<>(getAdapterPosition(), imagePaths.get(position)));
                            }
                        }
                        // Returning true consumes the long press, so no normal click follows it.
                        return true;
                    }
                });
            }
        }
    }

    /**
     * A Kotlin reflection descriptor for the viewModel property, built once when the class loads.
     */
    public static final KProperty[] viewModelProperties$ColorViewModel;

    static {

        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ExtractColorActivity.class), "viewModel", "getViewModel()Lcom/evtefen/zeroone/raincolors/viewmodel/ExtractColorVM;");
        Reflection.property1(property);
        viewModelProperties$ColorViewModel = new KProperty[]{property};
    }
}
