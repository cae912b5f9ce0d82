package com.talmevan.mudras.Fav;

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
 * Lists the mudras returned by getFavoriteMudras. Opening one leads to FavDetail.
 */
public class Favorites extends Activity {

    private DatabaseHelper database;
    private MudrasCursorAdapter adapter;

    /**
     * The list is built once in onCreate. It only reflects changes when FavDetail starts a new
     * instance.
     */
    private void loadFavorites(){
        //Get the favourite mudras from the database
        Cursor cursor = database.getFavoriteMudras();


        adapter = new MudrasCursorAdapter(
                this,
                cursor);

        // UI reference to the ListView
        // Get a reference to the ListView holder
        ListView listView = (ListView) findViewById(R.id.listView1);

        //Set the adapter for the list view
        listView.setAdapter(adapter);

        //Set the OnItemClickListener
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // When clicked, open the details of the selected mudra
                Cursor clickCursor = (Cursor) listView.getItemAtPosition(position);
                Intent i = new Intent(Favorites.this, FavDetail.class);
                i.putExtra("id",clickCursor.getString(clickCursor.getColumnIndexOrThrow("_id")));
                i.putExtra("name",clickCursor.getString(clickCursor.getColumnIndexOrThrow("name")));
                i.putExtra("engname",clickCursor.getString(clickCursor.getColumnIndexOrThrow("engname")));
                i.putExtra("path",clickCursor.getString(clickCursor.getColumnIndexOrThrow("path")));
                i.putExtra("info",clickCursor.getString(clickCursor.getColumnIndexOrThrow("info")));
                i.putExtra("benefits",clickCursor.getString(clickCursor.getColumnIndexOrThrow("benefits")));
                i.putExtra("steps",clickCursor.getString(clickCursor.getColumnIndexOrThrow("steps")));
                // "fav" is passed even though FavDetail does not read it.
                i.putExtra("fav",clickCursor.getString(clickCursor.getColumnIndexOrThrow("fav")));
                startActivity(i);
                // This list is finished because FavDetail starts a new Favorites on back and after
                // a removal. Keeping this one would leave a second list on the back stack.
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // The DatabaseHandler
        database = new DatabaseHelper(this);

        //Create the database
        try {
            // prepare must succeed before open. An IOException becomes an Error that ends the
            // app.
            database.prepare();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }

        //Open the database
        try {
            database.open();
        } catch (SQLException sqle){
            throw sqle;
        }

        //Load the favourites list
        loadFavorites();
    }

    @Override
    protected void onResume() {

        // Nothing reloads here, so the list is not queried again on resume.
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.getCursor().close();
        database.close();
    }
}
