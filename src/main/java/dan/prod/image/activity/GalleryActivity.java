/*
 * Lets the user pick images from a grid, the system picker or the camera, and routes each chosen
 * Uri by editor mode. In select-photo mode the Uri goes back to the caller. In two of the modes
 * the Uri opens a photo or collage editor at once. In two other modes it joins selectedUris and
 * gets a removable thumbnail in a horizontal strip until a per-mode limit is reached. The camera
 * path checks the camera permission, creates a temporary file in the cache directory and launches
 * the camera with its Uri, and results come back through three launchers registered in the
 * constructor.
 */
package dan.prod.image.activity;

import post.PostRunnable;

import app.photo.task.TaskRunnable;

import app.imageedit.binding.ControlClickListener;

import app.collage.layout.AdBaseActivity;
import app.collage.layout.BaseModelActivity;
import app.collage.layout.GalleryCameraCallback;
import app.collage.layout.GalleryClickListener;
import app.collage.layout.GalleryLoadCallback;
import app.collage.layout.GalleryNavigateCallback;
import app.collage.layout.GalleryResultCallback;

import ui.dialog.MessageDialog;

import app.collect.util.CrashReporter;
import app.collect.util.ViewUtils;

import app.ui.adapter.MultiAdapter;

import executor.TaskExecutor;
import image.ThumbnailView;

import compat.PermissionCompat;

import selection.EditorMode;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.fragment.app.z_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import dan.prod.image.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

public final class GalleryActivity extends AdBaseActivity {
    public static final int requestId = 0;
    public static final int INIT_MARKER = 0;
    public final Object lock = new Object();
    public final ArrayList selectedUris = new ArrayList();

    public View imgBack;
    public View imgCheck;
    public TextView txtCount;
    public View imgImage;
    public View imgCamera;
    public View selectView;
    public RecyclerView recyclerView;
    public ViewGroup imgContentView;
    public HorizontalScrollView horScrollView;

    public EditorMode mode = EditorMode.PHOTO;
    public MultiAdapter adapter;
    public Uri cameraUri;

    public boolean selectPhotoMode;
    public boolean launchingEditor;
    public boolean loading;
    public boolean resumed;

    /**
     * Starts at the creation time in milliseconds and is incremented before each thumbnail, so
     * each thumbnail gets a distinct key. If the counter started at 1000, the first pick uses
     * select_1001.
     */
    public long selectCounter = System.currentTimeMillis();

    public GalleryActivity() {
        // Launchers are registered during construction because AndroidX rejects registration once
        // the activity has started. Each launcher gets its own result callback tag: 0, 1 or 2.
        cameraLauncher = registerForActivityResult(new z_2(5), new GalleryResultCallback(this, 0));

        imageLauncher = registerForActivityResult(new z_2(1), new GalleryResultCallback(this, 1));

        editorLauncher = registerForActivityResult(new z_2(3), new GalleryResultCallback(this, 2));
    }

    public final ActivityResultLauncher cameraLauncher;
    public final ActivityResultLauncher imageLauncher;
    public final ActivityResultLauncher editorLauncher;

    @Override
    public final void initLayout() {
        setContentView(R.layout.activity_gallery);
        // When true, a picked Uri is handed back to the caller instead of opening an editor or
        // joining the selection.
        selectPhotoMode = getIntent().getBooleanExtra("#selectPhoto", false);

        mode = BaseModelActivity.getTemplateType(getIntent());
        imgBack = findViewById(R.id.imgBack);
        imgCheck = findViewById(R.id.imgCheck);
        txtCount = findViewById(R.id.txtCount);
        imgImage = findViewById(R.id.imgImage);
        imgCamera = findViewById(R.id.imgCamera);

        setErrorView(findViewById(R.id.errorView));
        selectView = findViewById(R.id.selectView);
        recyclerView = findViewById(R.id.recyclerView);
        horScrollView = findViewById(R.id.horScrollView);
        imgContentView = findViewById(R.id.imgContentView);

        // The selection strip, the confirm button and the extra bottom padding apply only to
        // LAYOUT and TEMPLATE.
        boolean showSelectView = mode == EditorMode.LAYOUT || mode == EditorMode.TEMPLATE;
        MultiAdapter adapter = new MultiAdapter(2, new GalleryLoadCallback(this));
        this.adapter = adapter;

        if (showSelectView) {
            Resources resources = getResources();

            float dp = resources.getDisplayMetrics().density;
            // 156 dp is converted to pixels with the screen density, so at density 2.0 the grid
            // gets 312 px of bottom padding, leaving room for the selection strip.
            recyclerView.setPadding(0, 0, 0, (int) (156 * dp));
        }

        recyclerView.setLayoutManager(new GridLayoutManager(4));
        recyclerView.setItemViewCacheSize(0);
        recyclerView.setAdapter(this.adapter);

        ViewUtils.setVisibleOrGone(selectView, showSelectView);
        ViewUtils.setVisibleOrGone(imgCheck, showSelectView);

        // The confirm button starts disabled with the count at 0. handleSelectedUri enables it
        // once more than one image is selected.
        ViewUtils.setEnabledWithAlpha(imgCheck, false);
        updateCountText(0);

        imgBack.setOnClickListener(new GalleryClickListener(this, 0));
        imgCheck.setOnClickListener(new GalleryClickListener(this, 1));
        imgImage.setOnClickListener(new GalleryClickListener(this, 2));
        imgCamera.setOnClickListener(new GalleryClickListener(this, 3));
    }

