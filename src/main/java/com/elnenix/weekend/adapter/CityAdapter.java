package com.elnenix.weekend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.City;
import com.elnenix.weekend.view.CitySectionIndexer;
import com.elnenix.weekend.view.PinnedHeaderAdapter;
import com.elnenix.weekend.view.PinnedHeaderListView;

import java.util.List;

public final class CityAdapter extends BaseAdapter implements AbsListView.OnScrollListener, PinnedHeaderAdapter {

    private LayoutInflater inflater;
    private List<City> cities;
    private Context context;
    private CitySectionIndexer sectionIndexer;
    private int pinnedPosition = -1;

    public CityAdapter(List<City> cities, CitySectionIndexer locationHelper, Context context) {
        super();
        this.cities = cities;
        this.sectionIndexer = locationHelper;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    // 0: header hidden, 1: header visible, 2: header pushed up by the next section.
    // position is the list's: row 0 is the list header (hot cities), so city i is at i + 1.
    @Override
    public int getHeaderState(int position) {
        // A negative position hides the header.
        if (position < 0 || (pinnedPosition != -1 && pinnedPosition == position)) {
            return 0;
        }
        pinnedPosition = -1;
        final int section = sectionIndexer.getSectionForPosition(position - 1);
        // Start index of the following section, or -1 when there is none. Returning 2 on the row
        // just before it lets the next section push the header up. For example, if the next
        // section starts at city 10 (list row 11), list row 10 gives 2. The last section therefore
        // never pushes.
        final int nextSectionPos = sectionIndexer.getPositionForSection(section + 1);
        if (nextSectionPos != -1 && position == nextSectionPos) {
            return 2;
        }
        return 1;
    }

    @Override
    public void configurePinnedHeader(View header, int position) {
        final int section = sectionIndexer.getSectionForPosition(position - 1);
        String sectionTitle = null;
        // Position 0 always shows the user_most_city title instead of its section's own title.
        if (position == 0) {
            sectionTitle = context.getString(R.string.user_most_city);
        } else {
            // Section objects are expected to be Strings.
            sectionTitle = (String) sectionIndexer.getSections()[section];
        }
        ((TextView) header.findViewById(R.id.group_title)).setText(sectionTitle);
    }

    /**
     * This replaces the whole list and its section index, and redraws. A null list makes getCount
     * return 0.
     */
    public void updateCities(List<City> cities, CitySectionIndexer locationHelper) {
        this.cities = cities;
        this.sectionIndexer = locationHelper;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_select_city_item, null);
            holder = new CityViewHolder();
            holder.groupTitle = (TextView) convertView.findViewById(R.id.group_title);
            holder.cityName = (TextView) convertView.findViewById(R.id.city_name);
            convertView.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
        }
        City city = cities.get(position);
        int sectionPosition = sectionIndexer.getSectionForPosition(position);
        int positionForSection = sectionIndexer.getPositionForSection(sectionPosition);
        // The group title shows only on the first row of a section, using that city's sort key.
        // Other rows hide it, which also clears titles left on recycled views.
        if (positionForSection == position) {
            holder.groupTitle.setVisibility(View.VISIBLE);
            holder.groupTitle.setText(city.getSortKey());
        } else {
            holder.groupTitle.setVisibility(View.GONE);
        }
        holder.cityName.setText(city.getName());
        return convertView;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only a PinnedHeaderListView gets its header reconfigured, and that happens on every
        // scroll callback, for the first visible item.
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

}
