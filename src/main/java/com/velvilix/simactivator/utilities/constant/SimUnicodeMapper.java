package com.velvilix.simactivator.utilities.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * Labels of the SIM card registration form, by key: Nepali in Devanagari, or plain English.
 */
public class SimUnicodeMapper {

    public static Map<String, String> getUnicodeMapper() {
        Map<String, String> labels = new HashMap<>();
        labels.put("Mobile Number", "मोबाइल नम्बर");
        labels.put("Full Name", "पूरा नाम");
        labels.put("Zone", "अञ्चल");
        labels.put("District", "जिल्ला");
        labels.put("VDC/Municipality", "गाविस/नगरपालिका");
        labels.put("Ward Number", "वडा नम्बर");
        labels.put("Citizenship Number", "नागरिकता नम्बर");
        labels.put("Citizenship Issued District", "नागरिकता जारी जिल्ला");
        labels.put("Identification Type", "परिचयपत्रको प्रकार");
        labels.put("Identification Number", "परिचयपत्र नम्बर");
        labels.put("Father/Husband", "बुबा/पति");
        labels.put("Grand Father", "हजुरबुबा");
        labels.put("confirm", "पुष्टि गर्नुहोस्");
        labels.put("cancel", "रद्द गर्नुहोस्");
        return labels;
    }

    /**
     * The English label of a field is its key; the buttons read Confirm and Cancel.
     */
    public static Map<String, String> getPlainEnglishMap() {
        Map<String, String> labels = new HashMap<>();
        for (String key : getUnicodeMapper().keySet()) {
            labels.put(key, key);
        }
        labels.put("confirm", "Confirm");
        labels.put("cancel", "Cancel");
        return labels;
    }
}
