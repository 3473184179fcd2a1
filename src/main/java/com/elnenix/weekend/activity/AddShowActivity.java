/*
 * Screen for posting a review, with text and photos, of a weekend activity passed in the intent
 * extra "object". initData fills the header from that object and backs the photo grid with the
 * photos list. The same list is shared with the adapter and includes a disabled entry with an
 * empty name that acts as the add tile. Picked photos come back through onActivityResult and are
 * added either by mergeSelectedPhotos or directly, after which addAddButton places the tile again.
 * Publishing goes through uploadPhotos, which either uploads encoded images first or calls
 * submitReview at once; submitReview sends uploadImages, which this class only reads.
 */
package com.elnenix.weekend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.photoselector.model.PhotoModel;
import com.elnenix.weekend.R;
import com.elnenix.weekend.adapter.PhotoSelectAdapter;
import com.elnenix.weekend.entity.MyWeekend;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.DateUtils;
import com.elnenix.weekend.util.FileUtils;
import com.elnenix.weekend.util.ImageOptions;
import com.elnenix.weekend.util.RequestUtils;
import com.elnenix.weekend.view.ExpandableGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddShowActivity extends BaseActivity {

    @Bind(R.id.back)
    RelativeLayout back;
    @Bind(R.id.tv_tittle)
    TextView tvTittle;
    @Bind(R.id.iv_rigth_icon)
    ImageView ivRigthIcon;
    @Bind(R.id.tv_right_handle)
    TextView tvRightHandle;
    @Bind(R.id.handler_function)
    RelativeLayout handlerFunction;
    @Bind(R.id.tittle_bar)
    RelativeLayout tittleBar;
    @Bind(R.id.shop_logo)
    ImageView shopLogo;
    @Bind(R.id.shop_tittle)
    TextView shopTittle;
    @Bind(R.id.shop_date)
    TextView shopDate;
    @Bind(R.id.say_something)
    EditText saySomething;
    @Bind(R.id.add_photos)
    ExpandableGridView addPhotos;
    @Bind(R.id.publish)
    TextView publish;
    @Bind(android.R.id.hint)
    TextView hint;
    @Bind(android.R.id.progress)
    LinearLayout progress;
    /**
     * This is the same list instance passed to PhotoSelectAdapter, so changes here appear in the
     * grid after notifyDataSetChanged.
     */
    List<PhotoModel> photos = new ArrayList<>();
    View contentView;
    JsonArray uploadImages;
    /**
     * Holds the latest picks from the photo selector. It starts empty, so the mergeSelectedPhotos
     * call in initData only adds the tile.
     */
    private List<PhotoModel> selectedPhotos = new ArrayList<>();
    private MyWeekend weekend;
    PhotoSelectAdapter photoAdapter;
    /**
     * Created on the thread that builds the activity and given to the adapter, so messages the
     * adapter posts are handled by AddShowHandlerCallback on that thread.
     */
    private Handler handler = new Handler(new AddShowHandlerCallback(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected final void initData() {
        // getParcelableExtra returns null when the extra is missing, and the next lines
        // dereference weekend, so callers must pass "object".
        weekend = getIntent().getParcelableExtra("object");

        shopTittle.setText(weekend.getTitle());
        shopDate.setText(DateUtils.formatDateMinutes(weekend.getActivity_time()));
        ImageLoader.getInstance().displayImage(weekend.getPicture(), shopLogo, ImageOptions.createShopOptions());
        photoAdapter = new PhotoSelectAdapter(this, photos, handler);
        addPhotos.setAdapter(photoAdapter);

        mergeSelectedPhotos();

    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_show);
        ButterKnife.bind(this);
        tvTittle.setText(getString(R.string.show_activity));
    }

    @Override
    protected final void bindListeners() {
        back.setOnClickListener(new AddShowBackClick(this));

        saySomething.addTextChangedListener(new AddShowTextWatcher(this));

        addPhotos.setOnItemClickListener(new AddShowPhotoItemClick(this));

        publish.setOnClickListener(new AddShowPublishClick(this));

        addPhotos.setOnItemLongClickListener(new PhotoLongClickListener(this));
    }

    // Highlights the publish button while there is text to send
    void updatePublishButton(String text) {
        // TextUtils.isEmpty treats null and "" the same way. No trimming happens here, so a single
        // space still highlights the button.
        if (!TextUtils.isEmpty(text)) {
            publish.setBackgroundColor(getResources().getColor(R.color.bg_color_FF7373));
            publish.setTextColor(getResources().getColor(R.color.white));
        } else {
            publish.setBackgroundColor(getResources().getColor(R.color.main_gray));
            publish.setTextColor(getResources().getColor(R.color.black));
        }
    }

    // Uploads the chosen photos first, or sends the review directly when there are none
    void uploadPhotos() {
        progress.setVisibility(View.VISIBLE);
        // The add tile counts as an entry. With the tile and one picked photo the size is 2 and
        // the upload path runs. With the tile alone the size is 1 and the review goes out without
        // images.
        if (photos.size() > 1) {
            if (photos.size() != 1) {
                List<PhotoModel> withPath = new ArrayList<>();
                for (PhotoModel photo : photos) {
                    // The tile's name is empty, so filtering by name keeps only entries that carry
                    // a file path.
                    if (!TextUtils.isEmpty(photo.getName())) {
                        withPath.add(photo);
                    }
                }
                String[] images = new String[withPath.size()];
                for (int i = 0; i < withPath.size(); i++) {
                    try {
                        // A file that fails to read or encode leaves its slot null and shows a
                        // toast. The loop goes on, and the array keeps one slot per named photo.
                        images[i] = FileUtils.encodeToString(FileUtils.readFile(new File(withPath.get(i).getName())));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, getString(R.string.select_accur_error), Toast.LENGTH_SHORT).show();
                    }
                }
                if (images.length > 0) {
                    Map<String, Object> param = new HashMap<>();
                    param.put("images", images);
                    // The request uses module "active" and action "requestImageUploadAction".
                    // ImagesResponseListener takes the reply.
                    String data = RequestUtils.buildRequestBody("active", "requestImageUploadAction", param);
                    ApiRequest request =
                            new ApiRequest(data, new ImagesResponseListener(this), new UploadErrorListener(this));
                    requestQueue.add(request);
                }
            }
        } else {
            submitReview();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled. Code 17 returns a serializable list under "photos",
        // and code 9 returns one file path under "image_path".
        if (resultCode == RESULT_OK) {
            if (requestCode == 17 && data != null && data.getExtras() != null) {
                // The unchecked cast replaces any earlier picks, so only this result's list is
                // merged.
                selectedPhotos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                if (selectedPhotos != null && !selectedPhotos.isEmpty()) {
                    mergeSelectedPhotos();
                } else {
                    Toast.makeText(this, R.string.no_photo_selected, Toast.LENGTH_SHORT).show();
                }
            }
            if (requestCode == 9 && data != null && data.getExtras() != null) {
                String imagePath = data.getStringExtra("image_path");
                if (!TextUtils.isEmpty(imagePath)) {
                    PhotoModel photo = new PhotoModel();
                    photo.setEnabled(true);
                    photo.setName(imagePath);
                    // This path appends without the count check that mergeSelectedPhotos makes.
                    // addAddButton then drops the tile once the list reaches 10.
                    photos.add(photo);
                    addAddButton();
                }
            }
        }
    }

    private void mergeSelectedPhotos()
    {
        // At most 10 entries are allowed once merged: nine photos plus the add tile.
        if (photos.size() + selectedPhotos.size() > 10) { //确保图片选择数目
			Toast.makeText(this,
					String.format(this.getString(R.string.more_than_max), "9"),
					Toast.LENGTH_SHORT).show();
        } else {
            if (selectedPhotos.size() > 0) {
                photos.addAll(selectedPhotos);
            }
            addAddButton();
        }
    }

    /**
     * Scans for any disabled entry to learn whether the tile is already in the list.
     */
    final void addAddButton() {
        boolean hasAdded = false;

        for (PhotoModel photo : photos) {
            if (!photo.isEnabled()) {
                hasAdded = true;
            }
        }

        PhotoModel addPhotoCell = new PhotoModel();
        addPhotoCell.setEnabled(false);
        addPhotoCell.setName("");

        if (!hasAdded) {
            photos.add(addPhotoCell);
        } else {
            // indexOf matches through PhotoModel's equals against a new empty, disabled model.
            // Removing the match and adding the model again puts a tile at the end.
            photos.remove(photos.indexOf(addPhotoCell));
            photos.add(addPhotoCell);
        }

        // Ten entries means nine photos plus the tile, which is the limit, so the tile is removed
        // and the grid offers no further add.
        if (photos.size() == 10) {
            photos.remove(photos.indexOf(addPhotoCell));
        }

        photoAdapter.notifyDataSetChanged();
    }

    final void submitReview() {
        Map<String, Object> param = new HashMap<>();
        param.put("order_id", weekend.getOrder_id());

        // The images field is always sent, as an empty JsonArray when nothing was uploaded. After
        // this call uploadImages is never null.
        if (uploadImages != null && uploadImages.size() > 0) {
            param.put("images", uploadImages);
        } else {
            uploadImages = new JsonArray();
            param.put("images", uploadImages);
        }

        // Content is sent only when the trimmed text is non-empty, so a review with photos only
        // omits the field.
        if (!TextUtils.isEmpty(saySomething.getEditableText().toString().trim())) {
            param.put("content", saySomething.getEditableText().toString().trim());
        }

        String data =
                RequestUtils.buildRequestBody("active", "requestSendMyReviewAction",
                        param);

        ApiRequest request =
                new ApiRequest(data, new UploadSuccessListener(this), new AddShowErrorListener(this));
        requestQueue.add(request);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isEdit = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // If the first entry is marked selected, back clears every selection and returns false
            // without calling super, so the screen stays open. Other back presses use the default
            // handling. Any other key returns false without calling super.
            if (photos.get(0).isSelected()) {
                for (PhotoModel photo : photos) {
                    photo.setSelected(false);
                }
                photoAdapter.notifyDataSetChanged();
            } else {
                isEdit = super.onKeyDown(keyCode, event);
            }
        }

        return isEdit;
    }

}