    @Override
    public final void onResume() {
        super.onResume();

        resumed = true;

        // Queues work on the shared executor on every resume, not only the first.
        TaskExecutor.executor.execute(new PostRunnable(this, 6, this));
    }

    @Override
    public final void onPause() {
        super.onPause();

        resumed = false;
    }

    public final void handleSelectedUri(Uri uri) {
        // Null Uris are ignored. While launchingEditor is set, later picks are dropped, so a
        // second editor is not launched.
        if (uri == null) { return; }
        if (launchingEditor) { return; }

        if (selectPhotoMode) {
            Intent intent = new Intent();
            intent.putExtra("#uri", uri);

            setResult(RESULT_OK, intent);
            finish();
            return;
        }

        // Ordinals 1 and 2 collect a multi-image selection, and 0 and 3 open an editor. Any other
        // ordinal falls through the switch, and the Uri is ignored.
        int ordinal = mode.ordinal();

        int index;

        switch (ordinal) {
            case 1:
            case 2:
                // canAddItem checks the size before this Uri is added, and it shows its own error
                // when the limit is already reached.
                if (!canAddItem()) {
                    return;
                }

                ArrayList selectedUris = this.selectedUris;
                selectedUris.add(uri);

                index = selectedUris.size();
                // size is the position of the Uri just appended. For the first pick, index is 1
                // and size is 0.
                int size = index - 1;

                if (size >= 0 && size < selectedUris.size()) {
                    selectCounter++;
                    Object item = selectedUris.get(size);
                    Uri imgUri = (Uri) item;

                    LayoutInflater inflater = LayoutInflater.from(this);

                    ViewGroup viewGroup = this.imgContentView;

                    View itemLayout = inflater.inflate(R.layout.layout_select_item, viewGroup, false);
                    ThumbnailView imageView = itemLayout.findViewById(2131362091);
                    imageView.setImage(imgUri, "select_" + selectCounter);
                    View remoteView = itemLayout.findViewById(2131362060);

                    // The control's click listener receives the inflated item view itself.
                    remoteView.setOnClickListener(new ControlClickListener(this, 1, itemLayout));

                    viewGroup = this.imgContentView;
                    viewGroup.addView(itemLayout);
                }

                updateCountText(index);
                // Confirming needs at least two images. After the first pick, index is 1 and the
                // button stays disabled at alpha 0.4. After the second pick it becomes enabled at
                // full alpha.
                boolean canConfirm = index > 1;

                imgCheck.setEnabled(canConfirm);
                imgCheck.setAlpha(canConfirm ? 1f : 0.4f);

                try {
                    // Posted with a 100 ms delay on the scroll view. Any Throwable while posting
                    // goes to the crash reporter if one is set, and the pick still completes.
                    horScrollView.postDelayed(new TaskRunnable(5, this), 100);
                } catch (Throwable error) {
                    if (CrashReporter.errorListener != null) {
                        CrashReporter.errorListener.onError(error);
                    }
                }
                return;
            case 0:
            case 3:
                // Set before launching so that the guard at the top drops picks that arrive
                // afterwards.
                launchingEditor = true;

                // PHOTO opens PhotoActivity, and the other editor mode opens CollageActivity. Both
                // receive the mode and the Uri as extras.
                Intent intent = mode == EditorMode.PHOTO ? new Intent(this, PhotoActivity.class) :
                        new Intent(this, CollageActivity.class);

                intent.putExtra("#templateType", mode);
                intent.putExtra("#uri", uri);

                editorLauncher.launch(intent);
                return;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        int size = grantResults.length;

        // Results for other request codes are ignored; 1002 is the code openCamera uses.
        if (requestCode != 1002) { return; }

        // Any result other than 0 (PERMISSION_GRANTED) shows a dialog and stops. If every result
        // is granted, or grantResults is empty, openCamera runs and checks the permission again
        // itself.
        for (int i = 0; i < size; i++) {
            if (grantResults[i] != 0) {
                MessageDialog dialog = new MessageDialog(this);
                boolean showRationale = PermissionCompat.shouldShowRationale(this, Manifest.permission.CAMERA);

                // When the system would show a rationale, the dialog keeps only its dismiss button
                // with a cancel listener and hides the confirm button and the title view.
                // Otherwise it gets a confirm listener and a different message.
                if (showRationale) {
                    dialog.cancelListener = new GalleryCameraCallback(this, 1);

                    String text = getString(2131951977);
                    dialog.dismissButton.setText(text);

                    View bottomView = dialog.confirmButton;
                    if (bottomView != null) {
                        bottomView.setVisibility(View.GONE);
                    }
                    View bottomDivider = dialog.titleView;
                    if (bottomDivider != null) {
                        bottomDivider.setVisibility(View.GONE);
                    }

                    text = getString(2131951657);
                    dialog.messageView.setText(text);

                } else {
                    dialog.confirmListener = new GalleryNavigateCallback(this, 1);

                    String text = getString(2131951654);
                    dialog.messageView.setText(text);
                }

                dialog.show();
                return;
            }
        }

        openCamera();
    }

    public final void openCamera() {

        // Without the camera permission, it asks for it with code 1002 and returns. The camera
        // then starts from onRequestPermissionsResult.
        if (PermissionCompat.checkPermission(this, Manifest.permission.CAMERA) != 0) {
            PermissionCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1002);
            return;
        }

        try {
            String timestamp = String.valueOf(new Date().getTime());

            // The temporary file name begins with the current time in milliseconds and ends in
            // .jpg, and the file is placed in the app's cache directory.
            File file = File.createTempFile(timestamp, ".jpg", this.getCacheDir());
            if (file != null) {

                Uri uri = FileProvider.d(this, file);
                cameraUri = uri;

                cameraLauncher.launch(uri);
            }

        } catch (Throwable error) {
            // A failure while creating the file, building the Uri or launching shows a fixed error
            // message and is forwarded to the crash reporter when one is set.
            showError("Can't open camera");

            if (CrashReporter.errorListener != null) {
                CrashReporter.errorListener.onError(error);
            }
        }
    }

