/*
 * Reads cities from the bundled SQLite region table, keeping rows with region_type 2. Each row
 * becomes a City with its code, its name, the uppercase toneless pinyin of the name's first
 * character, and that pinyin's first letter. Every query opens the database through DatabaseOpener
 * and closes it before returning, so the class keeps no open connection. searchCities and
 * findCitiesByName run the same substring query.
 */
package com.elnenix.weekend.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.elnenix.weekend.activity.SearchCityActivity;
import com.elnenix.weekend.entity.City;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public final class CityDao {
	private DatabaseOpener opener;
	HanyuPinyinOutputFormat pinyinFormat = new HanyuPinyinOutputFormat();

	public CityDao(DatabaseOpener opener) {
		this.opener = opener;
		pinyinFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
		pinyinFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
	}

	/**
	 * Converts one character to uppercase pinyin without tones. "#" is returned only if pinyin4j
	 * rejects the format.
	 */
	private String toPinyin(char ch) {
		String pinyin = "#";
		try {
			// 多音字取第二个读音
			if (ch == '重' || ch == '长' || ch == '厦') {
				// For these three characters, the reading at index 1 is taken instead of index 0.
				pinyin = PinyinHelper.toHanyuPinyinStringArray(ch,
						pinyinFormat)[1];
			} else {
				pinyin = PinyinHelper.toHanyuPinyinStringArray(ch,
						pinyinFormat)[0];
			}
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			e.printStackTrace();
		}
		return pinyin;
	}

	public final List<City> getAllCities() {
		SQLiteDatabase db = opener.openDatabase(SearchCityActivity.dataDir,
				"yeecare.db");
		List<City> cities = new ArrayList<City>();
		Cursor cursor = null;
		try {
			// If the database is not open, an empty list is returned.
			if (db.isOpen()) {
				cursor = db.rawQuery(
						"SELECT region_cd,region_name FROM ecs_region where region_type = 2", null);
				while (cursor.moveToNext()) {
					City city = new City();
					city.setCode(cursor.getString(0));
					city.setName(cursor.getString(1));
					// For a name starting with 北, pyf is "BEI" and pys is "B".
					String pyf = toPinyin(cursor.getString(1).charAt(0));
					city.setPyf(pyf);
					city.setPys(pyf.substring(0, 1));
					cities.add(city);
				}
			}
		} finally {
			if (cursor != null)
				cursor.close();
			db.close();
		}
		return cities;
	}

	public final List<City> searchCities(String criteria) {
		SQLiteDatabase db = opener.openDatabase(SearchCityActivity.dataDir,
				"yeecare.db");
		List<City> cities = new ArrayList<City>();
		Cursor cursor = null;
		try {
			if (db.isOpen()) {
				String sql = "SELECT region_cd,region_name FROM ecs_region a where a.region_name like ? and a.region_type = 2";
				Log.w("sql", sql);
				// The criteria is a bound argument wrapped in %, so it matches anywhere in the
				// name. For example, "州" matches every name that contains it.
				cursor = db.rawQuery(sql, new String[] { "%" + criteria + "%" });
				while (cursor.moveToNext()) {
					City city = new City();
					city.setCode(cursor.getString(0));
					city.setName(cursor.getString(1));
					String pyf = toPinyin(cursor.getString(1).charAt(0));
					city.setPyf(pyf);
					city.setPys(pyf.substring(0, 1));
					cities.add(city);
				}
			}
		} finally {
			if (cursor != null)
				cursor.close();
			db.close();
		}
		return cities;
	}
	
	/**
	 * Runs the same substring query as searchCities.
	 */
	public final List<City> findCitiesByName(String name) {
		SQLiteDatabase db = opener.openDatabase(SearchCityActivity.dataDir,
				"yeecare.db");
		List<City> cities = new ArrayList<City>();
		Cursor cursor = null;
		try {
			if (db.isOpen()) {
				String sql = "SELECT region_cd,region_name FROM ecs_region a where a.region_name like ? and a.region_type = 2";
				Log.w("sql", sql);
				cursor = db.rawQuery(sql, new String[] { "%" + name + "%" });
				while (cursor.moveToNext()) {
					City city = new City();
					city.setCode(cursor.getString(0));
					city.setName(cursor.getString(1));
					String pyf = toPinyin(cursor.getString(1).charAt(0));
					city.setPyf(pyf);
					city.setPys(pyf.substring(0, 1));
					cities.add(city);
				}
			}
		} finally {
			if (cursor != null)
				cursor.close();
			db.close();
		}
		return cities;
	}

}
