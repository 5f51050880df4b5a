/*
 * Converts between geographic and screen coordinates: LatLng to a float PointF or an int Point, a
 * Point back to LatLng, plus the visible region. Every method may throw RemoteException.
 */
package app.map.delegate;

import android.graphics.Point;
import android.graphics.PointF;
import android.os.RemoteException;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.VisibleRegion;

public interface ProjectionDelegate {
   PointF toScreenPoint(LatLng latLng) throws android.os.RemoteException;

   VisibleRegion getVisibleRegion() throws android.os.RemoteException;

   Point toScreenLocation(LatLng latLng) throws android.os.RemoteException;

   LatLng fromScreenLocation(Point point) throws RemoteException;


}