    /**
     * Limits are checked before the new Uri is added. TEMPLATE refuses when 5 or more are already
     * selected, so it holds at most 5. LAYOUT refuses at 8 or more, so it holds at most 8. Other
     * modes have no limit here.
     */
    public final boolean canAddItem() {
        EditorMode mode = this.mode;
        ArrayList selectedUris = this.selectedUris;

        if (mode == EditorMode.TEMPLATE) {
            int size = selectedUris.size();
            if (size > 4) {
                String errorMessage = getResources().getString(2131951880);

                showError(errorMessage);
                return false;
            }
        }

        if (this.mode == EditorMode.LAYOUT) {
            int size = selectedUris.size();
            if (size > 7) {
                String errorMessage = getResources().getString(2131951881);

                showError(errorMessage);
                return false;
            }
        }
        return true;
    }

    public final void updateCountText(int count) {
        // LAYOUT uses its own format string, and every other mode uses the default one. The count
        // is turned into a String and substituted into the format, so count 3 is passed as "3".
        int resId = 2131952060;

        if (this.mode == EditorMode.LAYOUT) {
            resId = 2131952061;
        }

        String value = String.valueOf(count);

        TextView textView = this.txtCount;

        String format = getResources().getString(resId);

        value = String.format(format, value);
        textView.setText(value);
    }
}
