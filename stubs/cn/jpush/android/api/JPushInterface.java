// Stand-in for JPush (cn.jpush.android.api), written from the project's callers: the push
// service is not part of this build, so starting it and naming the device (alias) reach no
// server, and no message ever arrives.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
