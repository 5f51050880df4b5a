/*
 * Adds line points, width, color, join type, line cap and a containment test for a LatLng to
 * OverlayDelegate. Every method may throw RemoteException; join type and line cap are plain ints.
 */
package app.map.delegate;

import android.os.RemoteException;

import com.amap.api.maps2d.model.LatLng;

import java.util.List;

public interface PolylineDelegate extends OverlayDelegate {
   void setJoinType(int joinType) throws RemoteException;

   void setWidth(float width) throws RemoteException;

   void setPoints(List<LatLng> points) throws RemoteException;

   int getLineCap() throws RemoteException;

   float getWidth() throws RemoteException;

   void setColor(int color) throws RemoteException;

   boolean contains(LatLng point) throws RemoteException;

   List<LatLng> getPoints() throws RemoteException;

   int getColor() throws RemoteException;
}
