/*
 * Lists the mudras returned by getSkinMudras and opens Details for the one tapped. onCreate runs
 * prepare, then open, then populateList, in that order, so the query runs only after open returns.
 * The query's cursor backs a MudrasCursorAdapter, and a tap copies seven string columns of that
 * row into Intent extras. The cursor and the helper stay open until onDestroy closes both.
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

public class Skin extends Activity {
	private DatabaseHelper database;
	/**
	 * Holds the list's cursor until onDestroy, which reaches it through getCursor to close it.
	 */
	private MudrasCursorAdapter adapter;
	@Override
	public void onBackPressed() {
		finish();
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
    	this.database = new DatabaseHelper(this);
		try {
			this.database.prepare();
		} catch (IOException ioe) {
			// A failed prepare becomes an unchecked Error, so open and the list never run.
			throw new Error("Unable to create database");
		}
		
		// An SQLException from open is rethrown as is, so onCreate stops before populateList runs.
		try {
			this.database.open();
		} catch (SQLException sqle) {
			throw sqle;
		}
		this.populateList();
    }
    private void populateList() {

		Cursor cursor = this.database.getSkinMudras();
		this.adapter = new MudrasCursorAdapter(this, cursor);

		final ListView listView = (ListView) findViewById(R.id.listView1);
		listView.setAdapter(this.adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The adapter's item at the tapped position is read as a Cursor, and each extra
				// below comes from its current row. getColumnIndexOrThrow throws
				// IllegalArgumentException if the query result lacks that column.
				Cursor cursor = (Cursor) listView
						.getItemAtPosition(position);
				Intent i = new Intent(Skin.this, Details.class);

				i.putExtra("id", cursor.getString(cursor.getColumnIndexOrThrow("_id")));
			    i.putExtra("name", cursor.getString(cursor.getColumnIndexOrThrow("name")));
				i.putExtra("engname", cursor.getString(cursor.getColumnIndexOrThrow("engname")));
			    i.putExtra("path", cursor.getString(cursor.getColumnIndexOrThrow("path")));
			    i.putExtra("info", cursor.getString(cursor.getColumnIndexOrThrow("info")));
			    i.putExtra("benefits", cursor.getString(cursor.getColumnIndexOrThrow("benefits")));
			    i.putExtra("steps", cursor.getString(cursor.getColumnIndexOrThrow("steps")));
				startActivity(i);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The cursor is closed before the helper that produced it.
		adapter.getCursor().close();
		database.close();
	}
}
