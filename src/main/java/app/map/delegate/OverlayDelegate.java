/*
 * Declares the shared base of the circle, polygon and polyline delegates: id, float z-index,
 * visibility, comparison and removal. All methods but destroy declare RemoteException.
 */
package app.map.delegate;

import android.os.RemoteException;

public interface OverlayDelegate {
   String getId() throws RemoteException;

   void setZIndex(float zIndex) throws RemoteException;

   float getZIndex() throws RemoteException;

   void setVisible(boolean visible) throws RemoteException;

   boolean isVisible() throws RemoteException;

   boolean equalsOverlay(OverlayDelegate other) throws RemoteException;

   void remove() throws RemoteException ;
   void destroy();

   int getOverlayIndex() throws RemoteException;
}
