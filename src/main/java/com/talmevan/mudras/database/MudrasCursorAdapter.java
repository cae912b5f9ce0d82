package com.talmevan.mudras.database;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.talmevan.mudras.R;

/**
 * Shows each mudra of a cursor as a row with its name and English name. getItem gives the cursor
 * moved to that row, which the list screens read on a click.
 */
public class MudrasCursorAdapter extends CursorAdapter {

    public MudrasCursorAdapter(Context context, Cursor cursor) {
        super(context, cursor, 0);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.mudra_row, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view.findViewById(R.id.name)).setText(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        ((TextView) view.findViewById(R.id.engname)).setText(cursor.getString(cursor.getColumnIndexOrThrow("engname")));
    }
}
