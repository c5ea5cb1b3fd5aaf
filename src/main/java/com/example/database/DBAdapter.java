/*
 * Wraps the SQLite database ExerciseDateDB, which holds one table of date strings. db stays null
 * until open sets it, so open must run before insertDate or getAllDate. close releases the
 * helper's connection. The helper's onCreate builds the table only when the database has not been
 * created yet.
 */
package com.example.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of workout dates, ExerciseDateDB, which MainActivity copies from the bundled asset
 * on the first run; column 1 of each row is a date as yyyy-MM-dd.
 */
public class DBAdapter {

	static final String DATABASE_NAME = "ExerciseDateDB";
	/**
	 * MainActivityTest expects the copied file to report version 1. A higher number here would
	 * make SQLiteOpenHelper call onUpgrade, which does nothing.
	 */
	static final int DATABASE_VERSION = 1;
	static final String DATABASE_TABLE = "exercisedate";
	static final String KEY_DATE = "date";

	private final DatabaseHelper DBHelper;
	private SQLiteDatabase db;

	public DBAdapter(Context context) {
		DBHelper = new DatabaseHelper(context);
	}

	private static class DatabaseHelper extends SQLiteOpenHelper {

		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// _id becomes column 0 and the date column 1 in getAllDate's cursor; callers read
			// index 1.
			db.execSQL("CREATE TABLE " + DATABASE_TABLE
					+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_DATE + " TEXT NOT NULL)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	public DBAdapter open() {
		// Returning this lets callers write new DBAdapter(context).open() in one expression.
		db = DBHelper.getWritableDatabase();
		return this;
	}

	public void close() {
		DBHelper.close();
	}

	public long insertDate(String date) {
		ContentValues values = new ContentValues();
		values.put(KEY_DATE, date);
		// insert returns the new row id, or -1 when the row cannot be written, for example a null
		// date refused by NOT NULL.
		return db.insert(DATABASE_TABLE, null, values);
	}

	public Cursor getAllDate() {
		// No selection and no order clause, so every row comes back in the order SQLite gives. The
		// caller owns the cursor and closes it.
		return db.query(DATABASE_TABLE, new String[] { "_id", KEY_DATE }, null, null, null, null, null);
	}
}
