/*
 * Declares getters and setters for an image overlay placed on the map by position or bounds, with
 * width, height, bearing, anchor and transparency. It does not extend OverlayDelegate, and every
 * method here may throw RemoteException, so callers must handle it on each access.
 */
package app.map.delegate;

import android.os.RemoteException;

import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;

public interface GroundOverlayDelegate {
    float getBearing() throws RemoteException;
    float getWidth() throws RemoteException;
    void setWidth(float width) throws RemoteException;
    LatLng getPosition() throws RemoteException;
    void setImage(BitmapDescriptor bitmapDescriptor) throws RemoteException;
    void setBearing(float bearing) throws RemoteException;
    LatLngBounds getBounds() throws RemoteException;
    void setAnchor(float anchorU, float anchorV) throws RemoteException;
    float getTransparency() throws RemoteException;
    float getHeight() throws RemoteException;
    void setTransparency(float transparency) throws RemoteException;
    void setPosition(LatLng position) throws RemoteException;
    void setBounds(LatLngBounds bounds) throws RemoteException;
}
