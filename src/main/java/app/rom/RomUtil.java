/*
 * Detects a device's vendor by matching its brand and manufacturer against lowercase name lists,
 * and reads Android system properties through reflection. The class has only static members and a
 * private constructor.
 */
package app.rom;

import app.common.RomInfo;

/** Tells the device's ROM from its brand and manufacturer; romInfo caches the result. */
public final class RomUtil {
    /**
     * Every entry is lowercase and isRom uses case-sensitive contains, so a match needs lowercase
     * input. Some vendors have a second name, such as letv for leeco.
     */
    public static final String[] huaweiNames = {"huawei"};
    public static final String[] vivoNames = {"vivo"};
    public static final String[] xiaomiNames = {"xiaomi"};
    public static final String[] oppoNames = {"oppo"};
    public static final String[] leecoNames = {"leeco", "letv"};
    public static final String[] qikuNames = {"360", "qiku"};
    public static final String[] zteNames = {"zte"};
    public static final String[] oneplusNames = {"oneplus"};
    public static final String[] nubiaNames = {"nubia"};
    public static final String[] coolpadNames = {"coolpad", "yulong"};
    public static final String[] lgNames = {"lg", "lge"};
    public static final String[] googleNames = {"google"};
    public static final String[] samsungNames = {"samsung"};
    public static final String[] meizuNames = {"meizu"};
    public static final String[] lenovoNames = {"lenovo"};
    public static final String[] smartisanNames = {"smartisan", "deltainno"};
    public static final String[] htcNames = {"htc"};
    public static final String[] sonyNames = {"sony"};
    public static final String[] gioneeNames = {"gionee", "amigo"};
    public static final String[] motorolaNames = {"motorola"};

    public static RomInfo romInfo;

    private RomUtil() {
    }

    /**
     * Returns true at the first name that is a substring of brand or manufacturer: brand "letv x1"
     * matches leecoNames. An empty array gives false, and brand and manufacturer must not be null.
     */
    public static boolean isRom(String brand, String manufacturer, String[] names) {
        for (String name : names) {
            if (brand.contains(name) || manufacturer.contains(name)) return true;
        }
        return false;
    }

    /** A system property, or "" when it is unset or cannot be read. */
    public static String getProperty(String name) {
        if (name.isEmpty()) return "";
        try {
            // SystemProperties.get is called by reflection as a static method. Any failure to find
            // or call it lands in the catch and yields an empty string.
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, name);
            return value == null ? "" : (String) value;
        } catch (Exception e) {
            return "";
        }
    }
}
