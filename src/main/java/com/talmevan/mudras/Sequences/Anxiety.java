/*
 * Lists the mudras for anxiety from the local database and opens a detail screen for the tapped
 * one. onCreate builds a DatabaseHelper and calls prepare() then open(). Only after that does it
 * call populateList, which wraps the cursor from getAnxietyMudras in a MudrasCursorAdapter on
 * listView1. A tap copies seven columns of that row into Intent extras for Details, and onDestroy
 * closes the adapter's cursor and then the helper.
 */
package com.talmevan.mudras.Sequences;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.talmevan.mudras.R;
import com.talmevan.mudras.database.DatabaseHelper;
import com.talmevan.mudras.database.MudrasCursorAdapter;

import java.io.IOException;

public class Anxiety extends Activity{

	private MudrasCursorAdapter adapter;
	private DatabaseHelper dbHelper;

	private void populateList() {

		Cursor cursor = dbHelper.getAnxietyMudras();

		adapter = new MudrasCursorAdapter(this, cursor);

		final ListView listView = (ListView) findViewById(R.id.listView1);

		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Get the cursor, positioned to the corresponding row in the result set
				Cursor cursor = (Cursor) listView.getItemAtPosition(position);
				Intent intent = new Intent(Anxiety.this, Details.class);
				// Every column read here must be in the cursor from getAnxietyMudras, or
				// getColumnIndexOrThrow throws IllegalArgumentException on tap. Values are read
				// with getString, so _id arrives in Details as a String, not a long.
				intent.putExtra("id", cursor.getString(cursor.getColumnIndexOrThrow("_id")));
				intent.putExtra("name", cursor.getString(cursor.getColumnIndexOrThrow("name")));
				intent.putExtra("engname",cursor.getString(cursor.getColumnIndexOrThrow("engname")));
				intent.putExtra("path", cursor.getString(cursor.getColumnIndexOrThrow("path")));
				intent.putExtra("info", cursor.getString(cursor.getColumnIndexOrThrow("info")));
				intent.putExtra("benefits", cursor.getString(cursor.getColumnIndexOrThrow("benefits")));
				intent.putExtra("steps", cursor.getString(cursor.getColumnIndexOrThrow("steps")));
				startActivity(intent);
			}
		});
	}
	@Override
	public void onBackPressed(){
		finish();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		dbHelper = new DatabaseHelper(this);
		try {
			dbHelper.prepare();
		} catch (IOException e) {
			// A failed prepare becomes an unchecked Error, which ends startup instead of showing
			// an empty list.
			throw new Error("Unable to create database");
		}

		try {
			dbHelper.open();
		} catch (SQLException sqle) {
			throw sqle;
		}
		populateList();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The adapter is assigned only in populateList, so this relies on onCreate having reached
		// it. The cursor is closed before the helper that produced it.
		adapter.getCursor().close();
		dbHelper.close();
	}
}
