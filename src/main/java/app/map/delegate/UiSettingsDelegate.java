/*
 * Declares switches for map controls and gestures, plus int positions for the logo and zoom
 * controls and a logo margin. Most methods declare RemoteException; isZoomGesturesEnabled,
 * setScaleControlsEnabled and setLogoMargin do not.
 */
package app.map.delegate;

import android.os.RemoteException;

public interface UiSettingsDelegate {

    void setZoomControlsEnabled(boolean zoomControlsEnabled) throws RemoteException;

    boolean isCompassEnabled() throws RemoteException;

    int getZoomPosition() throws RemoteException;

    boolean isMyLocationButtonEnabled() throws RemoteException;

    boolean isRotateGesturesEnabled() throws RemoteException;

    boolean isZoomGesturesEnabled();

    void setCompassEnabled(boolean enabled) throws RemoteException;

    void setTiltGesturesEnabled(boolean enabled) throws RemoteException;

    void setScrollGesturesEnabled(boolean enabled) throws RemoteException;

    boolean isScrollGesturesEnabled() throws RemoteException;

    boolean isAllGesturesEnabled() throws RemoteException;

    void setRotateGesturesEnabled(boolean enabled) throws RemoteException;

    /**
     * Logo and zoom positions are plain ints whose allowed values this interface does not define.
     */
    void setLogoPosition(int position) throws RemoteException;

    int getLogoPosition() throws RemoteException;

    void setZoomPosition(int position) throws RemoteException;

    void setZoomGesturesEnabled(boolean enabled) throws RemoteException;

    void setMyLocationButtonEnabled(boolean enabled) throws RemoteException;

    boolean isScaleControlsEnabled() throws RemoteException;

    void setScaleControlsEnabled(boolean enabled);

    void setLogoMargin(int x, int y);
}
