package com.velvilix.simactivator;

import android.app.Application;

import com.velvilix.simactivator.address.service.AddressService;

/**
 * Opens the address database once, when the app starts, so that every AddressService query finds it.
 */
public class SimActivatorApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AddressService.initialiseAssetDbHelper(this);
    }
}
