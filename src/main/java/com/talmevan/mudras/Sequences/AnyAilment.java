/*
 * Shows the mudras returned by getAnyMudras in listView1 and hands the tapped row to Details. This
 * activity alone prepares, opens, queries and finally closes its DatabaseHelper. onCreate runs
 * prepare(), open() and populateList in that order, and onDestroy closes the adapter's cursor
 * before the helper. The row's _id, name, engname, path, info, benefits and steps travel as String
 * extras.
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

public class AnyAilment extends Activity {

	private MudrasCursorAdapter adapter;
	private DatabaseHelper dbHelper;

	/**
	 * Call this only after prepare() and open() have succeeded, as onCreate does. Every column
	 * read in the click handler must be in the cursor from getAnyMudras(). Otherwise a tap throws
	 * IllegalArgumentException from getColumnIndexOrThrow.
	 */
	private void populateList() {

		Cursor cursor = dbHelper.getAnyMudras();

		adapter = new MudrasCursorAdapter(this, cursor);

		final ListView listView = (ListView) findViewById(R.id.listView1);

		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Get the cursor, positioned to the corresponding row in the result set
				Cursor cursor = (Cursor) listView.getItemAtPosition(position);
				Intent intent = new Intent(AnyAilment.this, Details.class);
				// getItemAtPosition returns the adapter's cursor already moved to the tapped row,
				// so all seven reads below come from that one row.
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
			throw new Error("Unable to create database");
		}

		try {
			dbHelper.open();
		} catch (SQLException sqle) {
			// Rethrowing passes the unchecked SQLException on unchanged. It ends onCreate before
			// populateList runs, so adapter is never assigned.
			throw sqle;
		}
		populateList();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		adapter.getCursor().close();
		dbHelper.close();
	}
}
