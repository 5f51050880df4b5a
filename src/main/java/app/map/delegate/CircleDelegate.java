/*
 * Declares the operations on a circle overlay: center, radius, fill and stroke styling and a point
 * containment test, on top of the id, z-index, visibility and removal from OverlayDelegate. Every
 * method here may throw RemoteException.
 */
package app.map.delegate;

import android.os.RemoteException;

import com.amap.api.maps2d.model.LatLng;

public interface CircleDelegate extends OverlayDelegate {
   void setCenter(LatLng center) throws RemoteException ;

   void setFillColor(int color) throws RemoteException;

   void setRadius(double radius) throws RemoteException;

   void setStrokeWidth(float width) throws RemoteException;

   double getRadius() throws RemoteException;

   LatLng getCenter() throws RemoteException;

   int getStrokeColor() throws RemoteException;

   int getFillColor() throws RemoteException;

   float getStrokeWidth() throws RemoteException;

   boolean contains(LatLng point) throws RemoteException;

   void setStrokeColor(int color) throws RemoteException;
}
