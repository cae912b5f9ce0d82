package com.talmevan.mudras.All;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.talmevan.mudras.R;
import com.talmevan.mudras.database.AdManager;
import com.talmevan.mudras.database.DatabaseHelper;
import com.talmevan.mudras.database.MudrasCursorAdapter;

import java.io.IOException;

//Main class shows all the mudras
public class AllMudra extends Activity {

    private AdManager musicPlayer;
    private DatabaseHelper database;
    private MudrasCursorAdapter adapter;

    /**
     * Shows every mudra. The adapter reads rows from the cursor as the list needs them, so the
     * database stays open while the list is shown.
     */
    private void loadList(){
        //Get all mudras from the database
        Cursor cursor = database.getAllMudras();

        //The adapter is used to create a ListView
        adapter = new MudrasCursorAdapter(
                this,
                cursor);

        //Get a reference to the ListView holder
        // UI reference to the ListView

        ListView listView = (ListView) findViewById(R.id.listView1);

        //Set the adapter for the list view
        listView.setAdapter(adapter);

        //Set the OnItemClickListener
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // When clicked, open the details of the selected mudra
                Cursor clickCursor = (Cursor) listView.getItemAtPosition(position);
                Intent i = new Intent(AllMudra.this, Detail.class);
                // getColumnIndexOrThrow throws if the cursor lacks a column. Every value is passed
                // as a string, and Detail parses "id" back to an int.
                i.putExtra("id",clickCursor.getString(clickCursor.getColumnIndexOrThrow("_id")));
                i.putExtra("name",clickCursor.getString(clickCursor.getColumnIndexOrThrow("name")));
                i.putExtra("engname",clickCursor.getString(clickCursor.getColumnIndexOrThrow("engname")));
                i.putExtra("path",clickCursor.getString(clickCursor.getColumnIndexOrThrow("path")));
                i.putExtra("info",clickCursor.getString(clickCursor.getColumnIndexOrThrow("info")));
                i.putExtra("benefits",clickCursor.getString(clickCursor.getColumnIndexOrThrow("benefits")));
                i.putExtra("steps",clickCursor.getString(clickCursor.getColumnIndexOrThrow("steps")));
                i.putExtra("fav",clickCursor.getString(clickCursor.getColumnIndexOrThrow("fav")));
                startActivity(i);
                // This list is finished because Detail's back handler starts a new AllMudra
                // instead of returning to this one.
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

        musicPlayer = new AdManager(this);
        musicPlayer.start();

        // The DatabaseHandler
        database = new DatabaseHelper(this);

        //Create the database
        try {
            // prepare must run before open. An IOException becomes an Error that ends the app.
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

        //Load the Mudras list
        loadList();
    }

    @Override
    protected void onPause() {

        super.onPause();
        musicPlayer.pause();
    }
    @Override
    protected void onResume() {

        super.onResume();

            // Pairs with the pause calls. On first launch it also runs right after start.
            musicPlayer.resume();

    }

    @Override
    protected void onStop() {

        super.onStop();
        // onStop always follows onPause, so pause is called twice before the activity is hidden.
        musicPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.getCursor().close();
        database.close();
    }
}
