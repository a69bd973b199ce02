/*
 * Holds two shared static values: a base address for images and a folder path under external
 * storage.
 */
package programming.mjzamoras.updatezeal;

import android.os.Environment;

public class Constants {

    public static String IMAGE_BASE_URL = "http://images.example/Android/zeal/images/";
    public static String STORE_IN_FOLDER = Environment.getExternalStorageDirectory().toString() + "/Android/data/com.zeal/zeal";

}
