/*
 * Declares a map marker's state: title and snippet text, an info window, icons, anchor, rotation,
 * drag and click flags, and an arbitrary Object payload. It stands apart from OverlayDelegate: its
 * z-index is an int and remove returns a boolean.
 */
package app.map.delegate;

import android.os.RemoteException;

import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.LatLng;

import java.util.ArrayList;

public interface MarkerDelegate {
    String getSnippet();

    boolean isClickable();

    Object getObject();

    String getId();

    void setTitle(String title);

    void setSnippet(String snippet);

    void setVisible(boolean visible);

    void showInfoWindow();

    void setObject(Object object);

    /**
     * Icons come as one BitmapDescriptor or an ArrayList of them, with an int index and an int
     * period alongside.
     */
    int getIconIndex();

    void setAnchor(float anchorU, float anchorV);

    void hideInfoWindow();

    void setRotateAngle(float rotateAngle);

    void setIcon(BitmapDescriptor icon);

    void setPeriod(int period) throws RemoteException;

    void setPosition(LatLng position);

    boolean isInfoWindowShown() throws RemoteException;

    boolean isDraggable();

    int getZIndex();

    float getRotateAngle();

    String getTitle();

    void destroy();

    void setAnchorU(float anchorU) throws RemoteException;

    LatLng getLatLng();

    void setInfoWindowOffset(int offsetX, int offsetY) throws RemoteException;

    ArrayList<BitmapDescriptor> getIcons() throws RemoteException;

    void setIcons(ArrayList<BitmapDescriptor> icons) throws RemoteException;

    void setDraggable(boolean draggable);
    boolean remove() throws RemoteException;

    boolean isVisible();

    int getSerialNumber() throws RemoteException;
    /**
     * Comparison goes through this method, which takes another delegate and is separate from
     * Object.equals.
     */
    boolean equalsMarker(MarkerDelegate other);

    LatLng getPosition();
}
