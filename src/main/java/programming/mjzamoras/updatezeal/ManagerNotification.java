/*
 * Keeps one shared instance holding a context: the first call creates it and every later call
 * returns it.
 */
package programming.mjzamoras.updatezeal;

import android.content.Context;

public class ManagerNotification {
    //variables declaration
    private Context context;
    private static ManagerNotification mInstance;

    //constructor
    private ManagerNotification(Context context){
        this.context = context;
    }

    public static synchronized ManagerNotification getmInstance(Context context){
        if(mInstance == null){
            // Only the context from the first call is stored; later arguments are ignored.
            mInstance = new ManagerNotification(context);
        }
        return mInstance;
    }
}
