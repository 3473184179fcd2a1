/*
 * Shows the device's photos in a grid and lets the user pick up to a cap, switching between all
 * photos and a single album through a list that the album button shows and hides. onCreate asks
 * the loader for photos and albums, and the results arrive later through onPhotosLoaded and
 * onAlbumsLoaded, which refill the grid and the album list. Picks are kept in selected, apart from
 * the shown photos, so they survive album switches and are matched by name when a new list
 * arrives. Done returns selected in the result Intent; back closes with no result.
 */
package com.photoselector.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elnenix.weekend.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.photoselector.async.MediaAsyncLoader;
import com.photoselector.model.AlbumModel;
import com.photoselector.model.PhotoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks up to "key_max" images of the device, from all images or one album. Done returns the
 * picked ones under "photos" (ArrayList of PhotoModel, each named by its file path).
 */
public class PhotoSelectorActivity extends Activity implements PhotoListener, AlbumListener,
		AdapterView.OnItemClickListener, View.OnClickListener {

	private int max;
	private MediaAsyncLoader loader;
	/**
	 * Holds the grid's items, replaced in place on each load; the adapter reads this list
	 * directly.
	 */
	private final List<PhotoModel> photos = new ArrayList<PhotoModel>();
	private final ArrayList<PhotoModel> selected = new ArrayList<PhotoModel>();
	/**
	 * Entry i here is row i + 1 of albumList, because row 0 is the all-photos label.
	 */
	private List<AlbumModel> albums = new ArrayList<AlbumModel>();
	private PhotoGridAdapter photoAdapter;
	private ListView albumList;
	private TextView albumButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_selector);
		// The cap defaults to 9 when the caller gives no "key_max".
		max = getIntent().getIntExtra("key_max", 9);
		GridView photoGrid = (GridView) findViewById(R.id.gv_photos);
		photoAdapter = new PhotoGridAdapter();
		photoGrid.setAdapter(photoAdapter);
		photoGrid.setOnItemClickListener(this);
		albumList = (ListView) findViewById(R.id.lv_albums);
		albumList.setOnItemClickListener(this);
		albumButton = (TextView) findViewById(R.id.tv_album);
		albumButton.setOnClickListener(this);
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.btn_done).setOnClickListener(this);
		loader = new MediaAsyncLoader(this);
		loader.loadPhotos(this);
		loader.loadAlbums(this);
	}

	@Override
	public void onPhotosLoaded(List<PhotoModel> loaded) {
		photos.clear();
		for (PhotoModel photo : loaded) {
			// contains compares names, so a fresh instance of an earlier pick, for example after
			// switching back from an album, shows checked again.
			photo.setChecked(selected.contains(photo));
			photos.add(photo);
		}
		photoAdapter.notifyDataSetChanged();
	}

	@Override
	public void onAlbumsLoaded(List<AlbumModel> loaded) {
		albums = loaded;
		List<String> labels = new ArrayList<String>();
		labels.add(getString(R.string.all_photos));
		for (AlbumModel album : loaded) {
			labels.add(album.getName() + " (" + album.getCount() + ")");
		}
		albumList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, labels));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// One listener serves both the album list and the photo grid, which are told apart by
		// parent.
		if (parent == albumList) {
			albumList.setVisibility(View.GONE);
			if (position == 0) {
				albumButton.setText(R.string.all_photos);
				loader.loadPhotos(this);
			} else {
				// Subtracting 1 undoes the label shift: row 2 maps to albums.get(1).
				albumButton.setText(albums.get(position - 1).getName());
				loader.searchPhotos(albums.get(position - 1).getName(), this);
			}
			return;
		}
		PhotoModel photo = photos.get(position);
		if (photo.isChecked()) {
			photo.setChecked(false);
			// remove also compares names, so it drops the stored instance even when photo is a
			// newer object for the same image.
			selected.remove(photo);
		} else if (selected.size() >= max) {
			Toast.makeText(this, String.format(getString(R.string.more_than_max), String.valueOf(max)), Toast.LENGTH_SHORT).show();
		} else {
			photo.setChecked(true);
			selected.add(photo);
		}
		photoAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		if (v == albumButton) {
			albumList.setVisibility(albumList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		} else if (v.getId() == R.id.btn_done) {
			// selected is an ArrayList of Serializable PhotoModel, so it goes into the Intent as a
			// single extra.
			setResult(RESULT_OK, new Intent().putExtra("photos", selected));
			finish();
		} else {
			// Only albumButton, the back view and btn_done have this listener, so this branch
			// handles back and leaves no result set.
			finish();
		}
	}

	/**
	 * Draws from the enclosing activity's photos; an item's id is its position.
	 */
	private final class PhotoGridAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return photos.size();
		}

		@Override
		public Object getItem(int position) {
			return photos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates only when the grid offers no recycled view; a reused view gets its image
			// and checkbox set again below.
			if (convertView == null) {
				convertView = LayoutInflater.from(PhotoSelectorActivity.this).inflate(R.layout.adapter_photo_selector_item, null);
			}
			PhotoModel photo = photos.get(position);
			ImageLoader.getInstance().displayImage("file://" + photo.getName(), (ImageView) convertView.findViewById(R.id.photo_item));
			((CheckBox) convertView.findViewById(R.id.check)).setChecked(photo.isChecked());
			return convertView;
		}
	}

}
