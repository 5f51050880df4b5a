/*
 * Adds polygon outline points, fill and stroke, and geodesic and clickable flags to
 * OverlayDelegate. isClickable, isGeodesic and setClickable declare no RemoteException; the others
 * do.
 */
package app.map.delegate;

import android.os.RemoteException;

import com.amap.api.maps2d.model.LatLng;

import java.util.List;

public interface PolygonDelegate extends OverlayDelegate {
   boolean isClickable();
   void setStrokeWidth(float strokeWidth) throws RemoteException;

   void setGeodesic(boolean geodesic) throws RemoteException;

   boolean isGeodesic();

   int getFillColor() throws RemoteException;

   void setFillColor(int color) throws RemoteException;

   List<LatLng> getPoints() throws RemoteException;
   float getStrokeWidth() throws RemoteException;

   void setClickable(boolean clickable);

   void setPoints(List<LatLng> latLngs) throws RemoteException;

}
