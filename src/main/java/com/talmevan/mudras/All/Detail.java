/*
 * Shows one mudra using the values that the list screen packed into the launching Intent, so it
 * reads no rows to fill its views. The id extra is kept as an int for the favourite button. That
 * button's click listener opens a DatabaseHelper, writes "1" as the favourite flag for that id and
 * closes the helper again. Back finishes this screen and starts the full list anew.
 */
package com.talmevan.mudras.All;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gc.materialdesign.views.ButtonRectangle;
import com.talmevan.mudras.R;
import com.talmevan.mudras.database.DatabaseHelper;

/**
 * Activity to show details of selected mudra
 */
public class Detail extends Activity {

    //Details of the selected mudra
    int mudraId;
    /**
     * These hold the String extras as received; favorite holds the flag text that decides the
     * button's starting look.
     */
    String mudraName,engName,steps,info,benefits,favorite;

    @Override
    public void onBackPressed() {
        // The list screen finished itself when it opened this one, so back starts a fresh AllMudra
        // rather than falling back to whatever lies below.
        finish();
        Intent i=new Intent(Detail.this,AllMudra.class);
        startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail);

        final DatabaseHelper dbHelper = new DatabaseHelper(this);

        final TextView name_tv = (TextView)findViewById(R.id.name);
        final TextView engname_tv = (TextView)findViewById(R.id.engname);
        final ImageView image_iv = (ImageView)findViewById(R.id.image);
        final TextView info_tv = (TextView)findViewById(R.id.info);
        final TextView benefits_tv = (TextView)findViewById(R.id.benefits);
        final TextView steps_tv = (TextView)findViewById(R.id.steps);
        final ButtonRectangle favButton = (ButtonRectangle)findViewById(R.id.buttonFav);


        //get the extras from the intent
        Bundle extras = getIntent().getExtras();

        // Without extras, the views keep their layout contents and mudraId stays 0.
        if(extras != null){
            //Remember the selected item's id
            mudraId = Integer.parseInt(extras.getString("id"));

            //Set the name of the selected mudra
            mudraName = extras.getString("name");
            name_tv.setText(mudraName);

            engName = extras.getString("engname");
            engname_tv.setText(engName);

            String path = "drawable/" + extras.getString("path");

            // With a null type and package, getIdentifier parses the full name, so path "x" looks
            // up "com.talmevan.mudras:drawable/x". An unknown name gives 0.
            image_iv.setImageResource(getResources().getIdentifier("com.talmevan.mudras:"+path, null, null));

            info = extras.getString("info");
            // The regex matches a literal backslash followed by n, so stored text such as
            // Sit\nstill becomes two lines. A missing info extra makes replaceAll throw.
            info_tv.setText(info.replaceAll("\\\\n","\n"));

            benefits = extras.getString("benefits");
            benefits_tv.setText(benefits.replaceAll("\\\\n","\n"));

            steps = extras.getString("steps");
            steps_tv.setText(steps.replaceAll("\\\\n","\n"));


            favorite = extras.getString("fav");
            // Any value other than "0" or "1" leaves the button as the layout defines it. A
            // missing fav extra throws here.
            if (favorite.contentEquals("0")) {
                // Changing button text
                favButton.setText("Add to Favourite?");
                favButton.setTextColor(Color.WHITE);
                //set background
                favButton.setBackgroundColor(getResources().getColor(R.color.green));
            }
            else if (favorite.contentEquals("1")) {
                favButton.setText("Added");
                favButton.setTextColor(Color.WHITE);
                //red background
                favButton.setBackgroundColor(getResources().getColor(R.color.red));
            }
        }

        // Changing the favourite settings when button is clicked.
        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The helper is opened for each click and closed after the update, so no database
                // handle outlives a click.
                dbHelper.open();

                // The write always sets "1", so clicking an already added mudra writes the same
                // value again instead of toggling it.
                if (dbHelper.updateFavorite(mudraId, "1")){
                    favButton.setText("Added");
                    favButton.setTextColor(Color.WHITE);
                    favButton.setBackgroundColor(getResources().getColor(R.color.red));
                }
                else {
                   favButton.setText("Failed");
                   favButton.setTextColor(Color.WHITE);
                   favButton.setBackgroundColor(Color.BLACK);
               }
               dbHelper.close();
            }
        });

    }

    /**
     * These only call the superclass, since this screen holds no player to pause or resume.
     */
    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void onStop() {

        super.onStop();
    }
}
