// Stand-in for JPush (cn.jpush.android.api), written from the project's callers: the push
// service is not part of this build, so no message ever arrives; this is only the shape of one.
package cn.jpush.android.api;

public class CustomMessage {
    public String title;
    public String message;
    public String extra;
}
