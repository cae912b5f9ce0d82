/*
 * Runs the helper's getMenstrualMudras query once, in onCreate, and binds the cursor to listView1
 * from the shared activity_list layout. The calls must go prepare, open, loadList, so the query
 * meets an opened helper. The adapter holds the cursor for the activity's whole life, and
 * onDestroy closes it before closing the helper.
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

/**
 * Shows the rows from getMenstrualMudras in a list; tapping a row opens Details with that row's
 * fields.
 */
public class Menstrual extends Activity {

	private DatabaseHelper database;
	private MudrasCursorAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);

		database = new DatabaseHelper(this);

		try {
			// An IOException from prepare is rethrown as an unchecked Error, so onCreate ends
			// before open and no list is built.
			database.prepare();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}

		try {
			database.open();
		} catch (SQLException sqle) {
			throw sqle;
		}
		loadList();
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	private void loadList() {
		Cursor cursor = database.getMenstrualMudras();
		adapter = new MudrasCursorAdapter(this, cursor);
		final ListView listView = (ListView) findViewById(R.id.listView1);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The list item is cast to Cursor, and each getString reads the row it is
				// positioned on; getColumnIndexOrThrow throws IllegalArgumentException if the
				// query lacks a named column.
				Cursor obj = (Cursor) listView.getItemAtPosition(position);

				Intent i = new Intent(Menstrual.this, Details.class);
				i.putExtra("id", obj.getString(obj.getColumnIndexOrThrow("_id")));
				i.putExtra("name", obj.getString(obj.getColumnIndexOrThrow("name")));
				i.putExtra("engname", obj.getString(obj.getColumnIndexOrThrow("engname")));
				i.putExtra("path", obj.getString(obj.getColumnIndexOrThrow("path")));
				i.putExtra("info", obj.getString(obj.getColumnIndexOrThrow("info")));
				i.putExtra("benefits", obj.getString(obj.getColumnIndexOrThrow("benefits")));
				i.putExtra("steps", obj.getString(obj.getColumnIndexOrThrow("steps")));
				startActivity(i);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The cursor is closed first, so it does not outlive the helper's connection.
		adapter.getCursor().close();
		database.close();
	}
}
