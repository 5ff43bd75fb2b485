/*
 * Turns the rows of an address query cursor into a list of Address objects, reading the five
 * columns _id, addressType, value, parent_id and displayName by name, so the query may return them
 * in any order.
 */
package com.velvilix.simactivator.address.util;

import android.database.Cursor;

import com.velvilix.simactivator.address.model.Address;

import java.util.ArrayList;
import java.util.List;

public class ConvertUtil {

    /**
     * Reads every row of the cursor, by column name, into an Address and closes the cursor.
     * @param cursor
     */
    public static List<Address> convertCursorToAddress(Cursor cursor) {
        List<Address> addresses = new ArrayList<>();
        // moveToNext starts before the first row, so an empty cursor skips the loop and yields an
        // empty list; a missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
        while (cursor.moveToNext()) {
            addresses.add(new Address(
                    cursor.getLong(cursor.getColumnIndexOrThrow("_id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("addressType")),
                    cursor.getString(cursor.getColumnIndexOrThrow("value")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("parent_id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("displayName"))));
        }
        // The caller gives up the cursor here and must not read it afterwards.
        cursor.close();
        return addresses;
    }
}
