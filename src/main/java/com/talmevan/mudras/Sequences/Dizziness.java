/*
 * Lists the rows returned by database.getDizzinessMudras and opens Details for the row tapped.
 * onCreate sets the layout, runs prepare and then open on a new DatabaseHelper, and ends with
 * loadList. loadList feeds the cursor to a MudrasCursorAdapter and sets an item click listener.
 * The listener copies seven text columns of the chosen row into intent extras under the names
 * Details reads. The cursor and the helper stay open until onDestroy, which closes both.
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

public class Dizziness extends Activity
{
	/**
	 * Made in onCreate, queried by loadList, closed by onDestroy.
	 */
	private DatabaseHelper database;
	/**
	 * onDestroy closes the query cursor through this adapter.
	 */
	private MudrasCursorAdapter adapter;
	
	private void loadList()
	{
		Cursor result = database.getDizzinessMudras();
		adapter = new MudrasCursorAdapter( this, result );
		// Final so the listener can fetch the tapped row from it.
		final ListView listView = (ListView) findViewById( R.id.listView1 );
		listView.setAdapter( adapter );
		listView.setOnItemClickListener( new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick( AdapterView< ? > parent, View v, int position, long id )
			{
				// Get the Item from ListView
				Cursor cursor = (Cursor) listView.getItemAtPosition( position );
				Intent intent = new Intent( Dizziness.this, Details.class );
				// All values are strings, _id included, which Details parses back to an int;
				// getColumnIndexOrThrow throws on a column the query did not return.
				intent.putExtra( "id", cursor.getString( cursor.getColumnIndexOrThrow( "_id" ) ) );
				intent.putExtra( "name", cursor.getString( cursor.getColumnIndexOrThrow( "name" ) ) );
				intent.putExtra( "engname", cursor.getString( cursor.getColumnIndexOrThrow( "engname" ) ) );
				intent.putExtra( "path", cursor.getString( cursor.getColumnIndexOrThrow( "path" ) ) );
				intent.putExtra( "info", cursor.getString( cursor.getColumnIndexOrThrow( "info" ) ) );
				intent.putExtra( "benefits", cursor.getString( cursor.getColumnIndexOrThrow( "benefits" ) ) );
				intent.putExtra( "steps", cursor.getString( cursor.getColumnIndexOrThrow( "steps" ) ) );
				startActivity( intent );
			}
		});		
	}	
	
	@Override
	public void onBackPressed()
	{
		this.finish();
	}
	
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_list );
				
		database = new DatabaseHelper( this );
		try
		{
			// prepare must run before open and loadList; an IOException ends startup with an
			// Error.
			database.prepare();
		}
		catch( IOException ioe )
		{
			throw new Error( "Unable to create database" );
		}
		try
		{
			database.open();
		}
		catch( SQLException sqle )
		{
			throw sqle;
		}
		
		loadList(); 		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The cursor is closed ahead of its helper.
		adapter.getCursor().close();
		database.close();
	}
}
