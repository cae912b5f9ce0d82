/*
 * Fills one detail screen from intent extras: two title texts, a drawable picked by name, and
 * three text fields. If the intent carries no extras, the views keep their layout content and the
 * fields stay unset.
 */
package com.talmevan.mudras.Sequences;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmevan.mudras.R;

public class Details extends Activity
{
	/**
	 * Kept on the instance but only read within onCreate.
	 */
	int id;
	String name, engName, benefits, steps, info;
	@Override
	public void onBackPressed()
	{
		this.finish();
	}
	
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.details );
				
		TextView nameView = (TextView) findViewById( R.id.name );
		TextView engNameView = (TextView) findViewById( R.id.engname );
		ImageView imageView = (ImageView) findViewById( R.id.image );
		TextView infoView = (TextView) findViewById( R.id.info );
		TextView benefitsView = (TextView) findViewById( R.id.benefits );
		TextView stepsView = (TextView) findViewById( R.id.steps );

		Bundle extras = getIntent().getExtras();
		if( extras != null )
		{
			// The id arrives as a string; parseInt throws NumberFormatException if it is missing
			// or not a decimal integer.
			id = Integer.parseInt( extras.getString( "id" ) );
			name = extras.getString( "name" );
			nameView.setText( name );
			engName = extras.getString( "engname" );
			engNameView.setText( engName );
			
			String path = "drawable/" + extras.getString( "path" );
			// Lookup is by name: path "x" becomes "com.talmevan.mudras:drawable/x", so path must name
			// a drawable.
			int resID = getResources().getIdentifier( "com.talmevan.mudras:" + path, null, null );
			imageView.setImageResource( resID );
			
			info = extras.getString( "info" );
			// The regex matches a literal backslash followed by n, so stored two-character escapes
			// become real line breaks; a missing info extra would make this call throw.
			infoView.setText( info.replaceAll( "\\\\n", "\n"  ) );
			benefits = extras.getString( "benefits" );
			benefitsView.setText( benefits.replaceAll( "\\\\n", "\n"  ) );
			steps = extras.getString( "steps" );
			stepsView.setText( steps.replaceAll( "\\\\n", "\n"  ) );
		}		
	}
}
