/*
 * Declares the view-hosting side of the map. Its lifecycle methods share their names with Android
 * Activity and Fragment callbacks, and createView has the onCreateView parameter list.
 * getMapDelegate hands out the MapDelegate used for everything else.
 */
package app.map.delegate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps2d.AMapOptions;

public interface MapViewDelegate {
    MapDelegate getMapDelegate() throws RemoteException;
    void onCreate(Bundle savedInstanceState) throws RemoteException;
    View createView(LayoutInflater in, ViewGroup container,Bundle savedInstanceState) throws RemoteException;
    void onResume() throws RemoteException;
    void onPause() throws RemoteException;
    void onDestroy() throws RemoteException;
    void onSaveInstanceState(Bundle outState) throws RemoteException;
    void onStart() throws RemoteException;
    void onLowMemory() throws RemoteException;
    /**
     * setContext and setAMapOptions are the only methods here without RemoteException.
     */
    void setContext(Context context);
    void setAMapOptions(AMapOptions options);

    void initialize(Activity activity, AMapOptions aMapOptions, Bundle savedInstanceState) throws RemoteException;
}
