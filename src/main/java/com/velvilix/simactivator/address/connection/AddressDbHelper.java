/*
 * Opens the address database bundled as an asset through SQLiteAssetHelper and keeps its readable
 * handle in a static field, so queries can run without a Context.
 */
package com.velvilix.simactivator.address.connection;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class AddressDbHelper extends SQLiteAssetHelper {

    public static final String DATABASE_NAME = "esewaandroid";
    public static final String DATABASE_TABLE = "address";
    public static final int DATABASE_VERSION = 1;
    /**
     * Null until the first AddressDbHelper is constructed; each later construction replaces it.
     */
    public static SQLiteDatabase sqlLiteDatabase;

    public AddressDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        sqlLiteDatabase = this.getReadableDatabase();
    }

    public static SQLiteDatabase getStaticDatabase(){
        return sqlLiteDatabase;
    }


}
