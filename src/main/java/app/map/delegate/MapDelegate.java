/*
 * Declares the map surface a view works through: map type and zoom queries, event listener
 * setters, adding overlays from option objects, camera moves, location display, gestures and
 * lifecycle. The add methods return AMap model objects rather than the delegate types in this
 * package. Some methods declare RemoteException and others do not, so callers cannot catch it the
 * same way across the whole interface.
 */
package app.map.delegate;

import android.location.Location;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.Projection;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.Circle;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.GroundOverlay;
import com.amap.api.maps2d.model.GroundOverlayOptions;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.Polygon;
import com.amap.api.maps2d.model.PolygonOptions;
import com.amap.api.maps2d.model.Polyline;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.maps2d.model.Text;
import com.amap.api.maps2d.model.TextOptions;
import com.amap.api.maps2d.model.TileOverlay;
import com.amap.api.maps2d.model.TileOverlayOptions;

import java.util.List;

public interface MapDelegate {
   void setMapType(int mapType) throws RemoteException ;

   void setTrafficEnabled(boolean trafficEnabled) throws RemoteException;

   int getMapType();

   float getMaxZoomLevel();

   float getMinZoomLevel();

   float getCurrentZoom();

   float getScalePerPixel();

   /**
    * Each listener setter takes one AMap callback type; whether a new call replaces an earlier
    * listener is up to the implementation.
    */
   void setOnMapLoadedListener(AMap.OnMapLoadedListener listener) throws RemoteException;

   void setOnCacheRemoveListener(AMap.OnCacheRemoveListener listener) throws RemoteException;

   void setOnMapClickListener(AMap.OnMapClickListener listener) throws RemoteException;

   void setOnMapLongClickListener(AMap.OnMapLongClickListener listener) throws RemoteException;

   void setOnMapTouchListener(AMap.OnMapTouchListener listener) throws RemoteException;

   void setOnMarkerDragListener(AMap.OnMarkerDragListener listener) throws RemoteException;

   void setOnMarkerClickListener(AMap.OnMarkerClickListener listener) throws RemoteException;

   void setOnInfoWindowClickListener(AMap.OnInfoWindowClickListener listener) throws RemoteException;

   void setInfoWindowAdapter(AMap.InfoWindowAdapter adapter) throws RemoteException;

   void setOnCameraChangeListener(AMap.OnCameraChangeListener listener) throws RemoteException;

   void setOnMyLocationChangeListener(AMap.OnMyLocationChangeListener listener) throws RemoteException;

   /**
    * Each add method takes an options object and returns the AMap model object for the new
    * overlay.
    */
   Circle addCircle(CircleOptions options) throws RemoteException;

   GroundOverlay addGroundOverlay(GroundOverlayOptions options) throws RemoteException;

   /**
    * The camera methods here and below all take a CameraUpdate; the WithCallback and WithDuration
    * variants add an AMap.CancelableCallback, and the WithDuration variant also takes a long
    * duration.
    */
   void animateCamera(CameraUpdate update) throws RemoteException;
   void animateCameraWithCallback(CameraUpdate update, AMap.CancelableCallback callback) throws RemoteException;

   void moveCamera(CameraUpdate update) throws RemoteException;
   void animateCameraWithDuration(CameraUpdate update, long duration, AMap.CancelableCallback callback) throws RemoteException;

   Marker addMarker(MarkerOptions options) throws RemoteException;
   /**
    * Marker is the only added type with a read-all method here.
    */
   List<Marker> getMarkers() throws RemoteException;

   Polygon addPolygon(PolygonOptions polygonOptions) throws RemoteException;

   Polyline addPolyline(PolylineOptions polylineOptions) throws RemoteException;

   TileOverlay addTileOverlay(TileOverlayOptions tileOverlayOptions) throws RemoteException;

   Text addText(TextOptions options) throws RemoteException;

   CameraPosition getCameraPosition() throws RemoteException;

   UiSettings getUiSettings() throws RemoteException;

   Projection getProjection() throws RemoteException;

   void clear() throws RemoteException;

   /**
    * Takes a cache directory path and reports the outcome as a boolean.
    */
   boolean removeCacheFile(String cacheFileDir) throws RemoteException ;

   /**
    * Like the type, zoom and scale getters above, getMapBounds declares no RemoteException.
    */
   LatLngBounds getMapBounds();

   void stopAnimation() throws RemoteException ;

   /**
    * destroy, recycle, onPause and onResume declare no checked exception, so lifecycle code can
    * call them without a try block.
    */
   void destroy() ;
   void setCacheDisabled(boolean disableCache);

   View getView() throws RemoteException;

   void onPause();
   void onResume();

   void setCustomStylePath(String path) throws RemoteException;

   void setMapTextLevel(int level);

   void recycle();

   void reloadMap() throws RemoteException;

   void setScaleEnabled(boolean enabled);

   /**
    * Frame rate is set and read as an int; this interface defines no range for it.
    */
   void setRenderFps(int fps);

   int getRenderFps();

   void setMinZoom(float minZoom) throws RemoteException;

   /**
    * Location display is split across a style, a LocationSource, an int location type and direct
    * get and set of an Android Location.
    */
   boolean isMyLocationEnabled() throws RemoteException;

   void setMyLocationStyle(MyLocationStyle style) throws RemoteException;

   void setLocationSource(LocationSource source) throws RemoteException;

   boolean isLogoEnabled() throws RemoteException ;

   void setZoomGesturesEnabled(boolean enabled) throws RemoteException;

   void setOnMapScreenShotListener(AMap.OnMapScreenShotListener listener);

   void setCompassEnabled(boolean enabled) throws RemoteException;

   Handler getHandler();

   Location getMyLocation() throws RemoteException;
   void setLocationType(int type);

   void setMyLocation(Location location);

   void setTouchPoiEnabled(boolean enabled);

   void setIndoorEnabled(boolean enabled);

   int getMapMode() throws RemoteException;
}
