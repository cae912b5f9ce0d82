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
 * Main activity showing the Particular Sequence of mudras
 */
public class Acidity extends Activity {

    private DatabaseHelper database;
    private MudrasCursorAdapter adapter;

    /**
     * Lists the mudras returned by getAcidityMudras. A click reads the same columns as the other
     * lists.
     */
    private void loadAcidity(){
        //Get the acidity mudras from the database
        Cursor cursor = database.getAcidityMudras();

        //The adapter is used to create a ListView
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
                // Unlike AllMudra and Favorites, this passes no "fav" extra and does not finish,
                // so it stays on the back stack under Details.
                Intent i = new Intent(Acidity.this, Details.class);
                // getColumnIndexOrThrow throws on click if the query lacks any of these columns.
                i.putExtra("id",clickCursor.getString(clickCursor.getColumnIndexOrThrow("_id")));
                i.putExtra("name",clickCursor.getString(clickCursor.getColumnIndexOrThrow("name")));
                i.putExtra("engname",clickCursor.getString(clickCursor.getColumnIndexOrThrow("engname")));
                i.putExtra("path",clickCursor.getString(clickCursor.getColumnIndexOrThrow("path")));
                i.putExtra("info",clickCursor.getString(clickCursor.getColumnIndexOrThrow("info")));
                i.putExtra("benefits",clickCursor.getString(clickCursor.getColumnIndexOrThrow("benefits")));
                i.putExtra("steps",clickCursor.getString(clickCursor.getColumnIndexOrThrow("steps")));
                startActivity(i);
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
            // The SQLException is rethrown unchanged, so a failed open also ends onCreate with an
            // exception.
            throw sqle;
        }

        //Load the acidity mudras list
        loadAcidity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.getCursor().close();
        database.close();
    }
}
