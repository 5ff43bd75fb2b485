/*
 * Queries AddressService against the address database that the app opens at start, checking row
 * counts, the order each query returns and the parent links from district to zone and from
 * VDC/municipality to district. The helpers values and named reduce lists to their value strings
 * and pick one row by value.
 */
package com.velvilix.simactivator.address.service;

import com.velvilix.simactivator.address.model.Address;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The database is opened by the app's own start, SimActivatorApplication, that Robolectric creates.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressServiceTest {

    /**
     * The list keeps the input order, so the tests can compare order as well as content.
     */
    private static List<String> values(List<Address> addresses) {
        List<String> values = new ArrayList<>();
        for (Address address : addresses) {
            values.add(address.getValue());
        }
        return values;
    }

    /**
     * If no row has the value, indexOf gives -1 and get throws IndexOutOfBoundsException, failing
     * the test; with duplicates, the first match wins.
     */
    private static Address named(List<Address> addresses, String value) {
        return addresses.get(values(addresses).indexOf(value));
    }

    @Test
    public void zonesComeInTheTablesOrder() {
        List<Address> zones = AddressService.getAllZones();

        // Mechi before Koshi shows that zones keep the table's order and are not sorted by name.
        assertEquals(14, zones.size());
        assertEquals("Mechi", zones.get(0).getValue());
        assertEquals("Koshi", zones.get(1).getValue());
        assertEquals("Mahakali", zones.get(13).getValue());
        assertEquals("0", zones.get(0).getAddressType());
    }

    @Test
    public void allDistrictsAreSortedByValue() {
        List<String> districts = values(AddressService.getAllDistricts());
        List<String> sorted = new ArrayList<>(districts);
        Collections.sort(sorted);

        assertEquals(75, districts.size());
        // Collections.sort orders Strings by UTF-16 code units, so this passes only where the
        // database's ordering agrees for these values.
        assertEquals(sorted, districts);
    }

    @Test
    public void districtsOfAZoneAreSortedByValue() {
        Address bagmati = named(AddressService.getAllZones(), "Bagmati");
        List<Address> districts = AddressService.getDistrictByZone(bagmati.getId());

        assertEquals(Arrays.asList("Bhaktapur", "Dhading", "Kathmandu", "Kavrepalanchok", "Lalitpur",
                "Nuwakot", "Rasuwa", "Sindhupalchok"), values(districts));
        // A district's parent_id is the _id of its zone.
        assertEquals(bagmati.getId(), districts.get(0).getParentId());
        assertEquals("1", districts.get(0).getAddressType());
    }

    @Test
    public void vdcMunicipalitiesOfADistrictAreSortedByValue() {
        // "Kathmandu" is both a district and a municipality, so it is looked up among districts
        // only.
        Address kathmandu = named(AddressService.getAllDistricts(), "Kathmandu");
        List<Address> vdcMunicipalities = AddressService.getVdcMuniciplaityByDistrict(kathmandu.getId());

        assertEquals(Arrays.asList("Budhanilkantha", "Kathmandu", "Kirtipur", "Tokha"), values(vdcMunicipalities));
        assertEquals("2", vdcMunicipalities.get(0).getAddressType());
        assertEquals("Budhanilkantha", vdcMunicipalities.get(0).getDisplayName());
    }

    @Test
    public void allAddressesHoldEveryRow() {
        List<Address> addresses = AddressService.getAllAddresses();

        // 14 zones plus 75 districts plus 90 VDCs/municipalities gives 179 rows, and the first has
        // _id 1.
        assertEquals(14 + 75 + 90, addresses.size());
        assertEquals("Mechi", addresses.get(0).getValue());
        assertEquals(1, addresses.get(0).getId());
    }
}
