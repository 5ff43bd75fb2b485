/*
 * Static read-only queries over the address table, each turning its cursor into a list of Address
 * objects through ConvertUtil. initialiseAssetDbHelper must run before any query, since every
 * query reads the database handle that the AddressDbHelper constructor stores in a static field.
 * getAllZones selects rows with addressType 0 and getAllDistricts rows with addressType 1. The two
 * parent_id queries return the direct children of a given row id.
 */
package com.velvilix.simactivator.address.service;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.velvilix.simactivator.address.connection.AddressDbHelper;
import com.velvilix.simactivator.address.model.Address;
import com.velvilix.simactivator.address.util.ConvertUtil;

import java.util.List;

public class AddressService {

    public static void initialiseAssetDbHelper(Context context){
        // The new instance is dropped; only its constructor's side effect of filling the static
        // database handle matters.
        new AddressDbHelper(context);
    }
    public static List<Address> getAllAddresses(){
        SQLiteDatabase database = AddressDbHelper.getStaticDatabase();
        SQLiteQueryBuilder addressQueryBuilder = new SQLiteQueryBuilder();
        // Every query here selects these same five columns.
        String[] sqlSelectQuery = {"_id", "addressType", "value", "parent_id", "displayName"};
        addressQueryBuilder.setTables(AddressDbHelper.DATABASE_TABLE);
        // No filter and no sort order, so every row comes back in whatever order SQLite returns
        // them.
        Cursor cursor =addressQueryBuilder.query(database, sqlSelectQuery, null, null, null,null,null);
        return ConvertUtil.convertCursorToAddress(cursor);
    }

    public static List<Address> getAllDistricts(){
        SQLiteDatabase database = AddressDbHelper.getStaticDatabase();
        SQLiteQueryBuilder addressQueryBuilder = new SQLiteQueryBuilder();
        String[] sqlSelectQuery = {"_id", "addressType", "value", "parent_id", "displayName"};
        addressQueryBuilder.setTables(AddressDbHelper.DATABASE_TABLE);
        String sqlWhere = "addressType=?";
        // Binds the string "1" to the placeholder; districts are sorted by value in ascending
        // order.
        String[] selection = {"1"};
        Cursor cursor =addressQueryBuilder.query(database, sqlSelectQuery, sqlWhere, selection, null,null,"value ASC");
        return ConvertUtil.convertCursorToAddress(cursor);
    }

    public static List<Address> getAllZones(){
        SQLiteDatabase database = AddressDbHelper.getStaticDatabase();
        SQLiteQueryBuilder addressQueryBuilder = new SQLiteQueryBuilder();
        String[] sqlSelectQuery = {"_id", "addressType", "value", "parent_id", "displayName"};
        addressQueryBuilder.setTables(AddressDbHelper.DATABASE_TABLE);
        String sqlWhere = "addressType=?";
        String[] selection = {"0"};
        // Zones are returned without a sort order, unlike the other filtered queries.
        Cursor cursor =addressQueryBuilder.query(database, sqlSelectQuery, sqlWhere, selection, null,null,null);
        return ConvertUtil.convertCursorToAddress(cursor);
    }

    public static List<Address> getDistrictByZone(long zone){
        SQLiteDatabase database = AddressDbHelper.getStaticDatabase();
        SQLiteQueryBuilder addressQueryBuilder = new SQLiteQueryBuilder();
        String[] sqlSelectQuery = {"_id", "addressType", "value", "parent_id", "displayName"};
        addressQueryBuilder.setTables(AddressDbHelper.DATABASE_TABLE);
        String sqlWhere = "parent_id=?";
        // The id becomes a bound string argument, for example 3 becomes "3". addressType is not
        // checked, so the children of any row are returned.
        String[] selection = {""+zone};
        Cursor cursor =addressQueryBuilder.query(database, sqlSelectQuery, sqlWhere, selection, null,null,"value ASC");
        return ConvertUtil.convertCursorToAddress(cursor);
    }

    public static List<Address> getVdcMuniciplaityByDistrict(long district){
        SQLiteDatabase database = AddressDbHelper.getStaticDatabase();
        SQLiteQueryBuilder addressQueryBuilder = new SQLiteQueryBuilder();
        String[] sqlSelectQuery = {"_id", "addressType", "value", "parent_id", "displayName"};
        addressQueryBuilder.setTables(AddressDbHelper.DATABASE_TABLE);
        String sqlWhere = "parent_id=?";
        // Runs the same parent_id query as getDistrictByZone, here with a district id, and sorts
        // the results by value.
        String[] selection = {""+district};
        Cursor cursor =addressQueryBuilder.query(database, sqlSelectQuery, sqlWhere, selection, null,null,"value ASC");
        return ConvertUtil.convertCursorToAddress(cursor);

    }




}
